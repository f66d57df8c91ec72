/*
 * Drives the SMS verification-code screen: it sends a code to the phone number passed in the
 * launch extras, blocks resending during a countdown, and submits the code once six characters are
 * typed. The integer "type" extra, held in mode, decides how the code is sent and what happens
 * after submit. initView sets mode and the button label, and initData then reads mode to pick
 * between the change-mobile request (sendNewCode) and the ticket-based request (sendCode). Modes
 * 1, 2 and 4 first trade the code for a token in getCasToken, mode 3 binds the new phone with the
 * number from sendNewCode, and mode 0 passes the code on to ResetPwdActivity.
 */
package com.selvarel.chanxuan.module.login.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.api.ApiConfig
import app.config.AppSettings
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityVerificationCodeBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.AppConfig
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.module.login.ui.dialog.captcha.H5CaptchaDialog
import com.selvarel.chanxuan.module.login.ui.dialog.captcha.SlidingCaptchaDialog
import com.selvarel.chanxuan.module.login.vm.LoginViewModel
import com.selvarel.chanxuan.utils.countDownCoroutines
import com.selvarel.chanxuan.utils.hideKeyboard
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody

class VerificationCodeActivity : BaseActivity<ActivityVerificationCodeBinding>(ActivityVerificationCodeBinding::inflate) {


    private val viewModel by viewModels<LoginViewModel>()

    /**
     * Flow selector read from the "type" extra in initView; the shown code branches on 0 to 4 and
     * treats a missing extra as 0.
     */
    private var mode = 0
    private var phone = ""
    /**
     * Filled by a successful sendNewCode and sent as "number" by bindPhone, so in mode 3 a code
     * must be requested before binding.
     */
    private var number = ""
    /**
     * Starts as the "token" extra and is replaced by getCasToken, so bindWechat and
     * bindWechatAndLogin send the freshly issued token.
     */
    private var token = ""
    /**
     * Sent as "code" to refreshToken in bindWechat and as "unionid" to login in
     * bindWechatAndLogin.
     */
    private var wxCode = ""

    /**
     * Shared by both captcha dialogs so either one returns its ticket to sendCode; a null ticket
     * is sent as an empty string.
     */
    private val ticketCallback: (ticket: String?) -> Unit = { ticket ->
        sendCode(ticket)
    }

    override fun initData() {
        phone = intent.extras?.getString("phone").orEmpty()
        token = intent.extras?.getString("token").orEmpty()
        wxCode = intent.extras?.getString("wx_code").orEmpty()
        // The first code is sent as soon as the screen opens, so the hint shows the target number
        // before any user action.
        binding.tvVerificationCodeSendPhone.text = "已发送至" + phone
        //新增手机号
        if (mode == 3){
            sendNewCode()
        }else{
            val ticket = intent.extras?.getString("ticket").orEmpty()
            // Other modes reuse a ticket from the launch extras instead of showing a captcha for
            // the first send.
            sendCode(ticket)
        }
    }

    override fun initObserver() {
        binding.vetVerificationCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // This local holds the typed code, not the phone field, which stays unchanged;
                // surrounding spaces are ignored, so " 123456 " enables the button.
                val phone = binding.vetVerificationCode.text.toString().trim()
                // Any length other than exactly 6 disables submit, for example 5 or 7 characters.
                binding.tvVerificationCodeNext.isEnabled = phone.length == 6
            }
        })
    }

    override fun initView() {
        mode = intent.extras?.getInt("type") ?: 0
        when (mode) {
            // Modes 0 and 2 keep the label from the layout.
            1 -> binding.tvVerificationCodeNext.text = "确定"
            3 -> binding.tvVerificationCodeNext.text = "验证后绑定该手机号"
            4 -> binding.tvVerificationCodeNext.text = "验证后可绑定新微信"
        }
    }


    override fun initAction() {
        binding.ivVerificationCodeBack.setOnClickListener {
            finish()
        }
        binding.tvVerificationCodeTimer.setOnClickListener {
            // Mode 3 resends through the change-mobile request with no captcha; every other mode
            // must pass a captcha again before a resend.
            if (mode == 3){
                sendNewCode()
            }else{
                showCaptchaDialog()
            }
        }
        binding.tvVerificationCodeNext.setOnClickListener {
            hideKeyboard(this, binding.vetVerificationCode)
            when(mode){
                // Mode 0 does not check the code here; the raw, untrimmed text and the phone go to
                // ResetPwdActivity.
                0 -> ActivityLauncher.launch(
                    this@VerificationCodeActivity,
                    ResetPwdActivity::class.java,
                    false,
                    Bundle().apply {
                        putString("code", binding.vetVerificationCode.text.toString())
                        putString("phone", phone)
                    }
                )
                // These modes must first exchange the code for a token; getCasToken then branches
                // on mode again.
                1, 2, 4-> getCasToken()
                3 -> bindPhone()
            }
        }
    }

    /**
     * With the captcha disabled, users skip it and send with an empty ticket. Otherwise one of two dialogs
     * returns a ticket through ticketCallback.
     */
    private fun showCaptchaDialog() {
        when {
            AppConfig.isCaptchaDisabled() -> {
                // No dialog is shown; the default empty ticket is sent.
                sendCode()
            }
            AppConfig.isNativeCaptcha() -> {
                // Both dialogs use the same "captcha" tag and report back through the same
                // callback.
                SlidingCaptchaDialog().apply {
                    ticketCallback = this@VerificationCodeActivity.ticketCallback
                }.show(supportFragmentManager, "captcha")
            }
            else -> {
                H5CaptchaDialog().apply {
                    ticketCallback = this@VerificationCodeActivity.ticketCallback
                }.show(supportFragmentManager, "captcha")
            }
        }
    }

    private fun sendNewCode() {
        // The value returned on success is stored as number, the identifier bindPhone sends later
        // alongside the typed code.
        launchAndCollect(
            requestBlock = {
                viewModel.bindAccount(
                    mapOf("scene" to "change_mobile", "phone" to phone).toRequestBody()
                )
            },
            listenerBuilder = {
                onSuccess = {
                    number = it
                    startCountdown()
                }
            }
        )
    }


    private fun sendCode(ticket: String? = "") {
        launch {
            val params = mapOf(
                "action" to "authorizeWithRegister",
                "appid" to ApiConfig.clientPort,
                "mobile" to phone,
                "ticket" to ticket.orEmpty()
            )
            //1、ticket校验、2、发送验证码
            val response = viewModel.getVerificationCode(params)
            // Only code 0 starts the countdown; on any other code or a null response the timer
            // stays enabled and the message is shown.
            if (response?.code == 0) {
                startCountdown()
            } else {
                showToast(response?.msg)
            }
        }
    }

    private fun bindPhone(){
        // Sends the new phone, the number from sendNewCode, the typed code and the current token
        // in one request body.
        launchAndCollect(
            requestBlock = {
                viewModel.sendVerifyCode(
                        mapOf("new_phone" to phone,
                        "number" to number,
                        "code" to binding.vetVerificationCode.text.toString(),
                        "token" to token
                ).toRequestBody()
                )
            },
            listenerBuilder = {
                onSuccess = {
                    if (mode == 1) {
                        showToast("已绑定更换手机号")
                        ActivityLauncher.launch(this@VerificationCodeActivity, LoginActivity::class.java)

                    } else if (mode == 3) {
                        // Mode 3 logs the user out locally, posts false on "login_state" and true
                        // on "to_login" so collectors of those buses react, then opens home.
                        showToast("已成功更换手机号")
                        UserSession.logout()
                        FlowEventBus.obtainEventBus<Boolean>("login_state").post(lifecycleScope, false)
                        FlowEventBus.obtainEventBus<Boolean>("to_login").post(lifecycleScope, true)
                        ActivityLauncher.openHome(this@VerificationCodeActivity)
                    }
                }
                onFailed = {_,msg,_ ->
                    showToast(msg)
                }
            }
        )
    }

    //用微信 code 和 token 绑定新微信
    private fun bindWechat(){
        // Runs after getCasToken in mode 4; on success it posts "setting_update" so settings
        // screens refresh, shows the returned text, and closes this screen.
        launchAndCollect(
            requestBlock = {
                viewModel.refreshToken(
                     mapOf(
                        "code" to wxCode,
                        "token" to token
                    ).toRequestBody()
                )
            },
            listenerBuilder = {
                onSuccess = {
                    FlowEventBus.obtainEventBus<Boolean>("setting_update").post(lifecycleScope, true)
                    showToast(it)
                    finish()
                }
                onFailed = {_,msg,_ ->
                    showToast(msg)
                }
            }
        )
    }

    private fun bindWechatAndLogin(){
        // Runs after getCasToken in mode 1, logging in with the WeChat value, the new token and
        // the app channel id.
        launchAndCollect(
            requestBlock = {
                viewModel.login(mapOf("unionid" to wxCode,
                    "token" to token,
                    "channel_id" to AppSettings.getChannelId()).toRequestBody())
            },
            listenerBuilder = {
                onSuccess = {
                    launch {
                        // Home opens only after saving returns, because both steps run in order in
                        // the same coroutine.
                        DataStoreHelper.saveUserData(it)
                        ActivityLauncher.openHome(this@VerificationCodeActivity)
                    }
                }
                onFailed = {_,msg,_ ->
                    showToast(msg)
                }
            }
        )
    }

    private fun startCountdown() {
        // Runs for 60 seconds: onStart disables and greys the resend text, each tick shows the
        // seconds remaining, and onFinish restores the colour, label and click.
        this.lifecycleScope.countDownCoroutines(
            60,
            onTick = { second ->
                binding.tvVerificationCodeTimer.text = "${second}s后重发"
            },
            onStart = {
                binding.tvVerificationCodeTimer.isEnabled = false
                binding.tvVerificationCodeTimer.setTextColor(ContextCompat.getColor(this, R.color.color_c0c3c5))
            },
            onFinish = {
                binding.tvVerificationCodeTimer.isEnabled = true
                binding.tvVerificationCodeTimer.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
                binding.tvVerificationCodeTimer.text = resources.getString(R.string.get_verification_code)
            }
        )
    }

    private fun getCasToken(){
        launch {
            // grant_type "code" exchanges the typed SMS code for a token for this phone.
            val params = mutableMapOf(
                "appid" to ApiConfig.clientPort,
                "mobile" to phone,
                "code" to binding.vetVerificationCode.text.toString(),
                "grant_type" to "code",
                "device" to "Android"
            )
            val response = viewModel.authorize(params)
            // A null response and a response without data are both reported as a wrong code, and
            // the flow stops there.
            if (response?.data == null) {
                showToast("验证码错误")
                return@launch
            }
            token = response.data.token
            when(mode){
                1 ->{ //绑定微信后自动登录
                    bindWechatAndLogin()
                }
                4 -> { //绑定新微信
                    bindWechat()
                }
                else ->{
                    // Mode 2 and any other unmatched mode continue in InputPhoneActivity with type
                    // 2 and the new token.
                    ActivityLauncher.launch(
                        this@VerificationCodeActivity,
                        InputPhoneActivity::class.java,
                        false,
                        Bundle().apply {
                            putInt("type", 2)
                            putString("token", token)
                        }
                    )
                }
            }
        }
    }
}
