/*
 * Wraps the GSY standard player with its own layout, a mute toggle, a fullscreen button, and
 * callbacks that report playback to the owner. Everything is wired in init after the base class
 * inflates the layout. The all-callback unmutes and shows the time views on start, mutes and hides
 * them on stop, and passes errors to playErrorListener. The progress listener forwards each GSY
 * progress value together with a near-end flag. The remaining methods let the owner hide parts of
 * the controls or lock the seek bar. Mute state lives on GSYVideoManager's singleton, so it is
 * shared with other GSY players.
 */
package com.selvarel.chanxuan.module.qiepian.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import callback.VideoCallBack
import com.selvarel.chanxuan.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import app.log.Logger

class QPVideoPlayer :StandardGSYVideoPlayer {
    private lateinit var ivMute : ImageView
    private lateinit var ivFullScreen : ImageView

    private lateinit var tvCurrent : TextView
    private lateinit var sbProgress : SeekBar
    private lateinit var tvTotal : TextView

    /**
     * Gets the GSY progress value and whether less than one second of the video remains; it is
     * called on every progress callback.
     */
    var playProgressListener : ((Long,Boolean)-> Unit) ?= null

    // Told when the video cannot be played (a source that fails to load, no network); it never
    // reaches its end then.
    var playErrorListener : (() -> Unit) ?= null

    lateinit var gsyVideoOptionBuilder : GSYVideoOptionBuilder

    constructor(context: Context?) : super(context)

    constructor(context: Context?, isFullScreen: Boolean) : super(context, isFullScreen)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.view_qp_video
    }

    override fun init(context: Context?) {
        // Runs first because it inflates getLayoutId's layout, which the view lookups below depend
        // on.
        super.init(context)

        ivMute = findViewById<ImageView>(com.selvarel.chanxuan.R.id.iv_video_mute)
        ivFullScreen = findViewById<ImageView>(com.selvarel.chanxuan.R.id.fullscreen)
        tvCurrent = findViewById<TextView>(com.selvarel.chanxuan.R.id.current)
        sbProgress = findViewById<SeekBar>(com.selvarel.chanxuan.R.id.progress)
        tvTotal = findViewById<TextView>(com.selvarel.chanxuan.R.id.total)
        mTitleTextView.setTextSize(14f)

        ivMute.setOnClickListener {
            if (GSYVideoManager.instance().isNeedMute()){
                setMuteView(false)
            } else {
                setMuteView(true)
            }
        }
        mFullscreenButton.setOnClickListener {
            // Replaces any click listener the base class set on this button, so a tap opens the
            // fullscreen window here.
            startWindowFullscreen(context,false,true)
        }
        gsyVideoOptionBuilder = GSYVideoOptionBuilder()
        gsyVideoOptionBuilder.setVideoAllCallBack(object : VideoCallBack(){
            override fun onPlayStart(url: String?, vararg objects: Any?) {
                // The base handling runs before the view changes. Every start unmutes, so a mute
                // chosen earlier is not kept across playbacks.
                super.onPlayStart(url, *objects)
                setMuteView(false)
                showTimeViews()
            }

            override fun onPlayStop(url: String?, vararg objects: Any?) {
                super.onPlayStop(url, *objects)
                // Mutes through the shared manager, which also affects other GSY players, and
                // hides the time views until the next start.
                setMuteView(true)
                hideTimeViews()

            }

            override fun onPlayError(url: String?, vararg objects: Any?) {
                super.onPlayError(url, *objects)
                playErrorListener?.invoke()
            }
        }).setGSYVideoProgressListener { progress,secProgress,currentPosition,duration ->
            Logger.log("progress = ${progress}; secProgress = ${secProgress}; currentPosition = ${currentPosition}; duration = ${duration}")
            // Example: duration 30000 and position 29200 leave 800, so isNearEnd is true; the
            // check repeats on each callback, so the listener may receive true several times.
            val isNearEnd = duration - currentPosition < 1000
            playProgressListener?.invoke(progress,isNearEnd)
        }.build(this)
    }

    fun setMuteView(mute : Boolean){
        // Writes the flag on the shared GSYVideoManager and swaps the icon; the mute button
        // toggles by reading that same flag.
        if (mute){
            GSYVideoManager.instance().setNeedMute(true)
            ivMute.setImageResource(R.drawable.ic_video_mute)
        } else {
            GSYVideoManager.instance().setNeedMute(false)
            ivMute.setImageResource(R.drawable.ic_video_sound)
        }
    }

    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView : ImageView = mStartButton as ImageView
            // Only the playing state shows the pause icon; error and all other states show play.
            when (mCurrentState) {
                CURRENT_STATE_PLAYING -> {
                    imageView.setImageResource(R.drawable.ic_video_pause)
                }
                CURRENT_STATE_ERROR -> {
                    imageView.setImageResource(R.drawable.ic_video_play)
                }
                else -> {
                    imageView.setImageResource(R.drawable.ic_video_play)
                }
            }
        }
    }

    fun showFullscreenButton(){
        ivFullScreen.visibility = View.VISIBLE
    }

    fun hideFullscreenButton(){
        ivFullScreen.visibility = View.GONE
    }

    fun showTimeViews(){
        tvCurrent.visibility = View.VISIBLE
        sbProgress.visibility = View.VISIBLE
        tvTotal.visibility = View.VISIBLE
    }

    fun hideTimeViews(){
        // INVISIBLE keeps the views' space in the layout, unlike the GONE used for the fullscreen
        // and mute buttons, so the controls do not shift between stop and start.
        tvCurrent.visibility = View.INVISIBLE
        sbProgress.visibility = View.INVISIBLE
        tvTotal.visibility = View.INVISIBLE
    }

    fun hideMuteButton(){
        ivMute.visibility = View.GONE
    }

    fun disableSeekBar(){
        // Only blocks user input on the bar; its visibility stays unchanged.
        sbProgress.isEnabled = false
    }

}
