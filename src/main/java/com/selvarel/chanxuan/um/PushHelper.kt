package com.selvarel.chanxuan.um

import android.content.Context
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.umeng.message.PushAgent
import com.umeng.message.api.UPushRegisterCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.log.Logger

/**
 * Registers the device for push after UMConfigure.init; the device token it gets is posted as the
 * "device_token" event, which the home screen saves and reports.
 */
object PushHelper {

    fun init(context: Context) {
        PushAgent.getInstance(context).register(object : UPushRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                // Posted on a fresh Main scope, so delivery does not depend on any screen's
                // lifecycle.
                FlowEventBus.obtainEventBus<String>("device_token")
                    .post(CoroutineScope(Dispatchers.Main), deviceToken)
            }

            override fun onFailure(errCode: String, errDesc: String) {
                // Failure is only logged and not retried, so this call posts no device_token
                // event.
                Logger.log("push register failed: $errCode $errDesc")
            }
        })
    }
}
