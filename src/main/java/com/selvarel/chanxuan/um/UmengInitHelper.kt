package com.selvarel.chanxuan.um

import android.content.Context
import com.selvarel.chanxuan.datastore.DataStoreHelper

/**
 * Starts the Umeng SDKs in two steps (preInit at process start, init once the user has agreed to
 * the privacy terms) and keeps the device's OAID, which reports and requests send as client id.
 */
class UmengInitHelper private constructor() {

    /**
     * Runs at process start, before the user has agreed; it also restores the OAID saved by an
     * earlier init.
     */
    fun preInit(context: Context) {
        UmSdkHelper.preInit(context)
        // Restores the value saved by an earlier init; a later init replaces it once the SDK
        // reports the OAID.
        savedOaid = DataStoreHelper.readStringData(OAID_KEY, "")
    }

    /**
     * Full SDK start; the OAID it reports is kept in memory and saved for the next launch.
     */
    fun init(context: Context) {
        UmSdkHelper.init(context)
        UmSdkHelper.getOaId(context) { oaid ->
            savedOaid = oaid
            // Saved synchronously so the next launch's preInit can read it before any init runs.
            DataStoreHelper.saveSyncStringData(OAID_KEY, oaid)
        }
    }

    fun getSavedOaid(): String = savedOaid

    /**
     * Returns the same value as getSavedOaid.
     */
    fun getOaidValue(): String = savedOaid

    companion object {
        private const val OAID_KEY = "umeng_oaid"

        val instance: UmengInitHelper by lazy { UmengInitHelper() }

        /**
         * Empty until preInit restores it or init receives it.
         */
        @Volatile
        var savedOaid: String = ""
            /**
             * Kept in the companion, so every caller sees the same value.
             */
            private set
    }
}
