/*
 * Opens ThemeProductActivity through routeUri with a theme link, and WelfareGoodsActivity through
 * ActivityLauncher, in both cases without signing in. Each test compares the adapter's product ids
 * with the order the server gives for the default view and for each sort. The theme test also
 * checks the title and the two-column grid. It then idles the main looper past the delayed
 * exposure report before sorting. The unknown-theme test waits on the server's record of both
 * requests rather than on the list, since an empty list is also the state before loading.
 */
package com.selvarel.chanxuan.home

import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.home.HomeScreensTestSupport.app
import com.selvarel.chanxuan.home.HomeScreensTestSupport.clearStarts
import com.selvarel.chanxuan.home.HomeScreensTestSupport.started
import com.selvarel.chanxuan.home.HomeScreensTestSupport.waitFor
import com.selvarel.chanxuan.module.home.adapter.SelectProductAdapter
import com.selvarel.chanxuan.module.home.adapter.ThemeProductAdapter
import com.selvarel.chanxuan.module.home.ui.activity.ThemeProductActivity
import com.selvarel.chanxuan.module.home.ui.activity.WelfareGoodsActivity
import com.selvarel.chanxuan.utils.routeUri
import com.selvarel.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The theme (banner) goods, opened by the app's "cxapp://theme" route, and the welfare goods: their
 * lists from the server and their sorts.
 */
@RunWith(RobolectricTestRunner::class)
class ThemeGoodsTest {
    private lateinit var server: StubServer
    /**
     * Each test opens only one of the two screens; the other controller stays null and tearDown
     * skips it.
     */
    private var theme: ActivityController<ThemeProductActivity>? = null
    private var welfare: ActivityController<WelfareGoodsActivity>? = null

    @Before
    fun setUp() {
        server = Backend.fresh()
        DataStoreHelper.clearUser()
    }

    @After
    fun tearDown() {
        theme?.pause()?.stop()?.destroy()
        welfare?.pause()?.stop()?.destroy()
    }

    @Test
    fun aThemeShowsItsTitleAndGoodsAndSortsThemByPrice() {
        clearStarts()
        // routeUri turns the link into the ThemeProductActivity start; id=1 is the theme whose
        // goods are listed below.
        routeUri(HomeScreensTestSupport.host(), "cxapp://theme?id=1&from_index=1037")
        theme = started(ThemeProductActivity::class.java)
        val screen = theme!!.get()
        // Theme goods use SelectProductAdapter, while the welfare screen below uses
        // ThemeProductAdapter.
        val adapter = screen.binding.rvSelectProductList.adapter as SelectProductAdapter

        // The banner's own order first.
        waitFor("the theme goods") { adapter.items.map { it.product_id } == listOf("3600003", "3600001", "3600007", "3600005") }
        waitFor("the title") { Screens.texts(screen.window.decorView).contains("新人福利") }
        // Two columns, the price in yuan; the exposure report 3 s later reads the grid's positions.
        val shown = Screens.rows(screen.binding.rvSelectProductList)
        // Equal tops and a smaller left for the first row show that the first two items sit side
        // by side.
        assertTrue(shown[0].top == shown[1].top && shown[0].left < shown[1].left)
        assertTrue(Screens.texts(shown[0]).contains("到手价 ¥45"))
        // Idled 3.5 s so the 3 s delayed report runs while the grid still shows the default order,
        // before a sort replaces the items.
        ShadowLooper.idleMainLooper(3500, TimeUnit.MILLISECONDS)

        // Price, high to low, then low to high on a second tap.
        screen.binding.tvProductPriceToHandSort.performClick()
        // The first tap orders by price from high to low.
        waitFor("by price") { adapter.items.map { it.product_id } == listOf("3600007", "3600005", "3600003", "3600001") }
        screen.binding.tvProductPriceToHandSort.performClick()
        // The second tap reverses the same four: the descending list read backwards.
        waitFor("by price up") { adapter.items.map { it.product_id } == listOf("3600001", "3600003", "3600005", "3600007") }
    }

    @Test
    fun anUnknownThemeShowsAnEmptyList() {
        clearStarts()
        // id=99 is a theme the server has no data for.
        routeUri(HomeScreensTestSupport.host(), "cxapp://theme?id=99&from_index=1037")
        theme = started(ThemeProductActivity::class.java)
        val screen = theme!!.get()
        val adapter = screen.binding.rvSelectProductList.adapter as SelectProductAdapter
        waitFor("the requests") { HomeScreensTestSupport.received(server, "/v1/banner/info").isNotEmpty() }
        // Both requests are awaited so the empty list is checked after the page has been asked
        // for, not before loading starts.
        waitFor("the empty page") { HomeScreensTestSupport.received(server, "/v1/banner/goodsPageByBanner").isNotEmpty() }
        assertTrue(adapter.items.isEmpty())
    }

    @Test
    fun welfareGoodsAreListedAndSortedBySales() {
        clearStarts()
        ActivityLauncher.launch(HomeScreensTestSupport.host(), WelfareGoodsActivity::class.java)
        welfare = started(WelfareGoodsActivity::class.java)
        val screen = welfare!!.get()
        // The welfare list comes in the server's default order.
        val adapter = screen.binding.rvSelectProductList.adapter as ThemeProductAdapter

        waitFor("the welfare goods") { adapter.items.map { it.product_id } == listOf("3600002", "3600006", "3600009", "3600011") }
        screen.binding.tvProductSalesVolumeSort.performClick()
        // One tap on sales puts 3600011 first and keeps the other three in their earlier relative
        // order.
        waitFor("by sales") { adapter.items.map { it.product_id } == listOf("3600011", "3600002", "3600006", "3600009") }
        // The latest welfare request carries order_by=desc, so the sales order is asked of the
        // server.
        assertEquals("desc", HomeScreensTestSupport.received(server, "/v1/product/welf/getWelfareGoodsForMinip").last().query["order_by"])
    }
}
