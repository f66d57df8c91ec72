package callback

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

/**
 * Player callback that folds the player's events into two: playback started and playback
 * stopped. A play error stops playback, so it is reported as a stop.
 */
open class VideoCallBack : GSYSampleCallBack() {

    /**
     * Both are empty by default, so subclasses override only the event they need.
     */
    open fun onPlayStart(url: String?, vararg objects: Any?) {}

    open fun onPlayStop(url: String?, vararg objects: Any?) {}

    /**
     * super runs first, so the base callback's handling happens before the start is reported.
     */
    override fun onPrepared(url: String?, vararg objects: Any?) {
        super.onPrepared(url, *objects)
        onPlayStart(url, *objects)
    }

    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        super.onAutoComplete(url, *objects)
        onPlayStop(url, *objects)
    }

    /**
     * An error and a completion both end as onPlayStop, so listeners cannot tell them apart.
     */
    override fun onPlayError(url: String?, vararg objects: Any?) {
        super.onPlayError(url, *objects)
        onPlayStop(url, *objects)
    }
}
