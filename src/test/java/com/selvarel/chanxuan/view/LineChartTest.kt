package com.selvarel.chanxuan.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import com.google.gson.JsonObject
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.home.HomeScreensTestSupport
import com.selvarel.chanxuan.home.HomeScreensTestSupport.app
import com.selvarel.chanxuan.home.HomeScreensTestSupport.waitFor
import com.selvarel.chanxuan.module.order.ui.activity.OrderAnalyseActivity
import com.selvarel.chanxuan.module.order.ui.fragment.OrderWindowFragment
import com.selvarel.chanxuan.view.chart.LineChart
import com.selvarel.chanxuan.view.dialog.LoadingDialog
import com.selvarel.chanxuan.view.dialog.WheelDialog
import com.selvarel.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowCanvas
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.concurrent.TimeUnit

/**
 * The trend chart (view/chart/LineChart) of a product's analysis, opened from the orders tab: it
 * draws one line per figure with a point a day at the height of that day's figure, and a tap shows
 * the day's figures. Also the analysis table's sort wheel (view/dialog/WheelDialog) across its tabs.
 */
@RunWith(RobolectricTestRunner::class)
class LineChartTest {

    private lateinit var server: StubServer
    /**
     * Home and then the analysis screen, in the order they opened; teardown closes them newest
     * first.
     */
    private val controllers = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        server = Backend.fresh()
        DataStoreHelper.clearUser()
        HomeScreensTestSupport.signIn(server)
    }

    @After
    fun tearDown() {
        controllers.reversed().forEach { it.pause().stop().destroy() }
    }

    @Test
    fun theTrendDrawsTheProductsDailyOrdersAndATapShowsTheDay() {
        val (analyse, product) = openAnalysisOfTopProduct()
        val chart = analyse.binding.chartOrderAnalyse
        // Three drawn paths means all three lines are in, i.e. the data has arrived and been
        // drawn.
        waitFor("the trend") { draw(chart).pathPaintHistoryCount == 3 }

        // Sales, orders and commission, one point a day, oldest first; the x axis is at the bottom.
        val canvas = draw(chart)
        // Path 0 is sales, 1 orders and 2 commission, the order the lines are drawn in.
        val lines = (0 until 3).map { shadowOf(canvas.getDrawnPath(it)).points }
        val days = lines[1].size
        lines.forEach { assertEquals(days, it.size) }
        // The first drawn line is the x axis; its y in pixels is the base every height is measured
        // from.
        val bottom = canvas.getDrawnLine(0).startY
        // The order line: each day's height over the axis is in proportion to its orders on the server.
        val orders = (days - 1 downTo 0).map { daysAgo -> orders(product, daysAgo) }
        val busiest = orders.indexOf(orders.max())
        // The busiest day's height in pixels over the axis, the scale for the other days.
        val top = bottom - lines[1][busiest].y
        assertTrue(top > 0)
        orders.forEachIndexed { i, n ->
            assertEquals("day $i", n.toFloat() / orders.max(), (bottom - lines[1][i].y) / top, 0.01f)
        }

        // A tap on the busiest day: its date and its orders.
        val x = lines[1][busiest].x
        // At the busiest point's x; the y is only there to land inside the chart.
        chart.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, x, bottom / 2, 0))
        val texts = draw(chart).let { c -> (0 until c.textHistoryCount).map { c.getDrawnTextEvent(it).text } }
        // Index busiest is days-1-busiest days before today, shown as MM/dd.
        val date = LocalDate.now().minusDays((days - 1 - busiest).toLong()).format(DateTimeFormatter.ofPattern("MM/dd"))
        assertTrue(texts.toString(), texts.contains(date) && texts.contains("总订单:${orders.max()}"))
    }

    @Test
    fun aSortChosenOnTheDatesTabLeavesTheNextTabsSortWorking() {
        val (analyse, _) = openAnalysisOfTopProduct()
        waitFor("the table's tabs") { analyse.binding.tabOrderAnalyse.tabCount >= 3 }
        // 出单日期: the sort wheel dragged to its last option, 退款率, and confirmed.
        tapTab(analyse, "出单日期")
        val wheel = openSort(analyse)
        // Dragged up 10,000 px, well past the end, so the wheel stops on its last option whatever
        // an item's height.
        val y = wheel.binding.wheelView.height / 2f
        listOf(MotionEvent.ACTION_DOWN to y, MotionEvent.ACTION_MOVE to y - 10_000f, MotionEvent.ACTION_UP to y - 10_000f).forEach { (action, at) ->
            wheel.binding.wheelView.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, 10f, at, 0))
        }
        wheel.binding.confirmText.performClick()
        assertEquals("按退款率", analyse.binding.tvOrderAnalyseSort.text.toString())

        // 出单账号 has one sort option fewer: its wheel opens on its first option and confirms it.
        tapTab(analyse, "出单账号")
        openSort(analyse).binding.confirmText.performClick()
        assertEquals("按销售额", analyse.binding.tvOrderAnalyseSort.text.toString())
    }

    /** The lists load behind the loading dialog, which takes the taps until they are in. */
    private fun loaded() = waitFor("the lists") { ShadowDialog.getShownDialogs().none { it is LoadingDialog && it.isShowing } }

    private fun tapTab(analyse: OrderAnalyseActivity, title: String) {
        loaded()
        val tabs = analyse.binding.tabOrderAnalyse
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.view.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** A tap on the table's sort button (once its last tap is long enough ago): the wheel it shows. */
    private fun openSort(analyse: OrderAnalyseActivity): WheelDialog {
        loaded()
        // Lets 600 ms pass since the last tap so that the sort button takes this one.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        analyse.binding.tvOrderAnalyseSort.performClick()
        val wheel = ShadowDialog.getLatestDialog() as WheelDialog
        assertTrue(wheel.isShowing)
        return wheel
    }

    /** The orders tab's 商品 list of the last 30 days; a tap on its best seller opens the analysis. */
    private fun openAnalysisOfTopProduct(): Pair<OrderAnalyseActivity, String> {
        val home = ViewTestSupport.openHome().also { controllers += it }
        home.get().findViewById<com.selvarel.chanxuan.view.navigation.BottomNavigationView>(
            com.selvarel.chanxuan.R.id.navigation_view_home
        ).setSelectItem(3)
        var window: OrderWindowFragment? = null
        waitFor("the window page") {
            // "f0" is the tag ViewPager2's FragmentStateAdapter gives the page at position 0. It
            // exists only once the pager has built that page.
            window = home.get().supportFragmentManager.findFragmentByTag("order")
                ?.childFragmentManager?.findFragmentByTag("f0") as OrderWindowFragment?
            window?.view != null
        }
        // Tab 1 of the window page is the 商品 list, and date tab 3 is the last 30 days.
        window!!.binding!!.tabOrderWindow.getTabAt(1)!!.select()
        window!!.binding!!.tabOrderWindowDate.getTabAt(3)!!.select()
        waitFor("the products") { window!!.productListAdapter.items.isNotEmpty() }
        val product = window!!.productListAdapter.items.first().product_id
        // Clears earlier starts so that the next started activity is the one this tap opens.
        HomeScreensTestSupport.clearStarts()
        // Calls the row's click callback directly with the top product's id.
        window!!.productListAdapter.productClickCallback!!.invoke(product)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(OrderAnalyseActivity::class.java.name, intent.component?.className)
        // Built from the started intent, so the analysis gets the product the list handed it.
        val analyse = Robolectric.buildActivity(OrderAnalyseActivity::class.java, intent).setup().also { controllers += it }
        return analyse.get() to product
    }

    /** The chart drawn at its laid-out size on a canvas of its own; what was drawn. */
    private fun draw(chart: LineChart): ShadowCanvas {
        // A zero width or height would make createBitmap throw; a hidden chart would draw nothing
        // worth checking.
        assertTrue(chart.width > 0 && chart.height > 0 && chart.visibility == View.VISIBLE)
        val canvas = Canvas(Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888))
        chart.draw(canvas)
        return shadowOf(canvas)
    }

    /** The product's orders of user 1001 on that day, as the data file holds them. */
    private fun orders(product: String, daysAgo: Int) =
        server.data.getAsJsonArray("orders").map { it as JsonObject }.count {
            // Matches the product on the day that lies daysAgo days back, counting user 1001's
            // orders only.
            it["owner"].asString == "1001" && it["product_id"].asString == product && it["days_ago"].asInt == daysAgo
        }
}
