/*
 * Plays the clips of a QpVideoResponse one after another as a single timeline and runs a
 * multi-step download of the combined video. initData reads the intent extras, builds cumulative
 * clip end times and sets up the player, whose end and seek listeners switch clips by index. A tap
 * on the download area asks for storage permission, asks the server to prepare the file, polls its
 * status every second, fetches the final URL and hands it to DownloadManager. WorkManager progress
 * for the unique work named taskId then drives the progress UI, DownloadStore and a
 * "qp_material_download" event on FlowEventBus.
 */
package com.selvarel.chanxuan.module.qiepian.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.os.Handler
import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.StatusBarUtils
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityMultiSegmentVideoBinding
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.qiepian.ui.view.MultiSegmentVideoPlayer
import com.selvarel.chanxuan.module.qiepian.vm.QPViewModel
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.download.DownloadManager
import com.selvarel.chanxuan.net.download.DownloadStore
import com.selvarel.chanxuan.net.response.ClipVideo
import com.selvarel.chanxuan.net.response.QpVideoResponse
import com.selvarel.chanxuan.utils.requestPermissions
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.glide.ImageLoader
import com.google.gson.JsonObject
import com.hjq.permissions.XXPermissions
import java.util.UUID

class MultiSegmentVideoActivity :
    BaseActivity<ActivityMultiSegmentVideoBinding>(ActivityMultiSegmentVideoBinding::inflate) {

    /**
     * The same view as binding.videoPlayer, kept nullable so the lifecycle callbacks can use safe
     * calls.
     */
    private var player: MultiSegmentVideoPlayer? = null

    private lateinit var qpVideo: QpVideoResponse
    private lateinit var clipVideo: ClipVideo
    /**
     * Index into qpVideo.clip_videos of the clip now loaded. Only initData and the listeners in
     * setupPlayer change it, and clipVideo is kept in step with it.
     */
    private var clipIndex: Int = 0
    /**
     * Size from the extras. It is multiplied by 1024 before being formatted as bytes.
     */
    private var size = 0L
    /**
     * True from the end of initData until the first running progress update. While it is true, a
     * finished work record is ignored, so a download that ended before this screen opened shows no
     * toast.
     */
    private var ready = false
    /**
     * Makes sure state 2 is saved and posted only once per activity instance, not on every
     * percent.
     */
    private var progressStarted = false

    private val qpViewModel by viewModels<QPViewModel>()
    private val accountViewModel by viewModels<AccountViewModel>()
    /**
     * Running totals of the clip durations. Clips of 10, 20 and 15 give [10, 30, 45], the end of
     * each clip on the combined timeline.
     */
    private var clipEndTimes: MutableList<Long> = ArrayList()
    /**
     * One key shared by the server calls, DownloadStore and the unique WorkManager work name.
     */
    private var taskId = ""
    private var url = ""
    private var sizeText = ""

    /**
     * Holds at most one observer per taskId, so repeated calls to observeWorkProgress don't stack
     * observers.
     */
    private val observers = mutableMapOf<String, Observer<List<WorkInfo>>>()
    private var materialType = ""

    override fun initAction() {
        binding.downloadLayout.setOnClickListener {
            // Clicks are disabled for 500 ms (re-enabled at the postDelayed below), so a double
            // tap doesn't start two permission requests.
            binding.downloadLayout.isClickable = false
            requestPermissions(this,
                permissions = listOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                rationale = "文件下载需向您申请存储权限",
                onGranted = {
                    getDownload()
                }, onDenied = { never, list ->
                    if (never) {
                        showToast("已拒绝授权，请手动授予存储权限")
                        // When never is true, the request can no longer be shown, so the app
                        // settings page is opened for the listed permissions.
                        XXPermissions.startPermissionActivity(this@MultiSegmentVideoActivity, list)
                    } else {
                        showToast("获取存储权限失败")
                    }
                })
            binding.downloadLayout.postDelayed({
                binding.downloadLayout.isClickable = true
            }, 500)
        }
        binding.downloadCloseImage.setOnClickListener {
            // The running work then reports CANCELLED, and the observer resets the button.
            DownloadManager.cancelDownload(this, taskId)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Requires a "data" extra. clip_videos[0] below also needs at least one clip.
        qpVideo = intent.extras?.getSerializable("data") as QpVideoResponse
        var duration = 0L
        for (video in qpVideo.clip_videos) {
            duration += video.duration
            clipEndTimes.add(duration)
        }
        clipVideo = qpVideo.clip_videos[0]
        var title = intent.extras?.getString("title") ?: ""
        val cover = intent.extras?.getString("cover") ?: ""
        size = intent.extras?.getLong("size") ?: 0L
        taskId = intent.extras?.getString("id") ?: ""
        url = qpVideo.url
        materialType = intent.extras?.getString("type") ?: ""


        // A 15-character title becomes its first 12 characters plus "...".
        if (title.length > 12) {
            title = title.substring(0, 12) + "..."
        }
        binding.videoTitleBar.setTitleText(title)
        // A size of 2048 becomes 2,097,152 bytes before formatting.
        sizeText = Formatter.formatFileSize(this, size * 1024)
        if (size == 0L) {
            binding.downloadText.text = "下载"
        } else {
            binding.downloadText.text = "下载 ($sizeText)"
        }

        setupPlayer(cover)
        // Set before observing, so a work record that is already finished is skipped on the first
        // delivery.
        ready = true
        observeWorkProgress()
        // Shows the downloaded label for a task DownloadStore already marks as done.
        val task = DownloadStore.instance.getTask(taskId)
        if (task != null && task.isDownloaded) {
            binding.downloadedText.visibility = View.VISIBLE
        }
    }

    override fun initObserver() {

    }

    override fun initView() {
        StatusBarUtils.setTransparentStatusBar(this)
        // Progress values from the worker are percentages.
        binding.qpDownloadProgressBar.max = 100
    }

    private fun getDownload() {
        // First step: asks the server to start preparing the file. On success, the progress
        // indicator shows and status polling begins.
        launchAndCollect(requestBlock = {
            qpViewModel.downloadV2(taskId)
        }) {
            onSuccess = {
                binding.downloadText.text = "下载中"
                binding.qpDownloadProgress.visibility = View.VISIBLE
                getDownloadStatus()
            }
            onFailed = { integer, msg, o ->
                showToast(msg)
            }
            onError = {
            }
        }
    }

    private fun getDownloadStatus() {
        launchAndCollect(requestBlock = {
            qpViewModel.downloadStatus(taskId)
        }) {
            // Each task with status 2 moves on to downloadConfirm. Any other status schedules
            // another poll one second later. An empty task_list schedules nothing.
            onSuccess = {
                it.get("task_list").asJsonArray.forEach { task ->
                    // status 2: the server finished preparing the file
                    if (task.asJsonObject.get("status").asInt == 2) {
                        downloadConfirm()
                    } else {
                        Handler().postDelayed({
                            getDownloadStatus()
                        }, 1000)
                    }
                }
            }
            onFailed = { integer, msg, o ->
                showToast(msg)
            }
        }
    }

    private fun downloadConfirm() {
        launchAndCollect(requestBlock = {
            qpViewModel.downloadConfirm(taskId)
        }) {
            // The confirmed response carries the file URL that is passed to the local download.
            onSuccess = {
                val source = it.get("url").asString
                startDownload(source)
            }
            onFailed = { integer, msg, o ->
                showToast(msg)
            }
            onError = {
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startDownload(source: String) {
        // Reports a click event with the material type before the download is queued.
        val array = JsonObject()
        array.addProperty("素材类型", materialType)
        EventReport.newReportDB(
            this,
            accountViewModel,
            DBAttributes("DirectMaterial", "Click", "DownloadPictureVideo", array.toString())
        )
        binding.qpDownloadProgress.visibility = View.GONE
        // A timestamp plus a random UUID keeps each file name distinct, even for two downloads in
        // the same second.
        val file = "cx_" + DateUtils.formatNow("yyyyMMddHHmmss") + UUID.randomUUID() + ".mp4"
        // taskId is passed here and is the same name observeWorkProgress looks up.
        DownloadManager.enqueueDownload(this, source, file, taskId)
        observeWorkProgress()
    }

    @SuppressLint("SetTextI18n")
    private fun observeWorkProgress() {
        // Already observing this taskId. After a finished download the entry is removed, so a
        // later download registers again.
        if (observers.containsKey(taskId)) {
            return
        }
        val workInfoLiveData = WorkManager.getInstance(this)
            .getWorkInfosForUniqueWorkLiveData(taskId)
        val observer: Observer<List<WorkInfo>> = Observer { workInfo ->
            if (workInfo.isEmpty()) {
                return@Observer
            }

            // Finished states are handled once, then the observer detaches. Running states update
            // the progress UI.
            if (workInfo[0].state.isFinished) {
                if (ready) {
                    return@Observer
                }
                if (workInfo[0].state.isFinished) {
                    val state = workInfo[0].state
                    // Result codes: 3 means succeeded. Failed, cancelled and any other finished
                    // state all map to 1.
                    val downloadState: Int = when (state) {
                        WorkInfo.State.SUCCEEDED -> {
                            resetDownloadButton()
                            showToast("下载完成")
                            binding.downloadedText.visibility = View.VISIBLE
                            3
                        }

                        WorkInfo.State.FAILED -> {
                            resetDownloadButton()
                            showToast("下载失败，请重试")
                            1
                        }

                        WorkInfo.State.CANCELLED -> {
                            resetDownloadButton()
                            showToast("已取消下载")
                            1
                        }

                        else -> {
                            1
                        }
                    }

                    // Detaching here lets the next startDownload attach a fresh observer.
                    val ob = observers[taskId]
                    if (ob != null) {
                        workInfoLiveData.removeObserver(ob)
                        observers.remove(taskId)
                    }
                    updateDownloadState(downloadState)
                }
            } else {
                // Reads the worker's "PROGRESS" value and falls back to 0 when it is missing.
                val progress = workInfo[0].progress.getInt("PROGRESS", 0)
                ready = false
                // The button is hidden and the progress row shown, each time an update arrives.
                binding.downloadLayout.visibility = View.INVISIBLE
                binding.downloadProgressLayout.visibility = View.VISIBLE
                binding.downloadProgressText.text = "下载中 ($progress%)"
                binding.qpDownloadProgressBar.progress = progress
                if (!progressStarted) {
                    updateDownloadState(2)
                    progressStarted = true
                }
            }
        }
        observers[taskId] = observer
        workInfoLiveData.observe(this, observer)
    }

    /**
     * Restores the button label in the same way initData sets it.
     */
    private fun resetDownloadButton() {
        binding.downloadLayout.visibility = View.VISIBLE
        binding.downloadProgressLayout.visibility = View.GONE
        if (size == 0L) {
            binding.downloadText.text = "下载"
        } else {
            binding.downloadText.text = "下载 ($sizeText)"
        }
    }

    private fun setupPlayer(cover: String) {
        val videoPlayer = binding.videoPlayer
        player = videoPlayer
        // Loads the first clip and seeks to its start_ms. The total length comes from
        // qpVideo.duration, not from the sum of clip durations.
        videoPlayer.setUp(clipVideo.url, true, "")
        videoPlayer.setSeekOnStart(clipVideo.start_ms)
        videoPlayer.setTotalDuration(qpVideo.duration)
        videoPlayer.startTime = videoPlayer.seekOnStart

        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        ImageLoader.load(imageView, cover)
        videoPlayer.thumbImageView = imageView
        videoPlayer.setNeedOrientationUtils(false)
        videoPlayer.setMuteView(false)
        videoPlayer.setIsTouchWiget(false)
        videoPlayer.hideSmallVideo()


        // When isStart is true, playback goes back to the first clip. Otherwise it moves on to the
        // next clip, and on the last clip nothing happens.
        videoPlayer.playEndListener = { isStart ->
            if (isStart) {
                clipIndex = 0
                clipVideo = qpVideo.clip_videos[clipIndex]
                videoPlayer.startTime = clipVideo.start_ms
                videoPlayer.preEndTime = 0
                videoPlayer.setUp(clipVideo.url, true, "")
                videoPlayer.setSeekOnStart(clipVideo.start_ms)
                // Starting and then pausing leaves the first clip loaded but not playing.
                player?.startPlayLogic()
                player?.onVideoPause()
            } else {
                if (clipIndex < qpVideo.clip_videos.size - 1) {
                    // The end of the current clip on the combined timeline, in milliseconds,
                    // becomes the offset for the next clip. With ends [10, 30, 45], leaving clip 0
                    // sets 10000.
                    videoPlayer.preEndTime = clipEndTimes[clipIndex] * 1000
                    clipIndex += 1
                    clipVideo = qpVideo.clip_videos[clipIndex]
                    videoPlayer.startTime = clipVideo.start_ms
                    videoPlayer.setUp(clipVideo.url, true, "")
                    videoPlayer.setSeekOnStart(clipVideo.start_ms)
                    player?.startPlayLogic()
                }
            }
        }

        // Maps a position on the combined timeline (seconds) to its clip and the offset inside it
        videoPlayer.seekProgressListener = {
            var preEndTime = 0L
            clipEndTimes.forEachIndexed { index, endTime ->
                if (preEndTime <= it && it <= endTime) {
                    val sec = it - preEndTime
                    if (clipIndex != index) {
                        clipIndex = index
                        clipVideo = qpVideo.clip_videos[clipIndex]
                        // The clip source is reloaded only when the seek crosses into a different
                        // clip.
                        videoPlayer.setUp(clipVideo.url, true, "")
                    }
                    videoPlayer.setSeekOnStart(clipVideo.start_ms + sec * 1000)
                    videoPlayer.startTime = clipVideo.start_ms
                    videoPlayer.preEndTime = preEndTime * 1000
                    player?.startPlayLogic()
                }
                preEndTime = endTime
            }
        }
        player?.startPlayLogic()
    }

    /**
     * Codes: 2 means in progress, 3 means done, 1 means failed or cancelled. A task that was
     * already downloaded keeps downloaded = true, so a later failed or cancelled attempt still
     * posts type 3.
     */
    private fun updateDownloadState(state: Int) {
        val store = DownloadStore.instance
        val task = store.getTask(taskId)
        var downloaded = task?.isDownloaded ?: false
        val downloadState = when (state) {
            2 -> 2
            3 -> {
                downloaded = true
                3
            }
            else -> if (downloaded) 3 else state
        }
        // The raw state is stored, while the posted type can differ from it, as in the case above.
        store.saveTask(taskId, state, downloaded)
        FlowEventBus.obtainEventBus<Map<String, String>>("qp_material_download")
            .post(
                lifecycleScope, mapOf(
                    "id" to taskId, "type" to downloadState.toString()
                )
            )
    }

    /**
     * Releases the player's resources when the screen is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.release()
    }

    /**
     * Pausing and resuming follow the activity's visibility.
     */
    override fun onPause() {
        super.onPause()
        player?.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        player?.onVideoResume()
    }
}
