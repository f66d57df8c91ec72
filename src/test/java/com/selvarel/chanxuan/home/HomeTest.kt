package com.selvarel.chanxuan.home

import android.view.View
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.home.Home2TestSupport.clearStarts
import com.selvarel.chanxuan.home.Home2TestSupport.app
import com.selvarel.chanxuan.home.Home2TestSupport.started
import com.selvarel.chanxuan.home.Home2TestSupport.waitFor
import com.selvarel.chanxuan.module.category.adapter.SelectCategoryAdapter
import com.selvarel.chanxuan.module.category.ui.SelectCategoryDialog
import com.selvarel.chanxuan.module.category.vm.CategoryViewModel
import com.selvarel.chanxuan.module.home.ui.activity.HomeActivity
import com.selvarel.chanxuan.module.home.ui.dialog.UpdateDialog
import com.selvarel.chanxuan.module.home.ui.fragment.SelectProductFragment
import com.selvarel.chanxuan.module.mine.ui.activity.BusinessDirectionManagementActivity
import com.selvarel.chanxuan.view.dialog.filter.FilterCategoryLayout
import com.selvarel.chanxuan.view.dialog.filter.PalletFilterDialog
import com.selvarel.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
    private lateinit var server: StubServer
    private var controller: ActivityController<HomeActivity>? = null

    @Before
    fun setUp() {
        server = Backend.fresh()
        DataStoreHelper.clearUser()
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
    }

    @Test
    fun homeOpensOnTheProductTabAndSwitchingTabsKeepsThem() {
        val home = openHome()
        val first = selectProduct(home)
        assertTrue(first.isVisible)

        // Tab 4 (mine) adds its fragment and only hides tab 0.
        tab(home, 4)
        waitFor("the mine tab") { home.supportFragmentManager.findFragmentByTag("mine")?.isVisible == true }
        assertTrue(first.isHidden)

        // Back on tab 0 the same fragment shows again, with its list kept.
        tab(home, 0)
        waitFor("tab 0 again") { first.isVisible }
        assertSame(first, home.supportFragmentManager.findFragmentByTag("follow"))
        assertEquals(10, first.productAdapter.items.size)
    }

    @Test
    fun backOnceWarnsAndBackTwiceLeaves() {
        val home = openHome()
        selectProduct(home)

        home.onBackPressed()
        assertFalse(home.isFinishing)
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast())

        home.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun theCombinedFeedPagesThroughTheServersProducts() {
        val fragment = selectProduct(openHome())
        // Page 1 of the combined feed: the first ten products in the server's order.
        assertEquals(titles(0 until 10), fragment.productAdapter.items.map { it.title })

        fragment.binding!!.refreshSelectProduct.autoLoadMore()
        waitFor("page 2") { fragment.productAdapter.items.size == 12 }
        assertEquals(titles(0 until 12), fragment.productAdapter.items.map { it.title })
    }

    @Test
    fun aPalletShowsItsProductsItsTagsSortAndAnEmptyPalletTheEmptyState() {
        val fragment = selectProduct(openHome())

        category(fragment, "美妆个护")
        waitFor("the pallet's products") { ids(fragment) == listOf("3600001", "3600002", "3600003", "3600009") }
        assertEquals(View.VISIBLE, fragment.binding!!.rvSeletctProductTag.visibility)

        // "佣金高" sorts the pallet by commission ratio.
        fragment.tagAdapter.onSelectListener!!.invoke(2)
        waitFor("sorted by commission") { ids(fragment) == listOf("3600001", "3600002", "3600009", "3600003") }
        assertEquals("activity_cos_ratio", received("/v2/preference/product/list").last().query["sort_column"])

        // A pallet without products shows the empty state instead of the list.
        category(fragment, "数码家电")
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
        fragment.binding!!.rlSelectProductAdd.performClick()
        controller!!.pause().stop()
        val manage = started(BusinessDirectionManagementActivity::class.java)
        manage.get().binding.llPreferenceAdd.performClick()
        val pallet = shownIn<PalletFilterDialog>(manage.get().supportFragmentManager)
        waitFor("the goods categories") {
            ViewModelProvider(pallet)[CategoryViewModel::class.java].categoryList2.value?.size == 3
        }

        // Its category box (the row's last view) opens the picker: "食品饮料", confirmed; then the pallet is saved.
        pallet.binding!!.filterLlOption.children.filterIsInstance<FilterCategoryLayout>().first().children.last().performClick()
        val picker = shownIn<SelectCategoryDialog>(pallet.childFragmentManager)
        val categories = picker.binding!!.categoryList.adapter as SelectCategoryAdapter
        categories.itemClickListener!!.invoke(categories.items[1], 1)
        picker.binding!!.categoryConfirmText.performClick()
        pallet.binding!!.filterTvConfirm.performClick()
        waitFor("the saved pallet") { ShadowToast.getTextOfLatestToast() == "保存成功" }
        manage.pause().stop().destroy()

        // Back on the tab the pallets reload with the new one, and its list is that category's products.
        controller!!.restart().resume()
        waitFor("the new pallet") { fragment.categoryAdapter.items.any { it["pallet_name"] == "我的货盘1" } }
        category(fragment, "我的货盘1")
        waitFor("its products") { ids(fragment) == listOf("3600004", "3600005", "3600006") }
    }

    @Test
    fun theHotRankListIsDecryptedAndFollowsItsTags() {
        signIn()
        val fragment = selectProduct(openHome())

        category(fragment, "爆品榜")
        // rank_type 1 products by sales, decrypted from the server's encrypted body.
        waitFor("the hot-rank list") { ids(fragment) == listOf("3600010", "3600001", "3600005", "3600007") }
        val request = received("/v1/product/rank").last()
        assertEquals("1", request.query["encrypt"])
        assertFalse(request.query.containsKey("rank_type"))

        // "热销榜" is rank_type 3.
        fragment.tagAdapter.onSelectListener!!.invoke(2)
        waitFor("the third rank") { ids(fragment) == listOf("3600004", "3600003", "3600010", "3600001", "3600002") }
    }

    @Test
    fun theHotRankListSignedOutShowsTheLoginTip() {
        val fragment = selectProduct(openHome())
        category(fragment, "爆品榜")
        waitFor("the login tip") { fragment.binding!!.rlLoginTip.visibility == View.VISIBLE }
    }

    @Test
    fun aProductIsCollectedAndRemovedFromTheCollection() {
        signIn()
        val fragment = selectProduct(openHome())
        val first = fragment.productAdapter.items[0]

        fragment.productAdapter.onSelectChanged!!.invoke(first, false, 0)
        waitFor("the favourite") { fragment.productAdapter.items[0].is_fav }
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        assertEquals(first.product_id, server.data.getAsJsonObject("favorites").getAsJsonArray("1001")[0].asString)

        // Removing asks first; confirming removes it on the server.
        fragment.productAdapter.onSelectChanged!!.invoke(fragment.productAdapter.items[0], true, 0)
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(com.selvarel.chanxuan.R.id.tv_alert_confirm).performClick()
        waitFor("the removal") { !fragment.productAdapter.items[0].is_fav }
        assertEquals(0, server.data.getAsJsonObject("favorites").getAsJsonArray("1001").size())
    }

    @Test
    fun tappingAProductOpensItsDetailPageAndSignedOutTheLogin() {
        val fragment = selectProduct(openHome())
        val first = fragment.productAdapter.items[0]

        // Signed out, the detail page (which needs a login) gives way to the login screen.
        fragment.productAdapter.onCardClick!!.invoke(first, 0)
        assertEquals(
            com.selvarel.chanxuan.module.login.ui.activity.OneKeyLoginActivity::class.java.name,
            shadowOf(app).nextStartedActivity.component?.className
        )

        signIn()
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
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(dialog is com.selvarel.chanxuan.module.home.ui.dialog.IndexServiceDialog)
        assertTrue(dialog.isShowing)

        (dialog as com.selvarel.chanxuan.module.home.ui.dialog.IndexServiceDialog).binding.indexServiceCloseIcon.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun addingAProductToTheWindowOpensTheAddWindowDialogSignedInOnly() {
        val fragment = selectProduct(openHome())
        val first = fragment.productAdapter.items[0]

        fragment.productAdapter.onAddWindowClick!!.invoke(first, 0)
        assertEquals(
            com.selvarel.chanxuan.module.login.ui.activity.OneKeyLoginActivity::class.java.name,
            shadowOf(app).nextStartedActivity.component?.className
        )

        signIn()
        fragment.productAdapter.onAddWindowClick!!.invoke(first, 0)
        ShadowLooper.idleMainLooper()
        assertTrue(shown<com.selvarel.chanxuan.view.dialog.window.AddWindowDialog>(fragment)?.dialog?.isShowing == true)
    }

    @Test
    fun aNewVersionShowsTheUpdateDialogAndSkippingRemembersIt() {
        server.data.add("version", Gson().toJsonTree(mapOf(
            "current_version" to "3.5.1", "is_latest" to false, "latest_version" to "3.6.0",
            "latest_version_info" to mapOf("desc" to "修复问题", "force" to false, "title" to "新版本",
                "url" to "https://download.shop.example/app.apk", "version" to "3.6.0", "announce" to 1)
        )))
        DataStoreHelper.saveSyncBooleanData("is_checked_version3.6.0", false)
        val fragment = selectProduct(openHome())
        waitFor("the update dialog") { shown<UpdateDialog>(fragment)?.dialog?.isShowing == true }
        val dialog = shown<UpdateDialog>(fragment)!!
        assertEquals("v3.6.0", dialog.binding!!.upgradeVersion.text.toString())

        dialog.binding!!.noUpgradeNow.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(DataStoreHelper.readBooleanData("is_checked_version3.6.0"))
    }

    // ---- the app's ways in ----

    /** HomeActivity as the app opens it (ActivityLauncher.openHome from a screen), with its first tab chosen. */
    private fun openHome(): HomeActivity {
        clearStarts()
        ActivityLauncher.openHome(Home2TestSupport.host())
        controller = started(HomeActivity::class.java)
        return controller!!.get()
    }

    /** Tab 0's fragment once its categories and first page have arrived. */
    private fun selectProduct(home: HomeActivity): SelectProductFragment {
        waitFor("tab 0") { home.supportFragmentManager.findFragmentByTag("follow") != null }
        val fragment = home.supportFragmentManager.findFragmentByTag("follow") as SelectProductFragment
        waitFor("the first page") {
            fragment.categoryAdapter.items.size > 1 && fragment.productAdapter.items.isNotEmpty()
        }
        assertNotNull(fragment.binding)
        return fragment
    }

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
        assertTrue("no category $name", position > 0)
        fragment.categoryAdapter.onItemClick!!.invoke(items[position], position)
        ShadowLooper.idleMainLooper()
    }

    private fun signIn() = Home2TestSupport.signIn(server)

    /** The dialog of that class the fragment shows (BaseDialogFragment.show keeps no tag). */
    private inline fun <reified T> shown(fragment: SelectProductFragment): T? =
        fragment.childFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    private inline fun <reified T : DialogFragment> shownIn(manager: FragmentManager): T {
        waitFor("the ${T::class.java.simpleName}") { manager.fragments.filterIsInstance<T>().lastOrNull()?.isResumed == true }
        return manager.fragments.filterIsInstance<T>().last()
    }

    private fun ids(fragment: SelectProductFragment) = fragment.productAdapter.items.map { it.product_id }

    private fun titles(range: IntRange) =
        range.map { (server.data.getAsJsonArray("products")[it] as JsonObject).get("title").asString }

    private fun received(path: String) = Home2TestSupport.received(server, path)
}
