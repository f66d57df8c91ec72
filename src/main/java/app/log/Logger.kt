package app.log

import android.util.Log
import com.selvarel.chanxuan.BuildConfig

/**
 * The app's log calls, written to android.util.Log under one tag. Like LogUtils, nothing is
 * written in a release build.
 */
object Logger {

    private const val TAG = "SelvaRel"

    /**
     * This flag is read once from BuildConfig, so a release build skips every method below at
     * every level.
     */
    private val enabled = BuildConfig.DEBUG

    fun log(msg: String) {
        if (enabled) Log.d(TAG, msg)
    }

    fun debug(msg: String) {
        if (enabled) Log.d(TAG, msg)
    }

    fun debug(tag: String, msg: String) {
        // An empty tag falls back to TAG; any other tag is passed through unchanged.
        if (enabled) Log.d(tag.ifEmpty { TAG }, msg)
    }

    fun info(msg: String) {
        if (enabled) Log.i(TAG, msg)
    }

    fun warn(msg: String) {
        if (enabled) Log.w(TAG, msg)
    }

    fun error(msg: String) {
        if (enabled) Log.e(TAG, msg)
    }

    fun error(msg: String, e: Throwable?) {
        if (enabled) Log.e(TAG, msg, e)
    }
}
