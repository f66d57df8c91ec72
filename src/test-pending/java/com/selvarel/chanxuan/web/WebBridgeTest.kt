package com.selvarel.chanxuan.web

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.login.LoginTestSupport.started
import com.selvarel.chanxuan.login.LoginTestSupport.waitFor
import com.selvarel.chanxuan.material.MaterialTestSupport.signIn
import com.selvarel.chanxuan.module.web.ui.CommonWebActivity
import com.selvarel.chanxuan.module.web.ui.DetailsWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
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
        Backend.fresh()
        DataStoreHelper.clearUser()
        signIn()
    }

    private fun openCommonWeb(url: String): CommonWebActivity {
        ActivityLauncher.openWebDetail(ApplicationProvider.getApplicationContext<App>(), CommonWebActivity::class.java, url)
        return started(CommonWebActivity::class.java)
    }

    @Test
    fun commonWebLoadsTheUrlAndAnswersTheTokenAndTitleCalls() {
        val url = "https://h5app-test.dev.example/help/add-window?is_navi=1"
        val web = openCommonWeb(url)
        assertEquals(url, shadowOf(web.webView).lastLoadedUrl)
        // is_navi=1 shows the title bar.
        assertEquals(View.VISIBLE, web.binding.titleWeb.visibility)

        web.webViewModel.setAction("""{"cmdid":"set-title","sessionid":"s1","params":{"title":"添加橱窗教程"}}""")
        waitFor("the title") {
            web.binding.titleWeb.findViewById<TextView>(R.id.tv_title)?.text.toString() == "添加橱窗教程"
        }

        // The token call is answered through the bridge's return function with the user's token.
        web.webViewModel.setAction("""{"cmdid":"get-user-token","sessionid":"s2","params":{}}""")
        waitFor("the reply") { shadowOf(web.webView).lastLoadedUrl.startsWith("javascript:WebViewJavascriptBridgeReturn") }
        val reply = shadowOf(web.webView).lastLoadedUrl
        assertTrue(reply, reply.contains("token-1001") && reply.contains("s2"))
    }

    @Test
    fun detailsPageCopiesReportsAndCloses() {
        ActivityLauncher.openWebDetail(
            ApplicationProvider.getApplicationContext<App>(), DetailsWebActivity::class.java,
            "https://h5app-test.dev.example/goods/detail?product_id=p-3001&from_index=1037"
        )
        val web = started(DetailsWebActivity::class.java)
        val model = web.viewModels()

        model.setAction("""{"cmdid":"set-copy-content","sessionid":"s3","params":{"content":"商品链接 p-3001"}}""")
        waitFor("the copy") { ShadowToast.getTextOfLatestToast() == "复制成功" }
        val clipboard = ApplicationProvider.getApplicationContext<App>()
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("商品链接 p-3001", clipboard.primaryClip!!.getItemAt(0).text.toString())

        model.setAction("""{"cmdid":"close","sessionid":"s4","params":{}}""")
        waitFor("the page to close") { web.isFinishing }
    }

    private fun DetailsWebActivity.viewModels() =
        androidx.lifecycle.ViewModelProvider(this)[com.selvarel.chanxuan.module.web.vm.WebViewModel::class.java]
}
