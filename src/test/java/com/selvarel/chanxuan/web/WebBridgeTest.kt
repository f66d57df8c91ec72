package com.selvarel.chanxuan.web

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.material.MaterialTestSupport.openMaterialsTab
import com.selvarel.chanxuan.material.MaterialTestSupport.signIn
import com.selvarel.chanxuan.material.MaterialTestSupport.started
import com.selvarel.chanxuan.material.MaterialTestSupport.waitFor
import com.selvarel.chanxuan.module.home.ui.activity.HomeActivity
import com.selvarel.chanxuan.module.login.ui.activity.AboutActivity
import com.selvarel.chanxuan.module.web.ui.CommonWebActivity
import com.selvarel.chanxuan.module.web.ui.DetailsWebActivity
import com.selvarel.chanxuan.module.web.vm.WebViewModel
import com.selvarel.chanxuan.view.dialog.ShareDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The web pages: the URL their caller builds is loaded, and the page's calls into the app (the
 * "messageHandlers" bridge) are driven as a page would, since Robolectric's WebView renders nothing.
 */
@RunWith(RobolectricTestRunner::class)
class WebBridgeTest {

    @Before
    fun setUp() {
        DataStoreHelper.clearUser()
        signIn(Backend.fresh())
    }

    @Test
    fun accountCancellationPageAnswersTheTokenSetsItsTitleAndSignsOut() {
        // The about screen opens the account cancellation page.
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.binding.rlAboutLogoutAccount.performClick()
        val web = started(CommonWebActivity::class.java)
        assertEquals("https://h5app.shop.example/account/cancellation", shadowOf(web.webView).lastLoadedUrl)
        // Without is_navi the page has no title bar of the app.
        assertEquals(View.GONE, web.binding.titleWeb.visibility)

        // The token call is answered through the bridge's return function with the user's token.
        web.webViewModel.setAction("""{"cmdid":"get-user-token","sessionid":"s1","params":{}}""")
        waitFor("the reply") { shadowOf(web.webView).lastLoadedUrl.startsWith("javascript:WebViewJavascriptBridgeReturn") }
        val reply = shadowOf(web.webView).lastLoadedUrl
        assertTrue(reply, reply.contains("token-1001") && reply.contains("s1"))

        web.webViewModel.setAction("""{"cmdid":"set-title","sessionid":"s2","params":{"title":"注销账号"}}""")
        waitFor("the title") { web.binding.titleWeb.findViewById<TextView>(R.id.tv_title)?.text.toString() == "注销账号" }
        Screens.assertDrawn(web.window.decorView)

        // The page's share button opens the app's share sheet.
        web.webViewModel.setAction("""{"cmdid":"web-share-click","sessionid":"s4","params":{}}""")
        waitFor("the share sheet") { Screens.dialog() is ShareDialog }
        val share = Screens.dialog() as ShareDialog
        Screens.rows(share.binding.shareContentList)
        Screens.assertDrawn(share.window!!.decorView)
        share.dismiss()

        // The page confirms the cancellation: the user is signed out and home opens.
        web.webViewModel.setAction("""{"cmdid":"set-account-cancellation","sessionid":"s3","params":{}}""")
        assertFalse(UserSession.isLoggedIn)
        started(HomeActivity::class.java)
        assertTrue(web.isFinishing)
    }

    @Test
    fun aPageOfAnotherHostInTheWebViewGetsNoAnswerFromTheApp() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        about.binding.rlAboutLogoutAccount.performClick()
        val web = started(CommonWebActivity::class.java)
        // The page's calls reach the object the screen registered as "messageHandlers", by its method's name.
        val bridge = shadowOf(web.webView).getJavascriptInterface("messageHandlers")
        val call = { json: String -> bridge.javaClass.getMethod("setAction", String::class.java).apply { isAccessible = true }.invoke(bridge, json) }
        call("""{"cmdid":"get-user-token","sessionid":"s1","params":{}}""")
        waitFor("the reply") { shadowOf(web.webView).lastLoadedUrl.startsWith("javascript:WebViewJavascriptBridgeReturn") }

        // A link takes the WebView to a page of another host: its calls get no token and do not sign the user out.
        web.webView.loadUrl("https://www.partner.example/")
        call("""{"cmdid":"get-user-token","sessionid":"s2","params":{}}""")
        call("""{"cmdid":"set-account-cancellation","sessionid":"s3","params":{}}""")
        assertTrue(UserSession.isLoggedIn)
        assertFalse(web.isFinishing)
        waitFor("the main looper") { true }
        assertEquals("https://www.partner.example/", shadowOf(web.webView).lastLoadedUrl)
    }

    @Test
    fun productPageOfAMaterialCopiesAndCloses() {
        val (_, fragment) = openMaterialsTab()
        lateinit var card: View
        waitFor("the first card") {
            fragment.binding!!.rvMaterialList.findViewHolderForAdapterPosition(0)?.itemView?.also { card = it } != null
        }
        card.findViewById<View>(R.id.cl_material_product).performClick()
        val web = started(DetailsWebActivity::class.java)
        assertEquals("https://h5app.shop.example/goods/detail?product_id=p-3001&from_index=1037", shadowOf(web.webView()).lastLoadedUrl)
        Screens.assertDrawn(web.window.decorView)
        val model = ViewModelProvider(web)[WebViewModel::class.java]

        model.setAction("""{"cmdid":"set-copy-content","sessionid":"s3","params":{"content":"商品链接 p-3001"}}""")
        waitFor("the copy") { ShadowToast.getTextOfLatestToast() == "复制成功" }
        val clipboard = ApplicationProvider.getApplicationContext<App>()
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("商品链接 p-3001", clipboard.primaryClip!!.getItemAt(0).text.toString())

        // The page opens Douyin at a path of its own (type 0), URL-encoded as links are.
        model.setAction("""{"cmdid":"open_dy_direct","sessionid":"s5","params":{"type":0,"content":"webview?url=https%3A%2F%2Fv.douyin.com%2Fp-3001"}}""")
        var douyin: String? = null
        waitFor("Douyin to open") { shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity?.dataString?.also { douyin = it } != null }
        assertEquals("snssdk1128://webview?url=https%3A%2F%2Fv.douyin.com%2Fp-3001", douyin)

        model.setAction("""{"cmdid":"close","sessionid":"s4","params":{}}""")
        waitFor("the page to close") { web.isFinishing }
    }

    /** The page's WebView, the one view the screen adds below its title bar. */
    private fun DetailsWebActivity.webView() =
        binding.root.let { it.getChildAt(it.childCount - 1) as android.webkit.WebView }
}
