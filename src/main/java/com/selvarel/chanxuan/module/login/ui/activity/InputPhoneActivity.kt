/*
 * Lets the user enter a phone number and routes it to VerificationCodeActivity, with the route
 * depending on the "type" extra: 0 goes straight to captcha, while 1 (bind) and 2 (change) first
 * ask the server about the number. initData fetches config that picks the captcha style and may
 * turn captcha off, writing both into AppConfig and into this screen's flags. A captcha dialog
 * returns its ticket through captchaCallback into openVerificationWithTicket. The screen closes
 * itself when a true "login_state" event arrives.
 */
package com.selvarel.chanxuan.module.login.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityInputPhoneBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.AppConfig
import com.selvarel.chanxuan.module.login.ui.dialog.captcha.H5CaptchaDialog
import com.selvarel.chanxuan.module.login.ui.dialog.captcha.SlidingCaptchaDialog
import com.selvarel.chanxuan.module.login.vm.LoginViewModel
import com.selvarel.chanxuan.utils.hideKeyboard
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody

class InputPhoneActivity : BaseActivity<ActivityInputPhoneBinding>(ActivityInputPhoneBinding::inflate) {

    private val viewModel: LoginViewModel by viewModels()

    @JvmField
    var loginType = 0  // 1：绑定手机号  2：更换手机号

    @JvmField
    var skipCaptcha = false

    @JvmField
    var token = ""

    @JvmField
    var wxCode = ""

    @JvmField
    var useSlidingCaptcha = true  // true 使用滑动验证码，false 使用 H5 验证码

    override fun initAction() {
        binding.ivInputPhoneBack.setOnClickListener {
            finish()
        }

        binding.tvInputPhoneNext.setOnClickListener {
            // Type 0 skips the phone status check and goes directly to captcha.
            if (loginType == 0) {
                showCaptchaDialog()
            } else {
                checkPhone()
            }
        }
    }

    override fun initData() {
        launch {
            // Runs asynchronously, so a tap on Next before the response arrives still uses the
            // default flags.
            viewModel.getCasConfig()?.let { response ->
                if (response.code == 0) {
                    // 判断验证码类型
                    AppConfig.nativeCaptcha = response.data.captcha_app_type == "native"
                    useSlidingCaptcha = AppConfig.nativeCaptcha
                    // 验证码开关
                    AppConfig.captchaDisabled = response.data.captcha_disable
                    skipCaptcha = AppConfig.captchaDisabled

                }
            }
        }
    }

    override fun initObserver() {
        // 输入框内容变化监听
        binding.etInputPhonePhone.inputAfterListener = {
            // 初始化下一步按钮
            binding.tvInputPhoneNext.isEnabled = binding.etInputPhonePhone.checkPhone(false)
        }

        // 登录成功监听
        FlowEventBus.obtainEventBus<Boolean>("login_state")
            .register(this) { loginState ->
                if(loginState){
                    finish()
                }
            }
    }

    override fun initView() {
        // Missing extras give type 0 and empty token and wx_code.
        loginType = intent.extras?.getInt("type") ?: 0
        token = intent.extras?.getString("token") ?: ""
        wxCode = intent.extras?.getString("wx_code") ?: ""
        if (loginType == 1) {  // 绑定手机号
            binding.tvInputPhoneTitle.text = "绑定手机号"
            binding.tvInputPhoneTitleTip.text = "绑定成功后，可通过手机号进行登录"
        } else if (loginType == 2) {  // 更换手机号
            binding.tvInputPhoneTitle.text = "更换手机号"
            binding.tvInputPhoneTitleTip.text = "更换成功后，可以使用新手机号登录账号"
            binding.tvInputPhoneNext.text = "确定更换"
        }
    }

    /**
     * 检测当前手机号
     */
    fun checkPhone() {
        launchAndCollect(
            {
                val params: Map<String, Any> = mapOf(Pair("phone", binding.etInputPhonePhone.getText()))
                viewModel.checkPhoneStatus(params.toRequestBody())
            },
            {
                onSuccess = { phoneStatusBean ->
                    if (loginType == 1) {  // 绑定手机号
                        // A null status bean is treated as unregistered, so the flow continues to
                        // captcha.
                        if (phoneStatusBean?.registration != true) {  // 未注册
                            showCaptchaDialog()
                        } else {
                            // A registered number may be bound only if it has no WeChat binding
                            // yet.
                            if (phoneStatusBean.bind_wechat) {  // 已绑定微信
                                showToast("该手机号已绑定微信，请更换手机号")
                            } else {  // 未绑定微信
                                showCaptchaDialog()
                            }
                        }
                    } else if (loginType == 2) {  // 更换手机号
                        // For a change of number, a registered number is rejected; otherwise
                        // captcha is skipped entirely.
                        if (phoneStatusBean?.registration == true) {
                            showToast("该手机号已注册，请更换其他手机号")
                        } else {
                            gotoVerificationCode()
                        }
                    }
                }
                // Request failures only show the server message and leave the user on this screen.
                onFailed = { _, msg, _ -> showToast(msg) }
            }
        )
    }


    @JvmField
    val captchaCallback: (String?) -> Unit = { ticket ->
        openVerificationWithTicket(ticket)
    }

    fun showCaptchaDialog() {
        if (skipCaptcha) {
            openVerificationWithTicket()
        } else {
            if (useSlidingCaptcha) {
                SlidingCaptchaDialog().apply {
                    ticketCallback = captchaCallback
                }.show(supportFragmentManager, "captcha")
            } else {
                H5CaptchaDialog().apply {
                    ticketCallback = captchaCallback
                }.show(supportFragmentManager, "captcha")
            }

        }
    }


    fun gotoVerificationCode() {
        hideKeyboard(this, binding.etInputPhonePhone)
        ActivityLauncher.launch(
            this,
            VerificationCodeActivity::class.java,
            false,
            bundle = Bundle().apply {
                // Always type 3 whatever loginType is, and no ticket or wx_code is sent on this
                // path.
                putInt("type", 3)
                putString("phone", binding.etInputPhonePhone.getText())
                putString("token", token)
            }
        )
    }

    /**
     * The empty default covers the path where captcha is skipped.
     */
    fun openVerificationWithTicket(ticket: String? = "") {
        hideKeyboard(this, binding.etInputPhonePhone)
        ActivityLauncher.launch(
            this,
            VerificationCodeActivity::class.java,
            false,
            bundle = Bundle().apply {
                // Forwards the original loginType (0, 1 or 2) along with the captcha ticket and
                // the WeChat code.
                putInt("type", loginType)
                putString("phone", binding.etInputPhonePhone.getText())
                putString("ticket", ticket)
                putString("token", token)
                putString("wx_code", wxCode)
            }
        )
    }
}
