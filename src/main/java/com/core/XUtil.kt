/*
 * Keeps one application-wide Context that init() stores and getApp() returns; getApp() throws
 * NullPointerException when init() has not yet run.
 */
package com.core

import android.content.Context

object XUtil {
    private lateinit var application: Context

    /**
     * 此方法需要在Application中调用
     */
    fun init(application: Context) {
        this.application = application
    }

    fun getApp(): Context {
        if (!::application.isInitialized) {
            throw NullPointerException("请在Application中主动调用XUtil.init()方法")
        }
        return application
    }

}
