/*
 * Plays a how-to video chosen by the integer "type" extra, lets the user save that video to the
 * device, and sends the main button either to closing the screen or to an external app link.
 * initView reads the type, sets the back-key block, picks videoUrl and only then calls initPlayer,
 * which reads both values. The backBlocked flag is shared: the player's error and progress
 * listeners clear it, while onKeyDown and the start-auth button check it. downloadVideo collects a
 * download flow in a coroutine and shows its progress on the download button.
 */
package com.selvarel.chanxuan.module.qiepian.ui.activity

import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.base.utils.FileUtils
import com.selvarel.chanxuan.base.utils.StatusBarUtils
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.databinding.ActivityQpAuthVideoBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.qiepian.ui.view.QPVideoPlayer
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.download.DownloadManager
import com.selvarel.chanxuan.net.download.DownloadState
import com.selvarel.chanxuan.utils.SaveUtils
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.showCustomToast
import com.selvarel.chanxuan.utils.glide.loadImage
import java.util.UUID

class QPAuthVideoActivity : BaseActivity<ActivityQpAuthVideoBinding>(ActivityQpAuthVideoBinding::inflate) {

    private val accountViewModel by viewModels<AccountViewModel>()
    private var player: QPVideoPlayer? = null
    /**
     * Set once in initView. 0 blocks back and seeking, 1 shows the close icon, 2 and 3 also pick
     * their own video, and any value other than 0 or 1, including negatives, sends the main button
     * to the external link.
     */
    private var type = 0
    /**
     * Empty until initView fills it. It feeds the player source, the cover image and the file
     * extension of downloads.
     */
    private var videoUrl = ""

    //为 true 时拦截返回键，开始播放后解除
    private var backBlocked = false

    /**
     * 初始化播放器
     */
    private fun initPlayer() {
        player = binding.videoQp
        player?.run {
            //全屏按钮图标
            setEnlargeImageRes(R.drawable.ic_video_full_screen)

            //退出全屏按钮图标
            setShrinkImageRes(R.drawable.ic_video_exit_full_screen)

            //设置属性
            setUp(videoUrl, true, "")

            //设置封面
            val imageView = ImageView(this@QPAuthVideoActivity)
            // 设置 ImageView 的缩放方式
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            // The cover is loaded from the video address itself, not from a separate image URL.
            imageView.loadImage(videoUrl)

            setThumbImageView(imageView)

            //是否需要横竖屏切换
            setNeedOrientationUtils(false)

            //静音
            setMuteView(true)

            //触摸事件
            setIsTouchWiget(false)

            //隐藏静音
            hideMuteButton()

            //隐藏全屏
            hideFullscreenButton()

            //隐藏小窗口
            hideSmallVideo()

            //不能拖动
            if (type == 0) {
                // Only type 0 loses the seek bar, so that viewer cannot drag ahead in the video.
                disableSeekBar()
            }
        }

        // A video that cannot play (no network) never sends the progress that lifts the back-key
        // block, so its error lifts it too; otherwise a type 0 user could not leave. Set before
        // playback starts, since a player may report the error at once.
        player?.playErrorListener = {
            backBlocked = false
        }

        //开始播放
        player?.startPlayLogic()

        // The second value is true within the video's last second: that progress lifts the back-key
        // block, so a type 0 user leaves once the guide has played to its end.
        player?.playProgressListener = { progress, isPlaying ->
            if (isPlaying) {
                // This and the error listener are the only places that clear backBlocked. Nothing
                // sets it again after initView, so once lifted it stays lifted.
                backBlocked = false
            }
        }
    }

    /**
     * 事件
     */
    override fun initAction() = binding.run {
        //关闭
        ivQpVideoClose.setOnClickListener {
            finish()
        }

        //下载
        tvQpVideoDownload.setOnSingleClickListener {
            // Starts the download before reporting the click, so the report does not delay the
            // toast and the coroutine.
            downloadVideo()
            EventReport.newReportDB(
                this@QPAuthVideoActivity,
                accountViewModel,
                DBAttributes(
                    "LicenseGuide",
                    "Click",
                    "Download"
                )
            )
        }

        //开始授权
        tvQpStartAuth.setOnSingleClickListener {
            if (type == 0 || type == 1) {
                EventReport.newReportDB(
                    this@QPAuthVideoActivity,
                    accountViewModel,
                    DBAttributes(
                        "LicenseGuide",
                        "Click",
                        "StartLicense"
                    )
                )
                // For type 0 a tap while still blocked is reported but does nothing else. Type 1
                // is never blocked, so it closes at once.
                if (backBlocked.not()) {
                    finish()
                }
            } else {
                //去抖音
                ActivityLauncher.openExternalUrl("snssdk1128://home")
                EventReport.newReportDB(
                    this@QPAuthVideoActivity,
                    accountViewModel,
                    DBAttributes(
                        "LicenseBind",
                        "Click",
                        "TiktokSure"
                    )
                )
            }
        }
    }

    override fun initView() {
        EventReport.newReportDB(
            this@QPAuthVideoActivity,
            accountViewModel,
            DBAttributes(
                "LicenseGuide",
                "Click",
                "PlayVideo"
            )
        )
        // The default of 1 covers a missing key, and the elvis covers a missing extras bundle, so
        // an intent with no data acts as type 1.
        type = intent.extras?.getInt("type", 1) ?: 1
        // Only type 0 starts blocked. The close icon is made visible only for the other types.
        if (type == 0) {
            backBlocked = true
        } else {
            binding.ivQpVideoClose.visibility = View.VISIBLE
            if (type > 1) {
                binding.tvQpStartAuth.text = "去抖音确认"
            }
        }
        // For example, type 2 and type 3 each get their own step video. Types 0, 1 and any other
        // value get the full-steps video.
        videoUrl = when (type) {
            2 -> "https://cdn.media-host.example/2024-05-09/jx/custom/第二步.mp4"
            3 -> "https://cdn.media-host.example/2024-05-09/jx/custom/第三步.mp4"
            else -> "https://cdn.media-host.example/2024-05-09/jx/custom/完整步骤.mp4"
        }
        // Must come after type and videoUrl are set, since initPlayer reads both.
        initPlayer()
    }

    override fun initObserver() {
    }

    override fun initData() {
        StatusBarUtils.applyStatusBarColor(this)
    }

    /**
     * 下载视频
     */
    private fun downloadVideo() {
        showCustomToast("开始下载")
        val time = DateUtils.formatNow("yyyyMMddHHmmss")
        val uuid = UUID.randomUUID()
        // Takes the text after the last dot in the URL, so these addresses give "mp4". A URL with
        // no dot would make the whole URL the extension.
        val exName = videoUrl.split(".").last()
        // The name is "cx_", a 14-digit timestamp and a UUID with no separator between them. The
        // random part keeps two saves in the same second from colliding.
        val fileName = "cx_${time}${uuid}.$exName"
        launch {
            val outputFile =
                FileUtils.createMediaFile(this@QPAuthVideoActivity, fileName, 1)
            DownloadManager.download(videoUrl, outputFile)
                .collect { state ->
                    when (state) {
                        is DownloadState.Success -> {
                            // Restores the button label and re-enables it, then hands the finished
                            // file to SaveUtils.insertVideo.
                            showCustomToast("下载完成")
                            binding.tvQpVideoDownload.text = "下载"
                            binding.tvQpVideoDownload.isEnabled = true
                            SaveUtils.insertVideo(
                                this@QPAuthVideoActivity,
                                state.file
                            )
                        }

                        is DownloadState.Error -> {
                            showCustomToast("下载失败")
                        }

                        is DownloadState.InProgress -> {
                            binding.tvQpVideoDownload.text = "正在下载 (${state.progress}%)"
                            // While the button is disabled it takes no clicks, so a second
                            // download cannot start during the first.
                            binding.tvQpVideoDownload.isEnabled = false
                        }
                    }
                }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is swallowed only while backBlocked is set, which happens for type 0 until the video
        // nears its end or cannot play; every other type falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && backBlocked) {
            return true
        }
        // All keys other than a blocked back key get the default handling.
        return super.onKeyDown(keyCode, event)
    }
}
