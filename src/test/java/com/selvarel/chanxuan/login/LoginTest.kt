/*
 * Robolectric tests of every way into the app's account: one-key hand-over, password, SMS code
 * behind the native slider or the web captcha, refusals and password reset. Each test gets a new
 * stub server and a cleared stored user. Screens are driven by clicking their bindings, and
 * waitFor runs the looper until network answers arrive. Outcomes are read from three places: the
 * stored user in DataStoreHelper, the latest toast or dialog, and the stub's recorded requests and
 * data. The private steps at the bottom build the flows, and passwordLogin and requestSmsCode
 * start from openLoginScreen, which leaves the login screen in SMS-code mode.
 */
package com.selvarel.chanxuan.login

import android.os.Looper
import android.view.View
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.AppConfig
import com.selvarel.chanxuan.module.login.ui.dialog.captcha.H5CaptchaDialog
import com.selvarel.chanxuan.login.LoginTestSupport.openLoginScreen
import com.selvarel.chanxuan.login.LoginTestSupport.received
import com.selvarel.chanxuan.login.LoginTestSupport.smsCode
import com.selvarel.chanxuan.login.LoginTestSupport.solveCaptcha
import com.selvarel.chanxuan.login.LoginTestSupport.startedFrom
import com.selvarel.chanxuan.login.LoginTestSupport.waitFor
import com.selvarel.chanxuan.module.login.ui.activity.InputPhoneActivity
import com.selvarel.chanxuan.module.login.ui.activity.LoginActivity
import com.selvarel.chanxuan.module.login.ui.activity.ResetPwdActivity
import com.selvarel.chanxuan.module.login.ui.activity.VerificationCodeActivity
import com.selvarel.chanxuan.module.login.ui.dialog.LoginFailedDialog
import com.selvarel.chanxuan.utils.Md5Utils
import com.selvarel.chanxuan.view.ViewTestSupport.field
import com.selvarel.chanxuan.view.ViewTestSupport.type
import com.selvarel.stub.StubServer
import app.api.ApiConfig
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Signing in: one-key fallback, password, SMS code with the slider captcha, failures, password reset. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Assigned in setUp before every test; smsCode, received and solveCaptcha all read this
     * instance.
     */
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = Backend.fresh()
        DataStoreHelper.clearUser()
    }

    @After
    fun tearDown() {
        // Destroys, newest first, every screen that LoginTestSupport built, so their event-bus
        // listeners cannot react during the next test.
        LoginTestSupport.closeAll()
    }

    @Test
    fun oneKeyLoginIsNotAvailableSoTheLoginScreenOpens() {
        // openLoginScreen asserts that the one-key screen was started, runs it, and builds the
        // LoginActivity from the intent that screen started.
        val (oneKey, login) = openLoginScreen()
        // The one-key screen finished itself after handing over.
        assertTrue(oneKey.isFinishing)
        // The login screen starts in SMS-code mode, with its words.
        assertEquals(View.VISIBLE, login.binding.verificationCodeText.visibility)
        val words = Screens.texts(login.window.decorView)
        assertTrue(words.toString(), words.containsAll(listOf("手机号登录", "获取验证码", "登录", "密码登录", "用户协议", "隐私政策")))
        // The forgotten-password link shows only in password mode (see
        // forgottenPasswordIsResetWithAnSmsCode).
        assertFalse("忘记密码" in words)
    }

    @Test
    fun h5CaptchaTicketOfTheCaptchaServiceSendsTheCodeAndSignsIn() {
        val (login, captcha) = openH5Captcha("13800000001")
        assertTrue(shadowOf(captcha.binding!!.captchaWebView).lastLoadedUrl.startsWith("https://captcha-service.data.example/"))
        // The solved page hands its ticket to the app through the bridge.
        captcha.setAction("""{"cmdid":"sider-verify","params":{"msg":"verifySuccess","data":{"ticket":"${pageTicket()}"}}}""")
        // A code appears in the stub's sms_codes only once the server accepted the ticket and sent
        // the SMS.
        waitFor("the SMS code") { smsCode(server, "13800000001") != null }
        type(field(login.binding.codeEdit), smsCode(server, "13800000001")!!)
        login.binding.loginButton.performClick()
        waitFor("login to finish") { login.isFinishing }
        assertEquals("13800000001", DataStoreHelper.readUserData().mobile)
    }

    @Test
    fun madeUpH5TicketIsRefused() {
        val (login, captcha) = openH5Captcha("13800000001")
        // The stub never issued this ticket, so the send-code request is refused.
        captcha.setAction("""{"cmdid":"sider-verify","params":{"msg":"verifySuccess","data":{"ticket":"made-up-ticket"}}}""")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "请先完成人机验证" }
        // No code stored for the number means no SMS went out. The get-code text stays enabled
        // because no resend countdown started; requestSmsCode shows that the countdown disables
        // it.
        assertNull(smsCode(server, "13800000001"))
        assertTrue(login.binding.verificationCodeText.isEnabled)
    }

    @Test
    fun rightPasswordStoresTheUserAndClosesTheScreen() {
        val login = passwordLogin("13800000001", "abc12345")
        waitFor("login to finish") { login.isFinishing }

        val user = DataStoreHelper.readUserData()
        assertEquals("带货小达人", user.nickname)
        assertEquals("13800000001", user.mobile)
        // The stored token is the session the server opened for this user.
        assertTrue(server.data.getAsJsonObject("sessions").has(user.token))
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun wrongPasswordShowsTheServersMessage() {
        val login = passwordLogin("13800000001", "wrong-pass")
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertFalse(login.isFinishing)
        // A refused login leaves the stored token as the empty string that clearUser left.
        assertEquals("", DataStoreHelper.readUserData().token)
        // No request reached createCommonToken after the refusal.
        assertTrue(received(server, "/v1/user/createCommonToken").isEmpty())
    }

    @Test
    fun emptyOrMalformedPhoneIsRefusedBeforeAnyRequest() {
        val (_, login) = openLoginScreen()
        // Switch to password mode and agree to the terms. The password goes into codeEdit, the
        // field that passwordLogin also types the password into.
        login.binding.changeLoginText.performClick()
        login.binding.selectedIcon.performClick()
        login.binding.codeEdit.setText("abc12345")

        login.binding.loginButton.performClick()
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast())

        // Five digits are rejected as malformed, with a different toast than the empty case.
        login.binding.phoneEdit.setText("12345")
        login.binding.loginButton.performClick()
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast())

        // Idles the main looper so that any queued request would have gone out before the check
        // below.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(received(server, "/v2/cas/authorize").isEmpty())
    }

    @Test
    fun blockedAccountShowsTheLoginFailedDialog() {
        // The stub's user 13800000002 gets the blocked-account answer rather than a wrong-password
        // one.
        val login = passwordLogin("13800000002", "pass6789")
        waitFor("the failure dialog") { ShadowDialog.getLatestDialog() is LoginFailedDialog }
        val dialog = ShadowDialog.getLatestDialog() as LoginFailedDialog
        assertTrue(dialog.isShowing)
        Screens.assertDrawn(dialog.window!!.decorView)
        assertEquals("账号存在异常，请联系客服处理", dialog.binding.loginFailedContentText.text.toString())
        assertFalse(login.isFinishing)
        assertEquals("", DataStoreHelper.readUserData().token)
    }

    @Test
    fun fromTheLauncherAPhoneNumberAndItsSmsCodeSignIn() {
        val login = LoginTestSupport.openLoginFromLauncher()
        type(field(login.binding.phoneEdit), "13800000001")
        login.binding.selectedIcon.performClick()
        login.binding.verificationCodeText.performClick()
        // solveCaptcha waits for the slider dialog and for the picture requests, drags the thumb,
        // then waits for the dialog to close.
        solveCaptcha(server, login)
        waitFor("the SMS code") { smsCode(server, "13800000001") != null }
        type(field(login.binding.codeEdit), smsCode(server, "13800000001")!!)
        // Both fields are wide enough to show what was typed.
        Screens.assertDrawn(login.window.decorView)
        login.binding.loginButton.performClick()
        waitFor("login to finish") { login.isFinishing }
        assertEquals("带货小达人", DataStoreHelper.readUserData().nickname)
    }

    @Test
    fun wrongSmsCodeShowsTheError() {
        val login = requestSmsCode("13800000001")
        val code = smsCode(server, "13800000001")!!
        // Types a code that surely differs from the real one: 222222 if the sent code is 111111,
        // otherwise 111111.
        login.binding.codeEdit.setText(if (code == "111111") "222222" else "111111")
        login.binding.loginButton.performClick()
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(login.isFinishing)
        assertEquals("", DataStoreHelper.readUserData().token)
    }

    @Test
    fun forgottenPasswordIsResetWithAnSmsCode() {
        val (_, login) = openLoginScreen()
        login.binding.changeLoginText.performClick()
        assertEquals(View.VISIBLE, login.binding.forgetPasswordText.visibility)
        login.binding.forgetPasswordText.performClick()

        // startedFrom walks the app-wide start queue until it finds an InputPhoneActivity, then
        // builds it from that intent; each later step does the same from the previous screen.
        val input = startedFrom(login, InputPhoneActivity::class.java)
        assertTrue(Screens.texts(input.window.decorView).containsAll(listOf("找回密码", "下一步")))
        type(field(input.binding.etInputPhonePhone), "13800000001")
        Screens.assertDrawn(input.window.decorView)
        input.binding.tvInputPhoneNext.performClick()
        solveCaptcha(server, input)

        val verify = startedFrom(input, VerificationCodeActivity::class.java)
        waitFor("the SMS code") { smsCode(server, "13800000001") != null }
        verify.binding.vetVerificationCode.setText(smsCode(server, "13800000001"))
        Screens.assertDrawn(verify.window.decorView)
        verify.binding.tvVerificationCodeNext.performClick()

        val reset = startedFrom(verify, ResetPwdActivity::class.java)
        assertTrue(Screens.texts(reset.window.decorView).containsAll(listOf("重置密码", "完成")))
        reset.binding.etResetPwdInput1.setText("newpass88")
        reset.binding.etResetPwdInput2.setText("newpass88")
        Screens.assertDrawn(reset.window.decorView)
        reset.binding.tvResetPwdComplete.performClick()
        waitFor("the reset") { ShadowToast.getTextOfLatestToast() == "重置密码成功" }
        // A completed reset returns to the login screen.
        assertEquals(LoginActivity::class.java.name, shadowOf(reset).nextStartedActivity.component?.className)

        // The new password signs in, the old one no longer does.
        val again = passwordLogin("13800000001", "newpass88")
        waitFor("login with the new password") { again.isFinishing }
        // Drops the session opened with the new password, so the next attempt starts signed out.
        DataStoreHelper.clearUser()
        passwordLogin("13800000001", "abc12345")
        waitFor("the old password refused") { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
    }

    // ---- steps ----

    /** The captcha settings say "h5": 获取验证码 on the login screen, reached from the launcher, opens the web captcha. */
    private fun openH5Captcha(phone: String): Pair<LoginActivity, H5CaptchaDialog> {
        // The server's captcha settings switch to the web captcha for this test.
        server.`object`("cas_config").addProperty("captcha_app_type", "h5")
        // Setting native true first lets the predicate below pass only after home has read the
        // server's "h5" setting and switched it off.
        AppConfig.setNativeCaptcha(true) // a new process's default
        val login = LoginTestSupport.openLoginFromLauncher { !AppConfig.isNativeCaptcha() }
        type(field(login.binding.phoneEdit), phone)
        login.binding.selectedIcon.performClick()
        login.binding.verificationCodeText.performClick()
        // Found by type for the same reason solveCaptcha gives: the dialog's tag is dropped in the
        // fragment manager.
        fun shown() = login.supportFragmentManager.fragments.filterIsInstance<H5CaptchaDialog>().firstOrNull()
        // A non-null binding means the dialog's view has been created.
        waitFor("the H5 captcha") { shown()?.binding != null }
        return login to shown()!!
    }

    /**
     * What the captcha page does once its puzzle is solved (Robolectric's WebView runs no script): it asks the
     * captcha service, which the stub stands in for, for a ticket, signing its request with the service's key.
     */
    private fun pageTicket(): String {
        val client = OkHttpClient()
        // Each call parses the response body as JSON and returns its "data" object.
        fun call(request: Request) = JsonParser.parseString(client.newCall(request).execute().body!!.string())
            .asJsonObject.getAsJsonObject("data")
        // The first step gets a session id from the stub's captcha service.
        val sessid = call(Request.Builder().url("${ApiConfig.captchaHost}/api/captcha/get").build())["sessid"].asString
        // linkedMapOf keeps insertion order, and the signature depends on it. The form joins as
        // "aid=…&collect=&sessid=…&timestamp=…&ua=h5&version=1", and collect stays empty.
        val form = linkedMapOf("aid" to "YOUR_APP_ID", "collect" to "", "sessid" to sessid,
            "timestamp" to System.currentTimeMillis().toString(), "ua" to "h5", "version" to "1")
        // The sign is the MD5 of the joined form, followed by "&" and the service key.
        val sign = Md5Utils.getMd5(form.entries.joinToString("&") { "${it.key}=${it.value}" } + "&YOUR_SIGN_KEY")
        // Every form field is sent, plus the computed sign.
        val body = FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.add("sign", sign).build()
        // The verify step answers with the ticket that the bridge message carries.
        return call(Request.Builder().url("${ApiConfig.captchaHost}/api/captcha/verify").post(body).build())["ticket"].asString
    }

    private fun passwordLogin(phone: String, password: String): LoginActivity {
        val (_, login) = openLoginScreen()
        login.binding.changeLoginText.performClick() // to password mode
        login.binding.phoneEdit.setText(phone)
        login.binding.codeEdit.setText(password)
        login.binding.selectedIcon.performClick() // agree to the terms
        // Asserts the button is enabled, so a disabled button cannot make the click do nothing
        // unnoticed.
        assertTrue(login.binding.loginButton.isEnabled)
        login.binding.loginButton.performClick()
        return login
    }

    /** Code mode: "get code" opens the slider; once solved the server sends the code. */
    private fun requestSmsCode(phone: String): LoginActivity {
        val (_, login) = openLoginScreen()
        login.binding.phoneEdit.setText(phone)
        login.binding.selectedIcon.performClick()
        login.binding.verificationCodeText.performClick()
        solveCaptcha(server, login)
        // The code is in the server's data once the SMS request has been answered.
        waitFor("the SMS code") { smsCode(server, phone) != null }
        // Waiting for the countdown to disable the get-code text ensures the screen has handled
        // that answer before the test goes on.
        waitFor("the resend countdown") { !login.binding.verificationCodeText.isEnabled }
        return login
    }
}
