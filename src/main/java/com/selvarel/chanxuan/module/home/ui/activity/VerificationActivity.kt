/*
 * Runs the WeChat verification flow for the user. On creation it shows a verification dialog:
 * action 0 starts a WeChat authorization request, and any other action opens a code-entry dialog.
 * Each code posted on the "wx_auth" bus is uploaded through the config view model, and the
 * returned status decides the outcome. The activity finishes on success, on a "wx_auth_failure"
 * event or on any "verification_state" event.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.module.mine.vm.ConfigViewModel
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.ConfirmDialog
import com.selvarel.chanxuan.view.dialog.verification.WxVerificationCodeDialog
import com.selvarel.chanxuan.view.dialog.verification.WxVerificationDialog
import com.selvarel.chanxuan.view.dialog.verification.WxVerificationFailedDialog
import com.selvarel.chanxuan.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.UUID

class VerificationActivity : AppCompatActivity() {

    /**
     * The delegate is lazy, so the view model is created on first access through
     * obtainConfigViewModel.
     */
    private val viewModelDelegate = viewModels<ConfigViewModel>()

    private val obtainConfigViewModel: ConfigViewModel get() = viewModelDelegate.value

    /**
     * Sends the code as a request body built from the one-entry map {"code": code}. Only onSuccess
     * is handled here, and a status other than 1, 2 or 3 leaves the activity open with no
     * feedback.
     */
    fun verifyByWxCode(code: String) {
        launchAndCollect(
            {
                obtainConfigViewModel.postUploadConfig(
                    mapOf("code" to code).toRequestBody()
                )
            },
            {
                onSuccess = {
                    when (it.asJsonObject.get("status").asInt) {
                        1 -> {
                            showToast("验证通过，可以继续使用")
                            // Posts true so that listeners on "verification_state" learn that
                            // verification passed. This activity's own listener, registered in
                            // onCreate, receives it too.
                            FlowEventBus.obtainEventBus<Boolean>("verification_state")
                                .post(CoroutineScope(Dispatchers.Main), true)
                            finish()
                        }

                        2 -> {
                            ConfirmDialog(this@VerificationActivity)
                                .apply {
                                    setNoteText("微信绑定成功")
                                    setTitleText("后续可通过微信快捷登录和使用")
                                    setConfirmText("我知道了")
                                    // Unlike status 1, the success event and finish are held back
                                    // until the user confirms the dialog.
                                    confirmCallback = {
                                        FlowEventBus.obtainEventBus<Boolean>("verification_state")
                                            .post(CoroutineScope(Dispatchers.Main), true)
                                        finish()
                                    }
                                }
                                .show()
                        }

                        // The activity stays open, with the failure dialog shown over it.
                        3 -> {
                            // 验证失败
                            WxVerificationFailedDialog()
                                .show(supportFragmentManager, javaClass.name)
                        }
                    }
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 验证弹窗
        WxVerificationDialog().apply {
            // Any action value other than 0 goes to the code-entry dialog.
            callback = { action ->
                if (action == 0) {
                    // 跳转微信授权
                    SendAuth.Req().run {
                        scope = "snsapi_userinfo"
                        // A fresh random state goes with each request and is kept, so that only the
                        // code returned with this value is passed on.
                        state = UUID.randomUUID().toString().also { WXEntryActivity.authState = it }
                        // If getWxApi returns null, no request is sent and the flow waits on the
                        // dialog.
                        App.instance.getWxApi()?.sendReq(this)
                    }

                } else {
                    // 打开验证码弹窗
                    WxVerificationCodeDialog()
                        .show(supportFragmentManager, javaClass.name)
                }
            }
            // 显示弹窗
        }.show(supportFragmentManager, javaClass.name)

        // Every string posted on "wx_auth" starts one upload through verifyByWxCode.
        FlowEventBus.obtainEventBus<String>("wx_auth").register(this) {
            // 执行验证流程
            verifyByWxCode(it)
        }

        // Ends the activity without posting a success event.
        FlowEventBus.obtainEventBus<Boolean>("wx_auth_failure").register(this) {
            finish()
        }

        FlowEventBus.obtainEventBus<Boolean>("verification_state").register(this) {
            finish()
        }
    }
}
