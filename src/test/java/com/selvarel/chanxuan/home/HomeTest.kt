/*
 * Drives HomeActivity under Robolectric, opened the way the app opens it, against a stub server
 * replaced in every test and with the user cleared. Each test waits for tab 0's
 * SelectProductFragment to hold its categories and first page. It then taps views or calls the
 * adapters' callbacks directly, and checks adapter items, visibilities, toasts, started intents
 * and the requests or data the server recorded. openHome keeps the activity's controller so that
 * tearDown can destroy it and the pallet test can pause and restart it. Tests needing a user call
 * signIn() before opening home.
 */
package com.selvarel.chanxuan.home

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.home.HomeScreensTestSupport.clearStarts
import com.selvarel.chanxuan.home.HomeScreensTestSupport.app
import com.selvarel.chanxuan.home.HomeScreensTestSupport.touch
import com.selvarel.chanxuan.home.HomeScreensTestSupport.started
import com.selvarel.chanxuan.home.HomeScreensTestSupport.waitFor
import com.selvarel.chanxuan.module.category.ui.SelectCategoryDialog
import com.selvarel.chanxuan.module.category.vm.CategoryViewModel
import com.selvarel.chanxuan.module.home.ui.activity.HomeActivity
import com.selvarel.chanxuan.module.home.ui.dialog.UpdateDialog
import com.selvarel.chanxuan.module.home.ui.fragment.SelectProductFragment
import com.selvarel.chanxuan.module.mine.ui.activity.BusinessDirectionManagementActivity
import com.selvarel.chanxuan.module.mine.ui.activity.WindowManageActivity
import com.selvarel.chanxuan.view.dialog.filter.PalletFilterDialog
import com.selvarel.network.ResultBuilder
import com.selvarel.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The home screen as the app opens it after the launcher (ActivityLauncher.openHome), its bottom
 * navigation, and tab 0: the product lists of the pallets from the stub server, the encrypted
 * hot-rank list, favourites and the start-up update dialog.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Tests change its data before opening home, for example orders and the version record, and
     * read it afterwards to check what the app stored or asked for.
     */
    private lateinit var server: StubServer
    /**
     * Set by openHome; nullable so that tearDown also works when a test fails before home is
     * opened.
     */
    private var controller: ActivityController<HomeActivity>? = null

    @Before
    fun setUp() {
        server = Backend.fresh()
        // Every test starts signed out; those needing a user call signIn() themselves.
        DataStoreHelper.clearUser()
    }

    @After
    fun tearDown() {
        // Takes the activity through pause, stop and destroy, as leaving it would, so one test's
        // home does not stay running into the next.
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun homeOpensOnTheProductTabAndSwitchingTabsKeepsThem() {
        val home = openHome()
        val first = selectProduct(home)
        assertTrue(first.isVisible)

        // Tab 4 (mine) adds its fragment and only hides tab 0.
        tab(home, 4)
        // The mine tab's fragment is found by its tag, and the wait lasts until it is visible.
        waitFor("the mine tab") { home.supportFragmentManager.findFragmentByTag("mine")?.isVisible == true }
        assertTrue(first.isHidden)

        // Back on tab 0 the same fragment shows again, with its list kept.
        tab(home, 0)
        waitFor("tab 0 again") { first.isVisible }
        // The "follow" tag still holds the very same fragment, and its adapter still holds page
        // 1's ten products.
        assertSame(first, home.supportFragmentManager.findFragmentByTag("follow"))
        assertEquals(10, first.productAdapter.items.size)
    }

    @Test
    fun backOnceWarnsAndBackTwiceLeaves() {
        val home = openHome()
        selectProduct(home)

        // The first back press only shows the toast; the activity stays.
        home.onBackPressed()
        assertFalse(home.isFinishing)
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())

        // A second press straight after the first finishes the activity.
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun theCombinedFeedPagesThroughTheServersProducts() {
        val fragment = selectProduct(openHome())
        // Page 1 of the combined feed: the first ten products in the server's order, drawn as rows
        // with their price in yuan and the add-to-window button.
        assertEquals(titles(0 until 10), fragment.productAdapter.items.map { it.title })
        // Reads the drawn row's texts, so the check covers the bound view and not just the adapter
        // data; the price is shown as ¥39.90.
        val first = Screens.texts(Screens.rows(fragment.binding!!.rvSelectProduct)[0])
        assertTrue(first.toString(), first.containsAll(listOf("补水保湿面膜 10片装", "¥39.90", "加橱窗")))

        // Fires the refresh layout's load-more, which requests page 2; page 2 brings the list to
        // 12 items, still in the server's order.
        fragment.binding!!.refreshSelectProduct.autoLoadMore()
        waitFor("page 2") { fragment.productAdapter.items.size == 12 }
        assertEquals(titles(0 until 12), fragment.productAdapter.items.map { it.title })
    }

    @Test
    fun aPalletShowsItsProductsItsTagsSortAndAnEmptyPalletTheEmptyState() {
        val fragment = selectProduct(openHome())

        // category() calls the tab adapter's click callback directly and idles the looper.
        category(fragment, "美妆个护")
        waitFor("the pallet's products") { ids(fragment) == listOf("3600001", "3600002", "3600003", "3600009") }
        // Pallet tabs show the row of sort tags.
        assertEquals(View.VISIBLE, fragment.binding!!.rvSeletctProductTag.visibility)

        // "佣金高" sorts the pallet by commission ratio.
        fragment.tagAdapter.onSelectListener!!.invoke(2)
        // Once sorted by commission ratio, 3600009 moves ahead of 3600003.
        waitFor("sorted by commission") { ids(fragment) == listOf("3600001", "3600002", "3600009", "3600003") }
        // The sort is requested from the server through the query of the latest list request.
        assertEquals("activity_cos_ratio", received("/v2/preference/product/list").last().query["sort_column"])

        // A pallet without products shows the empty state instead of the list.
        category(fragment, "数码家电")
        // For the empty pallet the empty view shows, the refresh layout goes GONE and the adapter
        // is cleared, so the earlier pallet's products are not kept.
        waitFor("the empty state") { fragment.binding!!.tvSelectProductEmpty.visibility == View.VISIBLE }
        assertEquals(View.GONE, fragment.binding!!.refreshSelectProduct.visibility)
        assertTrue(fragment.productAdapter.items.isEmpty())
    }

    @Test
    fun aPalletOfAChosenCategoryJoinsTheTabsAndItsListFollowsIt() {
        signIn()
        val fragment = selectProduct(openHome())

        // "+" beside the pallets opens their management, whose "添加货盘" opens the pallet dialog.
        clearStarts()
        // The "+" starts BusinessDirectionManagementActivity; clearStarts above makes that the
        // next started intent.
        fragment.binding!!.rlSelectProductAdd.performClick()
        // Home is paused and stopped, as when the management screen covers it. The restart below
        // then gives home the resume after which its pallets must reload.
        controller!!.pause().stop()
        val manage = started(BusinessDirectionManagementActivity::class.java)
        manage.get().binding.llPreferenceAdd.performClick()
        // shownIn returns the dialog only once it is resumed, so its dialog and views exist.
        val pallet = shownIn<PalletFilterDialog>(manage.get().supportFragmentManager)
        waitFor("the goods categories") {
            // The categories are read from the dialog's own CategoryViewModel; the form is checked
            // and touched only after all three have loaded.
            ViewModelProvider(pallet)[CategoryViewModel::class.java].categories.value?.size == 3
        }
        val form = pallet.requireDialog().window!!.decorView
        Screens.assertDrawn(form)

        // Taps on what the dialogs draw: its category box opens the picker, "食品饮料" is confirmed there, and
        // 保存 saves the pallet.
        touch(form, "请选择")
        val picker = shownIn<SelectCategoryDialog>(pallet.childFragmentManager)
        val categories = picker.requireDialog().window!!.decorView
        // Three rows, one per loaded category, must exist before the picker is checked and
        // touched.
        Screens.rows(picker.binding!!.categoryList, 3)
        Screens.assertDrawn(categories)
        touch(categories, "食品饮料")
        touch(categories, "确定")
        // Confirming in the picker writes the choice back into the pallet form, which now shows
        // it.
        assertTrue(Screens.texts(form).contains("食品饮料"))
        touch(form, "保存")
        waitFor("the saved pallet") { ShadowToast.getTextOfLatestToast() == "保存成功" }
        // The management screen is destroyed before home resumes, as after leaving it.
        manage.pause().stop().destroy()

        // Back on the tab the pallets reload with the new one, and its list is that category's products.
        controller!!.restart().resume()
        // The saved pallet is expected under the name 我的货盘1, and its list must hold the 食品饮料
        // products 3600004 to 3600006.
        waitFor("the new pallet") { fragment.categoryAdapter.items.any { it["pallet_name"] == "我的货盘1" } }
        category(fragment, "我的货盘1")
        waitFor("its products") { ids(fragment) == listOf("3600004", "3600005", "3600006") }
    }

    @Test
    fun theHotRankListIsDecryptedAndFollowsItsTags() {
        // Signed in, since signed out the same tab shows the login tip instead (see the next
        // test).
        signIn()
        val fragment = selectProduct(openHome())

        category(fragment, "爆品榜")
        // rank_type 1 products by sales, decrypted from the server's encrypted body.
        waitFor("the hot-rank list") { ids(fragment) == listOf("3600010", "3600001", "3600005", "3600007") }
        // The first request asks for the encrypted body and sends no rank_type at all, which gives
        // the default rank.
        val request = received("/v1/product/rank").last()
        assertEquals("1", request.query["encrypt"])
        assertFalse(request.query.containsKey("rank_type"))

        // "热销榜" is rank_type 3.
        fragment.tagAdapter.onSelectListener!!.invoke(2)
        // Tag index 2 triggers a new request, and its five products replace the earlier four.
        waitFor("the third rank") { ids(fragment) == listOf("3600004", "3600003", "3600010", "3600001", "3600002") }
    }

    @Test
    fun theHotRankListSignedOutShowsTheLoginTip() {
        // Signed out, as setUp left the user; the hot-rank tab must then show rlLoginTip.
        val fragment = selectProduct(openHome())
        category(fragment, "爆品榜")
        waitFor("the login tip") { fragment.binding!!.rlLoginTip.visibility == View.VISIBLE }
    }

    @Test
    fun aProductIsCollectedAndRemovedFromTheCollection() {
        signIn()
        val fragment = selectProduct(openHome())
        val first = fragment.productAdapter.items[0]

        // The boolean is the item's current favourite state. With false, the call adds the product
        // to the favourites.
        fragment.productAdapter.onSelectChanged!!.invoke(first, false, 0)
        // items[0] is read afresh on each poll rather than through first, so the check holds
        // whether the adapter updates the item in place or replaces it.
        waitFor("the favourite") { fragment.productAdapter.items[0].is_fav }
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        // The server keeps favourites as one array per user id; the collected product is the first
        // entry of user 1001's.
        assertEquals(first.product_id, server.data.getAsJsonObject("favorites").getAsJsonArray("1001")[0].asString)

        // Removing asks first; confirming removes it on the server.
        fragment.productAdapter.onSelectChanged!!.invoke(fragment.productAdapter.items[0], true, 0)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(com.selvarel.chanxuan.R.id.tv_alert_confirm).performClick()
        waitFor("the removal") { !fragment.productAdapter.items[0].is_fav }
        // After confirming, user 1001's array on the server is empty.
        assertEquals(0, server.data.getAsJsonObject("favorites").getAsJsonArray("1001").size())
    }

    @Test
    fun tappingAProductOpensItsDetailPageAndSignedOutTheLogin() {
        val fragment = selectProduct(openHome())
        val first = fragment.productAdapter.items[0]

        // Signed out, the detail page (which needs a login) gives way to the login screen.
        fragment.productAdapter.onCardClick!!.invoke(first, 0)
        // The next started intent is the login activity, in place of the detail page.
        assertEquals(
            com.selvarel.chanxuan.module.login.ui.activity.OneKeyLoginActivity::class.java.name,
            shadowOf(app).nextStartedActivity.component?.className
        )

        signIn()
        // Signed in, the same callback starts DetailsWebActivity, whose url extra ends with the
        // product id and from_index=1037.
        fragment.productAdapter.onCardClick!!.invoke(first, 0)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(com.selvarel.chanxuan.module.web.ui.DetailsWebActivity::class.java.name, intent.component?.className)
        assertTrue(intent.getStringExtra("url")!!.endsWith("/goods/detail?product_id=${first.product_id}&from_index=1037"))
    }

    @Test
    fun theServiceButtonOpensTheServiceDialogAndItsCloseButtonClosesIt() {
        val fragment = selectProduct(openHome())
        fragment.binding!!.ivSelectProductService.performClick()
        ShadowLooper.idleMainLooper()
        // IndexServiceDialog is itself a Dialog, so ShadowDialog's latest dialog is it, checked by
        // type just below.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(dialog is com.selvarel.chanxuan.module.home.ui.dialog.IndexServiceDialog)
        assertTrue(dialog.isShowing)
        assertTrue(Screens.texts(dialog.window!!.decorView).contains("保存图片"))

        (dialog as com.selvarel.chanxuan.module.home.ui.dialog.IndexServiceDialog).binding.indexServiceCloseIcon.performClick()
        // The dialog is no longer showing straight after the click, with no looper idle in
        // between.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun addingAProductToTheWindowOpensTheAddWindowDialogSignedInOnly() {
        val fragment = selectProduct(openHome())
        val first = fragment.productAdapter.items[0]

        // Signed out, adding to the window starts the login screen instead of any dialog.
        fragment.productAdapter.onAddWindowClick!!.invoke(first, 0)
        assertEquals(
            com.selvarel.chanxuan.module.login.ui.activity.OneKeyLoginActivity::class.java.name,
            shadowOf(app).nextStartedActivity.component?.className
        )

        signIn()
        fragment.productAdapter.onAddWindowClick!!.invoke(first, 0)
        ShadowLooper.idleMainLooper()
        // AddWindowDialog is looked up among the fragment's child fragments, and its dialog must
        // be showing.
        assertTrue(shown<com.selvarel.chanxuan.view.dialog.window.AddWindowDialog>(fragment)?.dialog?.isShowing == true)
    }

    @Test
    fun signedInTheTabComparesTheOrdersWithThePeriodBefore() {
        // One order of two days ago moves to yesterday: today's 3 orders (¥457) against 1 (¥129).
        server.data.getAsJsonArray("orders").map { it as JsonObject }
            .first { it.get("owner").asString == "1001" && it.get("days_ago").asInt == 2 }.addProperty("days_ago", 1)
        signIn()
        val fragment = selectProduct(openHome())
        val binding = fragment.binding!!
        // The eye icon reveals the figures; the wait lasts until the GMV text is filled.
        binding.icOrderEye.performClick()
        waitFor("the order summary") { binding.tvOrderGmv.text.isNotEmpty() }
        // The change is (457 − 129) / 129 = 2.5426, shown as +254.26%. take(8) keeps the two
        // figures with their comparisons and change, plus the label of the estimated commission.
        assertEquals(listOf("成交金额", "457", "昨日此时 129", "环比 +254.26%", "订单数", "3", "昨日此时 1",
            "预估佣金"), Screens.texts(binding.clOrderVisible).take(8))
    }

    @Test
    fun signedInTheTipBarOffersTheWindowsHigherCommissionsAndItsButtonOpensTheWindow() {
        signIn()
        val home = openHome()
        val feed = selectProduct(home)
        // The tip bar belongs to HomeActivity rather than to a tab fragment, so it is found on the
        // activity and stays in place across tabs.
        val bar = home.findViewById<View>(com.selvarel.chanxuan.R.id.cl_home_window_notice)
        waitFor("the tip bar") { bar.isShown && Screens.texts(bar).any { it.contains("款商品可换高佣") } }
        // 收益 gives the bar's button its own word; back on 选品 it says 立即赚佣 again.
        tab(home, 3)
        waitFor("the 收益 tip") { bar.isShown && Screens.texts(bar).any { it == "去授权" || it == "去开启" } }
        tab(home, 0)
        waitFor("the tip bar again") { bar.isShown && Screens.texts(bar).any { it.contains("款商品可换高佣") } }
        // The bar floats over the feed by design: each is checked on its own.
        Screens.assertDrawn(bar)
        Screens.assertDrawn(feed.requireView())

        clearStarts()
        // Taps the bar's button as drawn; this starts WindowManageActivity.
        touch(bar, "立即赚佣")
        assertEquals(WindowManageActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }

    @Test
    fun anExpiredAccountIsListedInTheExpiredAccountsDialog() {
        // Shown at most once a week: the last showing is kept under the result builder's class name.
        DataStoreHelper.saveSyncStringData(ResultBuilder::class.java.name, "")
        signIn()
        val home = openHome()
        // authExpiredDialog is a field of HomeActivity; the wait polls whether it is showing after
        // home opens.
        waitFor("the expired accounts") { home.authExpiredDialog.isShowing }
        val dialog = home.authExpiredDialog.binding
        // One row is expected, for the one expired account, and its texts make up the rest of the
        // dialog's text.
        assertEquals(1, Screens.rows(dialog.rvAuthExpired).size)
        assertEquals(listOf("1 个抖音号授权过期，请尽快处理", "账号异常，请重新授权", "家居优选", "粉丝数：8600", "重新授权"),
            Screens.texts(dialog.root))
    }

    @Test
    fun aNewVersionShowsTheUpdateDialogAndSkippingRemembersIt() {
        // Adds a version record under which 3.6.0 is newer than the current 3.5.1 and the update
        // is not forced.
        server.data.add("version", Gson().toJsonTree(mapOf(
            "current_version" to "3.5.1", "is_latest" to false, "latest_version" to "3.6.0",
            "latest_version_info" to mapOf("desc" to "修复问题", "force" to false, "title" to "新版本",
                "url" to "https://download.shop.example/app.apk", "version" to "3.6.0", "announce" to 1)
        )))
        // Clears the remembered skip for 3.6.0, so an earlier store of it cannot hide the dialog.
        DataStoreHelper.saveSyncBooleanData("is_checked_version3.6.0", false)
        val fragment = selectProduct(openHome())
        // The update dialog is looked up among tab 0's child fragments; the wait lasts until its
        // dialog is showing.
        waitFor("the update dialog") { shown<UpdateDialog>(fragment)?.dialog?.isShowing == true }
        val dialog = shown<UpdateDialog>(fragment)!!
        // The label is latest_version with a leading v.
        assertEquals("v3.6.0", dialog.binding!!.upgradeVersion.text.toString())
        assertTrue(Screens.texts(dialog.binding!!.root).containsAll(listOf("暂不升级", "立即升级")))

        dialog.binding!!.noUpgradeNow.performClick()
        ShadowLooper.idleMainLooper()
        // Skipping stores true under the key made of is_checked_version and that version.
        assertTrue(DataStoreHelper.readBooleanData("is_checked_version3.6.0"))
    }

    // ---- the app's ways in ----

    /** HomeActivity as the app opens it (ActivityLauncher.openHome from a screen). */
    private fun openHome(): HomeActivity = HomeScreensTestSupport.openHome().also { controller = it }.get()

    /**
     * Waits for the fragment tagged "follow", then for more than one category and a non-empty
     * first page, before returning it.
     */
    private fun selectProduct(home: HomeActivity): SelectProductFragment = HomeScreensTestSupport.selectProduct(home)

    /**
     * Selects the bottom navigation item as a tap would. Idling the main looper lets the resulting
     * fragment change run before the test checks it.
     */
    private fun tab(home: HomeActivity, index: Int) {
        home.findViewById<com.selvarel.chanxuan.view.navigation.BottomNavigationView>(
            com.selvarel.chanxuan.R.id.navigation_view_home
        ).setSelectItem(index)
        ShadowLooper.idleMainLooper()
    }

    /** A tap on the category tab of that name, as IndexCategoryAdapter reports it. */
    private fun category(fragment: SelectProductFragment, name: String) {
        val items = fragment.categoryAdapter.items
        val position = items.indexOfFirst { it["pallet_name"] == name }
        // Position 0 fails just as a missing name (−1) does, so only the tabs after the first can
        // be chosen here.
        assertTrue("no category $name", position > 0)
        // The click callback gets the item and its position, as the adapter would report them.
        fragment.categoryAdapter.onItemClick!!.invoke(items[position], position)
        ShadowLooper.idleMainLooper()
    }

    private fun signIn() = HomeScreensTestSupport.signIn(server)

    /** The dialog of that class the fragment shows (BaseDialogFragment.show keeps no tag). */
    private inline fun <reified T> shown(fragment: SelectProductFragment): T? =
        fragment.childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /**
     * Polls until the last dialog fragment of that class in manager is resumed, then returns it.
     */
    private inline fun <reified T : DialogFragment> shownIn(manager: FragmentManager): T {
        waitFor("the ${T::class.java.simpleName}") { manager.fragments.filterIsInstance<T>().lastOrNull()?.isResumed == true }
        return manager.fragments.filterIsInstance<T>().last()
    }

    /**
     * Product ids in the adapter's order, compared with the order the server is expected to
     * return.
     */
    private fun ids(fragment: SelectProductFragment) = fragment.productAdapter.items.map { it.product_id }

    /**
     * Titles are read from the server's products array by index, so expectations follow the stub
     * data's order.
     */
    private fun titles(range: IntRange) =
        range.map { (server.data.getAsJsonArray("products")[it] as JsonObject).get("title").asString }

    /**
     * Requests the server recorded for one path, in arrival order; callers take last() for the
     * newest.
     */
    private fun received(path: String) = HomeScreensTestSupport.received(server, path)
}
