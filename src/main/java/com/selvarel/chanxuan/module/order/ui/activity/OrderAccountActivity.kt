/*
 * Shows one author's order summary: header totals, a three-line trend chart and a goods or shop
 * list, all filled by refresh from one viewModel.authorDetail(id, isShop) response. The date tabs,
 * calendar range, sort dialog, search box and goods/shop tab each write their value into this
 * activity or viewModel and then call refresh. On success, refresh fills the header, replaces
 * trendList and submits the rows. updateChartData rebuilds the chart maps from trendList and
 * isEffective, and switchChartLine hides or shows single lines by removing or restoring keys in
 * chartTempData, the map handed to the chart.
 */
package com.selvarel.chanxuan.module.order.ui.activity

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.selvarel.base.ui.BaseActivity
import app.text.PriceFormatter
import com.selvarel.base.utils.TimeUtils
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ActivityOrderAcountBinding
import com.selvarel.chanxuan.module.order.adapter.OrderGoodsAdapter
import com.selvarel.chanxuan.module.order.adapter.OrderShopAdapter
import com.selvarel.chanxuan.module.order.ui.dialog.OrderCalendarDialog
import com.selvarel.chanxuan.module.order.ui.dialog.OrderDetailDialog
import com.selvarel.chanxuan.module.order.ui.dialog.OrderSortDialog
import com.selvarel.chanxuan.module.order.vm.OrderWindowViewModel
import com.selvarel.chanxuan.net.response.Trend
import com.selvarel.chanxuan.utils.dp2px
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.glide.load
import com.selvarel.chanxuan.utils.glide.loadAndBlur
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.sp2px
import com.selvarel.chanxuan.view.chart.LineChart.ChartBean
import com.google.android.material.tabs.TabLayout

/**
 * 订单窗口
 */
class OrderAccountActivity : BaseActivity<ActivityOrderAcountBinding>(ActivityOrderAcountBinding::inflate) {

    /**
     * Both helpers are built in initView, one around each list adapter. The RecyclerViews are
     * given the helper's adapter, but rows are still submitted to orderGoodsAdapter or
     * orderShopAdapter.
     */
    var goodsHelper: QuickAdapterHelper? = null
    var shopHelper: QuickAdapterHelper? = null

    /** 是不是出单商铺 */
    var isShop = false

    /** 时间类型 */
    var dateType = 0

    /** 是否模糊 */
    private var isBlur = false

    /** 是否有效 */
    private var isEffective = false

    /** 是否展开更多 */
    private var isShowMore = false

    /** 是否选择日历 */
    var isSelectCalendar = false

    /** 趋势是否显示 */
    private var isTrendVisible = true

    /** 作者头像 */
    var authorAvatar = ""

    /** 各个折线的数据 */
    private val chartData = mutableMapOf<Int, MutableList<ChartBean>>()
    /**
     * Holds the lines the chart actually draws. switchChartLine removes a key to hide a line and
     * puts back a fresh copy of chartData's list to show it. updateChartData refills only the keys
     * still present, so a hidden line stays hidden after a reload.
     */
    private val chartTempData = mutableMapOf<Int, MutableList<ChartBean>>()

    /**
     * Read from the "id" extra in initView, or "" when it is absent. It is passed to authorDetail
     * and to the order detail dialog.
     */
    var id = ""

    /**
     * Holds the query state this screen writes before each refresh: startTime, endTime,
     * searchKeyword, sortField and orderType. Only id and isShop are passed to authorDetail as
     * arguments.
     */
    val viewModel: OrderWindowViewModel by viewModels()

    /** 日历弹框 */
    val calendarDialog: OrderCalendarDialog by lazy {
        // Created on first use. That is either initDate, when the launch type is -1, or the first
        // tap on the calendar icon.
        val dialog = OrderCalendarDialog().apply {
            // Runs with the chosen range. dateType -1 marks a custom range. The current date tab
            // is only made to look unselected, with a transparent indicator, while TabLayout keeps
            // it selected. That is why a later tap on the same tab arrives as onTabReselected.
            rangeListener = { startDate, endDate ->
                this@OrderAccountActivity.binding.ivOrderAccountCalendar.setImageResource(R.drawable.ic_calendar_selected)
                viewModel.startTime = startDate
                viewModel.endTime = endDate
                isSelectCalendar = true
                dateType = -1
                this@OrderAccountActivity.binding.tabOrderAccountDate.run {
                    getTabAt(selectedTabPosition)?.view?.isSelected = false
                    setSelectedTabIndicatorColor(
                        ContextCompat.getColor(this@OrderAccountActivity, R.color.transparent)
                    )
                }
                refresh()
            }
        }
        dialog
    }

    /** 趋势数据 */
    var trendList: MutableList<Trend> = mutableListOf()

    val orderGoodsAdapter: OrderGoodsAdapter by lazy {
        OrderGoodsAdapter().apply {
            // Flips the row's isBlur flag on the item itself and redraws just that row.
            onItemClick = { position, item ->
                item.isBlur = !item.isBlur
                notifyItemChanged(position)
            }
            // 该账号在该商品上的订单明细
            onProductClick = { productId ->
                orderDetailDialog.setData(id, productId, dateType, viewModel.searchKeyword)
                orderDetailDialog.show(supportFragmentManager, "")
            }
        }
    }

    /** 店铺数据 */
    val orderShopAdapter: OrderShopAdapter by lazy {
        OrderShopAdapter().apply {
            // Same blur toggle as the goods list, applied to shop rows.
            eyeClickCallback = { position, item ->
                item.isBlur = !item.isBlur
                notifyItemChanged(position)
            }
            // 该账号的订单明细（明细接口不按店铺筛选）
            shopClickCallback = { _ ->
                orderDetailDialog.setData(id, "", dateType, viewModel.searchKeyword)
                orderDetailDialog.show(supportFragmentManager, "")
            }
        }
    }

    /** 排序弹框 */
    private val orderSortDialog: OrderSortDialog by lazy {
        // Picking a sort writes sortField and reloads. The callback's first argument is ignored.
        OrderSortDialog(this).apply {
            onSortSelected = { _, sort ->
                viewModel.sortField = sort
                refresh()
            }
        }
    }

    /** 订单详情弹框 */
    val orderDetailDialog: OrderDetailDialog by lazy {
        OrderDetailDialog()
    }

    /**
     * The order of steps matters. initCharView creates the chart map entries that updateChartData
     * and switchChartLine use. initTab adds the date tabs and their listener before initDate
     * selects one of them.
     */
    override fun initView() {
        id = intent.extras?.getString("id") ?: ""

        initTab()
        initCharView()
        initDate()

        binding.rvOrderGoods.run {
            layoutManager = LinearLayoutManager(this@OrderAccountActivity)
            // The empty view is enabled so that refresh's onEmpty, which submits null, shows
            // layout_empty instead of a blank list.
            orderGoodsAdapter.isEmptyViewEnable = true
            orderGoodsAdapter.setEmptyViewLayout(this@OrderAccountActivity, R.layout.layout_empty)
            orderGoodsAdapter.apply {
                goodsHelper = QuickAdapterHelper.Builder(this)
                    .setTrailingLoadStateAdapter(
                        object : TrailingLoadStateAdapter.OnTrailingListener {
                            override fun onLoad() {}

                            override fun onFailRetry() {}
                        }
                    ).build()
                // The RecyclerView gets the helper's combined adapter, which includes the trailing
                // load-state adapter registered just above.
                adapter = goodsHelper?.adapter
            }
        }

        // Same setup for the shop list. The account tab swaps which of the two RecyclerViews is
        // visible.
        binding.rvOrderShop.run {
            layoutManager = LinearLayoutManager(this@OrderAccountActivity)
            orderShopAdapter.isEmptyViewEnable = true
            orderShopAdapter.setEmptyViewLayout(this@OrderAccountActivity, R.layout.layout_empty)
            orderShopAdapter.apply {
                shopHelper = QuickAdapterHelper.Builder(this)
                    .setTrailingLoadStateAdapter(
                        object : TrailingLoadStateAdapter.OnTrailingListener {
                            override fun onLoad() {}

                            override fun onFailRetry() {}
                        }
                    ).build()
                adapter = shopHelper?.adapter
            }
        }
    }

    override fun initObserver() {

    }

    /**
     * orderType is fixed to 0 before this load. The load uses whatever startTime and endTime are
     * on viewModel at this point.
     */
    override fun initData() {
        viewModel.orderType = 0
        refresh()
    }

    override fun initAction() {
        // Switches the collapsed bar between a plain and a blurred avatar, and swaps the title
        // text for its image counterpart. isBlur records which of the two is shown.
        binding.ivOrderAccountTrendEyeSmall.setOnClickListener {
            if (isBlur) {
                isBlur = false
                binding.ivOrderAccountTrendEyeSmall.setImageResource(R.drawable.ic_eye)
                binding.ivOrderAccountSmall.load(authorAvatar, true)
                binding.tvOrderWindowTitleSmall.visibility = View.VISIBLE
                binding.ivOrderWindowTitleSmall.visibility = View.GONE
            } else {
                isBlur = true
                binding.ivOrderAccountTrendEyeSmall.setImageResource(R.drawable.ic_eye_close)
                binding.ivOrderAccountSmall.loadAndBlur(authorAvatar)
                binding.tvOrderWindowTitleSmall.visibility = View.GONE
                binding.ivOrderWindowTitleSmall.visibility = View.VISIBLE
            }
        }

        // The chart is hidden with INVISIBLE rather than GONE, so it keeps its space in the layout
        // while llOrderAccountTrendClose is shown.
        binding.ivOrderAccountTrendEye.setOnClickListener {
            if (isTrendVisible) {
                isTrendVisible = false
                binding.ivOrderAccountTrendEye.setImageResource(R.drawable.ic_eye_close)
                binding.clOrderAccountTrendChart.visibility = View.INVISIBLE
                binding.llOrderAccountTrendClose.visibility = View.VISIBLE
            } else {
                isTrendVisible = true
                binding.ivOrderAccountTrendEye.setImageResource(R.drawable.ic_eye)
                binding.clOrderAccountTrendChart.visibility = View.VISIBLE
                binding.llOrderAccountTrendClose.visibility = View.INVISIBLE
            }
        }

        binding.ivOrderAccountCalendar.apply {
            setOnSingleClickListener {
                // Passes the current range so the dialog opens on the dates now in use, whether
                // they came from a tab or from an earlier calendar choice.
                calendarDialog.setDateRange(viewModel.startTime, viewModel.endTime)
                calendarDialog.show(supportFragmentManager, "")
            }
        }

        // Rows 7 to 9, the refunded figures, are shown or hidden. isShowMore records which of
        // showMoreData and hideMoreData ran last.
        binding.rlOrderWindowMore.setOnClickListener {
            if (isShowMore) {
                isShowMore = false
                hideMoreData()
            } else {
                isShowMore = true
                showMoreData()
            }
        }

        // The indices 0, 1 and 2 are the keys of chartData and chartTempData, and follow the order
        // of pathColors set in initCharView.
        binding.rlOrderAccountTotalSales.setOnSingleClickListener { // 点击总销售额
            switchChartLine(0)
        }

        binding.rlOrderAccountTotalCount.setOnSingleClickListener { // 点击总订单数量
            switchChartLine(1)
        }

        binding.rlOrderAccountTotalCommission.setOnSingleClickListener { // 点击总佣金
            switchChartLine(2)
        }

        binding.tvOrderAccountSort.setOnClickListener {
            // The AppBar is collapsed without animation, so the drop-down anchored to
            // etOrderWindowSearch is shown against the collapsed layout.
            binding.appbarOrderWindow.setExpanded(false, false)
            // 等待AppBar收起后再弹出排序框
            Handler().postDelayed({
                orderSortDialog.showAsDropDown(binding.etOrderWindowSearch)
            }, 200)
        }

        binding.ivOrderWindowSearch.setOnClickListener { // 点击搜索
            showSearchView()
        }

        binding.tvOrderWindowSearchCancel.setOnClickListener { // 取消搜索
            hideSearchView()
        }

        // 监听搜索事件
        binding.etOrderWindowSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Only the IME search action is consumed; other actions return false so their
                // default handling still runs. The keyword is trimmed, so a field holding only
                // spaces searches with "".
                viewModel.searchKeyword = binding.etOrderWindowSearch.text.toString().trim()
                refresh()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon follows the text. The setText("") calls in the clear button and
                // in hideSearchView hide it again.
                if (!s.isNullOrEmpty()) {
                    binding.ivOrderWindowSearchClean.visibility = View.VISIBLE
                } else {
                    binding.ivOrderWindowSearchClean.visibility = View.GONE
                }
            }
        }
        binding.etOrderWindowSearch.addTextChangedListener(textWatcher)
        // The watcher above only changes the icon. The keyword reset and the refresh here are what
        // reload the list without the filter.
        binding.ivOrderWindowSearchClean.setOnClickListener {
            viewModel.searchKeyword = ""
            binding.etOrderWindowSearch.setText("")
            refresh()
        }

        // 监听AppBar偏移量，处理搜索框
        binding.appbarOrderWindow.scrollListener = { offset, _ ->
            if (offset < -binding.clOrderAccountData.height) {
                // 吸顶
                binding.rlOrderAccountTop.visibility = View.VISIBLE
            } else {
                // 展开状态
                binding.rlOrderAccountTop.visibility = View.GONE
            }
        }

        // 监听有效单或总单
        binding.switchOrderAccount.setOnCheckedChangeListener { buttonView, isChecked ->
            setEffective(isChecked)
        }

        // 点击出单，收起头部显示列表
        binding.tvOrderWindowOrder.setOnSingleClickListener {
            // An animated collapse, unlike the instant one used by the sort button.
            binding.appbarOrderWindow.setExpanded(false)
        }

        // Flips isEffective and rebuilds the chart only. The switch state and the labels set by
        // setEffective are not changed here.
        binding.tvOrderWindowTip2.setOnSingleClickListener { // 点击预计佣金切换折线图数据
            isEffective = !isEffective
            updateChartData()
        }

    }

    /** 刷新数据 */
    fun refresh() {
        // The rows come summed per shop (isShop, 出单店铺) or per goods; they go to the list they
        // were asked for, even if the other tab is chosen before they arrive.
        val rows = if (isShop) orderShopAdapter else orderGoodsAdapter
        // The first block makes the request and the second registers the result handlers. rows was
        // fixed above, before the request starts.
        launchAndCollect(
            {
                viewModel.authorDetail(
                    id,
                    isShop
                )
            },
            {
                // The header, the chart and the rows all come from this one response. trendList is
                // replaced before updateChartData, because that method reads only trendList,
                // isEffective and the viewModel dates.
                onSuccess = { data ->
                    // 设置头部信息
                    authorAvatar = data.detail.author_avatar
                    binding.ivOrderAccountSmall.load(authorAvatar, true)
                    binding.tvOrderWindowTitle.text = data.detail.author_nickname
                    // Amounts arrive in fen: the totals, the effective figures, then the refunded
                    // (invalid) ones that 更多 shows.
                    data.detail.let {
                        binding.tvOrderWindowValue1.text = getString(R.string.yuan, PriceFormatter.changeF2Y(it.total_amount))
                        binding.tvOrderWindowValue2.text = it.total_order_count.toString()
                        binding.tvOrderWindowValue3.text = getString(R.string.yuan, PriceFormatter.changeF2Y(it.estimated_commission))
                        binding.tvOrderWindowValue4.text = getString(R.string.yuan, PriceFormatter.changeF2Y(it.effective_amount))
                        binding.tvOrderWindowValue5.text = it.effective_order_count.toString()
                        binding.tvOrderWindowValue6.text = getString(R.string.yuan, PriceFormatter.changeF2Y(it.effective_estimated_commission))
                        binding.tvOrderWindowValue7.text = getString(R.string.yuan, PriceFormatter.changeF2Y(it.invaild_amount))
                        binding.tvOrderWindowValue8.text = it.invaild_order_count.toString()
                        // order_refund_ratio is shown as it arrives with a percent sign appended,
                        // e.g. 12.5 becomes "12.5%".
                        binding.tvOrderWindowValue9.text = "${it.order_refund_ratio}%"
                    }

                    // 更新折线图
                    trendList.clear()
                    trendList.addAll(data.detail.trends)
                    updateChartData()

                    rows.submitList(data.list)
                }

                // On an empty response the trend list and the shown list are cleared.
                // updateChartData then clears the previous lines and redraws the axis.
                onEmpty = {
                    trendList.clear()
                    updateChartData()
                    rows.submitList(null)
                }
            }
        )
    }

    /**
     * The tabs are added before the listener is registered. TabLayout selects the first added tab
     * automatically, so that selection fires no callback and loads nothing.
     */
    private fun initTab() {
        /** 日期选择 */
        binding.tabOrderAccountDate.apply {
            val tabList = mutableListOf<String>().apply {
                add(getString(R.string.today))
                add(getString(R.string.yesterday))
                add(getString(R.string.last_7_days))
                add(getString(R.string.last_30_days))
                add(getString(R.string.last_60_days))
                add(getString(R.string.last_90_days))
            }
            tabList.forEach {
                val newTab = newTab()
                newTab.text = it
                newTab.view.setOnLongClickListener {
                    // 拦截Tab的长按事件
                    true
                }
                addTab(newTab)
            }
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                // A real tab change applies the preset range through toggleDate, which reloads.
                // Then, if a calendar range was active, it clears the dialog's selection, resets
                // the icon and restores the colored indicator.
                override fun onTabSelected(tab: TabLayout.Tab) {
                    toggleDate(tab.position)
                    if (isSelectCalendar) {
                        binding.ivOrderAccountCalendar.setImageResource(R.drawable.ic_calendar_normal)
                        isSelectCalendar = false
                        calendarDialog.setClearSelection()
                        binding.tabOrderAccountDate.setSelectedTabIndicatorColor(
                            ContextCompat.getColor(
                                this@OrderAccountActivity,
                                R.color.colorPrimary
                            )
                        )
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                // This handles a tap on the tab TabLayout still holds as selected after a calendar
                // range hid it visually. The preset is applied again, the tab view is marked
                // selected and the range is cleared. With no calendar range active, a reselect
                // does nothing.
                override fun onTabReselected(tab: TabLayout.Tab) {
                    if (isSelectCalendar) {
                        toggleDate(tab.position)
                        binding.ivOrderAccountCalendar.setImageResource(R.drawable.ic_calendar_normal)
                        isSelectCalendar = false
                        tab.view.isSelected = true
                        calendarDialog.setClearSelection()
                        binding.tabOrderAccountDate.setSelectedTabIndicatorColor(
                            ContextCompat.getColor(
                                this@OrderAccountActivity,
                                R.color.colorPrimary
                            )
                        )
                    }
                }
            })
        }

        /** 账户选择 */
        binding.tabOrderAccountAccount.apply {
            val tabList = mutableListOf<String>().apply {
                add("出单商品")
                add("出单店铺")
            }
            tabList.forEach {
                val newTab = newTab()
                newTab.text = it
                newTab.view.setOnLongClickListener {
                    // 拦截Tab的长按事件
                    true
                }
                addTab(newTab)
            }
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Position 1 is 出单店铺. Only the visibility of the two lists swaps; refresh then
                    // loads in the new mode and fills the list now shown.
                    isShop = (tab.position == 1)
                    binding.rvOrderGoods.visibility = if (isShop) View.GONE else View.VISIBLE
                    binding.rvOrderShop.visibility = if (isShop) View.VISIBLE else View.GONE
                    refresh()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
    }

    /** 初始化日期选择 */
    private fun initDate() {
        // Bundle.getInt returns 0 for a missing key, so the -1 fallback applies only when there
        // are no extras at all. A launch without "type" therefore opens on today.
        dateType = intent.extras?.getInt("type") ?: -1
        when (dateType) {
            -1 -> {
                // The custom range comes from the extras. selectCalendar only changes the look, so
                // nothing reloads on this path.
                viewModel.startTime = intent.extras?.getString("start_date") ?: ""
                viewModel.endTime = intent.extras?.getString("end_date") ?: ""
                calendarDialog.setDateRange(viewModel.startTime, viewModel.endTime)
                selectCalendar()
            }
            else -> {
                // For types 1 to 5, select() fires onTabSelected, which runs toggleDate and
                // refresh. Tab 0 is already selected, so select() arrives as onTabReselected and
                // does nothing while no calendar range is active. A type outside the tab range
                // makes getTabAt return null, and nothing is selected.
                binding.tabOrderAccountDate.getTabAt(dateType)?.select()
            }
        }
    }

    /**
     * Applies the calendar-selected look without reloading and without touching the viewModel
     * times; the caller sets the range itself. In this class it is called from initDate.
     */
    fun selectCalendar() {
        dateType = -1
        binding.ivOrderAccountCalendar.setImageResource(R.drawable.ic_calendar_selected)
        isSelectCalendar = true
        binding.tabOrderAccountDate.getTabAt(binding.tabOrderAccountDate.selectedTabPosition)?.view?.isSelected = false
        binding.tabOrderAccountDate.setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                this@OrderAccountActivity,
                R.color.transparent
            )
        )
    }

    /** 处理日期切换 */
    private fun toggleDate(tab: Int) {
        // dateType is the tab index and is also passed to the detail dialog. Example: tab 2 sets
        // start to getDateBefore(7) and end to getDateBefore(0).
        dateType = tab
        when (tab) {
            0 -> { // 今天
                viewModel.startTime = TimeUtils.getDateBefore(0)
                viewModel.endTime = TimeUtils.getDateBefore(0)
            }
            1 -> {// 昨天
                viewModel.startTime = TimeUtils.getDateBefore(1)
                viewModel.endTime = TimeUtils.getDateBefore(1)
            }
            2 -> { // 最近7天
                viewModel.startTime = TimeUtils.getDateBefore(7)
                viewModel.endTime = TimeUtils.getDateBefore(0)
            }
            3 -> { // 最近30天
                viewModel.startTime = TimeUtils.getDateBefore(30)
                viewModel.endTime = TimeUtils.getDateBefore(0)
            }
            4 -> { // 最近60天
                viewModel.startTime = TimeUtils.getDateBefore(60)
                viewModel.endTime = TimeUtils.getDateBefore(0)
            }
            5 -> { // 最近90天
                viewModel.startTime = TimeUtils.getDateBefore(90)
                viewModel.endTime = TimeUtils.getDateBefore(0)
            }
        }
        refresh()
    }

    /**
     * Sets the axis and line styles once. The three pathColors are listed in line order 0, 1, 2.
     */
    private fun initCharView() {
        binding.chartOrderAccount.getOptions().also {
            it.xAxisOptions.also { xAxisOptions ->
                xAxisOptions.rulerColor = "#999999".toColorInt()
                xAxisOptions.gridColor = "#999999".toColorInt()
                xAxisOptions.textColor = "#999999".toColorInt()
                xAxisOptions.textSize = sp2px(10F)
                xAxisOptions.textMarginTop = dp2px(this, 12F)
                xAxisOptions.textMarginBottom = dp2px(this, 12F)
                xAxisOptions.enableGrid = false // 不显示网格
                val len = dp2px(this, 8F)
                // The dash pattern is len on and len / 2 off, i.e. 8 dp then 4 dp.
                xAxisOptions.gridPathEffect = DashPathEffect(floatArrayOf(len, len / 2), 0F)
            }

            it.yAxisOptions.also { yAxisOptions ->
                yAxisOptions.enableLine = false // 不显示Y轴
                yAxisOptions.textColor = "#999999".toColorInt()
                yAxisOptions.textSize = dp2px(this, 12F)
                yAxisOptions.textMarginLeft = dp2px(this, 4F)
                yAxisOptions.textMarginRight = dp2px(this, 4F)
                yAxisOptions.gridColor = "#999999".toColorInt()
                yAxisOptions.gridWidth = dp2px(this, 0.5F)
                yAxisOptions.enableRuler = false
            }

            it.dataOptions.also { dataOptions ->
                dataOptions.pathWidth = dp2px(this, 1F)
                dataOptions.pathColors = mutableListOf(
                    Color.parseColor("#FF5628"),
                    Color.parseColor("#0C99FF"),
                    Color.parseColor("#03D696")
                )
                dataOptions.textMargin = dpToPx(this, 8F)
                dataOptions.textPadding = dpToPx(this, 6F)
            }
        }

        // 初始化列表
        initChartData()
    }

    /**
     * Creates keys 0 to 2 in both maps. The !! in switchChartLine relies on chartData keeping
     * these keys, and nothing in this class removes them from chartData.
     */
    private fun initChartData() {
        repeat(3) {
            chartData[it] = mutableListOf()
            chartTempData[it] = mutableListOf()
        }
    }

    /** 显示当前折线图 */
    fun updateChartData() {
        // The axis follows the requested viewModel range, not the times found in trendList.
        binding.chartOrderAccount.setXAxisData(viewModel.startTime, viewModel.endTime)

        // 清空数据，避免重复添加
        repeat(3) {
            // Keys missing from chartTempData, which are hidden lines, are skipped by ?. here and
            // when adding below.
            chartData[it]?.clear()
            chartTempData[it]?.clear()
        }
        // With no trend data, the chart is given no series and nothing is added.
        if (trendList.size == 0) {
            binding.chartOrderAccount.setData(emptyMap())
            return
        }

        repeat(trendList.size) {
            // 构造X轴数据
            val xAxis = if (viewModel.startTime == viewModel.endTime) { // 同一天
                "${trendList[it].time}:00"
            } else {
                TimeUtils.stringToString(
                    trendList[it].time,
                    "MM/dd",
                    "yyyyMMdd"
                )
            }

            // isEffective picks the effective_* or the total_* fields for all three lines. Money
            // values go through changeF2Y and then toFloat; order counts are passed to ChartBean
            // as they are.
            val data1 = if (isEffective) {
                ChartBean(xAxis, PriceFormatter.changeF2Y(trendList[it].effective_amount).toFloat())
            } else {
                ChartBean(xAxis, PriceFormatter.changeF2Y(trendList[it].total_amount).toFloat())
            }
            val data2 = if (isEffective) {
                ChartBean(xAxis, trendList[it].effective_order_count)
            } else {
                ChartBean(xAxis, trendList[it].total_order_count)
            }
            val data3 = if (isEffective) {
                ChartBean(
                    xAxis,
                    PriceFormatter.changeF2Y(trendList[it].effective_estimated_commission).toFloat()
                )
            } else {
                ChartBean(xAxis, PriceFormatter.changeF2Y(trendList[it].estimated_commission).toFloat())
            }

            // 填充各个折线的数据
            chartData[0]?.add(data1)
            // The same ChartBean objects go into both maps for each point.
            chartData[1]?.add(data2)
            chartData[2]?.add(data3)

            // 填充各个折线的数据，该数组用于切换掩藏折线
            chartTempData[0]?.add(data1)
            chartTempData[1]?.add(data2)
            chartTempData[2]?.add(data3)
        }

        // isEffective is copied into the chart's dataOptions before the new data is set.
        binding.chartOrderAccount.getOptions().dataOptions.isEffective = isEffective
        // 设置图表数据
        binding.chartOrderAccount.setData(chartTempData)
    }

    /** 展开更多 */
    private fun showMoreData() {
        // The arrow turns from 0 to 180 degrees over 500 ms. hideMoreData continues from 180 to
        // 360, which looks the same as 0, so the next expand, starting at 0, does not jump.
        val animator = ObjectAnimator.ofFloat(
            binding.ivOrderWindowMore,
            "rotation",
            0F,
            180F
        )
        animator.duration = 500
        animator.start()

        binding.tvOrderWindowTip7.visibility = View.VISIBLE
        binding.tvOrderWindowValue7.visibility = View.VISIBLE
        binding.tvOrderWindowTip8.visibility = View.VISIBLE
        binding.tvOrderWindowValue8.visibility = View.VISIBLE
        binding.tvOrderWindowTip9.visibility = View.VISIBLE
        binding.tvOrderWindowValue9.visibility = View.VISIBLE
    }

    /** 收起更多 */
    private fun hideMoreData() {
        val animator = ObjectAnimator.ofFloat(
            binding.ivOrderWindowMore,
            "rotation",
            180F,
            360F
        )
        animator.duration = 500
        animator.start()

        binding.tvOrderWindowTip7.visibility = View.GONE
        binding.tvOrderWindowValue7.visibility = View.GONE
        binding.tvOrderWindowTip8.visibility = View.GONE
        binding.tvOrderWindowValue8.visibility = View.GONE
        binding.tvOrderWindowTip9.visibility = View.GONE
        binding.tvOrderWindowValue9.visibility = View.GONE
    }

    /** 显示总单或者有效单 */
    private fun setEffective(isChecked: Boolean) {
        // Called from the switch listener. The labels change, then the chart is rebuilt from
        // trendList using the other set of fields.
        isEffective = isChecked
        if (isEffective) {
            binding.tvOrderAccountTotalSales.text = "有效销售额"
            binding.tvOrderAccountTotalCount.text = "有效订单"
            binding.tvOrderAccountTotalCommission.text = "有效佣金"
        } else {
            binding.tvOrderAccountTotalSales.text = "总销售额"
            binding.tvOrderAccountTotalCount.text = "总订单"
            binding.tvOrderAccountTotalCommission.text = "预估佣金"
        }

        // 更新折线图
        updateChartData()
    }

    /**
     * 点击配置的数据切换折线图
     */
    fun switchChartLine(index: Int) {
        // A fresh copy of the full line is taken before branching. It is used only when the line
        // is being shown again, so chartTempData never shares that list with chartData.
        val tempData = mutableListOf<ChartBean>().apply {
            addAll(chartData[index]!!)
        }
        when (index) {
            0 -> {
                // The check icon's visibility is the on/off state of each line: visible means the
                // line is drawn. Hiding a line removes its key and sets the grey border; showing
                // it restores the copy and the highlighted border.
                if (binding.ivOrderAccountTotalSales.visibility == View.VISIBLE) {
                    binding.rlOrderAccountTotalSales.setBackgroundResource(R.drawable.corner_4_ebedf0_border)
                    binding.ivOrderAccountTotalSales.visibility = View.GONE
                    chartTempData.remove(index)

                } else {
                    binding.rlOrderAccountTotalSales.setBackgroundResource(R.drawable.corner_4_ff5628_border)
                    binding.ivOrderAccountTotalSales.visibility = View.VISIBLE
                    chartTempData[index] = tempData
                }
            }
            1 -> {
                if (binding.ivOrderAccountTotalCount.visibility == View.VISIBLE) {
                    binding.rlOrderAccountTotalCount.setBackgroundResource(R.drawable.corner_4_ebedf0_border)
                    binding.ivOrderAccountTotalCount.visibility = View.GONE
                    chartTempData.remove(index)
                } else {
                    binding.rlOrderAccountTotalCount.setBackgroundResource(R.drawable.corner_4_ff5628_border)
                    binding.ivOrderAccountTotalCount.visibility = View.VISIBLE
                    chartTempData[index] = tempData
                }
            }
            2 -> {
                if (binding.ivOrderAccountTotalCommission.visibility == View.VISIBLE) {
                    binding.rlOrderAccountTotalCommission.setBackgroundResource(R.drawable.corner_4_ebedf0_border)
                    binding.ivOrderAccountTotalCommission.visibility = View.GONE
                    chartTempData.remove(index)
                } else {
                    binding.rlOrderAccountTotalCommission.setBackgroundResource(R.drawable.corner_4_ff5628_border)
                    binding.ivOrderAccountTotalCommission.visibility = View.VISIBLE
                    chartTempData[index] = tempData
                }
            }
        }

        // 按折线序号排序，保持颜色对应
        val sortChartData = chartTempData.toList().sortedBy {
            when (it.first) {
                0 -> 1
                1 -> 2
                2 -> 3
                else -> 4
            }
        }.toMap()
        chartTempData.clear()
        chartTempData.putAll(sortChartData)

        // 更新折线图
        binding.chartOrderAccount.setData(chartTempData)
    }

    /** 展开搜索框 */
    private fun showSearchView() {
        // INVISIBLE keeps the sort and search buttons' space while the field and cancel button are
        // shown, and the AppBar collapses with animation.
        binding.tvOrderAccountSort.visibility = View.INVISIBLE
        binding.ivOrderWindowSearch.visibility = View.INVISIBLE
        binding.etOrderWindowSearch.visibility = View.VISIBLE
        binding.tvOrderWindowSearchCancel.visibility = View.VISIBLE
        binding.appbarOrderWindow.setExpanded(false)
    }

    /** 收起搜索框 */
    private fun hideSearchView() {
        // This reverses showSearchView. Unlike the clear icon, it also hides the field and the
        // cancel button again.
        binding.tvOrderAccountSort.visibility = View.VISIBLE
        binding.ivOrderWindowSearch.visibility = View.VISIBLE
        binding.etOrderWindowSearch.visibility = View.INVISIBLE
        binding.tvOrderWindowSearchCancel.visibility = View.INVISIBLE
        // Clearing the text here also resets viewModel.searchKeyword and reloads, so the last
        // search no longer filters the list after cancelling.
        binding.etOrderWindowSearch.setText("")
        viewModel.searchKeyword = ""
        refresh()
    }

}
