package app.config

import com.selvarel.chanxuan.BuildConfig
import com.selvarel.chanxuan.datastore.DataStoreHelper

/**
 * Build-wide settings: whether this is a debug build, the distribution channel and the server
 * environment the app talks to.
 */
object AppSettings {

    /**
     * True only in debug builds; read as a field or through isDebug().
     */
    @JvmField
    val isDebug: Boolean = BuildConfig.DEBUG

    @JvmStatic
    fun isDebug(): Boolean = isDebug

    /**
     * The distribution channel of this build, sent as channel_id with logins and reports.
     */
    @JvmField
    val channelId: String = BuildConfig.FLAVOR

    /**
     * This is a getter for callers that want a method; it returns the same value as the channelId
     * field.
     */
    @JvmStatic
    fun getChannelId(): String = channelId

    /**
     * "debug", "stage" or "release": the environment saved under run_environment_key by the
     * environment switch, read on every access. Debug builds start on "debug", other builds on
     * "release"; a change takes effect after the app restarts.
     */
    val runEnvironment: String
        get() = DataStoreHelper.readStringData("run_environment_key", if (isDebug) "debug" else "release")
}
