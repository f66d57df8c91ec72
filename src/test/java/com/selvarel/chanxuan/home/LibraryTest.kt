package com.selvarel.chanxuan.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.home.HomeScreensTestSupport.app
import com.selvarel.chanxuan.home.HomeScreensTestSupport.clearStarts
import com.selvarel.chanxuan.home.HomeScreensTestSupport.latestDialog
import com.selvarel.chanxuan.home.HomeScreensTestSupport.touch
import com.selvarel.chanxuan.Screens.rows
import com.selvarel.chanxuan.home.HomeScreensTestSupport.signIn
import com.selvarel.chanxuan.home.HomeScreensTestSupport.started
import com.selvarel.chanxuan.home.HomeScreensTestSupport.waitFor
import com.selvarel.chanxuan.module.home.ui.activity.HomeActivity
import com.selvarel.chanxuan.module.home.ui.activity.SelectProductActivity
import com.selvarel.chanxuan.module.home.ui.activity.VerificationActivity
import com.selvarel.chanxuan.module.home.ui.fragment.SelectProductListFragment
import com.selvarel.chanxuan.module.search.ui.SearchActivity
import com.selvarel.chanxuan.utils.aesDecrypt
import com.selvarel.chanxuan.view.dialog.filter.PalletFilterDialog
import com.selvarel.chanxuan.view.dialog.verification.WxVerificationCodeDialog
import com.selvarel.chanxuan.view.dialog.verification.WxVerificationDialog
import com.selvarel.chanxuan.view.dialog.verification.WxVerificationFailedDialog
import com.selvarel.chanxuan.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.lang.reflect.Proxy
import com.selvarel.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

/**
 * The product library (选品库), opened from the home tab's "选品库" entry: the server's goods in two
 * columns, their sort and filter, the search's goods tab, and the verification the goods list asks for
 * past the search limit (by WeChat or by a scan of its QR code).
 */
@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    private lateinit var server: StubServer
    private var home: ActivityController<HomeActivity>? = null
    private var library: ActivityController<SelectProductActivity>? = null
    private var verificationScreen: ActivityController<VerificationActivity>? = null
    private var sentState: String? = null

    @Before
    fun setUp() {
        server = Backend.fresh()
        DataStoreHelper.clearUser()
        signIn(server)
    }

    @After
    fun tearDown() {
        verificationScreen?.pause()?.stop()?.destroy()
        library?.pause()?.stop()?.destroy()
        home?.pause()?.stop()?.destroy()
    }

    @Test
    fun theLibraryListsTheGoodsInTwoColumnsAndSortsThemByPrice() {
        val screen = open()
        waitFor("the goods") { screen.productAdapter.items.size == 10 }
        assertEquals("3600001", screen.productAdapter.items[0].product_id)
        val shown = rows(screen.binding.rvSelectProductList)
        assertTrue(shown.size >= 2 && shown[0].top == shown[1].top && shown[0].left < shown[1].left)
        assertEquals(listOf("综合", "销量", "佣金率", "佣金", "价格", "筛选", "批量"), Screens.texts(screen.binding.llProductSort))

        screen.binding.tvProductPriceToHandSort.performClick()
        waitFor("by price") { screen.productAdapter.items.take(3).map { it.product_id } == listOf("3600009", "3600004", "3600012") }
        waitFor("the first row's price") { Screens.texts(screen.binding.rvSelectProductList.getChildAt(0)).contains("到手价 ¥129") }

        // Price again sorts from low to high; 综合 then asks for the best scores first again.
        val asked = goodsQueries().size
        screen.binding.tvProductPriceToHandSort.performClick()
        waitFor("the low-to-high request") { goodsQueries().size == asked + 1 }
        screen.binding.tvProductComprehensiveSort.performClick()
        waitFor("the overall request") { goodsQueries().size == asked + 2 }
        assertTrue(goodsQueries().last().containsAll(listOf("sort_column=base_score", "order_by=desc")))
    }

    @Test
    fun theSearchsGoodsTabListsTheGoodsOfTheWord() {
        val screen = open()
        clearStarts()
        screen.binding.tvSearchSelectProduct.performClick()
        val search = started(SearchActivity::class.java).get()
        search.binding.etSearch.setText("面膜")
        search.binding.tvSearch.performClick()

        lateinit var goods: SelectProductListFragment
        waitFor("the goods tab") {
            search.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<SelectProductListFragment>().firstOrNull()?.also { goods = it } != null
        }
        val list = goods.binding!!.rvSelectProductList
        waitFor("the goods of the word") { list.adapter?.itemCount == 1 }
        assertTrue(Screens.texts(rows(list)[0]).contains("补水保湿面膜 10片装"))
    }

    @Test
    fun aFilterConfirmedByTapNarrowsTheGoodsAndThePalletTipSavesIt() {
        val screen = open()
        waitFor("the goods") { screen.productAdapter.items.size == 10 }
        touch(screen.binding.root, "美妆护肤")
        waitFor("the category's goods") { ids(screen) == listOf("3600001", "3600002", "3600003") }

        // 筛选 opens the layered filter; a price range and 确定, tapped where they are drawn, narrow the goods.
        touch(screen.binding.root, "筛选")
        val filter = screen.layeredFilterDialog.window!!.decorView
        waitFor("the filter") { screen.layeredFilterDialog.isShowing && Screens.texts(filter).contains("50-100") }
        Screens.assertDrawn(filter)
        touch(filter, "50-100")
        touch(filter, "确定")
        assertFalse(screen.layeredFilterDialog.isShowing)
        waitFor("the narrowed goods") { ids(screen) == listOf("3600002") }

        // With a category chosen, the tip offers to keep the filter as a pallet: 保存 saves it under the app's default name.
        val tip = screen.palletTipDialog
        assertTrue(tip.isShowing)
        HomeScreensTestSupport.settle()
        Screens.assertDrawn(tip.window!!.decorView)
        touch(tip.window!!.decorView, "保存")
        assertFalse(tip.isShowing)
        waitFor("the saved pallet") { ShadowToast.getTextOfLatestToast() == "货盘保存成功！将在【选品】首页推荐商品" }
        assertEquals("我的货盘1", server.list("preference_categories").last().asJsonObject["pallet_name"].asString)

        // The pallet dialog of the filter icon starts with an empty name, not "null".
        screen.binding.ivHomeSelectFilter.performClick()
        waitFor("the pallet dialog") { screen.supportFragmentManager.fragments.filterIsInstance<PalletFilterDialog>().any { it.isResumed } }
        assertEquals("", screen.supportFragmentManager.fragments.filterIsInstance<PalletFilterDialog>().last().binding!!.etPalletName.text.toString())
    }

    @Test
    fun pastTheSearchLimitAWeChatAuthorisationLiftsIt() {
        val (screen, verification) = pastTheLimit()
        assertTrue(screen.productAdapter.items.isEmpty())
        touch(verification, "微信授权验证")
        // An answer that carries another state than the request's is no answer to it: its code is not verified.
        weChatAnswers("wx-code-bound", "another-state")
        HomeScreensTestSupport.settle()
        // WeChat answers with the code of a WeChat nobody has: it is bound to the user, who confirms.
        weChatAnswers("wx-code-new")
        waitFor("the bound notice") { Screens.texts(latestDialog()?.window?.decorView).contains("微信绑定成功") }
        Screens.tapText(latestDialog()!!.window!!.decorView, "我知道了")
        waitFor("the goods") { screen.productAdapter.items.size == 10 }
        assertEquals("union-new-1", server.list("users").map { it.asJsonObject }.single { it["id"].asInt == 1001 }["unionid"].asString)
        assertEquals(1, HomeScreensTestSupport.received(server, "/v1/searchForbidden/verifyByWxCode").size)
    }

    @Test
    fun aWeChatOfAnotherUserFailsTheVerificationAndTheLimitStays() {
        val (screen, verification) = pastTheLimit()
        touch(verification, "微信授权验证")
        weChatAnswers("wx-code-bound")
        lateinit var failed: WxVerificationFailedDialog
        waitFor("the failure and its QR code") {
            verificationScreen!!.get().supportFragmentManager.fragments.filterIsInstance<WxVerificationFailedDialog>()
                .firstOrNull()?.also { failed = it } != null && HomeScreensTestSupport.received(server, "/v1/searchForbidden/check").isNotEmpty()
        }
        Screens.assertDrawn(failed.requireDialog().window!!.decorView)
        assertTrue(screen.productAdapter.items.isEmpty())
        assertTrue(server.`object`("search_counts")["1001"].asInt > server.data["search_limit"].asInt)
    }

    @Test
    fun pastTheSearchLimitAScanOfTheQrCodeLiftsIt() {
        server.list("users").map { it.asJsonObject }.single { it["id"].asInt == 1001 }.addProperty("unionid", "union-1001")
        val (screen, verification) = pastTheLimit()
        touch(verification, "扫码验证")
        lateinit var code: WxVerificationCodeDialog
        waitFor("the QR code, not scanned yet") {
            verificationScreen!!.get().supportFragmentManager.fragments.filterIsInstance<WxVerificationCodeDialog>()
                .firstOrNull()?.also { code = it } != null && HomeScreensTestSupport.received(server, "/v1/searchForbidden/check").isNotEmpty()
        }
        Screens.assertDrawn(code.requireDialog().window!!.decorView)

        // The user scans it with their own WeChat (WeChat tells the server which WeChat scanned it); the
        // next check passes.
        server.`object`("verify_qrcodes").entrySet().single().value.asJsonObject.addProperty("unionid", "union-1001")
        waitFor("the goods") { screen.productAdapter.items.size == 10 }
        assertEquals("验证通过，可以继续使用", ShadowToast.getTextOfLatestToast())
        assertTrue(verificationScreen!!.get().isFinishing)
    }

    @Test
    fun aScanByAnotherUsersWeChatFailsAndTheFailureDialogStays() {
        val (screen, verification) = pastTheLimit()
        touch(verification, "扫码验证")
        waitFor("the QR code") { server.`object`("verify_qrcodes").size() == 1 }
        // Scanned with the WeChat of user 1003: the next check fails (status 4) and the code dialog closes.
        server.`object`("verify_qrcodes").entrySet().single().value.asJsonObject.addProperty("unionid", "union-1003")
        val fragments = { verificationScreen!!.get().supportFragmentManager.fragments }
        waitFor("the code dialog closed") { fragments().none { it is WxVerificationCodeDialog } }
        val failed = fragments().filterIsInstance<WxVerificationFailedDialog>().single()
        assertTrue(failed.requireDialog().isShowing)
        Screens.assertDrawn(failed.requireDialog().window!!.decorView)
        assertTrue(screen.productAdapter.items.isEmpty())
        assertTrue(server.`object`("search_counts")["1001"].asInt > server.data["search_limit"].asInt)
        // Its own code scanned with that WeChat again: a fresh failure dialog takes its place.
        waitFor("the failure dialog's QR code") { server.`object`("verify_qrcodes").size() == 1 }
        server.`object`("verify_qrcodes").entrySet().single().value.asJsonObject.addProperty("unionid", "union-1003")
        waitFor("a fresh failure dialog") { fragments().filterIsInstance<WxVerificationFailedDialog>().singleOrNull().let { it != null && it !== failed } }
        assertTrue(fragments().filterIsInstance<WxVerificationFailedDialog>().single().requireDialog().isShowing)
    }

    /**
     * The library opened by a user past the search limit: the goods list opens the verification, whose
     * dialog (drawn as checked here) offers the two ways.
     */
    private fun pastTheLimit(): Pair<SelectProductActivity, View> {
        server.`object`("search_counts").addProperty("1001", server.data.get("search_limit").asInt)
        // WeChat on the device takes the app's authorisation request (and keeps its state to hand back).
        app.setWxApi(Proxy.newProxyInstance(IWXAPI::class.java.classLoader, arrayOf(IWXAPI::class.java)) { _, method, args ->
            if (method.name == "sendReq") { sentState = (args[0] as SendAuth.Req).state; true } else null
        } as IWXAPI)
        val screen = open()
        waitFor("the verification") { shadowOf(app).peekNextStartedActivity()?.component?.className == VerificationActivity::class.java.name }
        verificationScreen = started(VerificationActivity::class.java)
        val ask = verificationScreen!!.get().supportFragmentManager.fragments.filterIsInstance<WxVerificationDialog>().single()
        val drawn = ask.requireDialog().window!!.decorView
        waitFor("the empty list") { screen.productAdapter.stateView?.visibility == View.VISIBLE }
        Screens.assertDrawn(drawn)
        return screen to drawn
    }

    /** WeChat, back from its authorisation, hands the app the code of the WeChat that signed in there, with the request's state. */
    private fun weChatAnswers(code: String, state: String? = sentState) {
        val answer = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; this.code = code; this.state = state }
        val extras = Bundle().also { answer.toBundle(it); it.putInt("_wxapi_command_type", answer.type) }
        Robolectric.buildActivity(WXEntryActivity::class.java, Intent(app, WXEntryActivity::class.java).putExtras(extras)).setup()
    }

    private fun ids(screen: SelectProductActivity) = screen.productAdapter.items.map { it.product_id }

    /** The goods queries the app sent ("name=value" each), decrypted where they came in "encode". */
    private fun goodsQueries() = HomeScreensTestSupport.received(server, "/v1/home/getGoodsPage")
        .map { r -> r.query["encode"]?.let { aesDecrypt(it).split("&") } ?: r.query.map { (k, v) -> "$k=$v" } }

    /** The library as a tap on the home tab's "选品库" entry opens it. */
    private fun open(): SelectProductActivity {
        home = HomeScreensTestSupport.openHome()
        val router = HomeScreensTestSupport.selectProduct(home!!.get()).binding!!.rvSelectProductRouter
        clearStarts()
        rows(router)[1].performClick()
        library = started(SelectProductActivity::class.java)
        return library!!.get()
    }
}
