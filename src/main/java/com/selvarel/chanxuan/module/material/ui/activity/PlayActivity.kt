/*
 * Plays one material video full screen with sound, taken from the serializable "data" extra. Both
 * the back key and the back button go through stopAndFinish, which releases every GSY video and
 * posts "video_play" so the detail screen restarts its muted preview.
 */
package com.selvarel.chanxuan.module.material.ui.activity

import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.module.material.ui.view.VideoPlayer
import com.selvarel.chanxuan.net.response.MaterialVideoResponse
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.selvarel.chanxuan.utils.glide.loadImage

class PlayActivity : AppCompatActivity() {

    lateinit var videoPlayer: VideoPlayer
    var orientationUtils: OrientationUtils? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_video)
        videoPlayer = findViewById<VideoPlayer>(R.id.video_player)!!
        init()
    }

    private fun init() {
        overridePendingTransition(R.anim.video_fade_in, R.anim.video_fade_out)
        // The activity needs this extra, because a missing one makes the cast throw.
        val data = intent.extras?.getSerializable("data") as MaterialVideoResponse
        videoPlayer.setUp(data.video_url, true, "")
        val thumb = ImageView(
            this
        )
        thumb.scaleType = ImageView.ScaleType.CENTER_CROP
        thumb.loadImage(data.cover_url)
        videoPlayer.setThumbImageView(thumb)
        videoPlayer.backButton.visibility = View.VISIBLE
        videoPlayer.setIsTouchWiget(true)
        videoPlayer.showProgressViews()
        // Unlike the detail preview, this playback has sound.
        videoPlayer.setMuteView(false)
        videoPlayer.startPlayLogic()
        videoPlayer.backButton.setOnClickListener {
            stopAndFinish()
        }
    }

    /**
     * Back is always consumed here, so every exit goes through stopAndFinish.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            stopAndFinish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        videoPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        videoPlayer.onVideoResume()
    }

    /**
     * Callbacks are cleared before the release so the released player does not call back into this
     * finishing activity. releaseAllVideos frees the shared manager, and that is why the detail
     * screen restarts its own player on video_play.
     */
    fun stopAndFinish() {
        videoPlayer.setVideoAllCallBack(null)
        GSYVideoManager.releaseAllVideos()
        finish()
        FlowEventBus.obtainEventBus<Boolean>("video_play")
            .post(lifecycleScope, true)
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    override fun onDestroy() {
        super.onDestroy()
        orientationUtils?.releaseListener()
    }
}
