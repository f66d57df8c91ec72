/*
 * Lets a logged-in user change their password, or start a verification-code flow from the
 * tvEditForgetPwd view after a captcha. Each edit in the three input fields re-evaluates whether
 * submit is enabled. Submit rechecks the fields, requires the new and confirmation entries to
 * match, and sends both passwords through AccountViewModel. On success the session is cleared, a
 * false login_state event is posted and the login screen is opened.
 */
package com.selvarel.chanxuan.module.mine.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityEditPwdBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.AppConfig
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.login.ui.activity.LoginActivity
import com.selvarel.chanxuan.module.login.ui.activity.VerificationCodeActivity
import com.selvarel.chanxuan.module.login.ui.dialog.captcha.H5CaptchaDialog
import com.selvarel.chanxuan.module.login.ui.dialog.captcha.SlidingCaptchaDialog
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.utils.Md5Utils
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.network.ResultBuilder
import com.google.gson.JsonObject

//修改密码
class EditPwdActivity : BaseActivity<ActivityEditPwdBinding>(ActivityEditPwdBinding::inflate) {
    private val viewModelLazy: AccountViewModel by viewModels()

    override fun initData() {

    }

    override fun initView() {
        binding.ivEditPwdBack.setOnClickListener(::onBackClick)
        binding.tvEditPwd.setOnClickListener(::onSubmitClick)

        // Each field calls updateSubmitButton on every edit, so the button state always follows
        // the latest text in all three fields.
        binding.etEditPwdInput1.inputAfterListener = ::onOldPwdInput
        binding.etEditPwdInput2.inputAfterListener = ::onNewPwdInput
        binding.etEditPwdInput3.inputAfterListener = ::onConfirmPwdInput

        binding.tvEditForgetPwd.setOnClickListener(::onCaptchaClick)
    }

    override fun initAction() {

    }

    override fun initObserver() {
        // A false value closes this screen, including the false that onPasswordChanged posts
        // itself.
        FlowEventBus.obtainEventBus<Boolean>("login_state").register(this) {
            onLoginStateChanged(it)
        }
    }

    private fun submit() {
        // Fields are checked in order with the true flag, and the first failure ends submit, so
        // later fields are not checked; updateSubmitButton runs the same checks with false.
        if (!binding.etEditPwdInput1.checkPassword(true)) {
            return
        }

        if (!binding.etEditPwdInput2.checkPassword(true)) {
            return
        }

        if (!binding.etEditPwdInput3.checkPassword(true)) {
            return
        }

        // Runs only after all three fields pass; for example, new "abc123" and confirmation
        // "abc124" show the mismatch toast and no request is sent.
        if (binding.etEditPwdInput2.getText() != binding.etEditPwdInput3.getText()) {
            showToast("两次输入的密码不一致，请重新输入")
            return
        }

        // The first block puts both passwords through Md5Utils.getMd5 before placing them in the
        // body under old_password and new_password. The second block receives the ResultBuilder as
        // this and hands it to collectResult.
        launchAndCollect({
            val oldPwd = Md5Utils.getMd5(binding.etEditPwdInput1.getText())
            val newPwd = Md5Utils.getMd5(binding.etEditPwdInput2.getText())
            viewModelLazy.resetPassword(mapOf("old_password" to oldPwd, "new_password" to newPwd).toRequestBody())
        }) {
            collectResult(this)
        }
    }

    /**
     * Only assigns the handlers; the toast and navigation happen later, when the builder invokes
     * them.
     */
    private fun collectResult(resultBuilder: ResultBuilder<String>) {
        resultBuilder.onSuccess = ::onPasswordChanged
        resultBuilder.onFailed = ::onPasswordError
    }

    /**
     * finish() only schedules this activity's teardown, so the LoginActivity launch after it still
     * runs.
     */
    private fun onPasswordChanged(it: String) {
        showToast(it)
        UserSession.logout()
        FlowEventBus.obtainEventBus<Boolean>("login_state").post(lifecycleScope, false)
        finish()
        // 这里继续处理跳转到登录页面
        ActivityLauncher.launch(this, LoginActivity::class.java)
    }

    private fun onPasswordError(code: Int?, msg: String?, jsonObj: JsonObject?) {
        showToast(msg)
    }

    /**
     * 人机验证通过回调
     */
    private fun onCaptchaPassed(ticket: String) {
        openVerificationCode(ticket)
    }

    private fun showCaptcha() {
        // With the captcha disabled, the user skips it and gets an empty ticket. Otherwise
        // AppConfig.isNativeCaptcha picks which dialog is shown, and both report back through
        // captchaCallback.
        if (AppConfig.isCaptchaDisabled()) {
            openVerificationCode()
        } else {
            if (AppConfig.isNativeCaptcha()) {
                val dialog = SlidingCaptchaDialog()
                dialog.ticketCallback = captchaCallback
                dialog.show(supportFragmentManager, "captcha")
            } else {
                val dialog = H5CaptchaDialog()
                dialog.ticketCallback = captchaCallback
                dialog.show(supportFragmentManager, "captcha")
            }
        }
    }

    /**
     * The ticket is empty when the captcha is disabled. The bundle carries type 0 and
     * UserSession.mobile, and the launch passes checkLogin = false.
     */
    private fun openVerificationCode(ticket: String = "") {
        val bundle = Bundle()
        bundle.putInt("type", 0)
        bundle.putString("phone", UserSession.mobile)
        bundle.putString("ticket", ticket)
        ActivityLauncher.launch(
            this,
            VerificationCodeActivity::class.java,
            checkLogin = false,
            bundle = bundle
        )
    }

    /**
     * Both captcha dialogs use this callback; a null ticket becomes an empty string before
     * onCaptchaPassed.
     */
    private val captchaCallback: (String?) -> Unit = {
        onCaptchaPassed(it.orEmpty())
    }


    private fun onBackClick(view: View) {
        this.finish()
    }

    private fun onSubmitClick(view: View) {
        submit()
    }

    private fun onOldPwdInput(it: String) {
        updateSubmitButton()
    }

    private fun onNewPwdInput(it: String) {
        updateSubmitButton()
    }

    private fun onConfirmPwdInput(it: String) {
        updateSubmitButton()
    }

    private fun onCaptchaClick(view: View) {
        showCaptcha()
    }

    private fun onLoginStateChanged(isLogin: Boolean) {
        if (!isLogin) {
            this.finish()
        }
    }

    /**
     * A single failing field keeps the button disabled.
     */
    private fun updateSubmitButton() {
        binding.tvEditPwd.isEnabled =
            binding.etEditPwdInput1.checkPassword(false) && binding.etEditPwdInput2.checkPassword(false) && binding.etEditPwdInput3.checkPassword(false)
    }
}
