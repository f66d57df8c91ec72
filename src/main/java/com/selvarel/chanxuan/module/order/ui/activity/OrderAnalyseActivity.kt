/*
 * Shows order analysis for one object (a product, shop, account or employee, chosen by the "type"
 * extra) over a date range: a header card, a banner, summary totals, a three-series trend line
 * chart, a channel/category circle chart and a tabbed detail table. The date range comes from the
 * date tab bar, the calendar dialog or the launching intent. Every range change goes through
 * requestOrderDetail, which clears the cached lists and fires two requests in parallel. They share
 * detailLists and the finishedRequests counter; only when both have completed does the loading
 * dialog close and refreshTable render. A section tab bar and the scroll view keep each other in
 * sync through the isTabSyncing and isTabClicking flags.
 */
package com.selvarel.chanxuan.module.order.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityOrderAnalyseBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.home.ui.activity.AutoCommissionsActivity
import com.selvarel.chanxuan.module.home.ui.dialog.OrderMsgDialog
import com.selvarel.chanxuan.module.home.vm.WindowManageViewModel
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.notice.ui.NoticeDetailActivity
import com.selvarel.chanxuan.module.notice.vm.NoticeViewModel
import com.selvarel.chanxuan.module.order.adapter.OrderAnalyseBannerAdapter
import com.selvarel.chanxuan.module.order.manager.TableColumnManager
import com.selvarel.chanxuan.module.order.ui.dialog.OrderCalendarDialog
import com.selvarel.chanxuan.module.order.ui.dialog.OrderDataDialog
import com.selvarel.chanxuan.module.order.vm.OrderWindowViewModel
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.EventList
import com.selvarel.chanxuan.net.bean.TableColumn
import com.selvarel.chanxuan.net.response.OrderAnalyseResponse
import com.selvarel.chanxuan.net.response.OrderResponse
import com.selvarel.chanxuan.net.response.Trend
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.dp2px
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.spToPx
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.chart.CircleChart
import com.selvarel.chanxuan.view.chart.LineChart
import com.selvarel.chanxuan.view.dialog.LoadingDialog
import com.selvarel.chanxuan.view.dialog.WheelDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.youth.banner.indicator.RectangleIndicator
import com.selvarel.chanxuan.utils.glide.loadImage
import com.selvarel.chanxuan.utils.glide.loadRoundedImage
import java.text.ParseException
import app.text.PriceFormatter
import app.text.colorSpan

/**
 * Reads the analysed object's id from extra "id" and its kind from "type". "data_type",
 * "start_date" and "end_date" pick the first date range; openDetail passes all of them when it
 * opens this same screen for a table row.
 */
class OrderAnalyseActivity : BaseActivity<ActivityOrderAnalyseBinding>(ActivityOrderAnalyseBinding::inflate) {
    private val orderWindowViewModel by viewModels<OrderWindowViewModel>()
    private val accountViewModel by viewModels<AccountViewModel>()
    /**
     * Built by calling the constructor on first use in showCommissionRateDialog, not through the
     * viewModels delegate that the other three use.
     */
    private val noticeViewModel by lazy { NoticeViewModel() }
    private val windowManageViewModel by viewModels<WindowManageViewModel>()

    /**
     * Empty when the extra is missing. It is sent as field_value in the filter list of both
     * requests and recorded in the page events.
     */
    internal var productId = "" // 分析对象id
    /**
     * Read with Bundle.getInt, so it is 0 when extras exist but have no "type". The value picks
     * the header block, the title, the id field name, the detail tab titles and how response lists
     * fill detailLists. 0 and 1 are handled alike everywhere in this class.
     */
    private var type = 0 // 分析类型（商品 0、1/店铺 2/账号 3/员工 4）
    /**
     * Both dates start at offset 0. The string "0000-00-00" in both marks the 全部 range (date tab
     * 8).
     */
    var startDate: String = DateUtils.formatDayOffset(0) // 开始时间
    var endDate: String = DateUtils.formatDayOffset(0) // 结束时间
    /**
     * Copy of the last analysis response's trend points, kept so setValidMode can redraw the chart
     * without fetching again.
     */
    private var trends = ArrayList<Trend>()
    /**
     * Full series per metric, keyed 0 sales, 1 order count, 2 commission. toggleChartItem copies
     * from here when a hidden series is shown again.
     */
    private val lineChartData = mutableMapOf<Int, MutableList<LineChart.ChartBean>>() // 趋势图
    /**
     * The series actually handed to the chart. A key is removed while that metric is hidden.
     */
    private val selectedLineData = mutableMapOf<Int, MutableList<LineChart.ChartBean>>() // 选中趋势图
    private val channelChartData = ArrayList<CircleChart.Item>() // 渠道分布
    private val categoryChartData = ArrayList<CircleChart.Item>() // 类目分布
    /**
     * Index 0 always holds the fetchOrders list, and index k≥1 the k-th list appended by the
     * analysis response. This lines up with the detail tab order, so detailLists[sortIndex] is the
     * list for the selected tab. Example for type 2: [list, order_list, product_list, author_list,
     * user_list].
     */
    private val detailLists = ArrayList<List<OrderResponse>>()
    /**
     * The title picks the column set in refreshSortHeader; sortIndex picks the list and the first
     * column in refreshTable. The defaults match the first detail tab.
     */
    private var sortTitle = "出单明细" // 当前明细标签
    private var sortIndex = 0
    /**
     * Detail tabs are built once, from the first successful analysis response. Later responses
     * never change the tab set.
     */
    private var tabsInitialized = false
    /**
     * The columns chosen for the current tab kind, not counting the fixed first column that
     * refreshTable puts in front.
     */
    internal var tableColumns: List<TableColumn> = emptyList() // 表格列
    /**
     * Counts completed requests of the current round. requestOrderDetail resets it to 0, and the
     * table renders when it reaches 2.
     */
    private var finishedRequests = 0
    private var isAmountVisible = true // 金额可见
    private var isValidMode = false // 有效数据模式
    /**
     * Position of the selected date tab, or -1 for a custom calendar range. openDetail passes it
     * on as "data_type".
     */
    private var rangeType = 0 // 日期类型
    private var isCalendarMode = false // 日期选择模式
    /**
     * Set by any wheel choice. It makes a detail-tab change reset the sort and fetch again instead
     * of only re-rendering.
     */
    private var hasCustomFilter = false // 是否选择过排序
    /**
     * Sent as field_name in the analysis request. It starts as "key" for product types (0, 1) and
     * "" for the others.
     */
    private var filterField = "" // 排序字段
    /**
     * True only while the scroll listener selects a tab itself, so onTabSelected does not start a
     * smooth scroll in return.
     */
    private var isTabSyncing = false // 标签同步
    /**
     * True from a section tab click until 500 ms after it. Meanwhile the scroll listener does not
     * change the tab selection.
     */
    private var isTabClicking = false // 标签锁定
    /**
     * 0 shows channel distribution, 1 category distribution; set by the segmented control.
     */
    private var chartType = 0 // 图表分布

    /**
     * Extra properties attached to the page_enter and page_leave events.
     */
    private var eventProps = JsonObject()

    private val loadingDialog by lazy { LoadingDialog(this) }
    /**
     * Colours for the circle chart slices in order. Both distribution loops keep at most three
     * items, so the colour index never goes past 2.
     */
    private val chartColors = listOf(
        Color.parseColor("#FF7853"),
        Color.parseColor("#FFA071"),
        Color.parseColor("#FFBC9B")
    )

    /**
     * The adapter is set on the banner only after the first response, in requestTeamRevenue.
     */
    private val bannerAdapter by lazy { OrderAnalyseBannerAdapter(this, arrayListOf()) }
    /**
     * A range picked in the dialog is forwarded to onDateRangeChanged. applyTabPosition and
     * setupDateRange push ranges back into it with setDateRange.
     */
    internal val calendarDialog by lazy {
        OrderCalendarDialog().apply {
            rangeListener = { start, end ->
                onDateRangeChanged(start, end)
            }
        }
    }
    internal val dataDialog by lazy { OrderDataDialog(this) }

    /**
     * Options are replaced per detail tab in refreshSortHeader. A pick goes to onValueChanged as
     * (label, field, index).
     */
    internal val wheelDialog by lazy {
        WheelDialog(this).apply {
            onSelectedListener = { key, value, index ->
                onValueChanged(key, value, index)
            }
        }
    }

    @SuppressLint("DefaultLocale")
    override fun initAction() {
        binding.llOrderAnalyseBack.setOnSingleClickListener { finish() } // 返回
        binding.ivOrderAnalyseCalendar.setOnSingleClickListener { calendarDialog.show(supportFragmentManager, "") } // 日期选择
        binding.tvOrderGoodsView.setOnSingleClickListener { dataDialog.show() }
        binding.ivOrderAnalyseDes.setOnSingleClickListener { }
        binding.ivDataShare.setOnSingleClickListener { }
        // Only swaps the eye icon and shows or hides the overlay llOrderAnalyseTrendClose. The
        // values underneath are not reformatted.
        binding.ivOrderAnalyseTrendEye.setOnClickListener {
            if (isAmountVisible) {
                isAmountVisible = false
                binding.ivOrderAnalyseTrendEye.setImageResource(R.drawable.ic_eye_close)
                binding.llOrderAnalyseTrendClose.visibility = View.VISIBLE
            } else {
                isAmountVisible = true
                binding.ivOrderAnalyseTrendEye.setImageResource(R.drawable.ic_eye)
                binding.llOrderAnalyseTrendClose.visibility = View.INVISIBLE
            }
        }
        // Redraws the trend chart with effective or total figures. The summary numbers from
        // bindSummary stay as they are.
        binding.switchOrderAnalyse.setOnCheckedChangeListener { _, isChecked ->
            setValidMode(isChecked)
        } // 切换显示模式

        // Each summary box toggles its line series by key: 0 sales, 1 count, 2 commission.
        binding.rlOrderAnalyseTotalSales.setOnSingleClickListener { toggleChartItem(0) }
        binding.rlOrderAnalyseTotalCount.setOnSingleClickListener { toggleChartItem(1) }
        binding.rlOrderAnalyseTotalCommission.setOnSingleClickListener { toggleChartItem(2) }

        // 字段：选择表格显示的列（所选列按表格类型保存，见 refreshTable）
        binding.tvOrderAnalyseField.setOnClickListener(OpenColumnDialogOnClickListener(binding.tvOrderAnalyseField, 500, this))
        binding.tvOrderAnalyseSort.setOnSingleClickListener { wheelDialog.show() }
        // Shows the sticky section bar once scrollY reaches the top of clOrderAnalyseData. After
        // that it maps the scroll position to a section tab.
        binding.scrollOrderAnalyse.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val headerTop = binding.clOrderAnalyseData.top
            binding.tabOrderAnalyseTag.visibility = if (scrollY >= headerTop) View.VISIBLE else View.GONE

            // Returning here also skips the section mapping below, not only the visibility update
            // above.
            if (isTabClicking) {
                return@OnScrollChangeListener
            }  // 如果用户正在点击Tab触发的滚动，不更新Tab选中状态

            val detailTop = binding.clOrderAnalyseChat.top
            val allOrdersTop = binding.clOrderAnalyseChat2.top
            val calendarTop = binding.clOrderAnalyseList.top

            // 实时计算当前滚动位置对应的Tab索引
            val tabHeight = if (scrollY >= binding.clOrderAnalyseData.top) binding.tabOrderAnalyseTag.height else 0
            // Adds the tab bar height only while the bar is shown, because it covers the top of
            // the content. Example: detailTop 800, allOrdersTop 1500, calendarTop 2200, bar height
            // 100, scrollY 750 → yPos 850 → position 1.
            val yPos = scrollY + tabHeight
            val position = when {
                yPos < detailTop -> 0      // 概览
                yPos < allOrdersTop -> 1   // 趋势
                yPos < calendarTop -> 2    // 构成
                else -> 3                  // 出单
            }

            // isTabSyncing is set around select() so the tab listener returns early and does not
            // scroll back.
            if (binding.tabOrderAnalyseTag.selectedTabPosition != position) {
                isTabSyncing = true
                binding.tabOrderAnalyseTag.getTabAt(position)?.select()
                isTabSyncing = false
            }
        })
        // 表格点击
        binding.tableOrderAnalyse.setOnItemClickListener { title, item ->
            // 点击项
            when (title) {
                "员工" -> openDetail(item.key, 4)
                "商品" -> openDetail(item.key, 0)
                "账号" -> openDetail(item.key, 3)
            }
        }
        // 弹窗
        binding.tableOrderAnalyse.setOnCommissionRateClickListener { position, a, b ->
            showCommissionRateDialog(position, a, b)
        }
        // 详情
        binding.tableOrderAnalyse.setOnCommissionRateStatusClickListener { a ->
            val bundle = Bundle().apply {
                putString("id", a)
                putInt("type", 1)
            }
            // The detail screen gets the clicked id with type 1.
            ActivityLauncher.launch(binding.tableOrderAnalyse.context, NoticeDetailActivity::class.java, true, bundle)
        }
        // 活动
        binding.tableOrderAnalyse.setOnCommissionRateActivityClickListener { response ->
            addMoreStoreWithMoreAuthor(response)
        }
    }

    override fun initData() {

    }

    override fun initObserver() {

    }

    /**
     * Order matters here. The date tabs must exist before setupDateRange selects one, and type and
     * productId must be set before any request is built.
     */
    override fun initView() {
        productId = intent.extras?.getString("id") ?: ""
        // Bundle.getInt returns 0 for a missing key, so the fallback 0 applies only when extras
        // are null.
        type = intent.extras?.getInt("type") ?: 0
        // Product types start sorted by "key"; resetSortAndReload keeps the same rule for the
        // first detail tab.
        filterField = if (type == 0 || type == 1) "key" else ""
        eventProps.addProperty("from_page", "IncomAnalysis")
        eventProps.addProperty("product_id", productId)
        // 标签
        setupTabLayouts()
        // 日期
        setupDateRange()
        // 线形图
        setupChartOptions()
        // 表格
        refreshSortHeader()
        // 分类
        when (type) {
            // Shows the header block that bindSummary fills for this type. A type outside 0–4
            // shows none and keeps the layout's title.
            0, 1 -> {
                binding.clOrderGoods.visibility = View.VISIBLE
            }
            2 -> {
                binding.clOrderShop.visibility = View.VISIBLE
                binding.tvOrderAnalyseTitle.text = "出单店铺分析"
            }
            3 -> {
                binding.clOrderAccount.visibility = View.VISIBLE
                binding.tvOrderAnalyseTitle.text = "出单账号分析"
            }
            4 -> {
                binding.clOrderUser.visibility = View.VISIBLE
                binding.tvOrderAnalyseTitle.text = "出单员工分析"
            }
        }
        // 轮播
        binding.bannerOrderAnalyse.addBannerLifecycleObserver(this)
            .setIndicator(RectangleIndicator(this)) // 指示器
        binding.bannerOrderAnalyse.addBannerLifecycleObserver(this)
        // 图表
        binding.segmentedOrderAnalyse.setItems(mutableListOf("渠道分布", "类目分布"))
        // The second argument is the segment index: 0 channel, 1 category.
        binding.segmentedOrderAnalyse.setOnItemClick { _, w ->
            onChartTypeSelected(w)
        }
    }

    /**
     * Only switches the cached list shown; no request is made.
     */
    private fun onChartTypeSelected(w: Int) {
        chartType = w
        updateChart()
    }

    private fun updateChart() {
        if (chartType == 0) {
            binding.chartOrderAnalyse2.setData(channelChartData)
        } else {
            binding.chartOrderAnalyse2.setData(categoryChartData)
        }
    }

    /**
     * Besides styling, the end of this method creates empty lists under keys 0–2 in both chart
     * maps. toggleChartItem dereferences lineChartData[index] with !!, so it relies on this having
     * run.
     */
    private fun setupChartOptions() {
        binding.chartOrderAnalyse.getOptions().xAxisOptions.apply {
            gridColor = Color.parseColor("#999999")
            rulerColor = Color.parseColor("#999999")
            textColor = Color.parseColor("#999999")
            textSize = spToPx(10f)
            textMarginTop = dp2px(this@OrderAnalyseActivity, 12F)
            textMarginBottom = dp2px(this@OrderAnalyseActivity, 12F)
            enableGrid = false
            val unit = dp2px(this@OrderAnalyseActivity, 8f)
            // Dash pattern of 8 dp drawn and 4 dp blank.
            gridPathEffect = DashPathEffect(floatArrayOf(unit, unit/2), 0f)
        }
        binding.chartOrderAnalyse.getOptions().yAxisOptions.apply {
            enableLine = false
            textColor = Color.parseColor("#999999")
            textSize = dp2px(this@OrderAnalyseActivity, 12F)
            textMarginLeft = dp2px(this@OrderAnalyseActivity, 4F)
            textMarginRight = dp2px(this@OrderAnalyseActivity, 4F)
            gridColor = Color.parseColor("#999999")
            gridWidth = dp2px(this@OrderAnalyseActivity, 0.5F)
            enableRuler = false
        }
        binding.chartOrderAnalyse.getOptions().dataOptions.apply {
            pathWidth = dp2px(this@OrderAnalyseActivity, 1f)
            pathColors = mutableListOf(
                Color.parseColor("#FF5628"),
                Color.parseColor("#0C99FF"),
                Color.parseColor("#03D696")
            )
            textMargin = dpToPx(this@OrderAnalyseActivity, 8f)
            textPadding = dpToPx(this@OrderAnalyseActivity, 6f)
        }

        // 初始化图表
        for (i in 0 until 3) {
            // The initial empty series let refreshLineCharts and toggleChartItem find all three
            // keys.
            lineChartData[i] = arrayListOf()
            selectedLineData[i] = arrayListOf()
        }
    }

    private fun setupDateRange() {
        // -1 only when extras are null or "data_type" is -1, which openDetail passes for a custom
        // calendar range.
        val rt = intent.extras?.getInt("data_type") ?: -1
        if (rt == -1) {
            // Custom range: the dates come from the extras, the calendar dialog and icon switch to
            // calendar mode, and data is requested at once.
            startDate = intent.extras?.getString("start_date") ?: ""
            endDate = intent.extras?.getString("end_date") ?: ""
            calendarDialog.setDateRange(startDate, endDate)
            resetDateRangeToCalendar()
            requestOrderDetail()
        } else {
            // Otherwise the date tab is selected after 500 ms. Its listener runs applyTabPosition,
            // which sets the dates and requests. If tab rt is already selected, select() goes to
            // onTabReselected, which does the same.
            Handler().postDelayed({ binding.tabOrderAnalyseDate.getTabAt(rt)?.select() }, 500)
        }
    }

    private fun setupTabLayouts() {
        val binding = binding

        // Section tabs, in the order onTabSelected maps to clOrderAnalyseData, clOrderAnalyseChat,
        // clOrderAnalyseChat2 and clOrderAnalyseList.
        val tabTitle = listOf("概览", "趋势", "构成", "出单")
        tabTitle.forEach { title ->
            binding.tabOrderAnalyseTag.run {
                val tab = newTab()
                tab.text = title
                tab.view.setOnLongClickListener { true } // 禁用长按
                addTab(tab)
            }
        }
        binding.tabOrderAnalyseTag.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Ignores selections made by the scroll listener and clicks that come while a
                // previous click's scroll is still locked.
                if (isTabSyncing || isTabClicking) return  // 避免重复处理
                isTabClicking = true

                val targetY = when (tab.position) {
                    0 -> binding.clOrderAnalyseData
                    1 -> binding.clOrderAnalyseChat
                    2 -> binding.clOrderAnalyseChat2
                    3 -> binding.clOrderAnalyseList
                    else -> null
                }?.let { targetView ->
                    // 获取目标View在窗口中的位置
                    val targetLocation = IntArray(2)
                    // Window coordinates of the target and the scroll view give the target's
                    // offset inside the visible area. Adding the current scroll turns it into a
                    // content offset. Example: target y 1900, scroll view y 200, scrollY 600, bar
                    // 100 → 600 + 1700 − 100 = 2200.
                    targetView.getLocationInWindow(targetLocation)

                    // 获取NestedScrollView在窗口中的位置
                    val scrollLocation = IntArray(2)
                    binding.scrollOrderAnalyse.getLocationInWindow(scrollLocation)

                    // 计算目标View相对NestedScrollView顶部的偏移量
                    val relativeTop = targetLocation[1] - scrollLocation[1]
                    // 减去Tab栏高度，避免Tab栏遮挡内容
                    val tabsHeight = if (binding.scrollOrderAnalyse.scrollY >= binding.clOrderAnalyseData.top) binding.tabOrderAnalyseTag.height else 0
                    val currentScroll = binding.scrollOrderAnalyse.scrollY
                    // 计算最终滚动位置：当前滚动+相对偏移-Tab栏高度
                    currentScroll + relativeTop - tabsHeight
                }

                // The lock is released after a fixed 500 ms by postDelayed, whether or not the
                // smooth scroll has finished by then.
                targetY?.let {
                    binding.scrollOrderAnalyse.smoothScrollTo(0, it)  // 只处理Y轴滚动
                }

                // 滚动完成后解锁
                binding.scrollOrderAnalyse.postDelayed({ isTabClicking = false }, 500)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Tapping the current section again scrolls to it again.
            override fun onTabReselected(tab: TabLayout.Tab) {
                onTabSelected(tab)
            }
        })

        // 日期标签
        val rangeTitle = listOf(
            getString(R.string.today),
            getString(R.string.yesterday),
            getString(R.string.last_7_days),
            getString(R.string.last_30_days),
            getString(R.string.this_month),
            getString(R.string.last_month),
            getString(R.string.last_60_days),
            getString(R.string.last_90_days),
            getString(R.string.all)
        )
        rangeTitle.forEach { title ->
            binding.tabOrderAnalyseDate.run {
                val tab = newTab()
                tab.text = title
                tab.view.setOnLongClickListener { true }
                addTab(tab)
            }
        }
        // Each date tab sets the range and requests through applyTabPosition. Leaving calendar
        // mode restores the normal calendar icon and clears the dialog's selection.
        binding.tabOrderAnalyseDate.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                applyTabPosition(tab.position)
                if (isCalendarMode) {
                    binding.ivOrderAnalyseCalendar.setImageResource(R.drawable.ic_calendar_normal)
                    isCalendarMode = false
                    calendarDialog.setClearSelection()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Needed because after a custom range the old tab is still the selected one, so
            // tapping it lands here. setSelected(true) undoes the setSelected(false) that calendar
            // mode applied to its view.
            override fun onTabReselected(tab: TabLayout.Tab) {
                applyTabPosition(tab.position)
                if (isCalendarMode) {
                    binding.ivOrderAnalyseCalendar.setImageResource(R.drawable.ic_calendar_normal)
                    isCalendarMode = false
                    calendarDialog.setClearSelection()
                    tab.view.setSelected(true)
                }
            }
        })
        binding.tabOrderAnalyseDate.setOnLongClickListener { false }
    }

    /**
     * Runs only for the first successful response. The titles must match both the detailLists
     * layout and the sortIndex cases in refreshTable. A true argument, passed when role is
     * non-zero, adds 出单员工 for types 0, 1 and 2.
     */
    private fun setupDetailTabs(isToday: Boolean) {
        if (tabsInitialized) return
        tabsInitialized = true

        val binding = binding
        val titles = when (type) {
            2 -> {
                if (isToday) {
                    listOf("出单明细", "出单日期", "出单商品", "出单账号", "出单员工")
                } else {
                    listOf("出单明细", "出单日期", "出单商品", "出单账号")
                }
            }
            3 -> listOf("出单明细", "出单日期", "出单商品")
            4 -> listOf("出单明细", "出单日期", "出单商品", "出单账号")
            else -> {
                if (isToday) {
                    listOf("出单明细", "出单日期", "出单账号", "出单员工")
                } else {
                    listOf("出单明细", "出单日期", "出单账号")
                }
            }
        }
        titles.forEach {
            binding.tabOrderAnalyse.run {
                val tab = newTab()
                tab.text = it
                tab.view.setOnLongClickListener { true }
                addTab(tab)
            }
        }
        binding.tabOrderAnalyse.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Stores the index and title first: refreshSortHeader, resetSortAndReload and
                // refreshTable all read them.
                sortIndex = tab.position
                sortTitle = tab.text.toString()
                tab.text
                refreshSortHeader()
                // A custom sort changed the order of the cached analysis lists, so the sort is
                // reset and both requests run again. Otherwise the cached list for the new tab is
                // only re-rendered.
                if (hasCustomFilter) {
                    resetSortAndReload()
                    requestOrderDetail()
                } else {
                    refreshTable()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}

        })
    }

    /**
     * Resets the sort label to its unselected style, loads the saved columns for the tab title,
     * and fills the wheel. A title that matches no case leaves tableColumns unchanged.
     */
    private fun refreshSortHeader() {
        binding.tvOrderAnalyseSort.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        binding.tvOrderAnalyseSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_category_down, 0)
        when (sortTitle) {
            "出单员工" -> tableColumns = TableColumnManager.getColumns(TableColumnManager.TableType.USER)
            "出单商品" -> tableColumns = TableColumnManager.getColumns(TableColumnManager.TableType.PRODUCT)
            "出单日期" -> tableColumns = TableColumnManager.getColumns(TableColumnManager.TableType.DATE)
            "出单明细" -> tableColumns = TableColumnManager.getColumns(TableColumnManager.TableType.ORDER)
            "出单账号" -> tableColumns = TableColumnManager.getColumns(TableColumnManager.TableType.ACCOUNT)
        }
        // The first detail tab (出单明细) has no sort control.
        if (sortIndex == 0) {
            binding.tvOrderAnalyseSort.visibility = View.GONE
        } else {
            binding.tvOrderAnalyseSort.visibility = View.VISIBLE
        }
        if (sortIndex == 1) {
            binding.tvOrderAnalyseSort.text = "按时间"
            // Only the date tab (index 1) adds the 时间 option, mapped to "key". Map values are sent
            // as field_name; mutableMapOf keeps insertion order.
            wheelDialog.setOptions(mutableMapOf<String, String>().apply {
                put("全部", "")
                put("时间", "key")
                put("总销售额", "total_pay_amount")
                put("总订单数", "order_cnt")
                put("预估佣金", "estimated_total_commission")
                put("有效销售额", "efc_total_pay_amount")
                put("有效订单", "efc_order_cnt")
                put("有效佣金", "efc_estimated_total_commission")
                put("有效佣金(扣)", "efc_estimated_commission")
                put("结算佣金", "real_commission")
                put("退款销售额", "refund_amount")
                put("退款订单", "refund_order_cnt")
                put("退款佣金", "refund_commission")
                put("退款率", "refund_ratio")
            })
        } else {
            // Every other tab gets the same options without 时间.
            binding.tvOrderAnalyseSort.text = "按总销售额"
            wheelDialog.setOptions(mutableMapOf<String, String>().apply {
                put("全部", "")
                put("总销售额", "total_pay_amount")
                put("总订单数", "order_cnt")
                put("预估佣金", "estimated_total_commission")
                put("有效销售额", "efc_total_pay_amount")
                put("有效订单", "efc_order_cnt")
                put("有效佣金", "efc_estimated_total_commission")
                put("有效佣金(扣)", "efc_estimated_commission")
                put("结算佣金", "real_commission")
                put("退款销售额", "refund_amount")
                put("退款订单", "refund_order_cnt")
                put("退款佣金", "refund_commission")
                put("退款率", "refund_ratio")
            })
        }
    }

    /**
     * Opens a new instance of this screen for the row. The child gets rangeType and the current
     * dates, so it either reselects the same date tab or, with -1, uses these dates as a custom
     * range. The event label comes from the type argument; 0 falls into the else branch.
     */
    private fun openDetail(a: String, type: Int) {
        val bundle = Bundle().apply {
            putString("id", a)
            putInt("type", type)
            putInt("data_type", rangeType)
            putString("start_date", startDate)
            putString("end_date", endDate)
        }
        ActivityLauncher.launch(this, OrderAnalyseActivity::class.java, true, bundle)
        val event = JsonObject().apply {
            addProperty(
                "tab_type", when (type) {
                    1 -> "商品"; 2 -> "店铺"; 3 -> "账号"; 4 -> "员工"; else -> "订单"
                }
            )
            addProperty("id", a)
        }
        EventReport.newReportDB(this,
            accountViewModel,
            DBAttributes("IncomeAnalysisPage", "Click", "Detail", event.toString())
        )
    }

    private fun requestTeamRevenue() {
        // The same id field mapping as requestOrderDetails; both requests filter on productId.
        val idType = when (type) {
            2 -> "shop_id"
            3 -> "author_id"
            4 -> "user_id"
            else -> "product_id"
        }
        val filterList = listOf(mapOf("field_name" to idType, "field_value" to productId))
        // Fixed first page of 20 rows, sorted by filterField.
        val params = mapOf(
            "page" to 1,
            "page_size" to 20,
            "field_name" to filterField,
            "filter_list" to filterList,
            "start_date" to startDate,
            "end_date" to endDate,
        )
        val requestBody = params.toRequestBody()
        launchAndCollect({
            orderWindowViewModel.fetchOrderAnalysis(requestBody)
        }) {
            // On success this builds the detail tabs once, fills the header and totals, and gives
            // the banner three copies of the same response. It refreshes trends and both
            // distributions, then appends this response's lists to detailLists.
            onSuccess = {
                setupDetailTabs(it.role != 0)
                bindSummary(it)
                if (bannerAdapter.itemCount == 0) {
                    bannerAdapter.setDatas(mutableListOf(it, it, it))
                    binding.bannerOrderAnalyse.adapter = bannerAdapter
                } else {
                    bannerAdapter.setDatas(mutableListOf(it, it, it))
                }
                // 趋势
                trends.clear()
                trends.addAll(it.trend)
                refreshLineCharts()
                // 渠道分布
                channelChartData.clear()
                var i = 0
                it.channel_distribution2.forEach {
                    // return@forEach skips an item. Once three items are in, every later item is
                    // skipped.
                    if (channelChartData.size == 3) return@forEach
                    // 其他 gets a fixed grey and does not use up a palette colour. Example: A, 其他,
                    // B, C → A colour 0, 其他 grey, B colour 1, C dropped.
                    if (it.name == "其他") {
                        channelChartData.add(
                            CircleChart.Item(
                                it.name,
                                PriceFormatter.formatAmount(it.value1),
                                it.value2,
                                Color.parseColor("#F5F5F5")
                            )
                        )
                    } else {
                        channelChartData.add(
                            CircleChart.Item(
                                it.name,
                                PriceFormatter.formatAmount(it.value1),
                                it.value2,
                                chartColors[i++]
                            )
                        )
                    }
                }
                // 类目分布
                categoryChartData.clear()
                var j = 0
                it.category_distribution2.forEach {
                    // The first three categories take palette colours in order.
                    if (categoryChartData.size == 3) return@forEach
                    categoryChartData.add(
                        CircleChart.Item(
                            it.name,
                            PriceFormatter.formatAmount(it.value1),
                            it.value2,
                            chartColors[j++]
                        )
                    )
                }
                updateChart()

                if (type == 0 || type == 1) {
                    // Appended after index 0, which requestOrderDetails always fills whichever
                    // request finishes first. The order per type must follow the detail tab
                    // titles.
                    detailLists.add(it.order_list)
                    detailLists.add(it.author_list)
                    detailLists.add(it.user_list)
                } else if (type == 2) {
                    detailLists.add(it.order_list)
                    detailLists.add(it.product_list)
                    detailLists.add(it.author_list)
                    detailLists.add(it.user_list)
                } else if (type == 3) {
                    detailLists.add(it.order_list)
                    detailLists.add(it.product_list)
                } else if (type == 4) {
                    detailLists.add(it.order_list)
                    detailLists.add(it.product_list)
                    detailLists.add(it.author_list)
                }
            }

            onEmpty = {
            }

            // Shows the message; no list is appended, so tabs after the first get an empty table
            // through refreshTable's size check.
            onFailed = { _, msg, _ ->
                showToast(msg) // 错误处理
            }

            onError = {
            }

            // Whichever request completes second closes the loading dialog and renders the table.
            onComplete = {
                finishedRequests++
                if (finishedRequests == 2) {
                    loadingDialog.dismiss()
                    refreshTable()
                }
            }
        }

    }

    /**
     * Starts a round. Clearing the lists and the counter before both requests start keeps stale
     * lists and counts from mixing into the new round.
     */
    private fun requestOrderDetail() {
        // 清空数据列表
        detailLists.clear()
        finishedRequests = 0
        loadingDialog.show()
        requestTeamRevenue()
        requestOrderDetails()
    }

    private fun requestOrderDetails() {
        val idType = when (type) {
            2 -> "shop_id"
            3 -> "author_id"
            4 -> "user_id"
            else -> "product_id"
        }
        val filterList = listOf(mapOf("field_name" to idType, "field_value" to productId))
        // Same filter as the analysis request, but always sorted by pay_success_time. filterField
        // does not apply to this list.
        val params = mapOf(
            "page" to 1,
            "page_size" to 20,
            "field_name" to "pay_success_time",
            "filter_list" to filterList,
            "start_date" to startDate,
            "end_date" to endDate,
        )
        val requestBody = params.toRequestBody()
        launchAndCollect({
            orderWindowViewModel.fetchOrders(requestBody)
        }) {
            // Inserted at index 0 rather than appended, so this list lands first no matter which
            // response arrives first.
            onSuccess = {
                detailLists.add(0, it.list)
            }

            // Every outcome inserts a list at 0, including an empty one, so the analysis lists
            // always start at index 1.
            onEmpty = {
                detailLists.add(0, arrayListOf())
            }

            onFailed = { _, _, _ ->
                detailLists.add(0, arrayListOf())
            }

            onError = {
                detailLists.add(0, arrayListOf())
            }

            // Shares the completion count with requestTeamRevenue.
            onComplete = {
                finishedRequests++
                if (finishedRequests == 2) {
                    loadingDialog.dismiss()
                    refreshTable()
                }
            }
        }
    }

    /**
     * Fills the header block for the current type, then the four summary totals. The totals always
     * use the non-effective fields, except value 4, which shows efc_estimated_commission.
     */
    @SuppressLint("SetTextI18n")
    private fun bindSummary(it: OrderAnalyseResponse) {
        val binding = binding

        when (type) {
            0, 1 -> {
                val product = it.product
                binding.ivOrderGoods.loadRoundedImage(product.product_img, 10f)
                binding.tvOrderGoodsName.text = product.product_name
                binding.tvOrderGoodsShop.text = "店铺:" + product.shop_name

                binding.tvOrderGoodsPrice.text = "¥" + PriceFormatter.formatAmount(product.product_price)

                // The highlight starts at ¥ (index 4) and ends at the text length. Example: price
                // "12.50" gives "客单价 ¥12.50", 10 characters, and range 4..10.
                val price = PriceFormatter.formatAmount(product.amount_per_customer)
                binding.tvOrderGoodsCustomer.text = colorSpan(
                    "客单价 ¥" + price,
                    IntRange(4, price.length + 5),
                    ContextCompat.getColor(this, R.color.colorPrimary)
                )

                val commission = product.cos_ratio
                // Same scheme: the span runs from the first digit to the text length. Example:
                // "20" gives "公开佣金 20%", 8 characters, and range 5..8.
                binding.tvOrderGoodsCommission.text = colorSpan(
                    "公开佣金 $commission%",
                    IntRange(5, commission.length + 6),
                    ContextCompat.getColor(this, R.color.colorPrimary)
                )
            }
            2 -> {
                val shop = it.shop
                binding.ivOrderShop.loadRoundedImage(shop.shop_avatar, 4f)
                binding.tvOrderShopTitle.text = shop.shop_name
                binding.tvOrderShopPoint.text = shop.score
                binding.tvOrderShopCount.text = shop.product_cnt
            }
            3 -> {
                val author = it.author
                binding.ivOrderAccount.loadImage(author.avatar)
                binding.tvOrderAccountTitle.text = author.nickname
                binding.tvOrderAccountFans.text = author.follower_count.toString()
                binding.tvOrderAccountScore.text = author.reputation_score
                binding.tvOrderAccountOperator.text = author.dy_remark
            }
            4 -> {
                val user = it.user
                binding.ivOrderUser.loadImage(user.avatar)
                binding.tvOrderUserTitle.text = user.nick_name
                binding.tvOrderUserCount.text = user.author_bind_count
            }
        }

        binding.tvOrderAnalyseValue1.text = PriceFormatter.formatWithUnit(it.total_pay_amount, true)
        binding.tvOrderAnalyseValue2.text = PriceFormatter.formatCount(it.order_cnt)
        binding.tvOrderAnalyseValue3.text = PriceFormatter.formatWithUnit(it.estimated_total_commission, true)
        binding.tvOrderAnalyseValue4.text = PriceFormatter.formatWithUnit(it.efc_estimated_commission, true)
    }

    // 刷新视图
    private fun refreshLineCharts() {
        // 初始化轴坐标
        try {
            // The axis is built from the dates alone, before the trend points are checked.
            binding.chartOrderAnalyse.setXAxisData(startDate, endDate)
            // The x axis is set from the dates even when there is no trend data; the old series
            // are then cleared.
            for (i in 0 until 3) {
                lineChartData[i]?.clear()
                selectedLineData[i]?.clear()
            }
            // With no trend points the chart gets an empty map, so hidden and shown series alike
            // are cleared.
            if (trends.isEmpty()) {
                binding.chartOrderAnalyse.setData(emptyMap())
                return
            }
            for (i in 0 until trends.size) {
                var date = ""
                if (startDate == endDate) {
                    // A single-day range labels points by hour. Example: time "14" → "14:00".
                    date = trends[i].time + ":00"
                } else {
                    try {
                        // Multi-day points are converted between the yyyyMMdd and MM/dd patterns.
                        // On a ParseException the label stays "".
                        date = DateUtils.reformatDate(
                            trends[i].time,
                            "MM/dd",
                            "yyyyMMdd"
                        )
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                }
                // 线形图数据
                val d1 = if (isValidMode) {
                    // Amounts pass through formatPlain and toFloat. A NumberFormatException is
                    // caught by the outer catch, which leaves the chart's data unchanged for that
                    // redraw after the series maps were cleared.
                    LineChart.ChartBean(date, PriceFormatter.formatPlain(trends[i].efc_total_pay_amount).toFloat())
                } else {
                    LineChart.ChartBean(date, PriceFormatter.formatPlain(trends[i].total_pay_amount).toFloat())
                }
                val d2 = if (isValidMode) {
                    LineChart.ChartBean(date, trends[i].efc_order_cnt.toFloat())
                } else {
                    LineChart.ChartBean(date, trends[i].order_cnt.toFloat())
                }
                val d3 = if (isValidMode) {
                    LineChart.ChartBean(date, PriceFormatter.formatPlain(trends[i].efc_estimated_total_commission).toFloat())
                } else {
                    LineChart.ChartBean(date, PriceFormatter.formatPlain(trends[i].estimated_total_commission).toFloat())
                }
                // Both maps get every point of all three series, so a rebuild puts all three keys
                // back into selectedLineData.
                lineChartData[0]?.add(d1)
                lineChartData[1]?.add(d2)
                lineChartData[2]?.add(d3)
                selectedLineData[0]?.add(d1)
                selectedLineData[1]?.add(d2)
                selectedLineData[2]?.add(d3)
            }
            // 设置有效模式
            binding.chartOrderAnalyse.getOptions().dataOptions.isEffective = isValidMode
            // 更新数据
            binding.chartOrderAnalyse.setData(selectedLineData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 切换有效模式
    private fun setValidMode(isValidMode: Boolean) {
        // Only the box labels and the chart follow the mode; the summary values from bindSummary
        // do not.
        this.isValidMode = isValidMode
        binding.run {
            if (this@OrderAnalyseActivity.isValidMode) {
                tvOrderGoodsTotalSales.text = "有效销售额"
                tvOrderGoodsTotalCount.text = "有效订单"
                tvOrderGoodsTotalCommission.text = "有效佣金"
            } else {
                tvOrderGoodsTotalSales.text = "总销售额"
                tvOrderGoodsTotalCount.text = "总订单数"
                tvOrderGoodsTotalCommission.text = "总预估佣金"
            }
        }
        refreshLineCharts()
    }

    /**
     * Reports page_leave with the same properties that onResume reports as page_enter.
     */
    override fun onPause() {
        super.onPause()
        EventReport.reportDB(this,
            accountViewModel,
            EventList("page_leave", "GoodsDetail", eventProps.toString())
        )
    }

    override fun onResume() {
        super.onResume()
        EventReport.reportDB(this,
            accountViewModel,
            EventList("page_enter", "GoodsDetail", eventProps.toString())
        )
    }

    /**
     * Maps a calendar range to the matching date tab when one exists. Otherwise it switches to
     * calendar mode and requests directly. The same range as now does nothing.
     */
    private fun onDateRangeChanged(start: String, end: String) {
        if (startDate == start && endDate == end) return
        startDate = start
        endDate = end
        // Checks run in order: 全部 first, then a single day (today or yesterday), then ranges
        // ending today, then last month. Example: start equal to formatDayOffset(6) and end today
        // → tab 2.
        val rt = when {
            startDate == "0000-00-00" -> 8
            startDate == endDate -> when {
                DateUtils.isToday(endDate) -> 0 // 今天
                DateUtils.isYesterday(endDate) -> 1 // 昨天
                else -> -1
            }
            else -> when {
                DateUtils.isToday(endDate) -> when {
                    startDate == DateUtils.formatDayOffset(6) -> 2  // 最近7天
                    startDate == DateUtils.formatDayOffset(29) -> 3  // 最近30天
                    startDate == DateUtils.getMonthDate(0, false, "yyyy-MM-dd") -> 4  // 本月
                    startDate == DateUtils.formatDayOffset(59) -> 6  // 最近60天
                    startDate == DateUtils.formatDayOffset(89) -> 7  // 最近90天
                    else -> -1
                }
                DateUtils.isLastMonth(startDate, endDate) -> 5
                else -> -1
            }
        }
        if (rt == -1) {
            binding.ivOrderAnalyseCalendar.setImageResource(R.drawable.ic_calendar_selected)
            isCalendarMode = true
            binding.tabOrderAnalyseDate.run {
                // Clears the old tab's selected look and hides the indicator. The tab stays
                // selected in TabLayout, which is why onTabReselected handles the return to it.
                getTabAt(selectedTabPosition)?.view?.setSelected(false)
                setSelectedTabIndicatorColor(ContextCompat.getColor(this@OrderAnalyseActivity, R.color.transparent))  // 清除指示器
            }
            // -1 is what openDetail passes on for a custom range.
            rangeType = -1
            requestOrderDetail()
        } else {
            // Selecting the tab also runs applyTabPosition, which requests data.
            binding.tabOrderAnalyseDate.getTabAt(rt)?.select()
        }
    }

    /**
     * Fetches one notice for the activity id and opens the dialog with its push_time. Failures
     * show nothing.
     */
    private fun showCommissionRateDialog(position: Int, cxActivityId: String, cosRatio: String) {
        launchAndCollect({
            noticeViewModel.fetchNotice(
                mapOf(
                    "id" to cxActivityId,
                    "title_type" to 1,
                    "pageState.page" to 1,
                    "size" to 1
                ).toRequestBody()
            )
        }) {
            onSuccess = {
                OrderMsgDialog(this@OrderAnalyseActivity, position, it.push_time, cxActivityId, cosRatio).show()
            }
        }
    }

    /**
     * The third parameter is the wheel index and shadows the field type. Index 0 or 1 keeps the
     * neutral style and the default label; any other index highlights the control with "按" plus
     * the label, for example "按退款率".
     */
    private fun onValueChanged(name: String, value: String, type: Int) {
        filterField = value
        // Set even for index 0, so a later detail-tab change will reset and refetch.
        hasCustomFilter = true
        val sortName = if (type == 0 || type == 1) {
            binding.tvOrderAnalyseSort.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
            binding.tvOrderAnalyseSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_category_down, 0)
            if (sortIndex == 1) {
                "按时间"
            } else {
                "按销售额"
            }
        } else {
            binding.tvOrderAnalyseSort.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            binding.tvOrderAnalyseSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_category_down_selected, 0)
            "按$name"
        }
        binding.tvOrderAnalyseSort.text = sortName
        // Both requests run again; only the analysis request uses the new field.
        requestOrderDetail()
    }

    internal fun toggleChartItem(i: Int) {
        val binding = binding

        // Turns a metric on or off. The check mark's visibility is the source of truth. Hiding
        // removes the key from selectedLineData; showing copies the full series back from
        // lineChartData.
        fun toggleChart(index: Int, view: View, button: View) {
            val data = lineChartData[index]!!.toMutableList()
            if (view.visibility == View.VISIBLE) {
                button.setBackgroundResource(R.drawable.corner_4_ebedf0_border)
                view.visibility = View.GONE
                selectedLineData.remove(index)
            } else {
                button.setBackgroundResource(R.drawable.corner_4_ff5628_border)
                view.visibility = View.VISIBLE
                selectedLineData[index] = data
            }
        }

        when (i) {
            0 -> toggleChart(0, binding.ivOrderGoodsTotalSales, binding.rlOrderAnalyseTotalSales)
            1 -> toggleChart(1, binding.ivOrderGoodsTotalCount, binding.rlOrderAnalyseTotalCount)
            2 -> toggleChart(2, binding.ivOrderGoodsTotalCommission, binding.rlOrderAnalyseTotalCommission)
        }

        // Re-sorting keeps keys in ascending order, so the chart always gets the series in the
        // order 0, 1, 2. Example: hide 0 then show it → {1, 2, 0} becomes {0, 1, 2}.
        val sortedMap = selectedLineData
            .toList()
            .sortedBy { it.first }
            .toMap()

        selectedLineData.clear()
        selectedLineData.putAll(sortedMap)
        binding.chartOrderAnalyse.setData(selectedLineData)
    }

    /**
     * Sets rangeType and the dates for a date tab, pushes them into the calendar dialog, and
     * requests. A position outside 0–8 leaves the dates as they were but still requests.
     */
    private fun applyTabPosition(position: Int) {
        rangeType = position
        when (position) {
            0 -> {
                startDate = DateUtils.formatDayOffset(0)
                endDate = DateUtils.formatDayOffset(0)
            }
            1 -> {
                startDate = DateUtils.formatDayOffset(1)
                endDate = DateUtils.formatDayOffset(1)
            }
            // Offsets count back from day 0. Tab 2 spans offset 6 to 0, tab 3 spans 29 to 0.
            2 -> {
                startDate = DateUtils.formatDayOffset(6)
                endDate = DateUtils.formatDayOffset(0)
            }
            3 -> {
                startDate = DateUtils.formatDayOffset(29)
                endDate = DateUtils.formatDayOffset(0)
            }
            4 -> {
                startDate = DateUtils.getMonthDate(0, false, "yyyy-MM-dd")
                endDate = DateUtils.formatDayOffset(0)
            }
            // Last month uses getMonthDate with 1, from its false (start) form to its true (end)
            // form; tab 4 uses 0 for the start.
            5 -> {
                startDate = DateUtils.getMonthDate(1, false, "yyyy-MM-dd")
                endDate = DateUtils.getMonthDate(1, true, "yyyy-MM-dd")
            }
            6 -> {
                startDate = DateUtils.formatDayOffset(59)
                endDate = DateUtils.formatDayOffset(0)
            }
            7 -> {
                startDate = DateUtils.formatDayOffset(89)
                endDate = DateUtils.formatDayOffset(0)
            }
            8 -> {
                startDate = "0000-00-00"
                endDate = "0000-00-00"
            }
        }
        calendarDialog.setDateRange(startDate, endDate)
        requestOrderDetail()
    }

    /**
     * Puts the fixed first column for the current type and tab in front of the chosen columns,
     * saves the chosen columns under the matching table type, and shows the cached list for the
     * tab. An index with no case returns before anything changes.
     */
    private fun refreshTable() {
        // 首列由分析类型和当前明细标签决定
        var columns: List<TableColumn> = emptyList()
        // Tab 0 keeps ORDER; each other tab sets the kind that matches its title.
        var tableType = TableColumnManager.TableType.ORDER
        when (type) {
            // For types 0 and 1 the product and date first columns are not clickable. Only 账号 and
            // 员工 rows reach the table's item click handler.
            0, 1 -> when (sortIndex) {
                0 -> {
                    columns = mutableListOf(
                        TableColumn("product_name", "商品", true, "product_img").apply { isClickable = false }
                    ).apply { addAll(tableColumns) }
                }
                1 -> {
                    tableType = TableColumnManager.TableType.DATE
                    columns = mutableListOf(
                        TableColumn("key", "时间").apply { isClickable = false }
                    ).apply { addAll(tableColumns) }
                }
                2 -> {
                    tableType = TableColumnManager.TableType.ACCOUNT
                    columns = mutableListOf(TableColumn("name", "账号", true, "cover")).apply { addAll(tableColumns) }
                }
                3 -> {
                    tableType = TableColumnManager.TableType.USER
                    columns = mutableListOf(TableColumn("name", "员工", true, "cover")).apply { addAll(tableColumns) }
                }
                else -> return
            }
            2 -> when (sortIndex) {
                0 -> {
                    columns = mutableListOf(
                        TableColumn("product_name", "商品", true, "product_img").apply { isClickable = false }
                    ).apply { addAll(tableColumns) }
                }
                1 -> {
                    tableType = TableColumnManager.TableType.DATE
                    columns = mutableListOf(TableColumn("key", "时间")).apply { addAll(tableColumns) }
                }
                2 -> {
                    tableType = TableColumnManager.TableType.PRODUCT
                    columns = mutableListOf(TableColumn("name", "商品", true, "cover")).apply { addAll(tableColumns) }
                }
                3 -> {
                    tableType = TableColumnManager.TableType.ACCOUNT
                    columns = mutableListOf(TableColumn("name", "账号", true, "cover")).apply { addAll(tableColumns) }
                }
                4 -> {
                    tableType = TableColumnManager.TableType.USER
                    columns = mutableListOf(TableColumn("name", "员工", true, "cover")).apply { addAll(tableColumns) }
                }
                else -> return
            }
            3 -> when (sortIndex) {
                0 -> {
                    columns = mutableListOf(
                        TableColumn("product_name", "商品", true, "product_img").apply { isClickable = false }
                    ).apply { addAll(tableColumns) }
                }
                1 -> {
                    tableType = TableColumnManager.TableType.DATE
                    columns = mutableListOf(TableColumn("key", "时间")).apply { addAll(tableColumns) }
                }
                2 -> {
                    tableType = TableColumnManager.TableType.PRODUCT
                    columns = mutableListOf(TableColumn("name", "商品", true, "cover")).apply { addAll(tableColumns) }
                }
                else -> return
            }
            4 -> when (sortIndex) {
                0 -> {
                    columns = mutableListOf(
                        TableColumn("product_name", "商品", true, "product_img").apply { isClickable = false }
                    ).apply { addAll(tableColumns) }
                }
                1 -> {
                    tableType = TableColumnManager.TableType.DATE
                    columns = mutableListOf(TableColumn("key", "时间")).apply { addAll(tableColumns) }
                }
                2 -> {
                    tableType = TableColumnManager.TableType.PRODUCT
                    columns = mutableListOf(TableColumn("name", "商品", true, "cover")).apply { addAll(tableColumns) }
                }
                3 -> {
                    tableType = TableColumnManager.TableType.ACCOUNT
                    columns = mutableListOf(TableColumn("name", "账号", true, "cover")).apply { addAll(tableColumns) }
                }
                else -> return
            }
        }
        // Only the chosen columns are saved, never the first column put in front here.
        TableColumnManager.saveColumns(tableType, tableColumns)
        // 更新表格
        binding.tableOrderAnalyse.setColumns(columns, false)
        // A tab whose list has not arrived, or whose request failed, shows an empty table.
        if (detailLists.size > sortIndex) {
            binding.tableOrderAnalyse.setData(detailLists[sortIndex])
        } else {
            binding.tableOrderAnalyse.setData(arrayListOf())
        }
    }

    private fun addMoreStoreWithMoreAuthor(data: OrderResponse) {
        // One product entry built from the row: product_id, activity url and a single access id,
        // with add_source 97.
        val params = mapOf(
            "products" to listOf(
                mapOf(
                    "product_id" to data.product_id,
                    "activity_url" to data.cx_activity_url,
                    "access_ids" to listOf(data.access_id)
                )
            ),
            "add_source" to 97
        )
        launchAndCollect({
            windowManageViewModel.addWindow(params.toRequestBody())
        }) {
            // On success this shows a toast, opens AutoCommissionsActivity with 0, and reloads
            // both requests for the current range.
            onSuccess = {
                showToast("换高佣成功")
                AutoCommissionsActivity.start(this@OrderAnalyseActivity, 0)
                requestOrderDetail()
            }

            onFailed = { _, msg, _ ->
                showToast(msg)
            }
        }
    }

    /**
     * Called after the columns were chosen: the table is rebuilt with the new columns from the data
     * already loaded, and refreshTable saves them for this table type.
     */
    internal fun cleanCurrentData() {
        // Clears the rows first, then refreshTable rebuilds the columns and sets the cached list
        // again.
        binding.tableOrderAnalyse.clearData()
        refreshTable()
    }

    /**
     * Only resets the sort state; the caller starts the request.
     */
    private fun resetSortAndReload() {
        // 重置排序参数
        hasCustomFilter = false
        wheelDialog.resetPosition()
        // Example: on the first tab of a product analysis this gives "key"; on any other tab, or
        // for types 2–4, it gives "".
        filterField = if (sortIndex == 0 && (type == 0 || type == 1)) "key" else ""
    }

    /**
     * Same visual switch to calendar mode as onDateRangeChanged, but it does not request;
     * setupDateRange calls requestOrderDetail right after.
     */
    private fun resetDateRangeToCalendar() {
        rangeType = -1
        binding.ivOrderAnalyseCalendar.setImageResource(R.drawable.ic_calendar_selected)
        isCalendarMode = true
        binding.tabOrderAnalyseDate.run {
            getTabAt(selectedTabPosition)?.view?.setSelected(false)
            setSelectedTabIndicatorColor(ContextCompat.getColor(this@OrderAnalyseActivity, R.color.transparent))
        }
    }
}
