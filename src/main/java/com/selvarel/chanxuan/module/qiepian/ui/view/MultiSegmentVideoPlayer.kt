/*
 * Plays several clips one after another as if they were a single video, with a seek bar and clock
 * that span all the clips. The GSY progress listener maps the player's position in the current
 * clip onto the whole sequence by subtracting startTime and adding preEndTime, then scales the
 * result for the seek bar. For each clip the caller must set those two fields and must call
 * setTotalDuration so the bar's range and the end check agree. Reaching or dragging to the total
 * end pauses playback, resets the bar and fires playEndListener(true). Nearing a clip's end fires
 * playEndListener(false), and a drag released inside the range goes to seekProgressListener.
 */
package com.selvarel.chanxuan.module.qiepian.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.utils.DateUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import app.log.Logger
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import kotlin.math.ceil

class MultiSegmentVideoPlayer :StandardGSYVideoPlayer {
    private lateinit var ivMute : ImageView
    private lateinit var ivFullScreen : ImageView

    private lateinit var tvCurrent : TextView
    private lateinit var sbProgress : SeekBar
    private lateinit var tvTotal : TextView

    /**
     * Total length in seek bar units; only setTotalDuration writes it, and both the progress
     * listener and the drag-release handler compare against it.
     */
    private var duration = 0L

    //当前视频段播放起始时间
    var startTime = 0L
    //之前视频段播放结束时间
    var preEndTime = 0L

    /**
     * Called with true when the whole sequence has ended and with false when less than a second
     * remains in the current clip; the false case fires on every progress callback while that
     * holds.
     */
    var playEndListener : ((Boolean)-> Unit) ?= null

    /**
     * Receives the seek bar position the user released on, in seek bar units; mapping it to a clip
     * and an offset is up to the listener.
     */
    var seekProgressListener : ((Int)-> Unit) ?= null

    lateinit var gsyVideoOptionBuilder : GSYVideoOptionBuilder

    constructor(context: Context?) : super(context)

    constructor(context: Context?, isFullScreen: Boolean) : super(context, isFullScreen)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun getLayoutId(): Int {
        return R.layout.view_multi_segment_video
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun init(context: Context?) {
        // Must run first, because it inflates getLayoutId's layout and the findViewById calls
        // below need those views.
        super.init(context)

        ivMute = findViewById<ImageView>(com.selvarel.chanxuan.R.id.iv_video_mute)
        tvCurrent = findViewById<TextView>(com.selvarel.chanxuan.R.id.tv_current)
        sbProgress = findViewById<SeekBar>(com.selvarel.chanxuan.R.id.sb_progress)
        tvTotal = findViewById<TextView>(com.selvarel.chanxuan.R.id.tv_total)
        mTitleTextView.setTextSize(14f)

        ivMute.setOnClickListener {
            if (GSYVideoManager.instance().isNeedMute()){
                setMuteView(false)
            } else {
                setMuteView(true)
            }
        }
        // Sets the engine for every GSY player in the process, not just this view. The option list
        // below likewise replaces the options on the shared manager.
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        val optionModelList : MutableList<VideoOptionModel> = ArrayList()
        val option =
            VideoOptionModel(4, "enable-accurate-seek", 1)
        optionModelList.add(option)
        GSYVideoManager.instance().setOptionModelList(optionModelList)
        gsyVideoOptionBuilder = GSYVideoOptionBuilder()
        gsyVideoOptionBuilder.setGSYVideoProgressListener { progress,secProgress,currentPosition,duration ->
//            获取整个视频当前播放的位置（相对于多段视频来说）
            val currentProcess = currentPosition - startTime + preEndTime
            Logger.log("startTime = ${startTime}; currentProcess = ${currentProcess}; currentPosition = ${currentPosition}; duration = ${duration}")
            sbProgress.setProgress(currentProcess.scaleProgress(1000))
            // The lambda's duration parameter shadows the field, hence the qualified name. Until
            // setTotalDuration is called the field is 0, so every callback counts as the end.
            if (sbProgress.progress >= this@MultiSegmentVideoPlayer.duration){
                onVideoPause()
                sbProgress.setProgress(0)
                playEndListener?.invoke(true)
            } else {
                //判断剩余时间是否小于1秒
                if (duration - currentPosition < 1000) {
                    playEndListener?.invoke(false)
                }
            }
        }
            .build(this)
        sbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                tvCurrent.setText(DateUtils.formatDurationClock(progress.toLong()))
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                onVideoPause()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // A release at or beyond the total is handled as the end of playback instead of as
                // a seek.
                if (sbProgress.progress < duration){
                    seekProgressListener?.invoke(sbProgress.progress)
                } else {
                    sbProgress.setProgress(0)
                    playEndListener?.invoke(true)
                }
            }

        })
    }

    /**
     * Writes the mute flag on the shared GSYVideoManager and swaps the icon to match; the mute
     * button's click handler toggles by reading that same flag.
     */
    fun setMuteView(mute : Boolean){
        if (mute){
            GSYVideoManager.instance().setNeedMute(true)
            ivMute.setImageResource(R.drawable.ic_video_mute)
        } else {
            GSYVideoManager.instance().setNeedMute(false)
            ivMute.setImageResource(R.drawable.ic_video_sound)
        }
    }

    fun setTotalDuration(duration : Long){
        // The bar's max and both end checks use this value, so it must be in the units
        // scaleProgress produces from the combined position; the current-time label is reset to
        // zero.
        sbProgress.max = duration.toInt()
        this.duration = duration
        tvCurrent.setText(DateUtils.formatDurationClock(0))
        tvTotal.setText(DateUtils.formatDurationClock(duration))
    }

    // 按比例换算进度，向上取整
    fun Long.scaleProgress(ratio : Int) : Int{
        // Divides and rounds up, so 7500 with ratio 1000 gives 8 and 7000 gives 7; any value from
        // just above -1000 up to 0 gives 0.
        return ceil(this.toDouble() / ratio).toInt()
    }

    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView : ImageView = mStartButton as ImageView
            // Only the playing state shows the pause icon; error and every other state show the
            // play icon.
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

}
