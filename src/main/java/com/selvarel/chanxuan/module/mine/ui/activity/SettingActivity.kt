/*
 * Runs the settings screen: it shows profile data from UserSession and sends each row's tap into
 * its own flow (password, phone change, WeChat binding, privacy, about, version check, logout and
 * identity verification). Account status is requested by refresh, at start and on every
 * "setting_update" event, and comes back through accountFlow, which is collected in initObserver.
 * Phone change and WeChat binding both go through showCaptchaDialog, whose ticket returns through
 * captchaCallback to startVerification. isWxLogin and wxCode are the shared state that decide
 * which verification type is launched. Face-verification data is fetched again on each onResume,
 * and a successful logout posts false on "login_state", which this screen also observes.
 */
package com.selvarel.chanxuan.module.mine.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.selvarel.chanxuan.App
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.collectIn
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivitySettingBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.AppConfig
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.home.ui.dialog.UpdateDialog
import com.selvarel.chanxuan.module.login.ui.activity.AboutActivity
import com.selvarel.chanxuan.module.login.ui.activity.VerificationCodeActivity
import com.selvarel.chanxuan.module.login.ui.dialog.captcha.H5CaptchaDialog
import com.selvarel.chanxuan.module.login.ui.dialog.captcha.SlidingCaptchaDialog
import com.selvarel.chanxuan.module.login.vm.LoginViewModel
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.mine.vm.ConfigViewModel
import com.selvarel.chanxuan.module.web.ui.CommonWebActivity
import com.selvarel.chanxuan.net.response.AccountResponse
import com.selvarel.chanxuan.net.response.VersionResponse
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.SlideSwitch
import com.selvarel.chanxuan.view.dialog.TipDialog
import com.selvarel.network.ResultBuilder
import com.google.gson.JsonObject
import com.selvarel.chanxuan.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import app.api.ApiConfig
import com.selvarel.chanxuan.utils.glide.loadAvatar
import java.util.UUID

//设置界面
class SettingActivity : BaseActivity<ActivitySettingBinding>(ActivitySettingBinding::inflate) {

    /**
     * Set only by handleAccountResponse; until that response arrives it stays false, so an early
     * tap on the password row opens SettingPwdActivity instead of the warning and EditPwdActivity.
     */
    private var hasPassword: Boolean = false
    /**
     * Read later by startVerification once the captcha returns, so it must be set before
     * showCaptchaDialog runs: true from onWxAuthCode, false from the phone-change confirm.
     */
    private var isWxLogin = false
    private val loginViewModel by viewModels<LoginViewModel>()
    private val accountViewModel by viewModels<AccountViewModel>()
    /**
     * Holds the code from the "wx_auth" event; it is put in the verification bundle only while
     * isWxLogin is true.
     */
    private var wxCode = ""
    private val configViewModel by viewModels<ConfigViewModel>()
    override fun initData() {
        // Only starts the request; the account result is applied by the accountFlow collector set
        // up in initObserver.
        refresh()
    }

    /**
     * One shared lambda so both captcha dialog types hand back the ticket the same way; a null
     * ticket becomes an empty string before reaching startVerification.
     */
    private val captchaCallback = { ticket: String? -> onCaptchaResult(this, ticket.orEmpty()) }

    override fun initObserver() {
        // bindAccountFlow sets only onSuccess, so a failed account request leaves the rows as they
        // were.
        accountViewModel.accountFlow.collectIn(this) {
            bindAccountFlow(this@SettingActivity, this)
        }
        // Fires for this screen's own logout as well, since handleLogoutSuccess posts false here;
        // only false finishes the activity.
        FlowEventBus.obtainEventBus<Boolean>("login_state")
            .register(this) { loggedIn ->
                onLoginStateChanged(this, loggedIn)
            }
        // Any posted value, true or false, triggers refresh.
        FlowEventBus.obtainEventBus<Boolean>("setting_update")
            .register(this) { updated ->
                onSettingUpdate(this, updated)
            }
        // Receives the WeChat code after the request made in onWechatBindClick; it then goes
        // through captcha into verification type 4.
        FlowEventBus.obtainEventBus<String>("wx_auth").register(this) {
            onWxAuthCode(this, it)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // These values are read once here; refresh later updates only the password and WeChat
        // rows.
        binding.ivSettingHeadPortrait.loadAvatar(UserSession.avatar, true)
        binding.tvSettingNickname.text = UserSession.nickname
        binding.cilSettingChangePhoneNumber.setRightText(UserSession.phone)
        // A fixed string, not read from the package info.
        binding.cilSettingCheckingVersion.setRightText("v3.5.1")
        // Uses the same AppConfig flag that handleConfigError restores the switch to on failure.
        binding.switchSettingNotice.setState(AppConfig.isAutoCosRatio())
        // Stored only on the device; toggling it sends no request.
        binding.switchSettingAmount.setState(DataStoreHelper.readBooleanData("is_show_amount"))
    }

    override fun initAction() {
        binding.run {

            tvSettingLogout.setOnClickListener { onLogoutClick(this@SettingActivity, it) }

            cilSettingAboutUs.setOnClickListener { onAboutClick(this@SettingActivity, it) }

            cilSettingCheckingVersion.setOnClickListener { onUpdateClick(this@SettingActivity, it) }

            cilSettingLoginPwd.setOnClickListener { onPasswordClick(this@SettingActivity, it) }

            cilSettingChangePhoneNumber.setOnClickListener { onPhoneChangeClick(this@SettingActivity, it) }

            cilSettingWxBinding.setOnClickListener { onWechatBindClick(it) }

            cilSettingPrivacyManage.setOnClickListener { onPrivacyClick(this@SettingActivity, it) }

            // The switch moves before the server answers: open sends status 2, close sends 1, and
            // a failure moves it back.
            switchSettingNotice.setSlideListener(object : SlideSwitch.SlideListener {
                override fun open() {
                    setConfig(2)
                }

                override fun close() {
                    setConfig(1)
                }
            })

            switchSettingAmount.setSlideListener(object : SlideSwitch.SlideListener {
                override fun open() {
                    // Saved first, then broadcast on "is_show_amount" so listeners get the new
                    // value without reading storage.
                    DataStoreHelper.saveSyncBooleanData("is_show_amount", true)
                    FlowEventBus.obtainEventBus<Boolean>("is_show_amount").post(lifecycleScope, true)
                }

                override fun close() {
                    DataStoreHelper.saveSyncBooleanData("is_show_amount", false)
                    FlowEventBus.obtainEventBus<Boolean>("is_show_amount").post(lifecycleScope, false)
                }

            })
            cilSettingVerify.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // Blocks repeat taps; whichever branch runs, the row becomes clickable again
                    // 500 ms later.
                    cilSettingVerify.isClickable = false
                    // A non-empty openId, filled by handleUserInfo, opens VerifyActivity;
                    // otherwise the face-recognition page under h5AppBaseUrl opens in
                    // CommonWebActivity.
                    if (UserSession.openId.length > 0) {
                        ActivityLauncher.launch(
                            this@SettingActivity,
                            VerifyActivity::class.java,
                            true
                        )
                    } else {
                        val baseUrl = ApiConfig.h5AppBaseUrl
                        ActivityLauncher.openWebDetail(
                            this@SettingActivity,
                            CommonWebActivity::class.java,
                            "$baseUrl/face-recognition?env=app"
                        )
                    }
                    cilSettingVerify.postDelayed({ cilSettingVerify.isClickable = true }, 500)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the verify row catches up after the user returns from the
        // face-recognition page.
        getUserFaceVerify()
    }

    fun getUserFaceVerify() {
        // The device-config result is routed to handleUserInfo, or to a toast on failure.
        launchAndCollect(
            requestBlock = { configViewModel.getDeviceConfig() },
            listenerBuilder = { bindFaceVerifyFlow(this@SettingActivity, this) })
    }

    private fun bindFaceVerifyFlow(
        activity: SettingActivity,
        p: ResultBuilder<JsonObject>,
    ) {
        p.onSuccess = { handleUserInfo(activity, it) }
        p.onFailed = ::showFaceVerifyError
    }

    private fun handleUserInfo(activity: SettingActivity, jsonObject: JsonObject) {
        // openId comes from "name" and idCardNumber from "id_card"; both are overwritten, but the
        // row text changes only when the name is non-empty, so an empty name leaves the previous
        // text shown.
        val asJsonObject = jsonObject.asJsonObject
        UserSession.openId = asJsonObject.get("name").asString
        UserSession.idCardNumber = asJsonObject.get("id_card").asString
        if (UserSession.openId.isNotEmpty()) {
            activity.binding.cilSettingVerify.setRightText(UserSession.openId)
        }
    }

    /**
     * Only shows the message; UserSession values stay as they were.
     */
    private fun showFaceVerifyError(code: Int?, msg: String?, it: JsonObject?) {
        showToast(msg)
    }

    private fun onUpdateClick(activity: SettingActivity, it: View) {
        // The version result goes to handleVersionResponse, and a failure only shows a toast.
        activity.launchAndCollect(
            requestBlock = { loginViewModel.checkVersion() },
            listenerBuilder = { bindVersionFlow(activity, this) }
        )
    }

    private fun bindVersionFlow(
        activity: SettingActivity,
        p: ResultBuilder<VersionResponse>
    ) {
        p.onSuccess = { handleVersionResponse(activity, p, it) }
        p.onFailed = ::showVersionError
    }

    private fun handleVersionResponse(
        activity: SettingActivity,
        p: ResultBuilder<VersionResponse>,
        it: VersionResponse
    ) {
        // When is_latest is false, the lazily created dialog receives latest_version_info and is
        // shown under the ResultBuilder's class name as its tag.
        if (it.is_latest) {
            showToast("当前已是最新版本")
        } else {
            activity.updateDialog.bindVersion(it.latest_version_info)
            activity.updateDialog.show(activity.supportFragmentManager, p::class.java.name)
        }
    }

    private fun showVersionError(code: Int?, msg: String?, it: JsonObject?) {
        showToast(msg)
    }

    /**
     * Created on first use and reused by later version checks.
     */
    val updateDialog: UpdateDialog by lazy { createUpdateDialog() }

    private fun createUpdateDialog(): UpdateDialog {
        return UpdateDialog()
    }

    private fun onPasswordClick(activity: SettingActivity, it: View) {
        if (activity.hasPassword) {
            // The warning appears only for changing an existing password; only its right button
            // continues to EditPwdActivity.
            val dialog = TipDialog(activity)
            dialog.setContentText("您正在修改星禾矩阵产品的账号密码，修改后所有星禾矩阵产品都需使用新密码登录！\n星禾矩阵产品：云帆、星禾、山岚、海汐")
            dialog.setRightClickListener {
                ActivityLauncher.launch(activity, EditPwdActivity::class.java, true)
            }
            dialog.show()
        } else {
            ActivityLauncher.launch(activity, SettingPwdActivity::class.java, true)
        }
    }

    private fun onPhoneChangeClick(activity: SettingActivity, it: View) {
        val tipDialog = TipDialog(activity)
        tipDialog.setContentText("您正在更改星禾矩阵产品的账号手机号，修改后所有星禾矩阵产品都需使用新手机号登录！\n星禾矩阵产品：云帆、星禾、山岚、海汐")
        // Clearing isWxLogin makes startVerification use type 2 with UserSession.mobile.
        tipDialog.setRightClickListener {
            activity.isWxLogin = false
            activity.showCaptchaDialog()
        }
        tipDialog.show()
    }

    private fun onWechatBindClick(it: View) {
        // Asks WeChat for authorization with scope snsapi_userinfo; the random UUID state is sent
        // with the request and also stored on WXEntryActivity.authState. If getWxApi returns null,
        // the safe call sends nothing.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = UUID.randomUUID().toString().also { WXEntryActivity.authState = it }
        App.instance.getWxApi()?.sendReq(req)
    }

    private fun onPrivacyClick(activity: SettingActivity, it: View) {
        ActivityLauncher.launch(activity, PrivacyManageActivity::class.java)
    }

    private fun onLogoutClick(activity: SettingActivity, it: View) {
        val dialog = TipDialog(activity)
        dialog.setSubtitle("提示")
        dialog.setContentText("您确认要退出登录么？")
        dialog.setContentGravity(Gravity.CENTER)
        // Logout runs only after the user confirms.
        dialog.setRightClickListener { activity.logout() }
        dialog.show()
    }

    private fun onAboutClick(activity: SettingActivity, it: View) {
        ActivityLauncher.launch(activity, AboutActivity::class.java, true)
    }

    private fun bindAccountFlow(
        activity: SettingActivity,
        p: ResultBuilder<AccountResponse>,
    ) {
        p.onSuccess = { handleAccountResponse(activity, it) }
    }

    private fun handleAccountResponse(activity: SettingActivity, it: AccountResponse) {
        // The password row's label follows has_password; the WeChat row shows the rebind text only
        // when has_wechat is true and is cleared otherwise.
        activity.hasPassword = it.has_password
        if (activity.hasPassword) {
            activity.binding.cilSettingLoginPwd.setLeftText("修改密码")
        } else {
            activity.binding.cilSettingLoginPwd.setLeftText("设置登录密码")
        }
        if (it.has_wechat) {
            activity.binding.cilSettingWxBinding.setRightText("微信换绑")
        } else {
            activity.binding.cilSettingWxBinding.setRightText("")
        }
    }

    private fun onLoginStateChanged(activity: SettingActivity, loggedIn: Boolean) {
        if (!loggedIn) {
            activity.finish()
        }
    }

    private fun onSettingUpdate(activity: SettingActivity, updated: Boolean) {
        activity.refresh()
    }

    private fun onWxAuthCode(activity: SettingActivity, it: String) {
        // Both fields are set before the captcha opens so the callback later builds a type 4
        // request carrying this code.
        activity.isWxLogin = true
        activity.wxCode = it
        activity.showCaptchaDialog()
    }

    fun logout() {
        launchAndCollect(
            requestBlock = {
                loginViewModel.logout(mapOf("device_token" to UserSession.phoneCache).toRequestBody())
            },
            listenerBuilder = { bindLogoutFlow(this@SettingActivity, this) }
        )
    }

    private fun bindLogoutFlow(
        activity: SettingActivity,
        p: ResultBuilder<String>,
    ) {
        p.onSuccess = { handleLogoutSuccess(activity, it) }
        p.onFailed = ::showLogoutError
    }

    private fun handleLogoutSuccess(activity: SettingActivity, it: String) {
        // Order: report sign-off, clear the session, then broadcast false on "login_state" so
        // listeners react to the cleared session; this screen finishes itself explicitly as well.
        EventReport.signOff()
        UserSession.logout()
        FlowEventBus.obtainEventBus<Boolean>("login_state").post(activity.lifecycleScope, false)
        showToast("退出登录成功")
        activity.finish()
    }

    private fun showLogoutError(code: Int?, msg: String?, it: JsonObject?) {
        showToast(msg)
    }

    private fun refresh() {
        // Nothing is collected here; accountFlow delivers the result.
        launch { accountViewModel.accountStatus() }
    }

    private fun startVerification(ticket: String = "") {
        // Example: a WeChat flow gives type 4 plus wx_code, while a phone change gives type 2.
        // Both carry UserSession.mobile and the ticket.
        val bundle = Bundle()
        if (isWxLogin) {
            bundle.putString("wx_code", wxCode)
            bundle.putInt("type", 4)
        } else {
            bundle.putInt("type", 2)
        }
        bundle.putString("phone", UserSession.mobile)
        // An empty ticket is passed when the captcha was skipped because the captcha is disabled.
        bundle.putString("ticket", ticket)
        ActivityLauncher.launch(
            this,
            VerificationCodeActivity::class.java,
            false,
            bundle
        )
    }

    /**
     * 2 means on and 1 means off, as sent by the notice switch listener; a success with 2 stores
     * true in AppConfig, and 1 stores false.
     */
    fun setConfig(noticeSwitch: Int) {
        launchAndCollect(
            requestBlock = {
                configViewModel.postLogConfig(mapOf("name" to "auto_change_cosratio", "status" to noticeSwitch).toRequestBody())
            },
            listenerBuilder = { bindConfigFlow(noticeSwitch, this@SettingActivity, this) }
        )
    }

    private fun bindConfigFlow(
        noticeSwitch: Int,
        activity: SettingActivity,
        p: ResultBuilder<JsonObject>,
    ) {
        p.onSuccess = { handleConfigResult(noticeSwitch, it) }
        // On failure the switch has already moved, so handleConfigError puts it back.
        p.onFailed = { code, msg, it ->
                handleConfigError(
                    activity,
                    code,
                    msg,
                    it
                )
            }
    }

    private fun handleConfigResult(noticeSwitch: Int, it: JsonObject) {
        val autoCosRatio = noticeSwitch == 2
        AppConfig.setAutoCosRatio(autoCosRatio)
    }

    private fun handleConfigError(
        activity: SettingActivity,
        code: Int?,
        msg: String?,
        it: JsonObject?
    ) {
        // Rolls the switch back to the last value that was saved successfully, since
        // handleConfigResult writes the flag only on success.
        val isAutoCosRatio = AppConfig.isAutoCosRatio()
        activity.binding.switchSettingNotice.setState(isAutoCosRatio)
        showToast(msg)
    }

    private fun onCaptchaResult(activity: SettingActivity, ticket: String) {
        // The captcha ticket, possibly empty, ends up in the verification bundle.
        activity.startVerification(ticket)
    }

    private fun showCaptchaDialog() {
        // When the captcha is disabled, no captcha dialog is shown and verification starts directly with an
        // empty ticket.
        if (AppConfig.isCaptchaDisabled()) {
            startVerification()
        } else {
            // isNativeCaptcha picks the sliding captcha, otherwise the H5 one; both use the same
            // tag, so only one is expected at a time.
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
}
