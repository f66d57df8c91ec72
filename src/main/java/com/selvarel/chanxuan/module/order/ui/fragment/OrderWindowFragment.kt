/*
 * Shows order statistics for a chosen date range: a summary card with totals, a chain ratio and a
 * trend chart, plus a paged list under five tabs (orders, products, shops, accounts, employees)
 * shown as cards or, on tabs 1 to 4, as a table. The date range lives in
 * orderViewModel.startTime/endTime and is set by the preset date tabs, the calendar dialog or the
 * home_order_tab bus event. Filters, sort field and order type build up in fields of this class;
 * every change ends in loadPage, which resets or advances pageState. Card mode fetches through the
 * adapter's trailing load footer, and table mode calls refreshList directly. refreshList picks one
 * of five endpoints by tabType and writes the result to that tab's adapter and to the table.
 */
package com.selvarel.chanxuan.module.order.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.LoadState
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.ui.BaseFragment
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.FragmentOrderWindowBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.home.ui.activity.AutoCommissionsActivity
import com.selvarel.chanxuan.module.home.ui.dialog.OrderMsgDialog
import com.selvarel.chanxuan.module.home.vm.WindowManageViewModel
import com.selvarel.chanxuan.module.mine.ui.activity.AccountAuthActivity
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.notice.ui.NoticeDetailActivity
import com.selvarel.chanxuan.module.notice.vm.NoticeViewModel
import com.selvarel.chanxuan.module.order.adapter.OrderAccountListAdapter
import com.selvarel.chanxuan.module.order.adapter.OrderListAdapter
import com.selvarel.chanxuan.module.order.adapter.OrderProductListAdapter
import com.selvarel.chanxuan.module.order.adapter.OrderShopListAdapter
import com.selvarel.chanxuan.module.order.adapter.OrderUserListAdapter
import com.selvarel.chanxuan.module.order.manager.TableColumnManager
import com.selvarel.chanxuan.module.order.ui.activity.OrderAnalyseActivity
import com.selvarel.chanxuan.module.order.ui.dialog.OrderAccountDialog
import com.selvarel.chanxuan.module.order.ui.dialog.OrderCalendarDialog
import com.selvarel.chanxuan.module.order.ui.dialog.OrderDataDialog
import com.selvarel.chanxuan.module.order.ui.dialog.OrderShopDialog
import com.selvarel.chanxuan.module.order.ui.dialog.TableColumnDialog
import com.selvarel.chanxuan.module.order.vm.OrderWindowViewModel
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.EventList
import com.selvarel.chanxuan.net.bean.TableColumn
import com.selvarel.chanxuan.net.response.OrderResponse
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.getColorCompat
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.spToPx
import com.selvarel.chanxuan.utils.systemDpToPx
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.WheelDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.noober.background.drawable.DrawableCreator
import app.text.PriceFormatter
import app.log.Logger
import com.selvarel.chanxuan.view.tab.TabTextStyle
import com.selvarel.chanxuan.view.tab.setupTabs

/**
 * The BaseFragment hooks split the work: initView builds the five adapter helpers, the chart and
 * the tab rows; initData wires every click, scroll and text listener; initListener runs the first
 * refresh; observeData subscribes to the bus events that reload or retarget the page.
 */
class OrderWindowFragment : BaseFragment<FragmentOrderWindowBinding>() {

    companion object {
        /**
         * Takes no arguments; the starting tab and date range can be set afterwards by the sticky
         * home_order_tab event handled in observeData.
         */
        fun newInstance(): OrderWindowFragment = OrderWindowFragment()
    }

    /**
     * One paging state shared by all five tabs. loadPage resets it to page 1 or advances the page
     * and sets isLoading, the refreshList callbacks set isLastPage and clear isLoading, and the
     * scroll listener in initData reads both flags before asking for another page.
     */
    private val pageState = PageState()
    /**
     * Toggled by the eye icon in initData; only the trend chart and its overlay icon follow it,
     * and the text totals stay visible.
     */
    private var amountVisible: Boolean = true
    /**
     * True while the date range matches no preset tab (setDateRange found index -1); the date tab
     * listeners use it to restore the calendar icon and clear the calendar's selection once a
     * preset is chosen again.
     */
    private var isCustomDate = false
    /**
     * Index of the active preset date tab, 0 to 8, or -1 for a custom range. The chart gets true
     * only for 0, and openOrderAnalyse passes it on as data_type.
     */
    private var dateTabIndex = 0
    /**
     * Position of the list tab, 0 to 4; nearly every when in this class branches on it, and
     * TabType.fromPosition throws for anything outside that range.
     */
    private var tabType: Int = 0

    /**
     * One helper per list tab, built in initView by wrapping the matching list adapter with a
     * trailing load footer whose load and retry both call refreshList. They stay null until
     * initView runs, so the ?. calls before that do nothing.
     */
    private var orderAdapter: QuickAdapterHelper? = null
    private var productAdapter: QuickAdapterHelper? = null
    private var shopAdapter: QuickAdapterHelper? = null
    private var accountAdapter: QuickAdapterHelper? = null
    private var userAdapter: QuickAdapterHelper? = null

    private var productId = ""
    /**
     * Server field used as field_name for tabs 1 to 4; the order tab always sends pay_success_time
     * instead. switchTab puts it back to total_pay_amount.
     */
    private var sortField = "total_pay_amount"
    /**
     * Sent as filter_list; every entry is a map with field_name and field_value. A filter is
     * replaced by removing the map last stored in its slot field below (by equality) and adding
     * the new one. For example, picking shop A and then shop B on tab 2 removes {shop_id=A} and
     * adds {shop_id=B}. switchTab clears the list but not the slot fields, so removing a stale
     * slot map afterwards finds nothing and leaves the list as it is.
     */
    private var filterList = mutableListOf<Map<String, String>>()
    /**
     * Slot for the account picked with filter 1 on the order tab (applyAuthorFilter).
     */
    private var authorFilter = emptyMap<String, String>()
    /**
     * Slot for the second filter button: status on tab 0, account on tabs 1 and 3, shop on tab 2,
     * employee on tab 4; the search-icon pickers on tabs 2 and 3 write to this slot too.
     */
    private var primaryFilter = emptyMap<String, String>()
    /**
     * Slot for the third filter button: employee on tabs 0 and 3, shop on tab 1, group on tab 4.
     */
    private var secondaryFilter = emptyMap<String, String>()
    /**
     * Slot for the product-name keyword typed in the search row; onSearchEditorAction replaces it
     * or drops it when the keyword is blank.
     */
    private var productNameFilter = emptyMap<String, String>()
    /**
     * True shows tableOrderWindow instead of the card list. switchTab forces false on the order
     * tab and otherwise reads the persisted show_order_table flag; the segmented control writes
     * that flag.
     */
    private var showOrderTable = false

    /**
     * Columns shown after the fixed first column of the table; taken from TableColumnManager for
     * the current tab in updateTableColumns or replaced by the TableColumnDialog selection.
     */
    private var columns: List<TableColumn> = emptyList()

    /**
     * Value from orderTypeDialog ("0", "1" or "2"), converted with toInt when building the request
     * body; only the bodies of tabs 0 to 2 carry it. Any other string would make toInt throw.
     */
    private var cxOrderType = "0"
    /**
     * Team flag from fetchTeam. It turns on author info in the order cards, drives tvNoTeam on the
     * employee tab and is passed as flag to the analysis screen. It stays false until the first
     * fetchTeam success.
     */
    private var isTeam = false
    /**
     * JSON payload attached to the page_enter and page_leave reports; refresh adds its board type
     * property, so a report sent before the first team reply carries an empty object.
     */
    private var boardInfo = JsonObject()
    /**
     * Mirrors the last showEmpty/hideEmpty call so resetFilterRow does not bring the card list
     * back over the empty view.
     */
    private var emptyShown = false

    /**
     * orderViewModel holds the shared startTime and endTime that every request body reads.
     */
    private val orderViewModel by viewModels<OrderWindowViewModel>()
    /**
     * Built with its constructor rather than through viewModels, so it belongs to this fragment
     * instance and not to the fragment's ViewModel store.
     */
    private val noticeViewModel by lazy { NoticeViewModel() }
    private val windowManageViewModel by viewModels<WindowManageViewModel>()
    private val accountViewModel by viewModels<AccountViewModel>()

    /**
     * The calendar's picked range goes to setDateRange, which ignores a range equal to the current
     * one.
     */
    private val calendarDialog by lazy {
        OrderCalendarDialog().apply {
            rangeListener = { startDate, endDate ->
                // The fragment's setDateRange, not the dialog's own (the apply receiver's) one.
                this@OrderWindowFragment.setDateRange(startDate, endDate)
            }
        }
    }

    /**
     * Labels map to flow_point values; the empty value is the "all" option, and onStatusSelected
     * then drops the status filter and shows the generic label.
     */
    val statusDialog by lazy {
        WheelDialog(requireContext()).apply {
            setOptions(
                mapOf(
                    "全部" to "",
                    "支付完成" to "PAY_SUCC",
                    "退款" to "REFUND",
                    "结算" to "SETTLE",
                    "确认收货" to "CONFIRM"
                )
            )
            onSelectedListener = { key, value, _ -> onStatusSelected(key, value) }
        }
    }

    /**
     * Starts with no options; getUserDropList fills it on each refresh with user nick names mapped
     * to user ids.
     */
    val employeeDialog by lazy {
        WheelDialog(requireContext()).apply {
            onSelectedListener = { key, value, _ -> onEmployeeSelected(key, value) }
        }
    }

    /**
     * Starts with no options; getGroupDropList fills it on each refresh with group names mapped to
     * group ids.
     */
    val groupDialog by lazy {
        WheelDialog(requireContext()).apply {
            onSelectedListener = { key, value, _ -> onGroupSelected(key, value) }
        }
    }

    /**
     * Each label maps to the server field used as sortField. total_pay_amount is also the default
     * set by switchTab, so choosing it shows the generic sort label again.
     */
    private val sortDialog by lazy {
        WheelDialog(requireContext()).apply {
            setOptions(
                mapOf(
                    "总销售额倒序" to "total_pay_amount",
                    "总订单数倒序" to "order_cnt",
                    "预估佣金倒序" to "estimated_total_commission",
                    "有效销售额倒序" to "efc_total_pay_amount",
                    "有效订单倒序" to "efc_order_cnt",
                    "有效佣金倒序" to "efc_estimated_total_commission",
                    "有效佣金（扣）倒序" to "efc_estimated_commission",
                    "结算佣金倒序" to "real_commission",
                    "退款销售额倒序" to "refund_total_pay_amount",
                    "退款订单倒序" to "refund_order_cnt",
                    "退款佣金倒序" to "refund_estimated_total_commission",
                    "退款率倒序" to "refund_ratio"
                )
            )
            onSelectedListener = { key, value, _ -> onSortSelected(key, value) }
        }
    }

    /**
     * "0" is the "all" option and matches the cxOrderType default; the other two values narrow the
     * order type.
     */
    val orderTypeDialog by lazy {
        WheelDialog(requireContext()).apply {
            setOptions(mapOf("全部" to "0", "蝉选订单" to "1", "非蝉选订单" to "2"))
            onSelectedListener = { key, value, _ -> onOrderTypeSelected(key, value) }
        }
    }

    /**
     * Only shown from the tvDataDes click in initData.
     */
    private val dataDialog by lazy { OrderDataDialog(requireContext()) }

    /**
     * Order card callbacks: the commission ratio tap loads one notice and opens OrderMsgDialog;
     * the order tap posts the product to the window; the snapshot tap opens NoticeDetailActivity
     * with type 1; the product tap opens the analysis screen.
     */
    val orderListAdapter by lazy {
        OrderListAdapter().apply {
            onCosRatioClick = { type, msgId, cosRatio -> getNoticeDetail(type, msgId, cosRatio) }
            onOrderClick = { addMoreStoreWithMoreAuthor(it) }
            // Inside apply, `this` is the adapter, so `this.context` is the adapter's context and
            // not the fragment's.
            onSnapshotClick = { id ->
                val bundle = Bundle()
                bundle.putString("id", id)
                bundle.putInt("type", 1)
                ActivityLauncher.launch(this.context, NoticeDetailActivity::class.java, true, bundle)
            }
            onProductClick = { openOrderAnalyse(it) }
        }
    }

    /**
     * The product, shop, account and user adapters all route a row tap to openOrderAnalyse with
     * that row's id; tabType at tap time tells the analysis screen which kind of id it is.
     */
    val productListAdapter by lazy {
        OrderProductListAdapter().apply { productClickCallback = { openOrderAnalyse(it) } }
    }

    val shopListAdapter by lazy {
        OrderShopListAdapter().apply { shopIdListener = { openOrderAnalyse(it) } }
    }

    val accountListAdapter by lazy {
        OrderAccountListAdapter().apply { authorClickListener = { openOrderAnalyse(it) } }
    }

    val userListAdapter by lazy {
        OrderUserListAdapter().apply { userIdListener = { openOrderAnalyse(it) } }
    }

    /**
     * The binding is created from this inflater and read through the nullable binding property,
     * which is why view access in this class goes through binding?.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrderWindowBinding =
        FragmentOrderWindowBinding::inflate

    /**
     * Returns early when logged out. Otherwise it shows the progress overlay and starts
     * independent requests: team flag, summary stats, page 1 of the current list through loadPage,
     * and both dropdown lists. Their replies can arrive in any order, so the list may load before
     * isTeam is known.
     */
    @SuppressLint("SetTextI18n")
    private fun refresh() {
        if (!UserSession.isLoggedIn) {
            return
        }
        binding?.rlOrderWindowProgress?.visibility = View.VISIBLE
        // Sets isTeam and the board type for reporting, and updates tvNoTeam here only while the
        // employee tab is open; switchTab handles that view when the tab changes.
        launchAndCollect({ orderViewModel.fetchTeam() }) {
            onSuccess = {
                isTeam = it.flag
                orderListAdapter.showAuthorInfo = isTeam
                boardInfo.addProperty("borad_type", if (isTeam) "team" else "personal")
                if (tabType == 4) {
                    if (isTeam) {
                        binding?.tvNoTeam?.visibility = View.GONE
                    } else {
                        binding?.tvNoTeam?.visibility = View.VISIBLE
                    }
                }
            }
        }

        // The summary body carries only the date range; the all-data preset sends "0000-00-00" for
        // both ends.
        val body = mapOf("start_date" to orderViewModel.startTime, "end_date" to orderViewModel.endTime).toRequestBody()
        launchAndCollect({ orderViewModel.fetchOrderStats(body) }) {
            onSuccess = {
                binding?.run {
                    // The reply holds an "all" object of totals, a numeric chain_ratio and a trend
                    // array; amounts are read as Long and counts as strings before PriceFormatter
                    // formats them.
                    val all = it["all"].asJsonObject
                    tvOrderWindowTotalSales.text = PriceFormatter.formatAmount(all["total_pay_amount"].asLong)
                    val ratio = it["chain_ratio"].asFloat
                    // Negative ratios already carry their minus sign, so only non-negative ones
                    // get a plus: 12.5 shows "+12.5%" after the label and -3.2 shows "-3.2%"; 0
                    // shows "+0.0%".
                    if (ratio >= 0) {
                        tvChainRatio.text = "环比+${ratio}%"
                    } else {
                        tvChainRatio.text = "环比${ratio}%"
                    }
                    tvOrderWindowTotalOrder.text = PriceFormatter.formatCount(all["order_cnt"].asString)
                    tvOrderWindowEstimatedCommission.text = PriceFormatter.formatAmount(all["estimated_total_commission"].asLong)
                    tvOrderWindowValue1.text = PriceFormatter.formatAmount(all["pay_goods_amount"].asLong)
                    tvOrderWindowValue2.text = PriceFormatter.formatAmount(all["efc_total_pay_amount"].asLong)
                    tvOrderWindowValue3.text = PriceFormatter.formatCount(all["efc_order_cnt"].asString)
                    tvOrderWindowValue4.text = PriceFormatter.formatAmount(all["efc_estimated_total_commission"].asLong)
                    tvOrderWindowValue5.text = PriceFormatter.formatAmount(all["efc_estimated_commission"].asLong)
                    tvOrderWindowValue6.text = PriceFormatter.formatAmount(all["real_commission"].asLong)
                    tvOrderWindowValue7.text = PriceFormatter.formatAmount(all["refund_amount"].asLong)
                    tvOrderWindowValue8.text = PriceFormatter.formatCount(all["refund_order_cnt"].asString)
                    tvOrderWindowValue9.text = PriceFormatter.formatAmount(all["refund_commission"].asLong)
                    // refund_ratio goes through the amount formatter and then has a percent sign
                    // appended.
                    tvOrderWindowValue10.text = PriceFormatter.formatAmount(all["refund_ratio"].asLong) + "%"
                    // Trend points are taken in array order from each element's total_pay_amount;
                    // the chart's second argument is true only while the first preset date tab
                    // (index 0) is active.
                    val list = ArrayList<Float>()
                    it["trend"].asJsonArray.forEach { element ->
                        list.add((element as JsonObject)["total_pay_amount"].asFloat)
                    }
                    chartOrderWindowTrend.setData(list, dateTabIndex == 0)
                }
            }

            // The update-time label comes from the device clock when the stats call completes, not
            // from the reply, and the progress overlay is hidden only here.
            onComplete = {
                binding?.tvUpdateTime?.text = "最新更新时间：" + DateUtils.formatNow("yyyy.MM.dd HH:mm")
                binding?.rlOrderWindowProgress?.visibility = View.GONE
            }
        }

        // Reloads the current list tab from page 1 with the new range.
        loadPage()

        getUserDropList()

        getGroupDropList()
    }

    /**
     * mutableMapOf keeps insertion order, so the "all" entry with value "" stays first in the
     * wheel. Groups with the same name overwrite each other, keeping the last id. An empty reply
     * leaves the previous options in place.
     */
    fun getGroupDropList() {
        launchAndCollect({ orderViewModel.fetchGroups(emptyMap<String, Any>().toRequestBody()) }) {
            onSuccess = {
                val map = mutableMapOf<String, String>()
                map[getString(R.string.all)] = ""
                it.forEach { item ->
                    map[item.name] = item.id
                }
                groupDialog.setOptions(map)
            }
            onEmpty = {
            }
        }
    }

    /**
     * Same build as the group list, keyed by nick_name: "all" maps to "" and comes first, and
     * duplicate nick names keep the last user id.
     */
    fun getUserDropList() {
        launchAndCollect({ orderViewModel.fetchUsers(emptyMap<String, Any>().toRequestBody()) }) {
            onSuccess = {
                val map = mutableMapOf<String, String>()
                map[getString(R.string.all)] = ""
                it.forEach { item ->
                    map[item.nick_name] = item.user_id
                }
                employeeDialog.setOptions(map)
            }
            onEmpty = {
            }
        }
    }

    /**
     * Requests a single notice by msgId and, on success, opens OrderMsgDialog with the card's type
     * and commission ratio and the notice's push_time.
     */
    fun getNoticeDetail(type: Int, msgId: String, cosRatio: String) {
        launchAndCollect({
            noticeViewModel.fetchNotice(
                mapOf(
                    "id" to msgId,
                    "title_type" to 1,
                    "pageState.page" to 1,
                    "size" to 1
                ).toRequestBody()
            )
        }) {
            onSuccess = {
                OrderMsgDialog(requireContext(), type, it.push_time, msgId, cosRatio).show()
            }
        }
    }

    /**
     * Posts one product, with its activity URL and a one-element access id list, to the window. On
     * success it shows a toast, opens AutoCommissionsActivity and reloads the list from page 1; on
     * failure the server message is shown.
     */
    private fun addMoreStoreWithMoreAuthor(response: OrderResponse) {
        val params = mapOf(
            "products" to listOf(
                mapOf(
                    "product_id" to response.product_id,
                    "activity_url" to response.cx_activity_url,
                    "access_ids" to listOf(response.access_id)
                )
            ),
            "add_source" to 97
        )
        launchAndCollect({ windowManageViewModel.addWindow(params.toRequestBody()) }) {
            onSuccess = {
                showToast("换高佣成功")
                AutoCommissionsActivity.start(requireContext(), 0)
                loadPage()
            }
            onFailed = { _, msg, _ ->
                showToast(msg)
            }
        }
    }

    /**
     * Sends the request for pageState.page of the current tab, 20 rows per page. Tab 0 always
     * orders by pay_success_time; tabs 1 to 4 use sortField, and only tabs 0 to 2 send
     * cx_order_type. Page 1 replaces the rows and later pages append. isLastPage becomes page >=
     * total_page, so page 3 of 3 ends paging. A reply without page_info leaves isLastPage
     * unchanged. An empty reply on page 1 shows the empty view; on later pages it only ends
     * paging. An error puts the footer into its retry state, and retry calls this again with the
     * same page.
     */
    fun refreshList() {
        when (tabType) {
            0 -> {
                val body = mapOf(
                    "page" to pageState.page,
                    "page_size" to 20,
                    "field_name" to "pay_success_time",
                    "filter_list" to filterList,
                    "start_date" to orderViewModel.startTime,
                    "end_date" to orderViewModel.endTime,
                    "cx_order_type" to cxOrderType.toInt(),
                ).toRequestBody()
                // The order tab fills only the card list; it has no table branch.
                launchAndCollect({ orderViewModel.fetchOrders(body) }) {
                    onSuccess = {
                        if (pageState.page == 1) {
                            orderListAdapter.submitList(it.list)
                        } else {
                            orderListAdapter.addAll(it.list)
                        }
                        it.page_info?.let { pageInfo ->
                            pageState.isLastPage = pageState.page >= pageInfo.total_page
                            if (pageState.isLastPage) {
                                // NotLoading(true) turns the footer into its end-of-list state so
                                // it stops asking for more.
                                orderAdapter?.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                    }
                    onEmpty = {
                        if (pageState.page == 1) {
                            // submitList(null) clears the old rows before the empty view replaces
                            // the list.
                            orderListAdapter.submitList(null)
                            showEmpty()
                        } else {
                            orderAdapter?.trailingLoadState = LoadState.NotLoading(true)
                        }
                        pageState.isLastPage = true
                    }
                    // Clearing isLoading lets the scroll listener ask for the next page again.
                    onComplete = {
                        pageState.isLoading = false
                    }
                    onError = {
                        orderAdapter?.trailingLoadState = LoadState.Error(it)
                    }
                }
            }

            1 -> {
                val body = mapOf(
                    "page" to pageState.page,
                    "page_size" to 20,
                    "field_name" to sortField,
                    "filter_list" to filterList,
                    "start_date" to orderViewModel.startTime,
                    "end_date" to orderViewModel.endTime,
                    "cx_order_type" to cxOrderType.toInt(),
                ).toRequestBody()
                // Tab 1 feeds both the card adapter and the table, so both views stay in step
                // whichever mode is shown.
                launchAndCollect({ orderViewModel.fetchRefundOrders(body) }) {
                    onSuccess = {
                        it.page_info?.let { pageInfo ->
                            pageState.isLastPage = pageState.page >= pageInfo.total_page
                            if (pageState.isLastPage) {
                                productAdapter?.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                        if (pageState.page == 1) {
                            productListAdapter.submitList(it.list)
                            binding?.tableOrderWindow?.setData(it.list)
                        } else {
                            productListAdapter.addAll(it.list)
                            binding?.tableOrderWindow?.appendData(it.list)
                        }
                    }
                    onEmpty = {
                        if (pageState.page == 1) {
                            productListAdapter.submitList(null)
                            binding?.tableOrderWindow?.setData(emptyList())
                            showEmpty()
                        } else {
                            productAdapter?.trailingLoadState = LoadState.NotLoading(true)
                        }
                        pageState.isLastPage = true
                    }
                    onComplete = {
                        pageState.isLoading = false
                    }
                    onError = {
                        productAdapter?.trailingLoadState = LoadState.Error(it)
                    }
                }
            }

            2 -> {
                val body = mapOf(
                    "page" to pageState.page,
                    "page_size" to 20,
                    "field_name" to sortField,
                    "filter_list" to filterList,
                    "start_date" to orderViewModel.startTime,
                    "end_date" to orderViewModel.endTime,
                    "cx_order_type" to cxOrderType.toInt(),
                ).toRequestBody()
                // Tab 2 has the same flow, using the shop adapter and shopAdapter's footer.
                launchAndCollect({ orderViewModel.fetchOrderDetails(body) }) {
                    onSuccess = {
                        it.page_info?.let { pageInfo ->
                            pageState.isLastPage = pageState.page >= pageInfo.total_page
                            if (pageState.isLastPage) {
                                shopAdapter?.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                        if (pageState.page == 1) {
                            shopListAdapter.submitList(it.list)
                            binding?.tableOrderWindow?.setData(it.list)
                        } else {
                            shopListAdapter.addAll(it.list)
                            binding?.tableOrderWindow?.appendData(it.list)
                        }
                    }
                    onEmpty = {
                        if (pageState.page == 1) {
                            shopListAdapter.submitList(null)
                            binding?.tableOrderWindow?.setData(emptyList())
                            showEmpty()
                        } else {
                            shopAdapter?.trailingLoadState = LoadState.NotLoading(true)
                        }
                        pageState.isLastPage = true
                    }
                    onComplete = {
                        pageState.isLoading = false
                    }
                    onError = {
                        shopAdapter?.trailingLoadState = LoadState.Error(it)
                    }
                }
            }

            3 -> {
                val body = mapOf(
                    "page" to pageState.page,
                    "page_size" to 20,
                    "field_name" to sortField,
                    "filter_list" to filterList,
                    "start_date" to orderViewModel.startTime,
                    "end_date" to orderViewModel.endTime,
                ).toRequestBody()
                // Tab 3 has the same flow without cx_order_type, using the account adapter.
                launchAndCollect({ orderViewModel.fetchOrderSummaries(body) }) {
                    onSuccess = {
                        it.page_info?.let { pageInfo ->
                            pageState.isLastPage = pageState.page >= pageInfo.total_page
                            if (pageState.isLastPage) {
                                accountAdapter?.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                        if (pageState.page == 1) {
                            accountListAdapter.submitList(it.list)
                            binding?.tableOrderWindow?.setData(it.list)
                        } else {
                            accountListAdapter.addAll(it.list)
                            binding?.tableOrderWindow?.appendData(it.list)
                        }
                    }
                    onEmpty = {
                        if (pageState.page == 1) {
                            accountListAdapter.submitList(null)
                            binding?.tableOrderWindow?.setData(emptyList())
                            showEmpty()
                        } else {
                            accountAdapter?.trailingLoadState = LoadState.NotLoading(true)
                        }
                        pageState.isLastPage = true
                    }
                    onComplete = {
                        pageState.isLoading = false
                    }
                    onError = {
                        accountAdapter?.trailingLoadState = LoadState.Error(it)
                    }
                }
            }

            4 -> {
                val body = mapOf(
                    "page" to pageState.page,
                    "page_size" to 20,
                    "field_name" to sortField,
                    "filter_list" to filterList,
                    "start_date" to orderViewModel.startTime,
                    "end_date" to orderViewModel.endTime,
                ).toRequestBody()
                // Tab 4 has the same flow without cx_order_type, using the user adapter.
                launchAndCollect({ orderViewModel.fetchOrderExport(body) }) {
                    onSuccess = {
                        it.page_info?.let { pageInfo ->
                            pageState.isLastPage = pageState.page >= pageInfo.total_page
                            if (pageState.isLastPage) {
                                userAdapter?.trailingLoadState = LoadState.NotLoading(true)
                            }
                        }
                        if (pageState.page == 1) {
                            userListAdapter.submitList(it.list)
                            binding?.tableOrderWindow?.setData(it.list)
                        } else {
                            userListAdapter.addAll(it.list)
                            binding?.tableOrderWindow?.appendData(it.list)
                        }
                    }
                    onEmpty = {
                        if (pageState.page == 1) {
                            userListAdapter.submitList(null)
                            binding?.tableOrderWindow?.setData(emptyList())
                            showEmpty()
                        } else {
                            userAdapter?.trailingLoadState = LoadState.NotLoading(true)
                        }
                        pageState.isLastPage = true
                    }
                    onComplete = {
                        pageState.isLoading = false
                    }
                    onError = {
                        userAdapter?.trailingLoadState = LoadState.Error(it)
                    }
                }
            }
        }
    }

    /**
     * refresh=true starts over: page 1, isLastPage cleared, empty view hidden, the tab's adapter
     * emptied and its helper attached to rvOrderWindow. refresh=false only advances the page; for
     * example, on page 2 it moves to page 3. isLoading is set first so the scroll listener cannot
     * fire again before the request completes.
     */
    fun loadPage(refresh: Boolean = true) {
        pageState.isLoading = true
        if (refresh) {
            pageState.page = 1
            pageState.isLastPage = false
            hideEmpty()
        } else {
            pageState.page++
        }

        // Picks the current tab's list adapter and footer helper; fromPosition throws when tabType
        // is outside 0 to 4.
        val pair: Pair<BaseQuickAdapter<*, *>, QuickAdapterHelper?> = when (TabType.fromPosition(tabType)) {
            is TabType.Order -> orderListAdapter to orderAdapter
            is TabType.Product -> productListAdapter to productAdapter
            is TabType.Shop -> shopListAdapter to shopAdapter
            is TabType.Account -> accountListAdapter to accountAdapter
            is TabType.User -> userListAdapter to userAdapter
        }

        if (refresh) {
            // Clears the rows this adapter kept from its last use, so a tab switch or reload never
            // shows them under a new range or filter.
            pair.first.submitList(null)
            // Attaches the helper's adapter, which holds the list plus its load footer; before
            // initView the helper is null and the list gets no adapter.
            binding?.rvOrderWindow?.adapter = pair.second?.adapter
        }

        // Table mode has no footer to trigger loading, so the request is sent directly.
        if (showOrderTable) {
            refreshList()
        } else {
            // in card mode the trailing load state triggers the list request
            pair.second?.trailingLoadState = LoadState.NotLoading(pageState.isLastPage)
        }
    }

    /**
     * Takes a range from the calendar, the bus or selectDateTab. An identical range returns early
     * and sends nothing. Otherwise it stores the range, finds the matching preset tab index, and
     * either selects that tab or switches to custom display, then refreshes.
     */
    private fun setDateRange(start: String, end: String) {
        if (orderViewModel.startTime == start && orderViewModel.endTime == end) {
            return
        }

        orderViewModel.startTime = start
        orderViewModel.endTime = end

        // "0000-00-00" as start means all data (8). A single day maps to 0 for today, 1 for
        // yesterday, and -1 otherwise. Ranges ending today are matched by their start against the
        // same offsets onDateTabSelected uses. A range ending elsewhere maps to 5 only when
        // isLastMonth accepts it. The when takes the first match, so on the seventh day of a
        // month, where first-of-month equals six days back, a range from there to today maps to 2
        // and not 4. On the first of a month, "this month" is a single day and maps to 0.
        val index = if (start == "0000-00-00") {
            8
        } else if (start == end) {
            if (DateUtils.isToday(end)) 0
            else if (DateUtils.isYesterday(end)) 1
            else -1
        } else {
            if (DateUtils.isToday(end)) {
                when (start) {
                    DateUtils.formatDayOffset(6) -> 2
                    DateUtils.formatDayOffset(29) -> 3
                    DateUtils.getMonthDate(0, false, "yyyy-MM-dd") -> 4
                    DateUtils.formatDayOffset(59) -> 6
                    DateUtils.formatDayOffset(89) -> 7
                    else -> -1
                }
            } else if (DateUtils.isLastMonth(start, end)) 5
            else -1
        }

        binding?.run {
            // For a custom range the TabLayout selection itself stays where it was; only the tab
            // view's selected look and the indicator are cleared. Tapping that tab therefore
            // arrives as a reselect, which setupTabs handles.
            if (index == -1) {
                ivOrderWindowCalendar.setImageResource(R.drawable.ic_calendar_selected)
                isCustomDate = true
                tabOrderWindowDate.getTabAt(tabOrderWindowDate.selectedTabPosition)?.view?.isSelected = false
                tabOrderWindowDate.setSelectedTabIndicatorColor(
                    ContextCompat.getColor(requireContext(), R.color.transparent)
                )
                tvOrderWindowTrend.text = "自定义销售趋势"
                dateTabIndex = -1
            } else {
                // Selecting a preset tab fires its listener, which calls onDateTabSelected; that
                // writes the same range again, updates the trend label and refreshes.
                tabOrderWindowDate.getTabAt(index)?.select()
            }

            // Reloads the stats and the list for the new range.
            refresh()
        }
    }

    /**
     * Writes the preset's range into the view model and sets the trend label. It then gives the
     * calendar the same range so it shows the current selection, and refreshes. The offsets match
     * the checks in setDateRange, so a range entered there maps back to this same index. Index 8
     * stores the "0000-00-00" pair that the server request and setDateRange treat as all data. An
     * index above 8 changes nothing but still refreshes.
     */
    private fun onDateTabSelected(index: Int) {
        dateTabIndex = index
        when (index) {
            0 -> {
                orderViewModel.startTime = DateUtils.formatDayOffset(0)
                orderViewModel.endTime = DateUtils.formatDayOffset(0)
                binding?.tvOrderWindowTrend?.text = "今天数据"
            }

            1 -> {
                orderViewModel.startTime = DateUtils.formatDayOffset(1)
                orderViewModel.endTime = DateUtils.formatDayOffset(1)
                binding?.tvOrderWindowTrend?.text = "昨天数据"
            }

            2 -> {
                orderViewModel.startTime = DateUtils.formatDayOffset(6)
                orderViewModel.endTime = DateUtils.formatDayOffset(0)
                binding?.tvOrderWindowTrend?.text = "近7天数据"
            }

            3 -> {
                orderViewModel.startTime = DateUtils.formatDayOffset(29)
                orderViewModel.endTime = DateUtils.formatDayOffset(0)
                binding?.tvOrderWindowTrend?.text = "近30天数据"
            }

            4 -> {
                orderViewModel.startTime = DateUtils.getMonthDate(0, false, "yyyy-MM-dd")
                orderViewModel.endTime = DateUtils.formatDayOffset(0)
                binding?.tvOrderWindowTrend?.text = "本月数据"
            }

            5 -> {
                orderViewModel.startTime = DateUtils.getMonthDate(1, false, "yyyy-MM-dd")
                orderViewModel.endTime = DateUtils.getMonthDate(1, true, "yyyy-MM-dd")
                binding?.tvOrderWindowTrend?.text = "上月数据"
            }

            6 -> {
                orderViewModel.startTime = DateUtils.formatDayOffset(59)
                orderViewModel.endTime = DateUtils.formatDayOffset(0)
                binding?.tvOrderWindowTrend?.text = "近60天数据"
            }

            7 -> {
                orderViewModel.startTime = DateUtils.formatDayOffset(89)
                orderViewModel.endTime = DateUtils.formatDayOffset(0)
                binding?.tvOrderWindowTrend?.text = "近90天数据"
            }

            8 -> {
                orderViewModel.startTime = "0000-00-00"
                orderViewModel.endTime = "0000-00-00"
                binding?.tvOrderWindowTrend?.text = "全部数据"
            }
        }
        // Keeps the calendar's shown selection in step with a preset chosen from the tabs.
        calendarDialog.setDateRange(orderViewModel.startTime, orderViewModel.endTime)
        refresh()
    }

    /**
     * Clears every per-tab choice (sort, order type, filters, search text and row) before setting
     * tabType. The layout code, updateTableColumns and loadPage all read tabType, so it must
     * already hold the new position when they run. The order tab never uses the table. Filter
     * labels are rewritten for each tab because selections overwrite them, and resetPosition
     * returns each wheel used by the tab to its start to match the cleared filters.
     */
    fun switchTab(position: Int) {
        sortField = "total_pay_amount"
        cxOrderType = "0"
        filterList.clear()
        binding?.etOrderWindowSearch?.setText("")
        resetSearchRow()
        tabType = position

        showOrderTable = if (position == 0) false else DataStoreHelper.getSyncData("show_order_table", false)

        binding?.run {
            // Defaults shown on every tab; the branches below hide what a tab does not use.
            tvOrderWindowFilter3.visibility = View.VISIBLE
            tvOrderWindowFilter4.visibility = View.VISIBLE
            ivOrderWindowSearch.visibility = View.VISIBLE
            tvNoTeam.visibility = View.GONE
            when (position) {
                0 -> {
                    tvOrderWindowFilter1.text = requireContext().getString(R.string.account)
                    tvOrderWindowFilter2.text = requireContext().getString(R.string.status)
                    tvOrderWindowFilter3.text = requireContext().getString(R.string.employee)
                    tvOrderWindowFilter4.text = requireContext().getString(R.string.product_type)

                    tvOrderWindowAccountAdd.visibility = View.GONE
                    ivOrderWindowSearch.visibility = View.GONE
                    clOrderListTop.visibility = View.GONE

                    // Resets the wheels the order tab uses so they match the cleared filters and
                    // default order type.
                    statusDialog.resetPosition()
                    employeeDialog.resetPosition()
                    orderTypeDialog.resetPosition()
                }

                1 -> {
                    tvOrderWindowFilter1.text = requireContext().getString(R.string.sort)
                    tvOrderWindowFilter2.text = requireContext().getString(R.string.account)
                    tvOrderWindowFilter3.text = requireContext().getString(R.string.shop)
                    tvOrderWindowFilter4.text = requireContext().getString(R.string.product_type)

                    tvOrderWindowAccountAdd.visibility = View.GONE
                    etOrderWindowSearch.hint = "请输入商品名称"
                    clOrderListTop.visibility = View.VISIBLE

                    sortDialog.resetPosition()
                    orderTypeDialog.resetPosition()
                }

                2 -> {
                    tvOrderWindowFilter1.text = requireContext().getString(R.string.sort)
                    tvOrderWindowFilter2.text = requireContext().getString(R.string.shop)
                    tvOrderWindowFilter3.text = requireContext().getString(R.string.product_type)

                    tvOrderWindowFilter4.visibility = View.GONE
                    tvOrderWindowAccountAdd.visibility = View.GONE
                    clOrderListTop.visibility = View.VISIBLE

                    sortDialog.resetPosition()
                    orderTypeDialog.resetPosition()
                }

                3 -> {
                    tvOrderWindowFilter1.text = requireContext().getString(R.string.sort)
                    tvOrderWindowFilter2.text = requireContext().getString(R.string.account)
                    tvOrderWindowFilter3.text = requireContext().getString(R.string.employee)

                    tvOrderWindowFilter4.visibility = View.GONE
                    tvOrderWindowAccountAdd.visibility = View.VISIBLE
                    tvOrderWindowAccountAdd.text = requireContext().getString(R.string.account)

                    clOrderListTop.visibility = View.VISIBLE

                    sortDialog.resetPosition()
                    employeeDialog.resetPosition()
                }

                4 -> {
                    tvOrderWindowFilter1.text = requireContext().getString(R.string.sort)
                    tvOrderWindowFilter2.text = requireContext().getString(R.string.employee)
                    tvOrderWindowFilter3.text = requireContext().getString(R.string.group)

                    tvOrderWindowFilter4.visibility = View.GONE
                    tvOrderWindowAccountAdd.visibility = View.VISIBLE
                    tvOrderWindowAccountAdd.text = requireContext().getString(R.string.employee)
                    etOrderWindowSearch.hint = "请输入员工名称"

                    clOrderListTop.visibility = View.VISIBLE

                    // The list still loads without a team; only the toast and the notice view tell
                    // the user.
                    if (!isTeam) {
                        showToast("联系团队负责人，前往蝉选web端-成员管理页面操作")
                        tvNoTeam.visibility = View.VISIBLE
                    }

                    sortDialog.resetPosition()
                    employeeDialog.resetPosition()
                    groupDialog.resetPosition()
                }
            }

            // Columns are loaded for the new tab before the table header is built from them.
            updateTableColumns()

            // Table mode empties the table and rebuilds its header, which also reloads. Card mode
            // restores the card layout and title.
            if (showOrderTable) {
                tableOrderWindow.clearData()
                updateTableHeader(true)
            } else {
                resetFilterRow()
            }

            // Starts page 1 of the new tab with the reset filters.
            loadPage()
        }
    }

    /**
     * Collapsed search state: icon shown, input row and cancel hidden. INVISIBLE keeps the row's
     * space in the layout. The typed text is left as it is.
     */
    fun resetSearchRow() {
        binding?.run {
            ivOrderWindowSearch.visibility = View.VISIBLE
            rlOrderWindowSearch.visibility = View.INVISIBLE
            tvOrderWindowSearchCancel.visibility = View.INVISIBLE
        }
    }

    fun showSearchRow() {
        binding?.run {
            ivOrderWindowSearch.visibility = View.INVISIBLE
            rlOrderWindowSearch.visibility = View.VISIBLE
            tvOrderWindowSearchCancel.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the list and shows the empty text; refreshList calls this only when page 1 comes back
     * empty.
     */
    fun showEmpty() {
        binding?.run {
            rvOrderWindow.visibility = View.GONE
            tvEmpty.visibility = View.VISIBLE
            emptyShown = true
        }
    }

    /**
     * Called by loadPage(true) so each fresh load starts with the list visible.
     */
    fun hideEmpty() {
        binding?.run {
            rvOrderWindow.visibility = View.VISIBLE
            tvEmpty.visibility = View.GONE
            emptyShown = false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        binding?.run {
            scrollOrderWindow.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
                if (!pageState.isLoading && !pageState.isLastPage) {
                    val contentHeight = rvOrderWindow.height
                    val visibleHeight = v.measuredHeight
                    val threshold = contentHeight - visibleHeight
                    Logger.debug("contentHeight = $contentHeight;visibleHeight = $visibleHeight;scrollY = $scrollY;oldScrollY = $oldScrollY;threshold = $threshold")
                    if (scrollY > oldScrollY && scrollY >= threshold) {
                        loadPage(false)
                    }
                }
            })

            // The calendar is a DialogFragment on childFragmentManager; its result goes through
            // rangeListener to setDateRange.
            ivOrderWindowCalendar.setOnSingleClickListener {
                calendarDialog.show(childFragmentManager, javaClass.name)
            }

            // Hides only the chart and shows the closed-eye overlay; the totals stay visible.
            ivOrderWindowTrendEye.setOnClickListener {
                if (amountVisible) {
                    amountVisible = false
                    ivOrderWindowTrendEye.setImageResource(R.drawable.ic_eye_close_white)
                    chartOrderWindowTrend.visibility = View.INVISIBLE
                    ivOrderWindowTrendClose.visibility = View.VISIBLE
                } else {
                    amountVisible = true
                    ivOrderWindowTrendEye.setImageResource(R.drawable.ic_eye_white)
                    chartOrderWindowTrend.visibility = View.VISIBLE
                    ivOrderWindowTrendClose.visibility = View.INVISIBLE
                }
            }

            // Expanding shows the second data block and rebuilds the card background with only two
            // corners rounded, so it joins the block below; collapsing restores all four 12 dp
            // corners.
            rlOrderWindowShowMore.setOnClickListener {
                rlOrderWindowShowMore.visibility = View.GONE
                clOrderWindowData2.visibility = View.VISIBLE
                clOrderWindowData.background = DrawableCreator.Builder().setCornersRadius(
                    dpToPx(
                        requireContext(), 15f
                    )
                ).setCornersRadius(0f, 0f, systemDpToPx(12f), systemDpToPx(12f))
                    .setGradientColor(Color.parseColor("#FF5C31"), Color.parseColor("#FF9477"))
                    .setGradientAngle(180).build()
            }

            rlOrderWindowHideMore.setOnClickListener {
                rlOrderWindowShowMore.visibility = View.VISIBLE
                clOrderWindowData2.visibility = View.GONE
                clOrderWindowData.background = DrawableCreator.Builder().setCornersRadius(
                    dpToPx(
                        requireContext(), 15f
                    )
                ).setCornersRadius(
                    systemDpToPx(12f), systemDpToPx(12f), systemDpToPx(12f), systemDpToPx(12f)
                ).setGradientColor(Color.parseColor("#FF5C31"), Color.parseColor("#FF9477"))
                    .setGradientAngle(180).build()
            }

            tvOrderWindowAccountAdd.setOnClickListener {
                ActivityLauncher.launch(requireContext(), AccountAuthActivity::class.java)
            }

            // On the order tab the first button picks an account, stored in the authorFilter slot;
            // on the other tabs it opens the sort wheel.
            tvOrderWindowFilter1.setOnClickListener {
                if (tabType == 0) {
                    val accountDialog = OrderAccountDialog()
                    accountDialog.onAccountSelected = { authorId, name -> applyAuthorFilter(authorId, name) }
                    accountDialog.show(childFragmentManager, javaClass.name)
                } else {
                    sortDialog.show()
                }
            }

            // The second button fills the primary slot: status wheel on tab 0, account picker on
            // tabs 1 and 3, shop picker on tab 2, employee wheel on tab 4. The pickers send a
            // filter report here, while the wheels report from their own handlers.
            tvOrderWindowFilter2.setOnClickListener {
                when (tabType) {
                    0 -> {
                        statusDialog.show()
                    }

                    1, 3 -> {
                        val accountDialog = OrderAccountDialog()
                        accountDialog.onAccountSelected = { authorId, name ->
                            applyPrimaryAuthorFilter(authorId, name)
                            reportFilter(name)
                        }
                        accountDialog.show(childFragmentManager, javaClass.name)
                    }

                    2 -> {
                        val shopDialog = OrderShopDialog()
                        shopDialog.onShopSelected = { shopId, name ->
                            applyPrimaryShopFilter(shopId, name)
                            reportFilter(name)
                        }
                        shopDialog.show(childFragmentManager, javaClass.name)
                    }

                    4 -> {
                        employeeDialog.show()
                    }
                }
            }

            // The third button fills the secondary slot: employee on tabs 0 and 3, shop on tab 1,
            // group on tab 4. On tab 2 it opens the order type wheel instead, since that tab hides
            // the fourth button.
            tvOrderWindowFilter3.setOnClickListener {
                when (tabType) {
                    0, 3 -> {
                        employeeDialog.show()
                    }

                    1 -> {
                        val shopDialog = OrderShopDialog()
                        shopDialog.onShopSelected = { shopId, name -> applySecondaryShopFilter(shopId, name) }
                        shopDialog.show(childFragmentManager, javaClass.name)
                    }

                    2 -> {
                        orderTypeDialog.show()
                    }

                    4 -> {
                        groupDialog.show()
                    }
                }
            }

            // Only tabs 0 and 1 show this button, and there it always sets the order type.
            tvOrderWindowFilter4.setOnClickListener {
                orderTypeDialog.show()
            }

            // The search icon opens the keyword row on tab 1. On tabs 2 and 3 it opens the same
            // pickers as the second button, writing to the primary slot without a filter report,
            // and on tab 4 it opens the employee wheel. switchTab hides the icon on the order tab.
            ivOrderWindowSearch.setOnClickListener {
                when (tabType) {
                    1 -> {
                        showSearchRow()
                    }

                    2 -> {
                        val shopDialog = OrderShopDialog()
                        shopDialog.onShopSelected = { shopId, name -> applyPrimaryShopFilter(shopId, name) }
                        shopDialog.show(childFragmentManager, javaClass.name)
                    }

                    3 -> {
                        val accountDialog = OrderAccountDialog()
                        accountDialog.onAccountSelected = { authorId, name -> applyPrimaryAuthorFilter(authorId, name) }
                        accountDialog.show(childFragmentManager, javaClass.name)
                    }

                    4 -> {
                        employeeDialog.show()
                    }
                }
            }

            tvOrderWindowSearchCancel.setOnClickListener {
                resetSearchRow()
            }

            // Only the IME search action is consumed; other actions fall through to the default
            // handling.
            etOrderWindowSearch.setOnEditorActionListener { _, actionId, _ ->
                onSearchEditorAction(actionId)
            }
            // The clear button is shown only while the field has text.
            etOrderWindowSearch.doAfterTextChanged {
                ivOrderWindowSearchClean.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            ivOrderWindowSearchClean.setOnClickListener {
                etOrderWindowSearch.setText("")
            }

            // Index 0 is cards and any other index is the table; the choice is persisted for the
            // next switchTab and initView. Switching to the table builds the header, reloading
            // only if the table has no columns yet; switching back restores the card layout
            // without a new request.
            segmentedOrderWindow.setOnItemClick { _, index ->
                showOrderTable = index != 0
                DataStoreHelper.saveSyncBooleanData("show_order_table", showOrderTable)
                if (showOrderTable) {
                    updateTableHeader()
                } else {
                    resetFilterRow()
                }
            }

            // The dialog gets the current columns and hands back the new selection. Replacing them
            // forces a header rebuild and a reload from the current page value.
            tvOrderListField.setOnSingleClickListener {
                TableColumnDialog(requireContext(), tabType, columns) { selected ->
                    columns = selected
                    updateTableHeader(true)
                }.show()
            }

            tvDataDes.setOnSingleClickListener {
                dataDialog.show()
            }

            // Table rows open the analysis screen with the id field that matches the tab; the
            // order tab never shows the table.
            tableOrderWindow.setOnItemClickListener { _, item ->
                when (tabType) {
                    1 -> {
                        openOrderAnalyse(item.product_id)
                    }

                    2 -> {
                        openOrderAnalyse(item.shop_id)
                    }

                    3 -> {
                        openOrderAnalyse(item.author_id)
                    }

                    4 -> {
                        openOrderAnalyse(item.user_id)
                    }
                }
            }
        }
    }

    /**
     * Applies or clears the product-name keyword on the IME search action. The text is trimmed, so
     * "abc " filters on "abc" and a blank entry only removes the old keyword filter. In both cases
     * the list reloads from page 1, and returning true consumes the action.
     */
    private fun onSearchEditorAction(actionId: Int): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val keyword = binding?.etOrderWindowSearch?.text.toString().trim()
            filterList.remove(productNameFilter)
            if (keyword.isNotEmpty()) {
                val filter = mapOf("field_name" to "product_name", "field_value" to keyword)
                productNameFilter = filter
                filterList.add(filter)
            }
            loadPage()
            return true
        }
        return false
    }

    /**
     * Builds the nine date tabs in the order that onDateTabSelected's indices expect, and the five
     * list tabs in tabType order. TabLayout selects the first date tab as it is added, before the
     * listener exists, so building the tabs sends no request.
     */
    private fun setupTabs() {
        binding?.run {
            for (title in mutableListOf(
                getString(R.string.today),
                getString(R.string.yesterday),
                getString(R.string.last_7_days),
                getString(R.string.last_30_days),
                getString(R.string.this_month),
                getString(R.string.last_month),
                getString(R.string.last_60_days),
                getString(R.string.last_90_days),
                getString(R.string.all)
            )) {
                val tab = tabOrderWindowDate.newTab()
                tab.text = title
                // Returning true consumes long presses on each date tab.
                tab.view.setOnLongClickListener { true }
                tabOrderWindowDate.addTab(tab)
            }
            tabOrderWindowDate.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    onDateTabSelected(tab.position)
                    // Leaving a custom range through a preset tab restores the normal calendar
                    // icon and clears the calendar's own selection.
                    if (isCustomDate) {
                        ivOrderWindowCalendar.setImageResource(R.drawable.ic_calendar_normal)
                        isCustomDate = false
                        calendarDialog.setClearSelection()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                // After a custom range, the tab that was selected before is still selected in
                // TabLayout, so tapping it arrives here; it applies the preset and marks the tab
                // view selected again, because setDateRange had cleared that flag.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    onDateTabSelected(tab.position)
                    if (isCustomDate) {
                        ivOrderWindowCalendar.setImageResource(R.drawable.ic_calendar_normal)
                        isCustomDate = false
                        calendarDialog.setClearSelection()
                        tab.view.isSelected = true
                    }
                }
            })
            tabOrderWindowDate.setOnLongClickListener { false }

            // List tab order must match tabType positions 0 to 4 used throughout the class.
            val tabs = mutableListOf(
                getString(R.string.order),
                getString(R.string.goods),
                getString(R.string.shop),
                getString(R.string.account),
                getString(R.string.employee)
            )
            tabOrderWindow.setupTabs(
                tabs,
                TabTextStyle(
                    spToPx(16f),
                    spToPx(14f),
                    requireContext().getColorCompat(R.color.color_333333),
                    requireContext().getColorCompat(R.color.color_333333)
                )
            )
            // Only a new selection switches tabs; tapping the current list tab does nothing.
            tabOrderWindow.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    switchTab(tab.position)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            })
            tabOrderWindow.setOnLongClickListener { false }
        }
    }

    /**
     * Card layout: hides the table and its field button and shows the card list unless the empty
     * view is up. The list title is set for tabs 1 to 4; the order tab keeps whatever text the
     * label already had.
     */
    fun resetFilterRow() {
        binding?.run {
            tvOrderListField.visibility = View.GONE
            rvOrderWindowTable.visibility = View.GONE
            if (!emptyShown) rvOrderWindow.visibility = View.VISIBLE
            when (tabType) {
                1 -> tvOrderListType.text = "商品卡片"
                2 -> tvOrderListType.text = "店铺卡片"
                3 -> tvOrderListType.text = "账号卡片"
                4 -> tvOrderListType.text = "员工卡片"
            }
        }
    }

    /**
     * The first load of stats, list and dropdowns happens here; refresh does nothing while logged
     * out, and the login_state event triggers it later.
     */
    override fun initListener() {
        refresh()
    }

    override fun initView() {
        // A shop picker the system re-created (rotation, process restore) has lost its onShopSelected, and this page
        // its tab and filters, so it goes; a tap on the filter opens a new one.
        childFragmentManager.fragments.filterIsInstance<OrderShopDialog>().forEach { it.dismissAllowingStateLoss() }
        binding?.run {
            // Nested scrolling is turned off so the outer NestedScrollView does the scrolling; the
            // listener in initData depends on that.
            rvOrderWindow.isNestedScrollingEnabled = false

            // For every helper, load and retry both call refreshList with the current page.
            // loadPage has already advanced the page for a new load, and a retry repeats the page
            // that failed.
            orderAdapter = QuickAdapterHelper.Builder(orderListAdapter)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onLoad() {
                        refreshList()
                    }

                    override fun onFailRetry() {
                        refreshList()
                    }
                }).build()

            productAdapter = QuickAdapterHelper.Builder(productListAdapter)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onLoad() {
                        refreshList()
                    }

                    override fun onFailRetry() {
                        refreshList()
                    }
                }).build()

            shopAdapter = QuickAdapterHelper.Builder(shopListAdapter)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onLoad() {
                        refreshList()
                    }

                    override fun onFailRetry() {
                        refreshList()
                    }
                }).build()

            accountAdapter = QuickAdapterHelper.Builder(accountListAdapter)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onLoad() {
                        refreshList()
                    }

                    override fun onFailRetry() {
                        refreshList()
                    }
                }).build()

            userAdapter = QuickAdapterHelper.Builder(userListAdapter)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onLoad() {
                        refreshList()
                    }

                    override fun onFailRetry() {
                        refreshList()
                    }
                }).build()

            // The chart lines are drawn in white to sit on the card's gradient background.
            chartOrderWindowTrend.setDashLineColor(R.color.white)
            chartOrderWindowTrend.setSolidLineColor(R.color.white)
            chartOrderWindowTrend.setChartLineColor(R.color.white)

            segmentedOrderWindow.setIcons(R.drawable.ic_order_type1, R.drawable.ic_order_type2)
            // The segmented control starts at the persisted table/card choice; its click listener
            // is added in initData.
            if (DataStoreHelper.getSyncData("show_order_table", false)) {
                segmentedOrderWindow.setSelectedItem(1)
            } else {
                segmentedOrderWindow.setSelectedItem(0)
            }

            // The first summary value follows the is_show_amount preference here and, later, the
            // is_show_amount bus event. INVISIBLE keeps its space in the layout.
            if (DataStoreHelper.readBooleanData("is_show_amount")) {
                tvOrderWindowTip1.visibility = View.VISIBLE
                tvOrderWindowValue1.visibility = View.VISIBLE
            } else {
                tvOrderWindowTip1.visibility = View.INVISIBLE
                tvOrderWindowValue1.visibility = View.INVISIBLE
            }
        }

        setupTabs()
    }

    /**
     * Loads the saved column list for the current tab; the order tab has no table, so columns keep
     * their previous value.
     */
    fun updateTableColumns() {
        when (tabType) {
            1 -> {
                columns = TableColumnManager.getColumns(TableColumnManager.TableType.PRODUCT)
            }

            2 -> {
                columns = TableColumnManager.getColumns(TableColumnManager.TableType.SHOP)
            }

            3 -> {
                columns = TableColumnManager.getColumns(TableColumnManager.TableType.ACCOUNT)
            }

            4 -> {
                columns = TableColumnManager.getColumns(TableColumnManager.TableType.USER)
            }
        }
    }

    /**
     * Prepends the tab's fixed first column (name, title, an image field) to the chosen columns
     * and sets the list title. The columns are applied and the list reloaded only when reset is
     * true or the table has no columns yet. The visibility changes at the top run for every tab
     * before the when is checked.
     */
    fun updateTableHeader(reset: Boolean = false) {
        binding?.run {
            tvOrderListField.visibility = View.VISIBLE
            rvOrderWindow.visibility = View.GONE
            rvOrderWindowTable.visibility = View.VISIBLE
            val (title, tableColumns) = when (tabType) {
                1 -> {
                    val list = mutableListOf(TableColumn("product_name", "商品", true, "product_img"))
                    list.addAll(columns)
                    "商品列表" to list
                }

                2 -> {
                    val list = mutableListOf(TableColumn("shop_name", "店铺", true, "shop_avatar"))
                    list.addAll(columns)
                    "店铺列表" to list
                }

                3 -> {
                    val list = mutableListOf(TableColumn("author_account", "账号", true, "author_avatar"))
                    list.addAll(columns)
                    "账号列表" to list
                }

                4 -> {
                    val list = mutableListOf(TableColumn("name", "员工", true, "cover"))
                    list.addAll(columns)
                    "员工列表" to list
                }

                else -> return
            }

            tvOrderListType.text = title

            // post queues setColumns and the reload on the table's message queue, so they run
            // after this method and the visibility changes above.
            if (reset || tableOrderWindow.getColumnsCount() == 0) {
                tableOrderWindow.post {
                    tableOrderWindow.setColumns(tableColumns)
                    refreshList()
                }
            }
        }
    }

    /**
     * login_state true reloads everything. home_order_tab is a sticky event, so its last posted
     * map is also delivered when this registers. home_tab_switch with 3 reloads, and
     * is_show_amount toggles the first value.
     */
    override fun observeData() {
        FlowEventBus.obtainEventBus<Boolean>("login_state").register(this) {
            if (it) {
                refresh()
            }
        }

        // Keys are applied in order, so a later one wins: date selects a single day, start_date
        // plus end_date set a range, type selects a date tab, order_type selects a list tab. type
        // and order_type go through toInt, which throws on non-numeric text.
        FlowEventBus.obtainStickEventBus<Map<String, String>>("home_order_tab").register(this) { map ->
            productId = map["product_id"] ?: ""
            map["date"]?.let {
                // The calendar is given the single day first, so it shows it even when
                // selectDateTab resolves the day to a preset tab.
                calendarDialog.setDateRange(it, it)
                selectDateTab(it)
            }

            // Both keys must be present; a map with only one of them leaves the range unchanged.
            if (map["start_date"] != null && map["end_date"] != null) {
                val start = map["start_date"]!!
                val end = map["end_date"]!!
                setDateRange(start, end)
            }

            map["type"]?.let {
                binding?.tabOrderWindowDate?.getTabAt(it.toInt())?.select()
            }

            map["order_type"]?.let {
                binding?.tabOrderWindow?.getTabAt(it.toInt())?.select()
            }
        }

        FlowEventBus.obtainEventBus<Int>("home_tab_switch").register(this) {
            if (it == 3) {
                productId = ""
                refresh()
            }
        }

        // Besides the value's visibility, the columns are read again from TableColumnManager and,
        // in table mode, the header is rebuilt and the list reloaded.
        FlowEventBus.obtainEventBus<Boolean>("is_show_amount").register(this) {
            if (it) {
                binding?.tvOrderWindowTip1?.visibility = View.VISIBLE
                binding?.tvOrderWindowValue1?.visibility = View.VISIBLE
            } else {
                binding?.tvOrderWindowTip1?.visibility = View.INVISIBLE
                binding?.tvOrderWindowValue1?.visibility = View.INVISIBLE
            }
            updateTableColumns()
            if (showOrderTable) {
                updateTableHeader(true)
            }
        }
    }

    /**
     * Each resume and pause sends a page_enter or page_leave report with the current boardInfo
     * JSON.
     */
    override fun onResume() {
        super.onResume()
        EventReport.reportDB(
            this, accountViewModel, EventList("page_enter", "IncomeAnalysis", boardInfo.toString())
        )
    }

    override fun onPause() {
        super.onPause()
        EventReport.reportDB(
            this, accountViewModel, EventList("page_leave", "IncomeAnalysis", boardInfo.toString())
        )
    }

    /**
     * Today and yesterday map to their preset tabs. Any other day becomes a custom single-day
     * range through setDateRange, which returns early if it is already the current range.
     */
    fun selectDateTab(date: String) {
        when {
            DateUtils.isToday(date) -> {
                binding?.tabOrderWindowDate?.getTabAt(0)?.select()
            }

            DateUtils.isYesterday(date) -> {
                binding?.tabOrderWindowDate?.getTabAt(1)?.select()
            }

            else -> {
                setDateRange(date, date)
            }
        }
    }

    /**
     * Sends a filter click report carrying the label the user picked; callers pass the generic
     * label when "all" is picked.
     */
    fun reportFilter(name: String) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("filter_name", name)
        EventReport.newReportDB(
            this,
            accountViewModel,
            DBAttributes("IncomeAnalysis", "Click", "Filter", jsonObject.toString())
        )
    }

    /**
     * Passes the id with its tab position, the date tab index (-1 for custom), the range and the
     * team flag. It then reports the click with a tab label, which falls back to the order label
     * for tab 0.
     */
    fun openOrderAnalyse(id: String) {
        val bundle = Bundle().apply {
            putString("id", id)
            putInt("type", tabType)
            putInt("data_type", dateTabIndex)
            putString("start_date", orderViewModel.startTime)
            putString("end_date", orderViewModel.endTime)
            putBoolean("flag", isTeam)
        }

        ActivityLauncher.launch(requireContext(), OrderAnalyseActivity::class.java, true, bundle)

        val jsonObject = JsonObject().apply {
            addProperty(
                "tab_type", when (tabType) {
                    1 -> "商品"
                    2 -> "店铺"
                    3 -> "账号"
                    4 -> "员工"
                    else -> "订单"
                }
            )
            addProperty("id", id)
        }
        EventReport.newReportDB(
            this, accountViewModel, DBAttributes(
                "IncomeAnalysis", "Click",
                "Detail", jsonObject.toString()
            )
        )
    }

    /**
     * Used only by the order tab's first button; its authorFilter slot keeps this filter apart
     * from the primary slot, which the same tab uses for status.
     */
    private fun applyAuthorFilter(authorId: String, accountName: String) {
        filterList.remove(authorFilter)
        val filter = mapOf("field_name" to "author_id", "field_value" to authorId)
        authorFilter = filter
        filterList.add(filter)
        binding?.tvOrderWindowFilter1?.text = accountName
        loadPage()
        reportFilter(accountName)
    }

    /**
     * Writes to the primary slot and labels the second button; this method sends no report, so the
     * filter-2 caller reports and the search-icon caller does not.
     */
    private fun applyPrimaryAuthorFilter(authorId: String, accountName: String) {
        filterList.remove(primaryFilter)
        val filter = mapOf("field_name" to "author_id", "field_value" to authorId)
        primaryFilter = filter
        filterList.add(filter)
        binding?.tvOrderWindowFilter2?.text = accountName
        loadPage()
    }

    /**
     * Same as the primary author filter, but for a shop_id; used by tab 2's second button and
     * search icon.
     */
    private fun applyPrimaryShopFilter(shopId: String, shopName: String) {
        filterList.remove(primaryFilter)
        val filter = mapOf("field_name" to "shop_id", "field_value" to shopId)
        primaryFilter = filter
        filterList.add(filter)
        binding?.tvOrderWindowFilter2?.text = shopName
        loadPage()
    }

    /**
     * Tab 1's third button: a shop filter held in the secondary slot so it can sit alongside the
     * account filter in the primary slot.
     */
    private fun applySecondaryShopFilter(shopId: String, shopName: String) {
        filterList.remove(secondaryFilter)
        val filter = mapOf("field_name" to "shop_id", "field_value" to shopId)
        secondaryFilter = filter
        filterList.add(filter)
        binding?.tvOrderWindowFilter3?.text = shopName
        loadPage()
        reportFilter(shopName)
    }

    /**
     * The empty value is "all": the old status filter is removed, none is added, and the button
     * goes back to the generic status label.
     */
    private fun onStatusSelected(key: String, value: String) {
        filterList.remove(primaryFilter)
        val label = if (value.isEmpty()) "状态" else key
        binding?.tvOrderWindowFilter2?.text = label
        if (value.isNotEmpty()) {
            val filter = mapOf("field_name" to "flow_point", "field_value" to value)
            primaryFilter = filter
            filterList.add(filter)
        }
        loadPage()
        reportFilter(label)
    }

    /**
     * On tab 4 the employee choice fills the primary slot and labels the second button; on tabs 0
     * and 3 it fills the secondary slot and labels the third. For example, picking an employee on
     * tab 3 and then "all" removes the user_id entry and restores the generic label.
     */
    private fun onEmployeeSelected(key: String, value: String) {
        val label = if (value.isEmpty()) getString(R.string.employee) else key
        if (tabType == 4) {
            filterList.remove(primaryFilter)
            if (value.isNotEmpty()) {
                val filter = mapOf("field_name" to "user_id", "field_value" to value)
                primaryFilter = filter
                filterList.add(filter)
            }
            binding?.tvOrderWindowFilter2?.text = label
        } else {
            filterList.remove(secondaryFilter)
            if (value.isNotEmpty()) {
                val filter = mapOf("field_name" to "user_id", "field_value" to value)
                secondaryFilter = filter
                filterList.add(filter)
            }
            binding?.tvOrderWindowFilter3?.text = label
        }
        loadPage()
        reportFilter(label)
    }

    /**
     * Only tab 4 opens the group wheel; the group fills the secondary slot, and "all" removes it.
     */
    private fun onGroupSelected(key: String, value: String) {
        filterList.remove(secondaryFilter)
        val label = if (value.isEmpty()) getString(R.string.group) else key
        if (value.isNotEmpty()) {
            val filter = mapOf("field_name" to "group_id", "field_value" to value)
            secondaryFilter = filter
            filterList.add(filter)
        }
        binding?.tvOrderWindowFilter3?.text = label
        loadPage()
        reportFilter(label)
    }

    /**
     * The sort label falls back to the generic sort text for the default field; the new sortField
     * applies from page 1.
     */
    private fun onSortSelected(key: String, value: String) {
        val label = if (value == "total_pay_amount") getString(R.string.sort) else key
        binding?.tvOrderWindowFilter1?.text = label
        sortField = value
        loadPage()
        reportFilter(label)
    }

    /**
     * Tab 2 shows the order type on its third button because it hides the fourth. Tabs 3 and 4
     * never send cx_order_type, but their wheels cannot set it.
     */
    private fun onOrderTypeSelected(key: String, value: String) {
        val label = if (value == "0") getString(R.string.product_type) else key
        if (tabType == 2) {
            binding?.tvOrderWindowFilter3?.text = label
        } else {
            binding?.tvOrderWindowFilter4?.text = label
        }
        cxOrderType = value
        loadPage()
        reportFilter(label)
    }

    /**
     * Maps a tab position to one of five fixed objects so loadPage's when over them is exhaustive
     * with no else branch.
     */
    sealed class TabType(val position: Int) {
        object Order : TabType(0)
        object Product : TabType(1)
        object Shop : TabType(2)
        object Account : TabType(3)
        object User : TabType(4)

        companion object {
            fun fromPosition(position: Int): TabType = when (position) {
                0 -> Order
                1 -> Product
                2 -> Shop
                3 -> Account
                4 -> User
                else -> throw IllegalArgumentException("Invalid position: $position")
            }
        }
    }

    /**
     * One mutable instance serves every tab; loadPage(true) resets it whenever a tab, filter, sort
     * or date changes.
     */
    data class PageState(
        var page: Int = 1,
        var isLoading: Boolean = false,
        var isLastPage: Boolean = false
    )
}
