package com.selvarel.chanxuan.order

import android.app.Dialog
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.text.PriceFormatter
import com.google.gson.JsonObject
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.Backend
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.Screens
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.home.ui.activity.HomeActivity
import com.selvarel.chanxuan.module.home.ui.dialog.OrderMsgDialog
import com.selvarel.chanxuan.module.notice.ui.NoticeDetailActivity
import com.selvarel.chanxuan.module.order.adapter.OrderShareAdapter
import com.selvarel.chanxuan.module.order.ui.activity.OrderAccountActivity
import com.selvarel.chanxuan.module.order.ui.activity.OrderAnalyseActivity
import com.selvarel.chanxuan.module.order.ui.activity.OrderDataDesActivity
import com.selvarel.chanxuan.module.order.ui.activity.OrderDetailActivity
import com.selvarel.chanxuan.module.order.ui.activity.OrderGoodsActivity
import com.selvarel.chanxuan.module.order.ui.dialog.OrderSortDialog
import com.selvarel.chanxuan.module.order.ui.activity.OrderShopActivity
import com.selvarel.chanxuan.module.order.ui.dialog.OrderAccountDialog
import com.selvarel.chanxuan.module.order.ui.dialog.OrderCalendarDialog
import com.selvarel.chanxuan.module.order.ui.dialog.OrderShopDialog
import com.selvarel.chanxuan.module.order.ui.dialog.TableColumnDialog
import com.selvarel.chanxuan.module.order.ui.fragment.OrderFragment
import com.selvarel.chanxuan.module.order.ui.fragment.OrderShareFragment
import com.selvarel.chanxuan.module.order.ui.fragment.OrderWindowFragment
import com.selvarel.stub.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The orders tab (tab 3 of the home screen) against the stub server: the window orders with their
 * statistics per period and an activity order's notice, the order list with its status and account
 * filters and paging, the shop list with its shop picker, the lists per product,
 * the empty period and the calendar's range limit; the shared orders of the two wallets, and a page
 * of them that failed asked for again; the analysis of a product with the table columns the user
 * chooses; the order detail list; a shop's and an account's detail with their lists; and the data
 * description page. Expected figures are summed here from the server's data file.
 */
@RunWith(RobolectricTestRunner::class)
class OrderTest {
    private lateinit var server: StubServer
    private val controllers = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        server = Backend.fresh()
        DataStoreHelper.clearUser()
        // Saved table columns of an earlier test would change the analysis table.
        listOf("order", "product", "shop", "account", "user", "date").forEach {
            DataStoreHelper.saveSyncStringData("table_columns_$it", "")
        }
        // Nor may an earlier test's list/table choice or amount switch.
        DataStoreHelper.saveSyncBooleanData("show_order_table", false)
        DataStoreHelper.saveSyncBooleanData("is_show_amount", false)
    }

    @After
    fun tearDown() {
        controllers.reversed().forEach { it.pause().stop().destroy() }
    }

    @Test
    fun theWindowTabShowsThePeriodsStatisticsAndOrderList() {
        // One of today's orders is of a window activity whose commission went down (notice s-3701).
        val activityOrder = orders(0, 0).first().apply {
            addProperty("msg_type", 1)
            addProperty("cx_activity_url", "https://haohuo.example/activity/3701")
            addProperty("snapshot_id", "s-3701")
            addProperty("activity_cos_ratio", "25")
        }
        signIn()
        val orders = openOrders()
        val window = windowFragment(orders)
        // At first show the filter row reads its words; the other tabs' search, list title and 字段 stay hidden.
        val b = window.binding!!
        assertEquals(listOf("账号", "状态", "员工", "商品类型"),
            listOf(b.tvOrderWindowFilter1, b.tvOrderWindowFilter2, b.tvOrderWindowFilter3, b.tvOrderWindowFilter4).map { text(it) })
        assertFalse(Screens.texts(window.requireView()).any { it == "取消" || it == "字段" })

        // Today (the first date tab): the sums of today's orders.
        waitFor("today's statistics") { text(window.binding!!.tvOrderWindowTotalOrder) == count(0, 0).toString() }
        assertEquals(PriceFormatter.formatAmount(sum(0, 0, "total_pay_amount")), text(window.binding!!.tvOrderWindowTotalSales))
        assertEquals(PriceFormatter.formatAmount(sum(0, 0, "estimated_total_commission")),
            text(window.binding!!.tvOrderWindowEstimatedCommission))
        waitFor("today's orders") { window.orderListAdapter.items.size == count(0, 0) && Screens.rowsDrawn(b.rvOrderWindow, count(0, 0)) }
        assertTabDrawn(orders, window)

        // A tap on the activity order's commission rate shows the notice: 降佣, its message, time and rate, and
        // 查看详情 opens the notice.
        val row = window.orderListAdapter.items.indexOfFirst { it.order_id == activityOrder["order_id"].asString }
        Screens.tapText(b.rvOrderWindow.findViewHolderForAdapterPosition(row)!!.itemView, window.getString(R.string.commission_rate))
        waitFor("the notice dialog") { Screens.dialog() is OrderMsgDialog }
        val msg = Screens.dialog()!!.window!!.decorView
        assertTrue(Screens.texts(msg).containsAll(listOf("降佣", "商品佣金下调", "2024-05-12 08:00:00", "25%")))
        Screens.assertDrawn(msg)
        Screens.tapText(msg, "查看详情")
        assertEquals("s-3701", nextStarted(NoticeDetailActivity::class.java.name).extras!!.getString("id"))
        Screens.dialog()!!.dismiss()

        // 近7天: days 0..6, newest order first.
        window.binding!!.tabOrderWindowDate.getTabAt(2)!!.select()
        waitFor("the week's statistics") { text(window.binding!!.tvOrderWindowTotalOrder) == count(0, 6).toString() }
        assertEquals(PriceFormatter.formatAmount(sum(0, 6, "total_pay_amount")), text(window.binding!!.tvOrderWindowTotalSales))
        val request = received("/v3/order/getOrderTeamOverview").last().json()!!
        assertEquals(DateUtils.formatDayOffset(6), request["start_date"].asString)
        assertEquals(DateUtils.formatDayOffset(0), request["end_date"].asString)
        waitFor("the week's orders") { window.orderListAdapter.items.size == count(0, 6) }
        val times = window.orderListAdapter.items.map { it.pay_success_time }
        assertEquals(times.sortedDescending(), times)

        // The settings' amount switch turned on meanwhile: the amount shows, and the order list stays in its place.
        DataStoreHelper.saveSyncBooleanData("is_show_amount", true)
        kotlinx.coroutines.runBlocking {
            com.selvarel.chanxuan.base.utils.FlowEventBus.obtainEventBus<Boolean>("is_show_amount").emit(true)
        }
        waitFor("the amount") { window.binding!!.tvOrderWindowValue1.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, window.binding!!.rvOrderWindow.visibility)
        assertEquals(View.GONE, window.binding!!.rvOrderWindowTable.visibility)
    }

    @Test
    fun theOrderListFiltersByStatusAndPagesThroughTheMonth() {
        signIn()
        val window = windowFragment(openOrders())
        waitFor("today's orders") { window.orderListAdapter.items.size == count(0, 0) }

        // 近30天 holds more orders than one page of 20: the list goes on to page 2.
        window.binding!!.tabOrderWindowDate.getTabAt(3)!!.select()
        waitFor("page 1") { window.orderListAdapter.items.size >= 20 }
        window.loadPage(false)
        waitFor("both pages") { window.orderListAdapter.items.size == count(0, 29) }
        assertTrue(received("/v3/order/getOrderList").any { it.json()!!["page"].asInt == 2 })

        // Status 退款 from the 状态 wheel (its third item, two taps below the middle): only the refunds.
        window.binding!!.tvOrderWindowFilter2.performClick()
        ShadowLooper.idleMainLooper()
        val wheel = window.statusDialog.binding
        assertTrue(Screens.texts(wheel.root).containsAll(listOf(window.getString(R.string.cancel), window.getString(R.string.sure))))
        repeat(2) { tapBelowMiddle(wheel.wheelView) }
        wheel.confirmText.performClick()
        waitFor("the refunds") { window.orderListAdapter.items.size == count(0, 29, "REFUND") }
        assertTrue(window.orderListAdapter.items.all { it.flow_point == "REFUND" })
        assertEquals("退款", text(window.binding!!.tvOrderWindowFilter2))

        // 账号: the picker draws its title, search, accounts and buttons; an account and 确认 keep its refunds only.
        val name = pickFirst<OrderAccountDialog>(window.binding!!.tvOrderWindowFilter1, window, "选择授权账号", "添加") { it.binding!!.rvOrderStatus }
        val id = server.data.getAsJsonArray("order_accounts").map { it as JsonObject }.first { it["nickname"].asString == name }["author_id"].asString
        waitFor("the account's refunds") {
            window.orderListAdapter.items.size == count(0, 29, "REFUND", author = id) && window.orderListAdapter.items.all { it.author_id == id }
        }
        assertEquals(name, text(window.binding!!.tvOrderWindowFilter1))
    }

    @Test
    fun theShopPickerFiltersTheShopList() {
        signIn()
        val window = windowFragment(openOrders())
        waitFor("today's orders") { window.orderListAdapter.items.isNotEmpty() }
        // 店铺 tab, 近30天: both shops.
        window.binding!!.tabOrderWindow.getTabAt(2)!!.select()
        window.binding!!.tabOrderWindowDate.getTabAt(3)!!.select()
        waitFor("the shops") { window.shopListAdapter.items.size == 2 }

        // 店铺: the picker draws its title, search, tip, shops and buttons; a shop and 确认 keep that shop only.
        val name = pickFirst<OrderShopDialog>(window.binding!!.tvOrderWindowFilter2, window, "选择店铺", "取消") { it.binding!!.rvOrderStatus }
        waitFor("the shop") { window.shopListAdapter.items.map { it.shop_name } == listOf(name) }
        assertEquals(name, text(window.binding!!.tvOrderWindowFilter2))

        // A rotation while the picker shows: the page comes back on its first tab, without the picker.
        window.binding!!.tvOrderWindowFilter2.performClick()
        waitFor("the picker") { window.childFragmentManager.fragments.filterIsInstance<OrderShopDialog>().singleOrNull()?.dialog?.isShowing == true }
        val home = controllers.last().recreate().get() as HomeActivity
        home.findViewById<com.selvarel.chanxuan.view.navigation.BottomNavigationView>(R.id.navigation_view_home).setSelectItem(3)
        waitFor("the orders tab") { home.supportFragmentManager.findFragmentByTag("order")?.isVisible == true }
        val again = windowFragment(home.supportFragmentManager.findFragmentByTag("order") as OrderFragment)
        waitFor("today's orders, no picker") {
            again.orderListAdapter.items.isNotEmpty() && again.childFragmentManager.fragments.none { it is OrderShopDialog }
        }
    }

    @Test
    fun everyWindowListDrawsAllItsRows() {
        signIn()
        val orders = openOrders()
        val window = windowFragment(orders)
        waitFor("today's orders") { window.orderListAdapter.items.size == count(0, 0) }
        window.binding!!.tabOrderWindowDate.getTabAt(3)!!.select()
        val rv = window.binding!!.rvOrderWindow
        // 订单, 商品, 店铺, 账号, 员工 of 近30天: each list lays out every row it holds, one under another,
        // each word of the rows once and readable.
        listOf(window.orderListAdapter, window.productListAdapter, window.shopListAdapter,
            window.accountListAdapter, window.userListAdapter).forEachIndexed { tab, list ->
            window.binding!!.tabOrderWindow.getTabAt(tab)!!.select()
            waitFor("the rows of list $tab") { list.items.size > 1 && Screens.rowsDrawn(rv, list.items.size) }
            assertTabDrawn(orders, window)
        }
    }

    @Test
    fun anEmptyPeriodShowsTheEmptyStateAndTheCalendarRefusesTooLongARange() {
        signIn()
        val window = windowFragment(openOrders())
        waitFor("today's orders") { window.orderListAdapter.items.size == count(0, 0) }

        // Yesterday has no orders.
        assertEquals(0, count(1, 1))
        window.binding!!.tabOrderWindowDate.getTabAt(1)!!.select()
        waitFor("the empty state") { window.binding!!.tvEmpty.visibility == View.VISIBLE }
        assertEquals(View.GONE, window.binding!!.rvOrderWindow.visibility)
        waitFor("yesterday's statistics") { text(window.binding!!.tvOrderWindowTotalOrder) == "0" }

        // The calendar offers the last 90 days and at most 100 days at once: an older start is refused.
        window.binding!!.ivOrderWindowCalendar.performClick()
        ShadowLooper.idleMainLooper()
        val calendar = window.childFragmentManager.fragments.filterIsInstance<OrderCalendarDialog>().single()
        waitFor("the calendar") { calendar.binding != null }
        val view = calendar.binding!!.calendarViewOrder
        // It opens on the range of the tab (yesterday); a range from 120 days back is not taken.
        val before = view.selectCalendarRange.map { it.toString() }
        assertEquals(1, before.size)
        val old = day(120)
        view.setSelectCalendarRange(old[0], old[1], old[2], today()[0], today()[1], today()[2])
        assertEquals(before, view.selectCalendarRange.map { it.toString() })
        // Nor is a range longer than 100 days inside the offered ones (89 days back to today is fine,
        // the limit is met by the 90-day window).
        val first = day(89)
        view.setSelectCalendarRange(first[0], first[1], first[2], today()[0], today()[1], today()[2])
        assertEquals(90, view.selectCalendarRange.size)

        // A range inside the limit is taken and the tab loads it.
        val start = day(20)
        val end = day(10)
        view.setSelectCalendarRange(start[0], start[1], start[2], end[0], end[1], end[2])
        assertTrue(calendar.binding!!.tvOrderCalendarConfirm.isEnabled)
        calendar.binding!!.tvOrderCalendarConfirm.performClick()
        waitFor("the custom range") { text(window.binding!!.tvOrderWindowTotalOrder) == count(10, 20).toString() }
        assertEquals("自定义销售趋势", text(window.binding!!.tvOrderWindowTrend))
    }

    @Test
    fun anEmptyPeriodLeavesNoRowsOfTheLastOneInTheTable() {
        signIn()
        val window = windowFragment(openOrders())
        waitFor("today's orders") { window.orderListAdapter.items.size == count(0, 0) }
        // 商品 of 近30天 as a table (the second segment of the list/table switch): a row per product.
        val b = window.binding!!
        b.tabOrderWindow.getTabAt(1)!!.select()
        b.tabOrderWindowDate.getTabAt(3)!!.select()
        b.segmentedOrderWindow.getChildAt(1).performClick()
        val rows = { (b.tableOrderWindow.getChildAt(0) as ViewGroup).childCount - 1 }
        waitFor("the product rows") { window.productListAdapter.items.isNotEmpty() && rows() == window.productListAdapter.items.size }

        // 昨天 has no orders: the empty state, and none of the month's rows stay in the table.
        b.tabOrderWindowDate.getTabAt(1)!!.select()
        waitFor("the empty state") { b.tvEmpty.visibility == View.VISIBLE }
        assertEquals(0, rows())
    }

    @Test
    fun theSharedOrdersShowTheWalletsStatisticsAndStatusLists() {
        signIn()
        val orders = openOrders()
        orders.binding!!.orderTabs.getTabAt(1)!!.select()
        waitFor("the share tab") { orders.childFragmentManager.findFragmentByTag("f1") != null }
        val share = orders.childFragmentManager.findFragmentByTag("f1") as OrderShareFragment

        // The 抖客钱包 (pangolin_wallet) is chosen at first: today's figures of that wallet.
        waitFor("today's share statistics") { text(share.binding!!.totalOrder) == shareCount("pangolin_wallet", 0).toString() }
        assertEquals(shareYuan("pangolin_wallet", 0).toString(), text(share.binding!!.totalSales))
        val all = shareList(share, 0)
        waitFor("today's shared orders") { all.itemCount == shareCount("pangolin_wallet", 0) }
        // Under the header, the status tabs and the list are laid out, every row drawn.
        assertTrue(share.binding!!.statueTabs.height > 0)
        waitFor("today's shared rows drawn") { Screens.rowsDrawn(shareRv(share, 0), all.itemCount) }
        Screens.assertDrawn(share.binding!!.appBar)
        Screens.assertDrawn(shareRv(share, 0))

        // 已结算 (status tab 3) lists only the settled ones.
        share.binding!!.statueTabs.getTabAt(3)!!.select()
        val settled = shareList(share, 3)
        waitFor("the settled orders") { settled.items.size == shareCount("pangolin_wallet", 0, "SETTLE") }
        assertTrue(settled.items.all { it.flow_point == "SETTLE" })

        // The other wallet (蝉选钱包) from the tab's drop-down: its own statistics.
        orders.sortTopDialog.onItemSelected!!.invoke(0, "蝉选钱包", "0")
        waitFor("the personal wallet") { text(share.binding!!.totalOrder) == shareCount("", 0).toString() }
        assertEquals(shareYuan("", 0).toString(), text(share.binding!!.totalSales))
        assertTrue(received("/v1/douke/personal/order/statistics").isNotEmpty())
    }

    @Test
    fun aProductsAnalysisKeepsTheChosenColumnsAndItsRowsOpenTheirOwnAnalysis() {
        signIn()
        val window = windowFragment(openOrders())
        waitFor("today's orders") { window.orderListAdapter.items.isNotEmpty() }

        // 商品 tab, 近30天: the products summed, the best seller first.
        window.binding!!.tabOrderWindow.getTabAt(1)!!.select()
        window.binding!!.tabOrderWindowDate.getTabAt(3)!!.select()
        val rv = window.binding!!.rvOrderWindow
        waitFor("the products") { window.productListAdapter.items.isNotEmpty() && Screens.rowsDrawn(rv, 1) }
        val top = window.productListAdapter.items.first()
        val amounts = window.productListAdapter.items.map { it.total_pay_amount }
        assertEquals(amounts.sortedDescending(), amounts)

        // A tap on the product's row opens its analysis.
        rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val analyse = startNext<OrderAnalyseActivity>(OrderAnalyseActivity::class.java.name)
        waitFor("the analysis") { text(analyse.binding.tvOrderGoodsName) == top.product_name }
        waitFor("the summary") {
            // The analysis's order_cnt is a Double; a count shows as a whole number.
            text(analyse.binding.tvOrderAnalyseValue2) == count(0, 29, product = top.product_id).toString()
        }
        waitFor("the table") { Screens.texts(analyse.binding.tableOrderAnalyse).contains("订单状态") }
        // Its title bar, product header, totals and table: each word once, every control with a size.
        Screens.assertDrawn(analyse.window.decorView)

        // 字段: the column dialog draws its chips; a tap turns 订单状态 off and the table drops it.
        assertEquals("字段", text(analyse.binding.tvOrderAnalyseField))
        analyse.binding.tvOrderAnalyseField.performClick()
        val dialog = ShadowDialog.getLatestDialog() as TableColumnDialog
        val columns = dialog.binding.columnList.adapter as com.selvarel.chanxuan.module.order.adapter.TableColumnAdapter
        val position = columns.items.indexOfFirst { it.title == "订单状态" }
        waitFor("the chips") { Screens.rowsDrawn(dialog.binding.columnList, columns.items.size) }
        dialog.binding.columnList.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        assertFalse(columns.items[position].isSelected)
        dialog.binding.confirmButton.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(Screens.texts(analyse.binding.tableOrderAnalyse).contains("订单状态"))

        // 出单账号: one row per account that sold it, named as the account; a tap opens that account's analysis.
        tapTab(analyse.binding.tabOrderAnalyse, "出单账号")
        val accounts = orders(0, 29, product = top.product_id).map { it["author_account"].asString }.distinct()
        waitFor("the accounts") { shown(firstCells(analyse), accounts).sorted() == accounts.sorted() && firstCells(analyse).size == accounts.size }
        tableRow(analyse, 0).performClick()
        val account = startNext<OrderAnalyseActivity>(OrderAnalyseActivity::class.java.name)
        assertEquals(3, account.intent.getIntExtra("type", -1))
        val author = orders(0, 29, author = account.intent.getStringExtra("id")).first()["author_account"].asString
        assertEquals(listOf(author), shown(firstCells(analyse).take(1), listOf(author)))

        // Its 出单商品: rows named as the products, and a tap opens the product's analysis.
        waitFor("the account's tabs") { account.binding.tabOrderAnalyse.tabCount == 3 }
        tapTab(account.binding.tabOrderAnalyse, "出单商品")
        val products = orders(0, 29, author = account.intent.getStringExtra("id")).map { it["product_name"].asString }.distinct()
        waitFor("the products") { firstCells(account).isNotEmpty() && shown(firstCells(account), products).size == firstCells(account).size }
        tableRow(account, 0).performClick()
        val product = nextStarted(OrderAnalyseActivity::class.java.name)
        assertEquals(0, product.getIntExtra("type", -1))
        val name = orders(0, 29, product = product.getStringExtra("id")).first()["product_name"].asString
        assertEquals(listOf(name), shown(firstCells(account).take(1), listOf(name)))

        // The dropped column stays off the next time the analysis opens.
        val again = start<OrderAnalyseActivity>(Intent(analyse.intent))
        waitFor("the table again") { Screens.texts(again.binding.tableOrderAnalyse).contains("支付时间") }
        assertFalse(Screens.texts(again.binding.tableOrderAnalyse).contains("订单状态"))
    }

    @Test
    fun theOrderDetailListsAnAccountsOrdersByStatus() {
        signIn()
        val account = "dy_a1"
        // 近30天 (date type 3) of one account, as its detail opens with id and type.
        val detail = start<OrderDetailActivity>(Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity::class.java)
            .putExtra("id", account).putExtra("type", 3))
        val rv = detail.binding.rvOrderDetailList
        waitFor("the account's orders") { (rv.adapter?.itemCount ?: 0) - 1 == count(0, 29, author = account) }
        waitFor("its rows drawn") { Screens.rowsDrawn(rv, 2) }
        assertEquals(account, received("/v2/order/detail").last().query["author_openid"])

        // 状态 drop-down: 退货/退款.
        detail.binding.tvOrderDetailStatus.performClick()
        val status = ShadowDialog.getLatestDialog() as com.selvarel.chanxuan.view.dialog.SortTopDialog
        val statuses = status.binding.sortList.adapter as com.selvarel.chanxuan.module.order.adapter.ListAdapter
        assertEquals("退货/退款", statuses.items[2])
        statuses.getOnItemClickListener()!!.onClick(statuses, status.binding.sortList, 2)
        waitFor("the refunds") { received("/v2/order/detail").last().query["flow_point"] == "REFUND" }
        waitFor("the refund rows") { (rv.adapter?.itemCount ?: 0) - 1 == count(0, 29, "REFUND", author = account) }
        assertEquals("退货/退款", text(detail.binding.tvOrderDetailStatus))
    }

    @Test
    fun aShopsDetailShowsThePeriodsFiguresOfItsOrders() {
        signIn()
        val shop = "7100002"
        // 近30天 (date type 3: 30 days back to today) of one shop, as its detail opens with id and type
        // (nothing in the app opens it: the order tab's shop rows open the analysis).
        val screen = start<OrderShopActivity>(Intent(RuntimeEnvironment.getApplication(), OrderShopActivity::class.java)
            .putExtra("id", shop).putExtra("type", 3))
        val month = orders(0, 30, shop = shop)
        waitFor("the shop's month") { text(screen.binding.tvOrderWindowValue2) == month.size.toString() }
        assertEquals(shop, received("/v2/order/shopDetail").last().query["shop_id"])
        assertEquals("家居生活馆", text(screen.binding.tvOrderWindowTitle))
        assertEquals(yuan(screen, month.sumOf { it["total_pay_amount"].asLong }), text(screen.binding.tvOrderWindowValue1))
        assertEquals(yuan(screen, month.sumOf { it["estimated_total_commission"].asLong }), text(screen.binding.tvOrderWindowValue3))
        assertEquals(month.count { it["flow_point"].asString == "REFUND" }.toString(), text(screen.binding.tvOrderWindowValue8))

        // A search (the keyboard's search key) keeps the orders of the products so named; 取消 drops the word again.
        screen.binding.ivOrderWindowSearch.performClick()
        screen.binding.etOrderWindowSearch.setText("毛巾")
        screen.binding.etOrderWindowSearch.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        val towels = month.count { it["product_name"].asString.contains("毛巾") }
        waitFor("the searched orders") { text(screen.binding.tvOrderWindowValue2) == towels.toString() }
        screen.binding.tvOrderWindowSearchCancel.performClick()
        waitFor("the shop's month again") { text(screen.binding.tvOrderWindowValue2) == month.size.toString() }

        // 今天: only today's orders of the shop.
        screen.binding.tabOrderShopDate.getTabAt(0)!!.select()
        val today = orders(0, 0, shop = shop)
        waitFor("the shop's day") { text(screen.binding.tvOrderWindowValue2) == today.size.toString() }
        assertEquals(yuan(screen, today.sumOf { it["total_pay_amount"].asLong }), text(screen.binding.tvOrderWindowValue1))
    }

    @Test
    fun aShopsDetailListsItsGoodsAndAccountsAndAnAccountsDetailItsGoodsAndShops() {
        signIn()
        val shop = "7100002"
        val screen = start<OrderShopActivity>(Intent(RuntimeEnvironment.getApplication(), OrderShopActivity::class.java)
            .putExtra("id", shop).putExtra("type", 3))
        val month = orders(0, 30, shop = shop)

        // 出单商品 (the first tab): a row for each product the shop sold in the month, the best seller first.
        val products = month.map { it["product_id"].asString }.distinct()
        val goods = detailRows(screen.binding.rvOrderGoods)
        waitFor("the shop's goods") { goods.items.map { it.id }.sorted() == products.sorted() && Screens.rowsDrawn(screen.binding.rvOrderGoods, 2) }
        val amounts = goods.items.map { it.total_amount.toDouble() }
        assertEquals(amounts.sortedDescending(), amounts)
        val best = products.maxBy { id -> month.filter { it["product_id"].asString == id }.sumOf { it["total_pay_amount"].asLong } }
        assertEquals(best, goods.items.first().id)
        Screens.assertDrawn(screen.binding.rvOrderGoods)

        // 出单账号: the shop's orders summed per account, each account's order count.
        tapTab(screen.binding.tabOrderShopShop, "出单账号")
        val authors = month.map { it["author_id"].asString }.distinct()
        val accounts = detailRows(screen.binding.rvOrderAccount)
        waitFor("the shop's accounts") { accounts.items.map { it.id }.sorted() == authors.sorted() && Screens.rowsDrawn(screen.binding.rvOrderAccount, 2) }
        assertEquals("true", received("/v2/order/shopDetail").last().query["author"])
        Screens.assertDrawn(screen.binding.rvOrderAccount)
        accounts.items.forEach { row ->
            assertEquals(month.count { it["author_id"].asString == row.id }.toString(), row.total_order_count)
        }

        // A tap on an account's row opens that account's detail: its goods of the month, then its shops.
        val author = accounts.items.first().id
        Screens.rows(screen.binding.rvOrderAccount)[0].findViewById<View>(R.id.cl_order_window_content).performClick()
        val account = startNext<OrderAccountActivity>(OrderAccountActivity::class.java.name)
        assertEquals(author, account.intent.getStringExtra("id"))
        val its = orders(0, 30, author = author)
        val itsGoods = its.map { it["product_id"].asString }.distinct()
        waitFor("the account's goods") {
            account.orderGoodsAdapter.items.map { it.id }.sorted() == itsGoods.sorted() && Screens.rowsDrawn(account.binding.rvOrderGoods, 2)
        }
        assertEquals(author, received("/v2/order/authorDetail").last().query["author_openid"])
        Screens.assertDrawn(account.binding.rvOrderGoods)
        // Its header: the account's name and its month's sales.
        assertEquals(its.first()["author_account"].asString, text(account.binding.tvOrderWindowTitle))
        assertEquals(yuan(screen, its.sumOf { it["total_pay_amount"].asLong }), text(account.binding.tvOrderWindowValue1))
        tapTab(account.binding.tabOrderAccountAccount, "出单店铺")
        val itsShops = its.map { it["shop_name"].asString }.distinct()
        waitFor("the account's shops") {
            account.orderShopAdapter.items.map { it.shop_title }.sorted() == itsShops.sorted() && Screens.rowsDrawn(account.binding.rvOrderShop, 2)
        }
        assertEquals("true", received("/v2/order/authorDetail").last().query["shop"])
        Screens.assertDrawn(account.binding.rvOrderShop)
        // 排序 → 订单数 asks for the rows sorted by order count.
        account.binding.tvOrderAccountSort.performClick()
        waitFor("the sort choices") { Screens.dialog() is OrderSortDialog }
        Screens.tapText(Screens.dialog()!!.window!!.decorView, "订单数")
        waitFor("the account's rows by order count") { received("/v2/order/authorDetail").last().query["sort_column"] == "orderCount" }
    }

    @Test
    fun aShopsGoodsRowOpensTheGoodsDetailWithItsAccounts() {
        signIn()
        val screen = start<OrderShopActivity>(Intent(RuntimeEnvironment.getApplication(), OrderShopActivity::class.java)
            .putExtra("id", "7100002").putExtra("type", 3))
        val goods = detailRows(screen.binding.rvOrderGoods)
        waitFor("the shop's goods") { goods.items.isNotEmpty() && Screens.rowsDrawn(screen.binding.rvOrderGoods) }
        val product = goods.items.first().product_id
        Screens.rows(screen.binding.rvOrderGoods)[0].findViewById<View>(R.id.cl_order_window_content).performClick()
        val detail = startNext<OrderGoodsActivity>(OrderGoodsActivity::class.java.name)
        assertEquals(product, detail.intent.getStringExtra("id"))

        // 出单账号: the product's orders of the month (in every shop) summed per account.
        val authors = orders(0, 30, product = product).map { it["author_id"].asString }.distinct()
        waitFor("the goods' accounts") {
            detail.orderAccountAdapter.items.map { it.id }.sorted() == authors.sorted() && Screens.rowsDrawn(detail.binding.rvOrderGoods)
        }
        assertEquals(product, received("/v2/order/productDetail").last().query["product_id"])
        Screens.assertDrawn(detail.binding.rvOrderGoods)
        // Its header's effective and refunded orders of the month.
        val its = orders(0, 30, product = product)
        assertEquals(its.count { it["flow_point"].asString != "REFUND" }.toString(), text(detail.binding.tvOrderWindowValue5))
        assertEquals(its.count { it["flow_point"].asString == "REFUND" }.toString(), text(detail.binding.tvOrderWindowValue8))
        // 排序 → 订单数 asks for the accounts sorted by order count.
        detail.binding.tvOrderGoodsSort.performClick()
        waitFor("the sort choices") { Screens.dialog() is OrderSortDialog }
        Screens.tapText(Screens.dialog()!!.window!!.decorView, "订单数")
        waitFor("the goods' accounts by order count") { received("/v2/order/productDetail").last().query["sort_column"] == "orderCount" }
    }

    @Test
    fun aFailedNextPageOfSharedOrdersIsAskedForAgain() {
        // Thirteen more of today's 抖客钱包 orders: two pages of ten.
        val shared = server.data.getAsJsonArray("share_orders")
        val model = shareOrders("pangolin_wallet", 0).first()
        repeat(13) { i ->
            shared.add(model.deepCopy().apply {
                addProperty("order_id", "4800000000090$i")
                addProperty("hour", i % 10)
            })
        }
        val today = shareOrders("pangolin_wallet", 0).map { it["order_id"].asString }
        signIn()
        val orders = openOrders()
        orders.binding!!.orderTabs.getTabAt(1)!!.select()
        waitFor("the share tab") { orders.childFragmentManager.findFragmentByTag("f1") != null }
        val share = orders.childFragmentManager.findFragmentByTag("f1") as OrderShareFragment
        val all = shareList(share, 0)
        waitFor("page 1") { all.items.size == 10 }
        val refresh = shareRv(share, 0).parent as com.scwang.smart.refresh.layout.SmartRefreshLayout
        val path = "/v1/wallet/order/list"
        fun pages() = received(path).map { it.query["page"] }

        // The backend is down as the user pulls up for page 2: nothing is added.
        server.setDown(true)
        waitFor("the list at rest") { refresh.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        assertTrue(refresh.autoLoadMore())
        waitFor("page 2 asked for") { pages().contains("2") }
        waitFor("the list at rest again") { refresh.state == com.scwang.smart.refresh.layout.constant.RefreshState.None }
        assertEquals(10, all.items.size)

        // Back up, the next pull up asks for page 2 again, and every order of the day is listed.
        server.setDown(false)
        assertTrue(refresh.autoLoadMore())
        waitFor("page 2") { all.items.size == today.size }
        assertEquals(today.sorted(), all.items.map { it.order_id }.sorted())
        assertEquals(listOf("2", "2"), pages().filter { it != "1" })
    }

    @Test
    fun theDataDescriptionAndTheContactPageOpenFromTheTab() {
        signIn()
        val orders = openOrders()
        val window = windowFragment(orders)
        assertEquals(window.getString(R.string.data_description), text(window.binding!!.tvDataDes))
        window.binding!!.tvDataDes.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val words = Screens.texts(dialog.window!!.decorView)
        assertTrue(words.toString(), words.containsAll(listOf("数据说明", "查看更多", "我知道了")) && words.size > 3)
        dialog.findViewById<View>(R.id.tv_more_info).performClick()
        val page = startNext<OrderDataDesActivity>(OrderDataDesActivity::class.java.name)
        val described = Screens.texts(page.window.decorView)
        assertTrue(described.toString(), described.contains("数据说明") && described.size > 1)

        // The contact icon shows, and a tap opens the feedback page.
        val contact = orders.binding!!.orderContact
        assertTrue(contact.width > 0 && contact.height > 0)
        contact.performClick()
        val feedback = nextStarted(com.selvarel.chanxuan.module.web.ui.DetailsWebActivity::class.java.name)
        assertTrue(feedback.extras!!.getString("url")!!.contains("/feedback/index?from=douyin_index"))
    }

    @Test
    fun signedOutTheTabAsksToLogInAndWithoutADouyinAccountToAuthorise() {
        // Signed out: the login hint, no pages, no order requests.
        val orders = openOrdersAsIs()
        waitFor("the login hint") { orders.binding?.orderAccountStatus?.visibility == View.VISIBLE }
        assertEquals(orders.getString(com.selvarel.chanxuan.R.string.login_now), text(orders.binding!!.orderAccountStatusText))
        assertEquals(View.GONE, orders.binding!!.orderViewPager.visibility)
        assertTrue(received("/v3/order/getOrderTeamOverview").isEmpty())

        // Signed in as a user with no authorised Douyin account: asked to authorise one.
        server.`object`("order_user_authors").add("1001", com.google.gson.JsonArray())
        signIn()
        kotlinx.coroutines.runBlocking {
            com.selvarel.chanxuan.base.utils.FlowEventBus.obtainEventBus<Boolean>("login_state").emit(true)
        }
        waitFor("the authorise hint") {
            text(orders.binding!!.orderAccountStatusText) == orders.getString(com.selvarel.chanxuan.R.string.to_authorization)
        }
        assertEquals(View.VISIBLE, orders.binding!!.orderAccountStatus.visibility)
    }

    @Test
    fun tableColumnsKeepTheirChoiceAndFollowTheAmountSwitch() {
        val type = com.selvarel.chanxuan.module.order.manager.TableColumnManager.TableType.PRODUCT
        val manager = com.selvarel.chanxuan.module.order.manager.TableColumnManager
        DataStoreHelper.saveSyncBooleanData("is_show_amount", false)
        val columns = manager.getColumns(type)
        assertFalse(columns.any { it.id == "pay_goods_amount" })
        assertTrue(columns.all { it.isSelected })

        // Turned off and saved: it stays off, in its place.
        val changed = columns.map { if (it.id == "order_cnt") it.copy(isSelected = false) else it }
        manager.saveColumns(type, changed)
        assertEquals(changed.map { it.id to it.isSelected }, manager.getColumns(type).map { it.id to it.isSelected })

        // 实付金额 is offered while the amount switch is on, added after the saved columns.
        DataStoreHelper.saveSyncBooleanData("is_show_amount", true)
        val withAmount = manager.getColumns(type)
        assertEquals("pay_goods_amount", withAmount.last().id)
        assertFalse(withAmount.first { it.id == "order_cnt" }.isSelected)
        DataStoreHelper.saveSyncBooleanData("is_show_amount", false)
    }

    // ------------------------------------------------------------------ the app as a test sees it

    /** Signed in as the data file's user 1001, as the login screen leaves it. */
    private fun signIn() = Backend.signIn(server)

    /** The home screen as the launcher leaves it, switched to tab 3 (订单), with its authorised content. */
    private fun openOrders(): OrderFragment {
        val orders = openOrdersAsIs()
        // Authorised Douyin accounts: the content shows instead of the authorise hint.
        waitFor("the authorised content") { orders.binding?.orderViewPager?.visibility == View.VISIBLE }
        return orders
    }

    private fun openOrdersAsIs(): OrderFragment {
        val app = RuntimeEnvironment.getApplication() as App
        while (shadowOf(app).nextStartedActivity != null) {
            // Starts of earlier screens are not this way in.
        }
        // The launcher opens the home screen with ActivityLauncher.openHome(activity) once it is done.
        val launcher = Robolectric.buildActivity(android.app.Activity::class.java).setup()
        controllers += launcher
        ActivityLauncher.openHome(launcher.get())
        val intent = shadowOf(launcher.get()).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, intent.component?.className)
        val home = Robolectric.buildActivity(HomeActivity::class.java, intent).setup()
        controllers += home
        home.get().findViewById<com.selvarel.chanxuan.view.navigation.BottomNavigationView>(
            com.selvarel.chanxuan.R.id.navigation_view_home
        ).setSelectItem(3)
        waitFor("the orders tab") { home.get().supportFragmentManager.findFragmentByTag("order")?.isVisible == true }
        return home.get().supportFragmentManager.findFragmentByTag("order") as OrderFragment
    }

    /** The tab as drawn, its header and then its list scrolled into view. */
    private fun assertTabDrawn(orders: OrderFragment, window: OrderWindowFragment) {
        val scroll = window.binding!!.scrollOrderWindow
        for (y in listOf(0, window.binding!!.rvOrderWindow.top)) {
            scroll.scrollTo(0, y)
            ShadowLooper.idleMainLooper()
            Screens.assertDrawn(orders.requireView())
        }
    }

    /**
     * A tap on [filter] shows the picker [D] of [window], drawn whole with [words] and 确认; a tap on its first row
     * (in [list]) and on 确认 chooses it. Returns the name the row shows.
     */
    private inline fun <reified D : androidx.fragment.app.DialogFragment> pickFirst(
        filter: View, window: OrderWindowFragment, vararg words: String, list: (D) -> RecyclerView
    ): String {
        filter.performClick()
        ShadowLooper.idleMainLooper()
        val picker = window.childFragmentManager.fragments.filterIsInstance<D>().single()
        waitFor("the picker") { picker.dialog?.isShowing == true }
        val row = Screens.rows(list(picker))[0]
        val sheet = picker.dialog!!.window!!.decorView
        assertTrue(Screens.texts(sheet).containsAll(words.toList() + "确认"))
        Screens.assertDrawn(sheet)
        val name = Screens.texts(row).first()
        row.performClick()
        Screens.tapText(sheet, "确认")
        return name
    }

    private fun windowFragment(orders: OrderFragment): OrderWindowFragment {
        waitFor("the window page") { orders.childFragmentManager.findFragmentByTag("f0")?.view != null }
        return orders.childFragmentManager.findFragmentByTag("f0") as OrderWindowFragment
    }

    private fun shareRv(share: OrderShareFragment, status: Int): RecyclerView {
        val tag = "f$status"
        waitFor("status page $status") { share.childFragmentManager.findFragmentByTag(tag)?.view != null }
        return share.childFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById(R.id.rv_window_share_list)
    }

    private fun shareList(share: OrderShareFragment, status: Int) = shareRv(share, status).adapter as OrderShareAdapter

    /** The rows that a detail screen's list [rv] was given (its adapter, under the load-state footer of its helper). */
    @Suppress("UNCHECKED_CAST")
    private fun detailRows(rv: RecyclerView) =
        (rv.adapter as androidx.recyclerview.widget.ConcatAdapter).adapters.filterIsInstance<com.chad.library.adapter4.BaseQuickAdapter<*, *>>()
            .single() as com.chad.library.adapter4.BaseQuickAdapter<com.selvarel.chanxuan.net.response.OrderDetailListResponse, *>

    /** A tap on the tab titled [title], as a finger does it. */
    private fun tapTab(tabs: com.google.android.material.tabs.TabLayout, title: String) {
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == title }.view.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The analysis table's data row [index] (row 0 of the table is its header). */
    private fun tableRow(analyse: OrderAnalyseActivity, index: Int) =
        (analyse.binding.tableOrderAnalyse.getChildAt(0) as ViewGroup).getChildAt(index + 1)

    /** The texts of the first (name) column of the analysis table's data rows. */
    private fun firstCells(analyse: OrderAnalyseActivity): List<String> {
        val rows = analyse.binding.tableOrderAnalyse.getChildAt(0) as ViewGroup
        return (1 until rows.childCount).map { Screens.texts((rows.getChildAt(it) as ViewGroup).getChildAt(0)).joinToString() }
    }

    /** The names among [names] that the cells show (a long one cut short with "..."). */
    private fun shown(cells: List<String>, names: List<String>) =
        cells.mapNotNull { c -> names.firstOrNull { c.isNotEmpty() && it.startsWith(c.removeSuffix("...")) } }

    /** A finger's tap on the wheel below its middle item: the wheel moves one item on. */
    private fun tapBelowMiddle(wheel: View) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(0, 0, action, wheel.width / 2f, wheel.height * 0.9f, 0)
            wheel.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** The intent the app started last (it must open [name]). */
    private fun nextStarted(name: String): Intent {
        val intent = shadowOf(RuntimeEnvironment.getApplication() as App).nextStartedActivity
        assertEquals(name, intent.component?.className)
        return intent
    }

    /** The activity the app started last (it must be [name]), created and resumed. */
    private fun <A : android.app.Activity> startNext(name: String): A = start(nextStarted(name))

    @Suppress("UNCHECKED_CAST")
    private fun <A : android.app.Activity> start(intent: Intent): A {
        val cls = Class.forName(intent.component!!.className) as Class<A>
        val c = Robolectric.buildActivity(cls, intent).setup()
        controllers += c
        return c.get()
    }

    private fun text(v: android.widget.TextView) = v.text.toString()

    private fun received(path: String) = server.received().filter { it.path == path }

    private fun waitFor(what: String, timeoutMs: Long = 60_000, done: () -> Boolean) = Screens.waitFor(what, timeoutMs, done)

    // ------------------------------------------------------------------ the data file's figures

    private fun orders(from: Int, to: Int, flow: String? = null, product: String? = null, author: String? = null, shop: String? = null) =
        server.data.getAsJsonArray("orders").map { it as JsonObject }.filter {
            val days = it["days_ago"].asInt
            it["owner"].asString == "1001" && days in from..to &&
                (flow == null || it["flow_point"].asString == flow) &&
                (product == null || it["product_id"].asString == product) &&
                (author == null || it["author_id"].asString == author) &&
                (shop == null || it["shop_id"].asString == shop)
        }

    /** Orders of days_ago from..to (0 = today). */
    private fun count(from: Int, to: Int, flow: String? = null, product: String? = null, author: String? = null) =
        orders(from, to, flow, product, author).size

    /** Cents as the shop detail shows them ("%s元"). */
    private fun yuan(screen: OrderShopActivity, cents: Long) =
        screen.getString(com.selvarel.chanxuan.R.string.yuan, PriceFormatter.changeF2Y(cents))

    private fun sum(from: Int, to: Int, field: String) = orders(from, to).sumOf { it[field].asLong }

    private fun shareOrders(wallet: String, daysAgo: Int, flow: String? = null) =
        server.data.getAsJsonArray("share_orders").map { it as JsonObject }.filter {
            it["wallet_type"].asString == wallet && it["days_ago"].asInt == daysAgo &&
                (flow == null || it["flow_point"].asString == flow)
        }

    private fun shareCount(wallet: String, daysAgo: Int, flow: String? = null) = shareOrders(wallet, daysAgo, flow).size

    /** The wallet's sales of the day in yuan, as the statistics answer them. */
    private fun shareYuan(wallet: String, daysAgo: Int) =
        Math.round(shareOrders(wallet, daysAgo).sumOf { it["pay_goods_amount"].asDouble }) / 100.0

    private fun today() = day(0)

    /** year, month, day of [daysAgo] days back. */
    private fun day(daysAgo: Int): IntArray {
        val c = java.util.Calendar.getInstance()
        c.add(java.util.Calendar.DAY_OF_MONTH, -daysAgo)
        return intArrayOf(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH))
    }

    @Suppress("unused")
    private fun Dialog.texts() = Screens.texts(window?.decorView)
}
