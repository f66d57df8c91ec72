package com.selvarel.chanxuan.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * The service that [com.selvarel.chanxuan.App.floatingButtonIntent] names. Nothing in the app
 * starts or binds it yet, so it holds no behaviour of its own.
 */
class FloatingButtonService : Service() {
    /**
     * Returning null refuses binding, so this service can only be started.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
