/*
 * Logs a user in by phone number and a verification code sent by text. Tapping send-code checks
 * the phone, then either asks for a captcha ticket or skips it when the config from initData has
 * disabled captcha, and passes the result to sendCode. sendCode requests the code and starts a
 * resend countdown. Tapping login needs the agreement ticked and runs login. login exchanges the
 * code for a token, binds the token, stores the returned user data, posts true on "login_state"
 * and closes the page.
 */
package com.selvarel.chanxuan.module.login.ui

import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ActivityLoginBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.module.login.ui.dialog.LoginFailedDialog
import com.selvarel.chanxuan.module.login.vm.LoginViewModel
import com.selvarel.chanxuan.utils.countdown
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.utils.showToast

/**
 * 登录页
 *
 * 1. 输入手机号、验证码，点击登录完成用户登录
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>(ActivityLoginBinding::inflate) {

    /** debug 环境与 release 环境使用不同的 appid */
    private val appId = if (DataStoreHelper.readStringData("run_environment_key", "release") == "debug") 10000 else 10009

    /** 是否是原生人机验证 */
    private var nativeCaptcha = true

    /** 是否禁用了人机验证 */
    private var captchaDisabled = false

    /** 是否勾选了协议 */
    private var agreementChecked = false

    private val viewModel by viewModels<LoginViewModel>()

    /**
     * Built on the first 40006 bind error and reused afterwards; update refreshes its message and
     * image before each show.
     */
    private val loginFailedDialog by lazy { LoginFailedDialog(this) }

    /** 人机验证通过后携带 ticket 发送验证码 */
    private val onTicketCaptcha: (String?) -> Unit = { ticket ->
        sendCode(ticket)
    }

    override fun initListeners() {
        with(binding) {
            tvSendCode.setOnClickListener {
                if (!validatePhone()) return@setOnClickListener
                // captchaDisabled stays false until getCasConfig succeeds, so a tap before the
                // config arrives still goes through the captcha step.
                if (captchaDisabled) {
                    onTicketCaptcha(null)
                } else {
                    getTicket(onTicketCaptcha) // WebView验证
                }
            }

            // Login requires the agreement checkbox to be ticked.
            tvLogin.setOnClickListener {
                if (!validatePhone()) return@setOnClickListener
                if (!agreementChecked) {
                    showToast("请先阅读并同意用户协议")
                    return@setOnClickListener
                }
                // The code text is passed unchecked, so an empty code is still sent to authorize.
                login(etCode.text.toString())
            }

            ivAgreement.setOnClickListener {
                // The flag lives only in memory and the icon follows it, so the box starts
                // unticked each time the page is created.
                agreementChecked = !agreementChecked
                if (agreementChecked) {
                    binding.ivAgreement.setImageResource(R.drawable.img_checked_done)
                } else {
                    binding.ivAgreement.setImageResource(R.drawable.img_checked)
                }
            }

            tvUserAgreement.setOnClickListener {
                val uri = "chanxuan://web?url=${SELVAREL_USER_AGREEMENT.toBytes().encodeBase64()}".toUri()
                this@LoginActivity.navigateToFragment(uri)
            }

            tvRegister.setOnClickListener {
                this@LoginActivity.navigateToFragment("chanxuan://register/link".toUri())
            }
        }
    }

    override fun initData() {
        // Only onSuccess touches the flags, so if the config is not delivered they keep their
        // declared defaults.
        launchAndCollect({ viewModel.repository.getCasConfig() }) {
            onSuccess = {
                nativeCaptcha = it.captcha_app_type == "native"
                captchaDisabled = it.captcha_disable
            }
        }
    }

    override fun initView() {}

    override fun initObserver() {}

    private fun sendCode(ticket: String?) {
        launch {
            // A null ticket, used when captcha is disabled, is sent as an empty string.
            val request = mapOf(
                "action" to "authorizeWithRegister",
                "appid" to appId,
                "mobile" to binding.etPhone.text.toString(),
                "ticket" to (ticket ?: ""),
            )
            val result = viewModel.repository.getMobileCode(request)
            // Only code 0 starts the countdown, which disables the button until onFinish restores
            // its label and colour; any other result toasts msg, which is null when result is
            // null.
            if (result?.code == 0) {
                countdown(
                    scope = lifecycleScope,
                    onCountdown = { binding.tvSendCode.text = "${it}s后重发" },
                    onStart = {
                        binding.tvSendCode.isEnabled = false
                        binding.tvSendCode.setTextColor(resources.getColor(R.color.text_tertiary))
                    },
                    onFinish = {
                        binding.tvSendCode.isEnabled = true
                        binding.tvSendCode.setTextColor(resources.getColor(R.color.text_main_color))
                        binding.tvSendCode.text = resources.getString(R.string.send_captcha)
                    }
                )
            } else {
                showToast(result?.msg)
            }
        }
    }

    private fun login(code: String) {
        launch {
            val request = mapOf(
                "grant_type" to "code",
                "appid" to appId,
                "mobile" to binding.etPhone.text.toString(),
                "code" to code,
                "device" to "Android",
            )

            // A null authorize result ends the attempt with no message.
            val result = viewModel.repository.authorize(request) ?: return@launch

            val data = result.data
            if (data == null) {
                showToast(result.msg)
                return@launch
            }

            val bindResponse = viewModel.repository.bindToken(mapOf("token" to data.token).toRequestBody())
            // Error 40006 shows the dialog with errMsg and an optional image URL from extraData
            // and keeps the page open; other failures fall to the null data check and end
            // silently.
            if (bindResponse.errCode == 40006) {
                val url = bindResponse.extraData?.get("image")?.asString
                loginFailedDialog.update(bindResponse.errMsg, url)
                loginFailedDialog.show()
                return@launch
            }
            val response = bindResponse.data ?: return@launch

            // User data is saved before "login_state" is posted, so a subscriber reacting to the
            // event can already read it; finish runs last.
            DataStoreHelper.saveUserData(response)
            FlowEventBus.obtainEventBus<Boolean>("login_state").post(true)
            finish()
        }
    }

    /**
     * Checks only that the phone is non-empty and exactly 11 characters long, so a 10-character
     * entry fails while the characters themselves are not checked.
     */
    fun validatePhone(): Boolean {
        val phone = binding.etPhone.text
        if (phone.isEmpty()) {
            showToast("手机号码不能为空")
            return false
        }
        if (phone.length != 11) {
            showToast("请输入正确的手机号")
            return false
        }
        return true
    }
}
