/*
 * Shows a QR code image fetched from the server and polls a status endpoint with the session key
 * that came with it, until the server reports an outcome. `initData` fetches the settings JSON,
 * stores `sessionKey`, loads `qrcode` and then starts `verifyByWxCode`, which posts the key and
 * branches on the returned status. Outcomes are published as a Boolean on the "verification_state"
 * FlowEventBus channel: false when the user closes, true on status 2 or after confirming status 3.
 * The user can also send a WeChat auth request from here.
 */
package com.selvarel.chanxuan.view.dialog.verification

import android.os.Handler
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.DialogWxVerificationFailedBinding
import com.selvarel.chanxuan.module.mine.vm.ConfigViewModel
import com.selvarel.chanxuan.utils.getScreenWidth
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.ConfirmDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import com.selvarel.chanxuan.utils.glide.ImageLoader

class WxVerificationFailedDialog :
    BaseDialogFragment<DialogWxVerificationFailedBinding>(DialogWxVerificationFailedBinding::inflate) {
    private val configViewModel by viewModels<ConfigViewModel>()

    /**
     * Stays empty until `getQrcode` succeeds; `verifyByWxCode` does nothing while it is empty, so
     * no polling starts without a key.
     */
    private var sessionKey = ""

    override fun initView() {
        dialog?.window?.apply {
            // This is the DialogFragment's own flag, so back press and outside taps do not
            // dismiss; only the buttons or a server status close the dialog.
            isCancelable = false
            setBackgroundDrawableResource(R.drawable.corner_12_white_shape)
            attributes.gravity = Gravity.CENTER
            // The dialog is 4/5 of the screen width, e.g. 1080 px wide gives 864 px.
            setLayout(context.getScreenWidth() * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun initObserver() {

    }

    override fun initAction() {
        binding?.ivClose?.apply {
            setOnClickListener {
                // Disabling the view and re-enabling it 500 ms later drops repeated taps on the
                // same view.
                isClickable = false
                dismiss()
                // Closing counts as a failed verification, so false is sent to listeners after
                // dismissing.
                FlowEventBus.obtainEventBus<Boolean>("verification_state").post(CoroutineScope(Dispatchers.Main), false)
                postDelayed({ isClickable = true }, 500)
            }
        }
        binding?.tvWxVerification?.apply {
            setOnClickListener {
                isClickable = false
                val req = SendAuth.Req()
                req.scope = "snsapi_userinfo"
                // A random state value is set on each auth request; the dialog is dismissed at
                // once and does not handle the auth result here.
                req.state = UUID.randomUUID().toString()
                App.instance.getWxApi()?.sendReq(req)
                dismiss()
                postDelayed({ isClickable = true }, 500)
            }
        }
    }

    override fun initData() {
        getQrcode()
    }


    private fun getQrcode() {
        launchAndCollect({
            configViewModel.getSettingsJson()
        }) {
            // Reads `sessionKey` and `qrcode` as strings from the response object, then starts
            // polling with the new key.
            onSuccess = {
                val data = it.asJsonObject
                sessionKey = data["sessionKey"].asString
                val qrcode = data["qrcode"].asString
                binding?.ivWxVerificationCode?.apply {
                    ImageLoader.load(this, qrcode)
                }
                verifyByWxCode()

            }
        }
    }

    /**
     * Polls the server with `sessionKey` and acts on the integer status in the reply; status 1
     * reschedules this same method, so each status-1 reply leads to one further request.
     */
    private fun verifyByWxCode() {
        if (sessionKey.isNotEmpty()) {
            launchAndCollect({
                configViewModel.postConfigJson(mapOf("sessionKey" to sessionKey).toRequestBody())
            }) {
                onSuccess = { data ->
                    when (data.asJsonObject["status"].asInt) {
                        1 -> {
                            // Poll the status again after a delay
                            Handler().postDelayed({ verifyByWxCode() }, 3000)
                        }

                        2 -> {
                            showToast("验证通过，可以继续使用")
                            // True is published before dismissing, so listeners learn of success
                            // even as the dialog closes.
                            FlowEventBus.obtainEventBus<Boolean>("verification_state").post(CoroutineScope(Dispatchers.Main), true)
                            dismiss()
                        }

                        3 -> {
                            val confirmDialog = ConfirmDialog(requireContext())
                            confirmDialog.setNoteText("微信绑定成功")
                            confirmDialog.setTitleText("后续可通过微信快捷登录和使用")
                            confirmDialog.setConfirmText("我知道了")
                            // For status 3, true is only published once the user taps confirm on
                            // the notice dialog.
                            confirmDialog.confirmCallback = {
                                FlowEventBus.obtainEventBus<Boolean>("verification_state").post(CoroutineScope(Dispatchers.Main), true)
                                confirmDialog.dismiss()
                            }
                            confirmDialog.show()
                            // The notice dialog is shown before this one is dismissed, and it is
                            // built from its own context.
                            dismiss()
                        }

                        // Status 4 shows a fresh instance of this dialog in the activity's fragment
                        // manager (so it stays when this one closes); it loads its own qrcode and polls.
                        4 -> {
                            requireActivity().supportFragmentManager.let { fm ->
                                WxVerificationFailedDialog().show(
                                    fm,
                                    this@launchAndCollect.javaClass.name
                                )
                                dismiss()
                            }

                        }

                        5 -> {
                            // Status 5 fetches a fresh code and key, which replaces `sessionKey`
                            // and restarts polling through `getQrcode`.
                            getQrcode()
                        }
                    }
                }
            }
        }
    }
}
