/*
 * Login screen that signs a user in by phone number with either an SMS code or a password, or
 * through WeChat authorization. Clicks wired in initAction lead to the handlers below, and two
 * flags, passwordLogin and agreedToProtocol, decide which fields, checks and request keys apply.
 * Sending a code first passes the phone and agreement checks, then a captcha step whose ticket
 * feeds sendCode, which starts a 60-second resend countdown. Phone login is two requests:
 * authorize returns a token, and loginByCode exchanges it for user data. Both login paths save
 * that data, emit true on the "login_state" bus and finish the activity.
 */
package com.selvarel.chanxuan.module.login.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.databinding.ActivityLoginBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.AppConfig
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.login.ui.dialog.LoginFailedDialog
import com.selvarel.chanxuan.module.login.ui.dialog.captcha.H5CaptchaDialog
import com.selvarel.chanxuan.module.login.ui.dialog.captcha.SlidingCaptchaDialog
import com.selvarel.chanxuan.module.login.vm.LoginViewModel
import com.selvarel.chanxuan.module.web.ui.CommonWebActivity
import com.selvarel.chanxuan.net.response.LoginResponse
import com.selvarel.chanxuan.utils.Md5Utils
import com.selvarel.chanxuan.utils.countDownCoroutines
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.MyEditView
import com.google.gson.GsonBuilder
import com.google.gson.LongSerializationPolicy
import com.selvarel.chanxuan.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import app.api.ApiConfig
import app.config.AppSettings
import java.util.UUID

/**
 * 登录页
 */
class LoginActivity : BaseActivity<ActivityLoginBinding>(ActivityLoginBinding::inflate) {

    /**
     * Obtained through the viewModels delegate; every network call here (getVerificationCode,
     * authorize, loginByCode, getUserInfo) goes through it.
     */
    private val viewModel by viewModels<LoginViewModel>()

    /**
     * 是否密码登录
     */
    private var passwordLogin = false

    /**
     * 是否同意协议
     */
    private var agreedToProtocol = false

    /**
     * 错误弹窗（懒加载）
     */
    private val loginFailedDialog by lazy { LoginFailedDialog(this) }

    /**
     * 初始化视图
     */
    override fun initView() {

    }

    /**
     * 绑定事件监听
     */
    override fun initData() {
    }

    /**
     * 绑定事件监听
     */
    override fun initAction() {
        // Read once into a local so every click lambda captures the same binding, which is passed
        // on to the handlers that need it.
        val binding = this.binding
        binding.verificationCodeText.setOnClickListener { onSendCodeClick(binding, it) }
        // The forgot-password text leads to the same InputPhoneActivity flow as registration (type
        // 0), and it is visible only in password mode.
        binding.forgetPasswordText.setOnClickListener { onRegisterClick(it) }
        binding.loginButton.setOnClickListener { onLoginClick(binding, it) }
        binding.changeLoginText.setOnClickListener { onSwitchLoginModeClick(it) }
        binding.selectedIcon.setOnClickListener { onAgreementToggleClick(binding, it) }
        binding.userAgreementText.setOnClickListener { onServiceAgreementClick(it) }
        binding.privacyPolicyText.setOnClickListener { onPrivacyPolicyClick(it) }
        binding.wechatIcon.setOnClickListener { onWechatLoginClick(it) }
    }

    /**
     * 观察数据
     */
    override fun initObserver() {
        // Any edit in either field recomputes whether the login button is enabled, so the button
        // follows the current mode's validation.
        binding.phoneEdit.inputAfterListener = {
            onPhoneInputChanged(it)
        }

        binding.codeEdit.inputAfterListener = {
            onPasswordInputChanged(it)
        }

        // Delivers the WeChat authorization result; onWxAuthResult drops null values and passes
        // the rest to wechatLogin.
        FlowEventBus.obtainEventBus<String?>("wx_auth").register(this) {
            onWxAuthResult(it)
        }
        // login() and wechatLogin() emit true on this same bus just before finishing.
        FlowEventBus.obtainEventBus<Boolean>("login_state").register(this) {
            onLoginStateChanged(it)
        }
    }

    /**
     * 释放资源
     */
    fun releaseResources() {
    }

    fun toggleLoginMode() {
        // The input is cleared on every switch, so a typed code is never kept as a password, or
        // the other way round.
        passwordLogin = !passwordLogin
        val binding = this.binding
        binding.codeEdit.clearInput()

        // Password mode hides the send-code button and the privacy layout and shows
        // forgot-password. Code mode reverses this, and the switch text always names the other
        // mode.
        if (passwordLogin) {
            // 密码登录
            binding.codeEdit.setInputType(MyEditView.TYPE_PASSWORD)
            binding.codeEdit.setHint(R.string.please_enter_password)
            binding.verificationCodeText.visibility = View.GONE
            binding.privacyLayout.visibility = View.GONE
            binding.forgetPasswordText.visibility = View.VISIBLE
            binding.changeLoginText.text = resources.getString(R.string.phone_verification_code_login)
        } else {
            // 验证码登录
            binding.codeEdit.setInputType(MyEditView.TYPE_CODE)
            binding.codeEdit.setHint(R.string.please_enter_verification_code)
            binding.verificationCodeText.visibility = View.VISIBLE
            binding.privacyLayout.visibility = View.VISIBLE
            binding.forgetPasswordText.visibility = View.GONE
            binding.changeLoginText.text = resources.getString(R.string.password_login)
        }
    }

    /**
     * 查看用户服务协议
     */
    private fun onServiceAgreementClick(view: View) {
        // The agreement page is loaded in CommonWebActivity from ApiConfig.h5BaseUrl plus a fixed
        // path; the privacy handler below differs only in the path.
        ActivityLauncher.openWebDetail(
            this,
            CommonWebActivity::class.java,
            "${ApiConfig.h5BaseUrl}/privacy-word/service"
        )
    }

    /**
     * 查看隐私协议
     */
    private fun onPrivacyPolicyClick(view: View) {
        ActivityLauncher.openWebDetail(
            this,
            CommonWebActivity::class.java,
            "${ApiConfig.h5BaseUrl}/privacy-word/policy"
        )
    }

    /**
     * 微信登录
     */
    private fun onWechatLoginClick(view: View) {
        // WeChat login needs the agreement box ticked, the same rule the send-code and login
        // handlers enforce.
        if (agreedToProtocol) {
            //微信登录
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            // Each request gets a new random UUID as its state, which is also written to
            // WXEntryActivity.authState before the request is sent.
            req.state = UUID.randomUUID().toString().also { WXEntryActivity.authState = it }
            // If getWxApi() returns null, the safe call skips sending and the user sees no
            // message.
            App.instance.getWxApi()?.sendReq(req)
        } else {
            showToast("请先阅读并勾选页面底部协议")
        }
    }

    /**
     * 手机号发生变化
     */
    private fun onPhoneInputChanged(text: String) {
        // The entered text is not used; only the button state is recomputed.
        updateLoginButtonState()
    }

    /**
     * 密码发生变化
     */
    private fun onPasswordInputChanged(text: String) {
        updateLoginButtonState()
    }

    /**
     * 微信授权返回了（回调过来）
     */
    private fun onWxAuthResult(it: String?) {
        // Only a non-null result starts the WeChat login request.
        it?.let {
            wechatLogin(it)
        }
    }

    /**
     * 登录状态
     */
    private fun onLoginStateChanged(it: Boolean) {
    }

    /**
     *  发送验证码
     */
    @SuppressLint("SetTextI18n")
    private fun sendCode(ticket: String? = "") {
        // The ticket key is always present. When the captcha is disabled the default is used, and
        // a null ticket is turned into the same default.
        launch {
            val params = mapOf(
                "action" to "authorizeWithRegister",
                "appid" to ApiConfig.clientPort,
                "mobile" to binding.phoneEdit.getText(),
                "ticket" to (ticket ?: ""),
            )

            // A null response fails the code == 0 test as well, so it falls to the toast branch.
            val response = viewModel.getVerificationCode(params)
            // The countdown disables the button and greys it in onStart, shows "Ns后重发" on each
            // tick from total = 60, and restores the colour, text and clickability in onFinish.
            if (response?.code == 0) {
                // 开始倒计时
                this.lifecycleScope.countDownCoroutines(
                    total = 60,
                    onTick = {
                        binding.verificationCodeText.text = "${it}s后重发"
                    },
                    onStart = {
                        binding.verificationCodeText.isEnabled = false
                        binding.verificationCodeText.setTextColor(
                            ContextCompat.getColor(
                                this@LoginActivity,
                                R.color.color_c0c3c5
                            )
                        )
                    },
                    onFinish = {
                        binding.verificationCodeText.isEnabled = true
                        binding.verificationCodeText.setTextColor(
                            ContextCompat.getColor(
                                this@LoginActivity,
                                R.color.colorPrimary
                            )
                        )
                        binding.verificationCodeText.text = resources.getString(R.string.get_verification_code)
                    }
                )
            } else {
                // This covers both a non-zero code and a null response, in which case msg is null.
                showToast(response?.msg)
            }
        }
    }

    /**
     * 人机验证弹窗回调（收到 ticket）
     */
    private val onCaptchaCodeReceived: (String?) -> Unit = {
        sendCode(it)
    }

    /**
     * There are three outcomes: captcha disabled sends the code at once, native mode shows the
     * sliding dialog, and otherwise the H5 dialog is shown. Both dialogs report their ticket
     * through onCaptchaCodeReceived.
     */
    private fun showCaptchaDialog() {
        if (AppConfig.isCaptchaDisabled()) {
            sendCode()
        } else {
            if (AppConfig.isNativeCaptcha()) {
                // 显示滑动验证码
                val dialog = SlidingCaptchaDialog()
                dialog.ticketCallback = onCaptchaCodeReceived
                // Both dialog types use the same fragment tag "captcha".
                dialog.show(supportFragmentManager, "captcha")
            } else {
                // H5 验证码弹窗
                val dialog = H5CaptchaDialog()
                dialog.ticketCallback = onCaptchaCodeReceived
                dialog.show(supportFragmentManager, "captcha")
            }
        }
    }

    private fun onSwitchLoginModeClick(view: View) {
        toggleLoginMode()
    }

    private fun onSendCodeClick(binding: ActivityLoginBinding, view: View) {
        // 检测手机号码
        if (!binding.phoneEdit.checkPhone(true)) {
            // The phone is checked before the agreement, so an invalid number returns early and
            // the agreement toast is not shown.
            return
        }
        if (!agreedToProtocol) {
            showToast("请先阅读并勾选页面底部协议")
            return
        }
        // 展示人机验证弹窗
        showCaptchaDialog()
    }

    private fun onRegisterClick(view: View) {
        val bundle = Bundle()
        // Type 0 marks this path. The unbound-WeChat path in wechatLogin opens the same screen
        // with type 1 and a wx_code.
        bundle.putInt("type", 0)
        ActivityLauncher.launch(this, InputPhoneActivity::class.java, false, bundle)
    }

    /**
     * 登录按钮更新
     */
    fun updateLoginButtonState() {
        // The button is enabled only when the phone field is non-empty and the second field passes
        // the validator for the current mode.
        if (passwordLogin) {
            binding.loginButton.isEnabled = !binding.phoneEdit.isTextEmpty() && binding.codeEdit.checkPassword()
        } else {
            binding.loginButton.isEnabled = !binding.phoneEdit.isTextEmpty() && binding.codeEdit.checkCode()
        }
    }

    private fun onLoginClick(binding: ActivityLoginBinding, view: View) {
        // 检测手机号码
        if (!binding.phoneEdit.checkPhone(true)) {
            return
        }

        // Code mode calls checkCode(true), while password mode calls checkPassword() with no
        // argument. Either failing stops the login before the agreement check.
        val check = if (passwordLogin) {
            // 密码登录
            binding.codeEdit.checkPassword()
        } else {
            // 验证码登录
            binding.codeEdit.checkCode(true)
        }

        // 检测验证码/密码
        if (!check) {
            return
        }
        // 检测是否同意协议
        if (!agreedToProtocol) {
            showToast("请先阅读并勾选页面底部协议")
            return
        }
        // 登录
        login()
    }

    private fun onAgreementToggleClick(binding: ActivityLoginBinding, view: View) {
        // The checkbox icon is switched together with the flag, so the picture always matches
        // agreedToProtocol.
        agreedToProtocol = !agreedToProtocol
        if (agreedToProtocol) {
            binding.selectedIcon.setImageResource(R.drawable.ic_selected)
        } else {
            binding.selectedIcon.setImageResource(R.drawable.ic_no_selected)
        }
    }

    /**
     * 登录/注册 操作
     */
    fun login() {
        launch {
            val mobile = binding.phoneEdit.getText()

            // The map is mutable so the mode-specific credential and grant_type can be added.
            val params = mutableMapOf(
                "appid" to ApiConfig.clientPort,
                "mobile" to mobile,
                "device" to "Android",
            )
            if (passwordLogin) {
                // 密码登录
                params["password"] = Md5Utils.md5(binding.codeEdit.getText())
                params["grant_type"] = "password"
            } else {
                // 验证码登录
                params["code"] = binding.codeEdit.getText()
                params["grant_type"] = "code"
            }

            // A null response ends the login with no message. A response without data shows its
            // msg.
            val authorize = viewModel.authorize(params) ?: return@launch
            if (authorize.data == null) {
                showToast(authorize.msg)
                return@launch
            }

            // Second step: the token from authorize and the channel id are sent as a request body
            // to loginByCode.
            val string = mapOf(
                "token" to authorize.data.token,
                "channel_id" to AppSettings.channelId,
            ).toRequestBody()
            val apiResponse = viewModel.loginByCode(string)
            //errCode 40006验证
            if(apiResponse.errCode == 40006){
                // The image URL is read from extraData when present and may be null. The dialog
                // gets it together with errMsg.
                val url = apiResponse.extraData?.get("image")?.asString
                loginFailedDialog.showFailure(apiResponse.errMsg,url)
                loginFailedDialog.show()
                return@launch
            }
            // Missing data ends the coroutine with no toast and the screen stays open.
            val data = apiResponse.data ?: return@launch

            // Order on success: report the sign-in, save the user data, emit on "login_state",
            // finish, then show the toast.
            EventReport.signIn("phone", data.mobile)
            DataStoreHelper.saveUserData(data)
            // 通知
            FlowEventBus.obtainEventBus<Boolean>("login_state").emit(true)
            finish()
            showToast("登录成功")
        }
    }

    /**
     * 微信登录/注册
     */
    fun wechatLogin(code: String) {
        launch {
            // The WeChat code and the channel id go to getUserInfo in one body. The WeChat path
            // does not call authorize.
            val string = mapOf("code" to code, "channel_id" to AppSettings.channelId)
                .toRequestBody()
            // The result is a raw JSON object, and a null result ends the coroutine silently.
            val obj = viewModel.getUserInfo(string) ?: return@launch
            // Success is read from "code", while the failure branches read "errCode". Any other
            // combination falls through with no visible feedback.
            if (obj["code"]?.asInt == 0) {
                val dataObj = obj["data"]
                // The "data" element is written back to JSON text with a Gson set to
                // LongSerializationPolicy.STRING, then parsed into LoginResponse.
                val builder = GsonBuilder()
                builder.setLongSerializationPolicy(LongSerializationPolicy.STRING)
                val gson = builder.create()
                val data = gson.fromJson(gson.toJson(dataObj), LoginResponse::class.java)

                // Unlike the phone path, no EventReport.signIn call is made here before saving.
                DataStoreHelper.saveUserData(data)
                // 通知
                FlowEventBus.obtainEventBus<Boolean>("login_state").emit(true)
                finish()
                showToast("登录成功")
            }else if(obj["errCode"]?.asInt == 40006){
                //errCode 40006验证
                val extraData = obj.getAsJsonObject("extraData")
                // The image URL and message are taken from the raw object, mirroring the phone
                // path's dialog.
                val url = extraData["image"]?.asString
                val errMsg = obj["errMsg"]?.asString
                loginFailedDialog.showFailure(errMsg,url)
                loginFailedDialog.show()
            }else if(obj["errCode"]?.asInt == 50009){
                //未绑定，跳转输入手机号
                finish()
                val bundle = Bundle()
                bundle.putInt("type", 1)
                bundle.putString("wx_code", obj["data"]?.asString)
                ActivityLauncher.launch(this@LoginActivity, InputPhoneActivity::class.java, false, bundle)
            }
        }
    }
}
