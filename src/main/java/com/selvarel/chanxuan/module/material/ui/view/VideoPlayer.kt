/*
 * Extends the library's standard video player with its own layout, adding a mute button, a
 * fullscreen button and time and progress views. init finds these views after the base init, wires
 * mute and fullscreen clicks, and registers fullscreen callbacks that unmute and show progress on
 * entry, then mute and hide progress on exit. Mute state lives in the shared GSYVideoManager
 * instance, which setMuteView both writes and mirrors in the icon. Hosts call the public helpers
 * to show, hide or disable controls.
 */
package com.selvarel.chanxuan.module.material.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.selvarel.chanxuan.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager

class VideoPlayer : StandardGSYVideoPlayer {
    /**
     * 静音按钮
     */
    private lateinit var ivMute: ImageView
    /**
     * 全屏按钮
     */
    private lateinit var ivFullScreen: ImageView
    /**
     * 时间进度
     */
    private lateinit var tvCurrent: TextView
    private lateinit var sbProgress: SeekBar
    private lateinit var tvTotal: TextView
    val gsyVideoOptionBuilder: GSYVideoOptionBuilder = GSYVideoOptionBuilder()

    constructor(context: Context?) : super(context) {}

    constructor(context: Context?, fullFlag: Boolean) : super(context, fullFlag) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    // The controls of this player (mute, fullscreen, time and progress) are laid out in view_video.
    override fun getLayoutId(): Int = R.layout.view_video

    override fun init(context: Context?) {
        // The base init must run first so the layout exists for findViewById and mTitleTextView
        // and mFullscreenButton are set before use below.
        super.init(context)

        // 设置你自己播放器ui的按钮控件
        ivMute = findViewById<ImageView>(R.id.iv_video_mute)!!
        ivFullScreen = findViewById<ImageView>(R.id.fullscreen)!!
        tvCurrent = findViewById<TextView>(R.id.current)!!
        sbProgress = findViewById<SeekBar>(R.id.progress)!!
        tvTotal = findViewById<TextView>(R.id.total)!!

        //设置标题字体大小
        mTitleTextView.setTextSize(14f)

        //设置静音事件
        ivMute.setOnClickListener { view -> onMuteClick(view) }

        //设置全屏事件
        mFullscreenButton.setOnClickListener { view ->
            onFullscreenClick(context, view)
        }
        // These callbacks tie sound and progress views together: entering full screen unmutes and
        // shows them, leaving it mutes and hides them.
        GSYVideoOptionBuilder()
            .setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onEnterFullscreen(url: String?, vararg objects: Any?) {
                    super.onEnterFullscreen(url, *objects)
                    setMuteView(false)
                    showProgressViews()
                }

                override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                    super.onQuitFullscreen(url, *objects)
                    setMuteView(true)

                    //隐藏进度条等控件
                    hideProgressViews()
                }
            }).build(this)

        //exo播放内核
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        // Both factories are global settings, so every player created afterwards uses the Exo core
        // and cache, and each init sets them again.
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java) //exo缓存
    }

    private fun onMuteClick(view: View?) {
        // The new icon comes from what isNeedMute() reports, not from the icon currently shown.
        if (GSYVideoManager.instance().isNeedMute()) {
            // For example, if the manager reports muted, a click unmutes and shows the sound icon.
            // Otherwise it mutes.
            setMuteView(false)
        } else {
            setMuteView(true)
        }
    }

    private fun onFullscreenClick(context: Context?, view: View?) {
        // Opens this player in a window fullscreen, which fires onEnterFullscreen and so unmutes
        // and shows the progress views.
        startWindowFullscreen(context, false, true)
    }

    public override fun updateStartImage() {
        // Icons change only when the start button is an ImageView. Playing shows pause, and error
        // or any other state shows play.
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> imageView.setImageResource(R.drawable.ic_video_pause)
                CURRENT_STATE_ERROR -> imageView.setImageResource(R.drawable.ic_video_play)
                else -> imageView.setImageResource(R.drawable.ic_video_play)
            }
        }
    }

    /**
     * 设置静音图标
     *
     * @param mute 是否静音
     */
    fun setMuteView(mute: Boolean) {
        // The same flag goes to setNeedMute and picks the icon, so the two agree whenever they are
        // changed here.
        if (mute) {
            // The flag is set on the shared manager, not on this view alone, so it applies to
            // whatever that manager is playing.
            GSYVideoManager.instance().setNeedMute(true)
            ivMute!!.setImageResource(R.drawable.ic_video_mute)
        } else {
            GSYVideoManager.instance().setNeedMute(false)
            ivMute!!.setImageResource(R.drawable.ic_video_sound)
        }
    }

    fun disableProgress() {
        // Stops seeking by the user but leaves the bar's visibility unchanged.
        sbProgress.isEnabled = false
    }

    fun showProgressViews() {
        tvCurrent.visibility = View.VISIBLE
        sbProgress.visibility = View.VISIBLE
        tvTotal.visibility = View.VISIBLE
    }

    fun hideMuteButton() {
        // GONE frees the button's space, unlike the progress views, which only become invisible.
        ivMute.visibility = View.GONE
    }

    fun hideFullscreenButton() {
        ivFullScreen.visibility = View.GONE
    }

    fun hideProgressViews() {
        // INVISIBLE keeps the views' space so other controls do not shift when progress is hidden
        // after fullscreen.
        tvCurrent.visibility = View.INVISIBLE
        sbProgress.visibility = View.INVISIBLE
        tvTotal.visibility = View.INVISIBLE
    }

    fun showFullscreenButton() {
        // Undoes hideFullscreenButton.
        ivFullScreen.visibility = View.VISIBLE
    }
}
