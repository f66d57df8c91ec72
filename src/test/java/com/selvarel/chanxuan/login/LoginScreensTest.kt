/*
 * Robolectric tests that drive the login part's other screens against a stub backend. Each test
 * starts from a fresh StubServer and a cleared stored user. It then opens the real activities
 * through LoginTestSupport or ActivityLauncher and feeds them taps or SDK answer bundles. The
 * checks look at toasts, whether screens finish, the stored user, and the stub's recorded requests
 * and data. Several tests first sign in by password through signIn, and that login screen becomes
 * the context that later screens start from.
 */
package com.selvarel.chanxuan.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import org.robolectric.RuntimeEnvironment
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.douyinapi.DouYinEntryActivity
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.login.LoginTestSupport.openLoginScreen
import com.selvarel.chanxuan.login.LoginTestSupport.started
import com.selvarel.chanxuan.login.LoginTestSupport.waitFor
import com.selvarel.chanxuan.module.login.ui.activity.AboutActivity
import com.selvarel.chanxuan.module.login.ui.activity.LaunchConfigActivity
import com.selvarel.chanxuan.module.login.ui.activity.LoginActivity
import com.selvarel.chanxuan.module.login.ui.activity.LoginConfirmActivity
import com.selvarel.chanxuan.wxapi.WXEntryActivity
import com.selvarel.stub.StubServer
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The other screens of the login part: WeChat and Douyin callbacks, QR-code login confirmation, about. */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {

    private lateinit var server: StubServer
    /**
     * A getter, so each use reads the current application; the cast to App is what makes setWxApi
     * reachable.
     */
    private val app: App get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun setUp() {
        // Each test gets its own stub data, so changes a test makes to qrcodes, users or boot
        // status do not carry into the next one.
        server = Backend.fresh()
        DataStoreHelper.clearUser()
    }

    @After
    fun tearDown() {
        // Cleanup goes to LoginTestSupport.closeAll, the same helper that opened the screens.
        LoginTestSupport.closeAll()
    }

    @Test
    fun weChatCallbackSignsInThroughTheLoginScreen() {
        val (_, login) = openLoginScreen()
        var sentState: String? = null
        // This proxy implements IWXAPI. Its sendReq records the state of the outgoing SendAuth.Req
        // and returns true, and every other method returns null. The recorded state is sent back
        // in the answer below so that it matches the request.
        app.setWxApi(Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            if (method.name == "sendReq") { sentState = (args[0] as SendAuth.Req).state; true } else null
        } as IWXAPI)
        login.binding.selectedIcon.performClick()
        login.binding.wechatIcon.performClick() // asks WeChat; its answer comes back to WXEntryActivity

        // The answer carries the code "wx-code-bound" and the captured state. The entry screen
        // finishes at once, but the login screen finishes only after the server login completes,
        // which is why the test waits for it.
        val entry = LoginTestSupport.openScreen(WXEntryActivity::class.java, weChatAnswer(BaseResp.ErrCode.ERR_OK, "wx-code-bound", sentState))
        assertTrue(entry.isFinishing)
        waitFor("the WeChat login") { login.isFinishing }
        assertEquals("微信用户", DataStoreHelper.readUserData().nickname)
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refusedWeChatAuthorizationIsReported() {
        val (_, login) = openLoginScreen()
        // A denied answer has no code and keeps weChatAnswer's default state "state-1". The entry
        // reports 授权失败 and closes without signing in.
        val entry = LoginTestSupport.openScreen(WXEntryActivity::class.java, weChatAnswer(BaseResp.ErrCode.ERR_AUTH_DENIED, null))
        assertTrue(entry.isFinishing)
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast())
        // The condition is already true; as its label says, the wait only gives the main looper a
        // turn before the checks that nothing happened. The login screen must stay open and no
        // wechatCodeLogin request may reach the stub.
        waitFor("the main looper") { true }
        assertFalse(login.isFinishing)
        assertTrue(server.received().none { it.path == "/v1/user/wechatCodeLogin" })
    }

    @Test
    fun douyinCallbackPassesTheAuthCodeOn() {
        val codes = mutableListOf<String>()
        // The collector runs in its own Main scope and collects into codes. The scope is cancelled
        // at the end of the test so the collection does not outlive it.
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { FlowEventBus.obtainEventBus<String>("dou_yin_auth").sharedFlow.collect { codes.add(it) } }
        // Gives the launched collector a turn to subscribe before any Douyin answer is sent.
        waitFor("the listener") { true }

        val answer = Bundle()
        Authorization.Response().apply { errorCode = 0; authCode = "dy-auth-1" }.toBundle(answer)
        val entry = LoginTestSupport.openScreen(DouYinEntryActivity::class.java, Intent(app, DouYinEntryActivity::class.java).putExtras(answer))
        waitFor("the auth code") { codes.isNotEmpty() }
        assertEquals(listOf("dy-auth-1"), codes)
        assertTrue(entry.isFinishing)

        val cancelled = Bundle()
        // errorCode -2 is a cancelled authorisation. The entry still posts to the bus, but with an
        // empty code, which is why codes reaches size 2 and codes[1] is "".
        Authorization.Response().apply { errorCode = -2 }.toBundle(cancelled)
        LoginTestSupport.openScreen(DouYinEntryActivity::class.java, Intent(app, DouYinEntryActivity::class.java).putExtras(cancelled))
        waitFor("the cancel") { codes.size == 2 }
        assertEquals("", codes[1])
        assertEquals("授权取消", ShadowToast.getTextOfLatestToast())
        scope.cancel()
    }

    @Test
    fun scannedQrCodeLoginIsConfirmed() {
        val screen = signIn()
        // The stub's qrcodes object maps each key to a status. Here the key starts at -2, and a
        // confirmed login moves it to -4, as checked after the tap.
        server.data.getAsJsonObject("qrcodes").addProperty("qr-key-1", -2) // the scanner reported it
        val confirm = openConfirm(screen, "qr-key-1")
        assertEquals(View.GONE, confirm.binding.tipLayout.visibility)
        Screens.assertDrawn(confirm.window.decorView)
        confirm.binding.loginText.performClick()
        waitFor("the confirmation") { confirm.binding.tipLayout.visibility == View.VISIBLE }
        Screens.assertDrawn(confirm.window.decorView)
        assertEquals(-4, server.data.getAsJsonObject("qrcodes").get("qr-key-1").asInt)
        assertEquals(View.GONE, confirm.binding.overText.visibility)
        waitFor("the screen to close") { confirm.isFinishing }
    }

    @Test
    fun usedQrCodeShowsItIsOver() {
        val screen = signIn()
        // The key is already at -4, so tapping cancel shows overText and the screen stays open.
        server.data.getAsJsonObject("qrcodes").addProperty("qr-key-1", -4) // already confirmed once
        val confirm = openConfirm(screen, "qr-key-1")
        confirm.binding.cancelText.performClick()
        waitFor("the refusal") { confirm.binding.overText.visibility == View.VISIBLE }
        Screens.assertDrawn(confirm.window.decorView)
        assertFalse(confirm.isFinishing)
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheAgreement() {
        // As the settings screen opens it.
        val screen = signIn()
        ActivityLauncher.launch(screen, AboutActivity::class.java, true)
        val about = started(AboutActivity::class.java)
        assertEquals("v 3.4.5", about.binding.tvAboutVersion.text.toString())
        assertTrue(Screens.texts(about.window.decorView).containsAll(listOf("关于我们", "用户协议", "隐私政策", "注销账号")))
        Screens.assertDrawn(about.window.decorView)
        about.binding.rlAboutUserAgreement.performClick()
        val web = shadowOf(about).nextStartedActivity
        // The agreement opens in the web screen, named here by its class name, with a url extra
        // ending in /privacy-word/service.
        assertEquals("com.selvarel.chanxuan.module.web.ui.CommonWebActivity", web.component?.className)
        assertTrue(web.getStringExtra("url")!!.endsWith("/privacy-word/service"))
    }

    @Test
    fun firstLoginPreferencesRecommendAuthorsOfTheChosenDirection() {
        val screen = signIn()
        // No screen of the tree opens it any more; it is started as a screen of its own.
        val config = LoginTestSupport.openScreen(LaunchConfigActivity::class.java, Intent(screen, LaunchConfigActivity::class.java))
        // Opening the screen sends bootComplete. At the end, the user's boot_status in the stub
        // reads 1.
        waitFor("the launch report") { server.received().any { it.path == "/v1/user/bootComplete" } }
        assertEquals(8, config.configAdapter.items.size)
        assertEquals("测评", config.configAdapter.items[2])

        // Choose "测评", then go on to the authors of that direction.
        val list = config.binding.launchConfigList
        Screens.rows(list, 3)
        Screens.assertDrawn(config.window.decorView)
        Screens.tapText(list, "测评")
        // selectedId holds the tapped direction's text, so it equals the item's label.
        assertEquals("测评", config.selectedId)
        config.binding.nextText.performClick()
        waitFor("the authors") { config.authorAdapter.items.isNotEmpty() }
        assertEquals(listOf("测评君"), config.authorAdapter.items.map { it.nickname })
        assertEquals("关注对标达人", config.binding.titleText.text.toString())
        Screens.rows(config.binding.authorList)
        Screens.assertDrawn(config.window.decorView)
        assertEquals(1, LoginRoutesData.user(server, "13800000001").get("boot_status").asInt)
    }

    // ---- steps ----

    private fun weChatAnswer(errCode: Int, code: String?, state: String? = "state-1"): Intent {
        // Builds the intent WeChat would deliver: the response's fields go into the extras through
        // toBundle. The "_wxapi_command_type" key carries the response type so that
        // WXEntryActivity can handle it as an authorisation answer.
        val resp = SendAuth.Resp()
        resp.errCode = errCode
        resp.code = code
        resp.state = state
        val extras = Bundle()
        resp.toBundle(extras)
        extras.putInt("_wxapi_command_type", resp.type)
        return Intent(app, WXEntryActivity::class.java).putExtras(extras)
    }

    /** Password sign-in on the login screen, as the app does it; the screen stays as the context later screens start from. */
    private fun signIn(): LoginActivity {
        val (_, login) = openLoginScreen()
        // Switches the screen to password sign-in; codeEdit then holds the password "abc12345".
        login.binding.changeLoginText.performClick()
        login.binding.phoneEdit.setText("13800000001")
        login.binding.codeEdit.setText("abc12345")
        // selectedIcon is tapped before the login button, the same order the WeChat test uses
        // before its icon.
        login.binding.selectedIcon.performClick()
        login.binding.loginButton.performClick()
        // The login screen finishes only on a successful sign-in. Callers keep using the finished
        // screen as the launch context.
        waitFor("login") { login.isFinishing }
        return login
    }

    /** As ScannerActivity opens it, with the scanned key under "data" (logged in, so no login detour). */
    private fun openConfirm(from: Activity, key: String): LoginConfirmActivity {
        // The scanned key travels under "data", the extra the confirm screen reads. The user is
        // already signed in, so the screen opens directly.
        ActivityLauncher.launch(from, LoginConfirmActivity::class.java, true, bundleOf("data" to key))
        return started(LoginConfirmActivity::class.java)
    }
}
