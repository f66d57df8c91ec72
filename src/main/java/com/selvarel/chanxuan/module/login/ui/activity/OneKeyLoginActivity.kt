/*
 * Runs phone-number one-key login through the Umeng verify SDK, with WeChat authorization offered
 * on the same auth page. onCreate configures the SDK and page, requests a login token and
 * subscribes to the wx_auth and wx_auth_failure event buses. A token result either falls back to
 * LoginActivity, is ignored, or is exchanged with the server by oneClickLogin, while a WeChat code
 * from wx_auth goes through wechatLogin. On success both paths save the user, post true on
 * login_state and finish. Failures with code 40006 show LoginFailedDialog, whose dismissal also
 * finishes the activity.
 */
package com.selvarel.chanxuan.module.login.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.config.AppSettings
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.login.ui.dialog.LoginFailedDialog
import com.selvarel.chanxuan.module.login.vm.LoginViewModel
import com.selvarel.chanxuan.net.response.LoginResponse
import com.selvarel.chanxuan.um.OneKeyLoginUiConfig
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.LongSerializationPolicy
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.selvarel.chanxuan.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.json.JSONObject
import com.selvarel.network.utils.LogUtils
import java.util.UUID

class OneKeyLoginActivity : AppCompatActivity() {


    private val loginViewModel by viewModels<LoginViewModel>()
    /**
     * Built only on the first failure that reads it, and its dismiss listener ends the activity,
     * so closing the dialog always leaves this screen.
     */
    private val loginFailedDialog: LoginFailedDialog by lazy {
        val dialog = LoginFailedDialog(this)
        dialog.setOnDismissListener { finish() }
        dialog
    }
    /**
     * Handed to the SDK when phoneNumberAuthHelper is first read, so these callbacks drive the
     * whole phone-number path.
     */
    private var tokenResultListener: UMTokenResultListener = object : UMTokenResultListener {

        override fun onTokenFailed(message: String) {
            LogUtils.e(message)
            // Once the activity is finishing, the failure is only logged and LoginActivity is not
            // launched.
            if (isFinishing)
                return
            phoneNumberAuthHelper.hideLoginLoading()
            phoneNumberAuthHelper.quitLoginPage()
            ActivityLauncher.launch(this@OneKeyLoginActivity, LoginActivity::class.java)
            finish()
        }

        override fun onTokenSuccess(result: String) {
            // Only the status code is logged; the result carries the login token
            val code = JSONObject(result).optString("code")
            LogUtils.i(code)
            // Two codes return without finishing, so the page stays as it is. 600000 carries the
            // token passed to oneClickLogin, and any other code falls through to finish().
            when (code) {
                "600001" -> return
                "600024" -> return
                "600000" -> {
                    val token = JSONObject(result).optString("token")
                    oneClickLogin(token)
                    return
                }
            }
            finish()
        }

    }

    /**
     * The same helper instance is used for configuration, the token request and quitting the page.
     * Its first read is in init.
     */
    val phoneNumberAuthHelper: UMVerifyHelper by lazy {
        UMVerifyHelper.getInstance(this, tokenResultListener)
    }
    val loginHelper: OneKeyLoginUiConfig by lazy {
        OneKeyLoginUiConfig(this, phoneNumberAuthHelper)
    }

    /**
     * Sends the WeChat code with the channel id and reads the raw JsonObject reply. The SDK page
     * is quit before the reply is checked, and a null reply returns while the activity stays open.
     */
    private fun wechatLogin(wxCode: String) {
        launch {
            val res = mapOf("code" to wxCode, "channel_id" to AppSettings.channelId)
            val wxLogin = loginViewModel.getUserInfo(res.toRequestBody())
            phoneNumberAuthHelper.quitLoginPage()
            if (wxLogin == null) return@launch
            when (wxLogin.get("code")?.asInt) {
                0 -> {
                    val data = wxLogin.get("data")
                    // The data element is written back to JSON text with Long values as strings,
                    // then parsed into LoginResponse.
                    val builder = GsonBuilder()
                    builder.setLongSerializationPolicy(LongSerializationPolicy.STRING)
                    val gson = builder.create()
                    val response = gson.fromJson(gson.toJson(data), LoginResponse::class.java)
                    DataStoreHelper.saveUserData(response)
                    // emit is called directly because this runs inside the launch coroutine.
                    // oneClickLogin uses post with lifecycleScope instead.
                    FlowEventBus.obtainEventBus<Boolean>("login_state").emit(true)
                    finish()
                    showToast("登录成功")
                }
                else -> {
                    // When code is not 0, errCode picks the branch. Only 40006 and 50009 are
                    // handled, and any other value leaves the activity open with the page already
                    // quit.
                    val errCode = wxLogin.get("errCode")?.asInt
                    when (errCode) {
                        40006 -> {
                            val extraData = wxLogin.getAsJsonObject("extraData")
                            val image = extraData.get("image")?.asString
                            loginFailedDialog.showFailure(wxLogin.get("errMsg")?.asString, image)
                            loginFailedDialog.show()
                        }
                        // Finishes first, then opens InputPhoneActivity with type 1 and the
                        // reply's data string as wx_code.
                        50009 -> {
                            finish()
                            val bundle = Bundle()
                            bundle.putInt("type", 1)
                            bundle.putString("wx_code", wxLogin.get("data")?.asString)
                            ActivityLauncher.launch(
                                this@OneKeyLoginActivity,
                                InputPhoneActivity::class.java,
                                false,
                                bundle
                            )
                        }
                    }
                }
            }
        }
    }

    fun oneClickLogin(accessToken: String) {
        launchAndCollect(
            requestBlock = {
                loginViewModel.loginByThirdParty(mapOf("access_token" to accessToken, "channel_id" to AppSettings.channelId).toRequestBody())
            }
        ) {
            onSuccess = {
                EventReport.signIn("phone", number = it.mobile)
                DataStoreHelper.saveSyncUserData(it)
                FlowEventBus.obtainEventBus<Boolean>("login_state").post(lifecycleScope, true)
                finish()
                showToast("登录成功")
            }
            // Only code 40006 shows the dialog, and it reads the image from extraData. Other
            // failures show nothing here.
            onFailed = { code, msg, extraData ->
                if (code == 40006) {
                    val image = (extraData as JsonObject).get("image")?.asString
                    loginFailedDialog.showFailure(msg, image)
                    loginFailedDialog.show()
                }
            }
            // Quits the SDK page from onComplete instead of in each success or failure branch.
            onComplete = {
                phoneNumberAuthHelper.quitLoginPage()
            }
        }
    }

    private fun init() {
        phoneNumberAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO")
        loginHelper.configAuthPage()
        // Configures the page before asking for a token, with a 2000 ms timeout.
        phoneNumberAuthHelper.getLoginToken(this, 2000)
        // Registration is tied to this activity. A null payload is ignored.
        FlowEventBus.obtainEventBus<String>("wx_auth").register(this) {
            if (it != null) wechatLogin(it)
        }
        FlowEventBus.obtainEventBus<Boolean>("wx_auth_failure").register(this) {
            finish()
        }
    }

    private fun observeLoginHelper() {
        loginHelper.closeListener = {
            this.finish()
        }
        // A fresh random state is stored in WXEntryActivity.authState before sendReq. If getWxApi
        // returns null, no request is sent.
        loginHelper.wxLoginListener = {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = UUID.randomUUID().toString().also { WXEntryActivity.authState = it }
            App.instance.getWxApi()?.sendReq(req)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init reads loginHelper first, creating it, before observeLoginHelper sets its close and
        // WeChat listeners.
        init()
        observeLoginHelper()
    }

}
