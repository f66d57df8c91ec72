/*
 * Plays a material video with its cover as the thumbnail and lets the user download it as
 * WorkManager unique work named by the material id. initData fills fields from intent extras,
 * starts the player and observes that unique work, so a download already running shows its
 * progress when the screen opens. A tap on download asks for storage permission, reports a click
 * event, enqueues the file and observes again. The shared observer switches between the button and
 * the progress bar, saves state to DownloadStore and posts the id and a state code on
 * "qp_material_download". The isReady flag makes it ignore finished work until progress is seen.
 */
package com.selvarel.chanxuan.module.qiepian.ui.activity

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
import com.selvarel.chanxuan.databinding.ActivityQpVideoBinding
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.qiepian.ui.view.QPVideoPlayer
import com.selvarel.chanxuan.module.qiepian.vm.QPViewModel
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.download.DownloadManager
import com.selvarel.chanxuan.utils.requestPermissions
import com.selvarel.chanxuan.utils.showToast
import com.google.gson.JsonObject
import com.hjq.permissions.XXPermissions
import com.selvarel.chanxuan.net.download.DownloadStore
import com.selvarel.chanxuan.utils.glide.ImageLoader
import java.util.UUID

class QPVideoActivity : BaseActivity<ActivityQpVideoBinding>(ActivityQpVideoBinding::inflate) {

    private val qpViewModel by viewModels<QPViewModel>()

    private val accountViewModel by viewModels<AccountViewModel>()

    /**
     * Set on the first progress callback and never cleared, so state 2 is reported at most once
     * per activity instance.
     */
    private var loadingStarted = false

    /**
     * While true, finished WorkInfo is ignored, so a finished download left from an earlier run
     * does not toast or report when the screen opens or right after enqueueing. The first progress
     * callback clears it.
     */
    private var isReady: Boolean = false

    private var videoPlayer: QPVideoPlayer? = null
    private var fileSize: Long = 0
    private var fileSizeText: String = ""
    private var videoUrl: String = ""
    private var materialType: String = ""
    private var materialId: String = ""

    /**
     * Keyed by materialId. An entry stops a second observer from being attached. The entry is
     * removed when the work finishes, so a later download can observe again.
     */
    private val workObservers = mutableMapOf<String, Observer<List<WorkInfo>>>()

    override fun initView() {
        StatusBarUtils.applyStatusBarColor(this)
        binding.pbQpDownloadProgress.max = 100
    }

    override fun initData() {
        val title = intent.extras?.getString("title") ?: ""
        val cover = intent.extras?.getString("cover") ?: ""
        // The value is multiplied by 1024 before formatting, so it is taken as a count of
        // 1024-byte units. For example, 2048 becomes 2,097,152 bytes.
        fileSize = intent.extras?.getLong("size") ?: 0
        videoUrl = intent.extras?.getString("url") ?: ""
        materialType = intent.extras?.getString("type") ?: ""
        materialId = intent.extras?.getString("id") ?: ""

        // Titles longer than 12 characters keep their first 12 plus "...", so a 15-character title
        // shows 12 characters and the ellipsis.
        binding.titleQpVideo.setTitleText(if (title.length > 12) {
            title.substring(0, 12) + "..."
        } else title)

        this.fileSizeText = Formatter.formatFileSize(this, fileSize * 1024)

        // A zero size shows the plain label without a size suffix.
        if (fileSize == 0L) {
            binding.tvQpDownload.text = "下载"
        } else {
            binding.tvQpDownload.text = "下载" + " (" + fileSizeText + ")"
        }

        setupVideoPlayer(cover, videoUrl)
        this.isReady = true
        // Observing here lets work that is still running show its progress as soon as the screen
        // opens.
        observeDownloadWork()
        // A task that DownloadStore already marks as downloaded shows the downloaded marker
        // without waiting for any work callback.
        val task = DownloadStore.instance.getTask(materialId)
        if (task?.isDownloaded == true) {
            binding.tvQpDownloaded.visibility = View.VISIBLE
        }
    }

    override fun initObserver() {

    }

    override fun initAction() {
        binding.tvQpDownload.setOnClickListener {
            // Clicks are turned back on 500 ms later whatever the permission result, which drops
            // rapid repeated taps.
            it.isClickable = false
            requestPermissions(
                this,
                listOf("android.permission.WRITE_EXTERNAL_STORAGE"),
                "文件下载需向您申请存储权限",
                {
                    onStartDownload()
                },
                { isDoNotAskAgain, permissions ->
                    if (isDoNotAskAgain) {
                        showToast("已拒绝授权，请手动授予存储权限")
                        // When the user chose not to be asked again, the permission settings
                        // screen is opened instead.
                        XXPermissions.startPermissionActivity(this, permissions)
                    } else {
                        showToast("获取存储权限失败")
                    }
                }
            )
            it.postDelayed({ it.isClickable = true }, 500L)
        }
        binding.ivQpDownloadClose.setOnClickListener {
            // Cancels the unique work. The observer then sees CANCELLED, resets the button and
            // reports state 1.
            onDownloadClick()
        }

    }

    private fun onStartDownload() {
        val json = JsonObject().apply {
            addProperty("素材类型", materialType)
        }
        EventReport.newReportDB(
            this,
            accountViewModel,
            DBAttributes(
                "DirectMaterial",
                "Click",
                "DownloadPictureVideo",
                json.toString()
            )
        )
        val fileType = ".mp4"
        // The timestamp plus a random UUID keeps names distinct even for two downloads in the same
        // second.
        val fileName = "cx_" + DateUtils.formatNow("yyyyMMddHHmmss") + UUID.randomUUID() + fileType
        com.selvarel.chanxuan.net.download.DownloadManager.enqueueDownload(this, videoUrl, fileName, materialId)
        // Re-armed so a finished state from earlier work under the same unique name is ignored
        // until this download reports progress.
        isReady = true
        // Does nothing if an observer for this id is still attached.
        observeDownloadWork()
    }

    private fun onDownloadClick() {
        com.selvarel.chanxuan.net.download.DownloadManager.cancelDownload(this, materialId)
    }

    private fun observeDownloadWork() {
        if (workObservers.containsKey(materialId)) return

        val workManager = WorkManager.getInstance(this)
        val liveData = workManager.getWorkInfosForUniqueWorkLiveData(materialId)
        val observer = Observer<List<WorkInfo>> { workInfos ->
            if (workInfos.isEmpty()) return@Observer
            // Only the first WorkInfo of the unique work is considered.
            val info = workInfos[0]
            if (info.state.isFinished) {
                // A finished state seen before any progress since the screen opened or a download started is ignored
                if (isReady) return@Observer
                var reportType: Int
                when (info.state) {
                    WorkInfo.State.SUCCEEDED -> {
                        reportType = 3
                        resetDownloadButton()
                        showToast("下载完成")
                        binding.tvQpDownloaded.visibility = View.VISIBLE
                    }

                    WorkInfo.State.FAILED -> {
                        reportType = 1
                        resetDownloadButton()
                        showToast("下载失败，请重试")
                    }

                    WorkInfo.State.CANCELLED -> {
                        reportType = 1
                        resetDownloadButton()
                        showToast("已取消下载")
                    }

                    else -> {
                        reportType = 1
                    }
                }
                // The observer detaches itself and clears its map entry, so the next
                // observeDownloadWork call can attach a fresh one.
                workObservers.remove(materialId)?.let { observer ->
                    liveData.removeObserver(observer)
                }
                reportDownloadState(reportType)
            } else {
                // Progress comes from the "PROGRESS" key, defaulting to 0. The bar max is 100, so
                // the value is shown as a percent.
                val progress = info.progress.getInt("PROGRESS", 0)
                // Clearing the flag lets the next finished state be handled.
                isReady = false
                binding.tvQpDownload.visibility = View.INVISIBLE
                binding.clQpDownloadProgress.visibility = View.VISIBLE
                binding.tvQpDownloadProgress.text = "下载中 (${progress}%)"
                binding.pbQpDownloadProgress.progress = progress
                if (loadingStarted.not()) {
                    loadingStarted = true
                    reportDownloadState(2)
                }
            }
        }
        workObservers[materialId] = observer
        liveData.observe(this, observer)
    }

    private fun resetDownloadButton() {
        binding.tvQpDownload.visibility = View.VISIBLE
        binding.clQpDownloadProgress.visibility = View.GONE
        if (fileSize == 0L) {
            binding.tvQpDownload.text = "下载"
        } else {
            binding.tvQpDownload.text = "下载" + " (" + fileSizeText + ")"
        }
    }

    /**
     * Callers pass 2 for in progress, 3 for success and 1 for failure or cancel. The posted code
     * becomes 3 whenever the store already marks the task completed. For example, a cancel (1) on
     * a task already stored as downloaded posts 3, while saveTask still receives 1 with completed
     * true.
     */
    private fun reportDownloadState(type: Int) {
        var type1 = type
        val cached = DownloadStore.instance.getTask(materialId)
        var completed = cached?.isDownloaded == true
        if (type == 2) {
            type1 = 2
        } else if (type == 3) {
            type1 = 3
            completed = true
        } else if (completed) {
            // An already completed download is still reported as completed
            type1 = 3
        }
        // Saves the code as passed in, not the adjusted type1, together with the completed flag.
        DownloadStore.instance.saveTask(materialId, type, completed)
        // Posted with lifecycleScope, so the event is sent in this activity's lifecycle scope.
        FlowEventBus.obtainEventBus<Map<String, String>>("qp_material_download").post(
            lifecycleScope,
            mapOf(
                "id" to materialId,
                "type" to type1.toString()
            )
        )
    }

    /**
     * Builds a center-cropped thumbnail loaded from the cover, hides the player's fullscreen,
     * small-video and mute controls, and starts playback at once.
     */
    fun setupVideoPlayer(cover: String?, url: String) {
        videoPlayer = binding.videoQp
        videoPlayer?.let {
            it.setUp(url, true, "")
            val image = ImageView(this)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            ImageLoader.loadImage(image, cover)
            it.thumbImageView = image
            it.setNeedOrientationUtils(false)
            it.setMuteView(false)
            it.setIsTouchWiget(false)
            it.hideFullscreenButton()
            it.hideSmallVideo()
            it.hideMuteButton()
        }

        videoPlayer?.startPlayLogic()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player when the activity is destroyed.
        videoPlayer?.release()
    }

    override fun onPause() {
        super.onPause()
        // Pauses and resumes the video with the activity's lifecycle.
        videoPlayer?.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        videoPlayer?.onVideoResume()
    }

}
