/*
 * Shows a centered dialog with a WeChat QR code fetched through the config view model, then polls
 * a verification call with the session key from that response. Control runs from fetchQrcode to
 * verifyWxCode. verifyWxCode calls itself again after three seconds while the status is 1, and
 * goes back to fetchQrcode on status 5 for a new code and key. Results go out on the
 * "verification_state" event bus: true on a pass or a confirmed binding, false when the close
 * button is tapped. sessionKey is the only state the two calls share.
 */
package com.selvarel.chanxuan.view.dialog.verification

import android.os.Handler
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.viewModels
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.DialogWxVerificationCodeBinding
import com.selvarel.chanxuan.module.mine.vm.ConfigViewModel
import com.selvarel.chanxuan.utils.SaveUtils
import com.selvarel.chanxuan.utils.getScreenWidth
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toBitmap
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.ConfirmDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.selvarel.chanxuan.utils.glide.loadImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.util.UUID

/**
 *    desc   : 微信验证码dialog
 */
class WxVerificationCodeDialog : BaseDialogFragment<DialogWxVerificationCodeBinding>(
    DialogWxVerificationCodeBinding::inflate
) {

    /**
     * Both network requests go through this view model, which is scoped to the dialog fragment.
     */
    private val configViewModel by viewModels<ConfigViewModel>()

    // sessionKey
    private var sessionKey = ""


    override fun initObserver() {
    }

    override fun initView() {
        dialog?.window?.let {
            // Back presses and outside taps cannot close the dialog. It closes through the close
            // button, the WeChat button, or a final status from polling.
            setCancelable(false)
            val params = it.attributes
            it.setBackgroundDrawableResource(R.drawable.corner_12_white_shape)
            params.gravity = Gravity.CENTER
            // The width is four fifths of the screen width, so a 1080 px screen gives 864 px. The
            // height wraps the content.
            it.setLayout(it.context.getScreenWidth() * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }


    /**
     * 获取二维码
     */
    fun fetchQrcode() {
        // On success, the stored sessionKey is replaced and polling starts at once. No failure
        // handler is set here, so a failed fetch starts no polling.
        launchAndCollect({ configViewModel.getSettingsJson() }) {
            onSuccess = { result ->
                val jsonObject = result.asJsonObject
                sessionKey = jsonObject["sessionKey"].asString
                val wx_qrcode = jsonObject["qrcode"].asString
                binding?.ivWxVerificationCode?.let {
                    it.loadImage(wx_qrcode)
                }
                verifyWxCode()
            }
        }
    }

    /**
     * 验证验证码
     */
    fun verifyWxCode() {
        // With no key there is nothing to poll, so no request is sent and the loop ends here.
        if (sessionKey.isEmpty()) {
            return
        }
        launchAndCollect({
            // The key is sent as a one-entry map that is converted into a request body.
            val params = mapOf("sessionKey" to sessionKey)
            configViewModel.postConfigJson(params.toRequestBody())
        }) {
            onSuccess = { result ->
                when (result.asJsonObject["status"].asInt) {
                    // 尚未验证，3秒后重新查询
                    1 -> {
                        // Each status 1 response schedules exactly one more poll. The loop keeps
                        // going until some other status arrives.
                        Handler().postDelayed({
                            verifyWxCode()
                        }, 3000)

                    }
                    // 验证通过
                    2 -> {
                        showToast("验证通过，可以继续使用")
                        // Listeners of verification_state get true. The close button posts false
                        // on the same bus, and the binding confirmation posts true.
                        FlowEventBus.obtainEventBus<Boolean>("verification_state").post(CoroutineScope(Dispatchers.Main), true)
                        dismiss()
                    }
                    // 微信绑定成功
                    3 -> {
                        // Status 3 keeps this dialog open until the user confirms. The true state is
                        // posted on that tap, which closes both the confirm dialog and this dialog.
                        val confirmDialog = ConfirmDialog(requireContext())
                        confirmDialog.setNoteText("微信绑定成功")
                        confirmDialog.setTitleText("后续可通过微信快捷登录和使用")
                        confirmDialog.setConfirmText("我知道了")
                        confirmDialog.confirmCallback = {
                            // 通知通过
                            FlowEventBus.obtainEventBus<Boolean>("verification_state").post(CoroutineScope(Dispatchers.Main), true)
                            confirmDialog.dismiss()
                            dismiss()
                        }
                        confirmDialog.show()
                    }
                    // 验证失败
                    4 -> {
                        // The failure dialog is shown in the activity's fragment manager, so it
                        // stays when this dialog is dismissed.
                        WxVerificationFailedDialog().show(requireActivity().supportFragmentManager, javaClass.name)
                        dismiss()
                    }
                    // 重新获取二维码
                    5 -> {
                        // This replaces sessionKey with a new one and starts a fresh polling loop
                        // from the new QR code.
                        fetchQrcode()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun initData() {
        // The first fetch, and so all polling, begins when the base class calls initData.
        fetchQrcode()
    }

    override fun initAction() {
        binding?.run {
            // Closing by hand dismisses the dialog first and then reports false.
            ivClose.setOnSingleClickListener {
                dismiss()
                //不通过
                FlowEventBus.obtainEventBus<Boolean>("verification_state").post(CoroutineScope(Dispatchers.Main), false)
            }
            tvWxVerificationSave.setOnSingleClickListener {
                // Saves whatever the image view currently draws. The file name uses the current
                // time in seconds, so each save gets a different name.
                SaveUtils.saveBitmap(
                    App.curActivity,
                    ivWxVerificationCode.toBitmap(),
                    "qrcode_${DateUtils.getNowSeconds()}"
                )
            }
            tvWxVerification.setOnSingleClickListener {
                // Starts WeChat authorization with a user-info scope and a random state string.
                // The dialog closes right after the request is sent. If getWxApi returns null,
                // sendReq is skipped, but the dialog still closes.
                val req = SendAuth.Req().apply {
                    scope = "snsapi_userinfo"
                    state = UUID.randomUUID().toString()
                }
                App.instance.getWxApi()?.sendReq(req)
                dismiss()

            }
        }

    }

}
