/*
 * Runs the reset-password screen, which finishes a reset started with a verification code and
 * phone number passed in by the launching screen. Edits in the two password fields turn the submit
 * button on or off. Submitting validates both fields, exchanges the code for a token through the
 * view model, then sends the MD5-hashed password with that token. On success it logs the user out,
 * posts false on the "login_state" bus and opens the login screen. Because this screen also
 * listens on that bus, a false value closes it.
 */
package com.selvarel.chanxuan.module.login.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.api.ApiConfig
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.databinding.ActivityResetPwdBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.login.vm.LoginViewModel
import com.selvarel.chanxuan.utils.Md5Utils
import com.selvarel.chanxuan.utils.hideKeyboard
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody

/**
 * 重置密码页面
 */
class ResetPwdActivity : BaseActivity<ActivityResetPwdBinding>(ActivityResetPwdBinding::inflate) {
    private val viewModel: LoginViewModel by viewModels()

    /**
     * Verification code read from the intent extra "code" in initView; empty when the extra is
     * absent.
     */
    private var authCode=""

    /**
     * Phone number from the intent extra "phone"; sent as "mobile" when exchanging the code for a
     * token.
     */
    private var phone=""

    override fun initAction(){
        binding.ivResetPwdBack.setOnClickListener {
            onBackClick()
        }
        binding.tvResetPwdComplete.setOnClickListener {
            onSubmitClick()
        }
    }

    override fun initObserver() {
        binding.etResetPwdInput1.inputAfterListener = {
            onFirstInputChanged()
        }
        binding.etResetPwdInput2.inputAfterListener = {
            onSecondInputChanged()
        }

        // Registered with this activity, so any screen posting false here, this one included,
        // closes the reset screen.
        FlowEventBus.obtainEventBus<Boolean>("login_state").register(this){
            onLoginStateChanged(it)
        }
    }

    override fun initView(){
        authCode=intent.extras?.getString("code") ?: ""
        phone=intent.extras?.getString("phone") ?: ""
    }

    override fun initData() {

    }

    private fun onBackClick(){
        finish()
    }

    private fun onSubmitClick(){
        validateAndSubmit()
    }

    private fun onFirstInputChanged(){
        updateSubmitButton()
    }

    private fun onSecondInputChanged(){
        updateSubmitButton()
    }

    /**
     * Silent check (no toasts) run after every edit, so the button is enabled only when both
     * fields pass checkPassword.
     */
    fun updateSubmitButton(){
        val isInput1Valid=binding.etResetPwdInput1.checkPassword(showToast = false)
        // The && skips checking the second field once the first fails.
        val isComplete=isInput1Valid && binding.etResetPwdInput2.checkPassword(showToast = false)
        binding.tvResetPwdComplete.isEnabled=isComplete
    }

    private fun validateAndSubmit(){
        // On submit the same checks show toasts, and the first failing field stops the flow.
        if (!binding.etResetPwdInput1.checkPassword(showToast = true)) return
        if (!binding.etResetPwdInput2.checkPassword(showToast = true)) return

        // Both fields may pass on their own yet differ, for example "abc123" and "abc124", which
        // stops here.
        if (binding.etResetPwdInput1.getText() !=binding.etResetPwdInput2.getText()){
            showToast("两次输入的密码不一致，请重新输入")
            return
        }
        hideKeyboard(this,binding.etResetPwdInput2)
        forgetPassword()
    }

    fun forgetPassword(){
        launch {
            val params = mapOf(
                "code" to authCode,
                "appid" to ApiConfig.clientPort,
                "mobile" to phone,
                "device" to "Android",
                "grant_type" to "code"
            )
            // A null result ends the flow with no message; a response without data shows its msg
            // instead.
            val authorize = viewModel.authorize(params) ?: return@launch
            val authorizeData = authorize.data
            if (authorizeData == null) {
                showToast(authorize.msg)
                return@launch
            }
            // Only the hash of the first field is sent; the match check above makes the two fields
            // equal.
            val password=Md5Utils.encrypt(binding.etResetPwdInput1.getText())
            val forgetPwdRequest =
                mapOf("token" to authorizeData.token, "password" to password)
                    .toRequestBody()
            val logout=viewModel.resetPassword(forgetPwdRequest)
            // Only the exact data value "success" counts; any other value leaves the user on this
            // screen with no message.
            if (logout.data=="success"){
                showToast("重置密码成功")
                UserSession.logout()
                FlowEventBus.obtainEventBus<Boolean>("login_state").post(lifecycleScope, false)
                ActivityLauncher.launch(this@ResetPwdActivity, LoginActivity::class.java)
            }
        }
    }

    /**
     * Only a false value acts; true events are ignored.
     */
    private fun onLoginStateChanged(isLoggedIn:Boolean){
        if (!isLoggedIn) {
            finish()
        }
    }
}
