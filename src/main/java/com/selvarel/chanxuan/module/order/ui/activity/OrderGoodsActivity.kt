/*
 * Shows one product's order figures for a chosen date range: totals, a three-series trend chart
 * and a list of the accounts that produced orders. The range comes either from a tab position,
 * which toggleDate turns into viewModel.startTime and endTime, or from the calendar dialog, which
 * selectCalendar marks as a custom range with dateType -1. Each change of range, sort field or
 * search keyword ends in refresh, which loads productDetail for the intent's id and fills the text
 * fields, trendList and the adapter. updateChartData rebuilds the series from trendList into
 * chartData and chartTempData, and switchChartLine then removes or restores single series in
 * chartTempData, the map the chart draws.
 */
package com.selvarel.chanxuan.module.order.ui.activity

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter
import com.selvarel.base.ui.BaseActivity
import app.text.PriceFormatter
import com.selvarel.base.utils.TimeUtils
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ActivityOrderGoodsBinding
import com.selvarel.chanxuan.module.order.adapter.OrderAccountAdapter
import com.selvarel.chanxuan.module.order.ui.dialog.OrderCalendarDialog
import com.selvarel.chanxuan.module.order.ui.dialog.OrderDetailDialog
import com.selvarel.chanxuan.module.order.ui.dialog.OrderSortDialog
import com.selvarel.chanxuan.module.order.vm.OrderWindowViewModel
import com.selvarel.chanxuan.net.response.Trend
import com.selvarel.chanxuan.utils.dp2px
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.glide.loadAndBlur
import com.selvarel.chanxuan.utils.glide.loadRoundImage
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.sp2px
import com.selvarel.chanxuan.view.chart.LineChart
import com.google.android.material.tabs.TabLayout
import java.text.ParseException

/**
 * Description : 商品詳情
 */
class OrderGoodsActivity : BaseActivity<ActivityOrderGoodsBinding>(ActivityOrderGoodsBinding::inflate) {

    // 趨勢圖類型:0-銷售額,1-總訂單,2-預估傭金
    private val chartData = mutableMapOf<Int, MutableList<LineChart.ChartBean>>()
    /**
     * chartTempData holds only the series currently switched on and is the map handed to the
     * chart; chartData keeps all three so a series switched off can be copied back. Both get keys
     * 0, 1 and 2 in initChartData.
     */
    private val chartTempData = mutableMapOf<Int, MutableList<LineChart.ChartBean>>()

    // 圖片是否模糊
    private var isBlur = false

    // 趨勢圖是否可見
    private var isTrendVisible = true

    // 是否有效單
    private var isEffective = false

    // 更多數據是否展示
    private var isShowMore = false

    // 是否選擇日期
    internal var isSelectCalendar = false

    // 日期類型
    internal var dateType = 0

    /**
     * Product id read from the intent extras in initView, empty when absent; refresh passes it to
     * productDetail and the detail dialog receives it too.
     */
    private var id: String = ""

    /**
     * The activity writes the query fields (startTime, endTime, sortField, searchKeyword,
     * orderType) onto this view model and then calls refresh; only the id is passed to
     * productDetail directly.
     */
    internal val viewModel by viewModels<OrderWindowViewModel>()

    /**
     * Cover URL of the last successful load, used by the blur toggle and the detail dialog; it
     * stays as it was when a response has no cover.
     */
    private var goodsCover: String = ""

    /**
     * Trend points of the last successful load; updateChartData reads it again whenever the
     * effective switch flips, without a new request.
     */
    internal var trendList: List<Trend> = mutableListOf()

    /**
     * Title of the last successful load, passed to the detail dialog.
     */
    private var goodsTitle = ""

    // 日曆
    private val calendarDialog by lazy {
        OrderCalendarDialog().apply {
            // Picking a range stores both bounds, marks the calendar as the active selection and
            // reloads; the tab row keeps its old position but is drawn deselected.
            rangeListener = { startDate, endDate ->
                viewModel.startTime = startDate
                viewModel.endTime = endDate
                selectCalendar()
                refresh()
            }
        }
    }

    // 出單賬號數據
    internal val orderAccountAdapter by lazy {
        OrderAccountAdapter().apply {
            // Blur is toggled on the tapped item itself and the whole list is redrawn, since no
            // position is passed.
            eyeClickListener = { _, item ->
                item.isBlur = !item.isBlur
                notifyDataSetChanged()
            }
            detailClickListener = {
            }
        }

    }

    // 上下拉數據
    internal var accountHelper: QuickAdapterHelper? = null

    // 排序
    private val orderSortDialog by lazy {
        OrderSortDialog(this).apply {
            // Only the sort value is used; it is stored on the view model and the data reloaded.
            onSortSelected = { _, sort ->
                viewModel.sortField = sort
                refresh()
            }
        }
    }

    // 商品詳情
    internal val orderDetailDialog by lazy { OrderDetailDialog() }

    /**
     * Order matters: initTab registers the tab listener before initDate may select a tab, and
     * initCharView creates the three chart keys before any load can reach updateChartData or a
     * summary box reach switchChartLine.
     */
    override fun initView() {
        id = intent.extras?.getString("id") ?: ""

        // 初始化日期
        initTab()

        // 初始化图表配置
        initCharView()

        initDate()

        // 出單賬號列表
        binding.rvOrderGoods.layoutManager = LinearLayoutManager(this)
        // An empty list shows layout_empty in place of rows.
        orderAccountAdapter.apply {
            isEmptyViewEnable = true
            setEmptyViewLayout(this@OrderGoodsActivity, R.layout.layout_empty)
        }
        // The helper wraps the adapter with a trailing load-state adapter, so the RecyclerView is
        // given the helper's combined adapter rather than orderAccountAdapter itself.
        accountHelper =
            QuickAdapterHelper.Builder(orderAccountAdapter)
                .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                    override fun onLoad() {
                    }

                    override fun onFailRetry() {
                    }
                })
                .build()
        binding.rvOrderGoods.adapter = accountHelper?.adapter
    }

    /**
     * Sets orderType to 1 and loads; initDate may already have started a load by selecting a tab.
     */
    override fun initData() {
        viewModel.orderType = 1
        refresh()
    }

    override fun initAction() {
        binding.ivOrderGoodsTrendEyeSmall.setOnClickListener {
            // Blur mode reloads the same cover URL through loadAndBlur and hides the title text,
            // showing ivOrderWindowTitleSmall in its place; the eye icon follows the current
            // state.
            if (isBlur) {
                isBlur = false
                binding.ivOrderGoodsTrendEyeSmall.setImageResource(R.drawable.ic_eye)
                binding.ivOrderGoodsSmall.loadRoundImage(goodsCover, 4f)
                binding.tvOrderWindowTitleSmall.visibility = View.VISIBLE
                binding.ivOrderWindowTitleSmall.visibility = View.GONE
            } else {
                isBlur = true
                binding.ivOrderGoodsTrendEyeSmall.setImageResource(R.drawable.ic_eye_close)
                binding.ivOrderGoodsSmall.loadAndBlur(goodsCover)
                binding.tvOrderWindowTitleSmall.visibility = View.GONE
                binding.ivOrderWindowTitleSmall.visibility = View.VISIBLE
            }
        }

        // Opens the detail dialog with the current dateType, which is -1 for a calendar range, and
        // the current keyword.
        binding.tvOrderGoodsView.setOnSingleClickListener {
            orderDetailDialog.run {
                // Fresh arguments are set on every open, so the dialog sees the title and cover of
                // the latest load.
                // 该商品的订单明细（全部账号）
                setData("", this@OrderGoodsActivity.id, dateType, viewModel.searchKeyword)
                arguments = Bundle().apply {
                    putString("id", this@OrderGoodsActivity.id)
                    putString("title", goodsTitle)
                    putString("url", goodsCover)
                }
                show(supportFragmentManager, null)
            }
        }

        binding.ivOrderGoodsTrendEye.setOnClickListener {
            // INVISIBLE rather than GONE keeps the chart's space in the layout while the closed
            // placeholder is shown.
            if (isTrendVisible) {
                isTrendVisible = false
                binding.ivOrderGoodsTrendEye.setImageResource(R.drawable.ic_eye_close)
                binding.clOrderGoodsTrendChart.visibility = View.INVISIBLE
                binding.llOrderGoodsTrendClose.visibility = View.VISIBLE
            } else {
                isTrendVisible = true
                binding.ivOrderGoodsTrendEye.setImageResource(R.drawable.ic_eye)
                binding.clOrderGoodsTrendChart.visibility = View.VISIBLE
                binding.llOrderGoodsTrendClose.visibility = View.INVISIBLE
            }
        }

        // The lazily created dialog is reused on every tap.
        binding.ivOrderGoodsCalendar.setOnSingleClickListener {
            calendarDialog.show(supportFragmentManager, null)
        }

        // isShowMore tracks whether rows 7 to 9 are open; each tap flips it and runs the matching
        // animation.
        binding.rlOrderWindowMore.setOnClickListener {
            if (isShowMore) {
                isShowMore = false
                hideMoreData()
            } else {
                isShowMore = true
                showMoreData()
            }
        }

        // Each summary box passes its fixed series key to switchChartLine.
        binding.rlOrderGoodsTotalSales.setOnSingleClickListener {
            switchChartLine(0)
        }

        binding.rlOrderGoodsTotalCount.setOnSingleClickListener {
            switchChartLine(1)
        }

        binding.rlOrderGoodsTotalCommission.setOnSingleClickListener {
            switchChartLine(2)
        }

        binding.tvOrderGoodsSort.setOnClickListener {
            // The app bar collapses at once without animation and the popup opens 200 ms later on
            // the main thread, after the collapse has been applied, so it anchors under the search
            // field in its collapsed position.
            binding.appbarOrderWindow.setExpanded(false, false)
            Handler().postDelayed({
                orderSortDialog.showAsDropDown(binding.etOrderWindowSearch)
            }, 200)
        }

        binding.ivOrderWindowSearch.setOnClickListener {
            showSearchView()
        }

        binding.tvOrderWindowSearchCancel.setOnClickListener {
            hideSearchView()
        }

        // Only the keyboard's search action submits: the trimmed text, such as "abc" from "  abc
        // ", becomes the keyword and the list reloads; returning false for other actions leaves
        // them to the default handling.
        binding.etOrderWindowSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.searchKeyword = binding.etOrderWindowSearch.text.toString().trim()
                refresh()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // The clear button shows only while the field holds text.
        binding.etOrderWindowSearch.addTextChangedListener(afterTextChanged = {
            binding.ivOrderWindowSearchClean.visibility =
                if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        })

        // Clearing empties both the keyword and the field, then reloads without a filter; the
        // search bar stays open.
        binding.ivOrderWindowSearchClean.setOnClickListener {
            viewModel.searchKeyword = ""
            binding.etOrderWindowSearch.setText("")
            refresh()
        }

        binding.appbarOrderWindow.scrollListener = { _, _ ->
        }

        // The switch only relabels the boxes and rebuilds the chart from the stored trendList; no
        // request is made.
        binding.switchOrderGoods.setOnCheckedChangeListener { _, isChecked ->
            setEffective(isChecked)
        }

        // Both entry points open the search bar, swap the first tip for the data section and focus
        // the field so typing can start at once.
        binding.tvOrderWindowOrder.setOnSingleClickListener {
            showSearchView()
            binding.tvOrderWindowTip1.visibility = View.GONE
            binding.clOrderGoodsData.visibility = View.VISIBLE
            binding.etOrderWindowSearch.requestFocus()
        }

        binding.tvOrderWindowTip2.setOnSingleClickListener {
            showSearchView()
            binding.tvOrderWindowTip1.visibility = View.GONE
            binding.clOrderGoodsData.visibility = View.VISIBLE
            binding.etOrderWindowSearch.requestFocus()
        }
    }

    override fun initObserver() {
    }

    /**
     * Loads productDetail for id and applies the result on success, or shows the empty image on
     * empty; range, sort and keyword are whatever was last stored on viewModel.
     */
    internal fun refresh() {
        launchAndCollect(
            { viewModel.productDetail(id) }
        ) {
            // Unchecking the switch fires its listener only if it was checked, which runs
            // setEffective(false) against the previous trendList before the new one is set below;
            // the chart is then built again from the new data, so each load starts in total mode.
            onSuccess = { response ->
                binding.ivOrderGoods.visibility = View.GONE
                binding.clOrderGoodsData.visibility = View.VISIBLE

                binding.tvOrderWindowTitle.isSelected = true
                binding.tvOrderWindowTitle.text = response?.detail?.title ?: ""

                goodsTitle = response?.detail?.title ?: ""

                response?.detail?.cover?.let { url ->
                    goodsCover = url
                    // A response without a cover keeps goodsCover and the image from the previous
                    // load.
                    binding.ivOrderGoodsSmall.loadRoundImage(url, 4f)
                }

                binding.switchOrderGoods.isChecked = false
                binding.tvOrderGoodsTotalSales.text = "总销售额"
                binding.tvOrderGoodsTotalCount.text = "总订单"
                binding.tvOrderGoodsTotalCommission.text = "预估佣金"

                binding.tvOrderWindowValue1.text =
                    PriceFormatter.changeF2Y(response?.detail?.total_amount).toString()
                binding.tvOrderWindowValue2.text =
                    response?.detail?.total_order_count.toString()
                binding.tvOrderWindowValue3.text =
                    PriceFormatter.changeF2Y(response?.detail?.estimated_commission)
                        .toString()
                // The effective figures, then the refunded (invalid) ones that 更多 shows.
                binding.tvOrderWindowValue4.text =
                    PriceFormatter.changeF2Y(response?.detail?.effective_amount).toString()
                binding.tvOrderWindowValue5.text =
                    response?.detail?.effective_order_count.toString()
                binding.tvOrderWindowValue6.text =
                    PriceFormatter.changeF2Y(response?.detail?.effective_estimated_commission)
                        .toString()
                binding.tvOrderWindowValue7.text =
                    PriceFormatter.changeF2Y(response?.detail?.invaild_amount).toString()
                binding.tvOrderWindowValue8.text =
                    response?.detail?.invaild_order_count.toString()
                binding.tvOrderWindowValue9.text = "${response?.detail?.order_refund_ratio}%"

                trendList = response?.detail?.trends ?: listOf()
                updateChartData()

                orderAccountAdapter.submitList(response?.list)
            }
            // When there is no data, the data section is replaced by the empty image and the list
            // is cleared; the previous chart and totals are left as they were.
            onEmpty = {
                orderAccountAdapter.submitList(null)
                binding.clOrderGoodsData.visibility = View.GONE

                binding.ivOrderGoods.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The six range tabs are added before the selection listener, so the first tab, which
     * TabLayout selects as it is added, produces no callback; a long press on each tab is consumed
     * and does nothing.
     */
    private fun initTab() {
        val dateList = mutableListOf(
            getString(R.string.today),
            getString(R.string.yesterday),
            getString(R.string.last_7_days),
            getString(R.string.last_30_days),
            getString(R.string.last_60_days),
            getString(R.string.last_90_days)
        )
        dateList.forEach { date ->
            binding.tabOrderGoodsDate.addTab(binding.tabOrderGoodsDate.newTab().apply {
                text = date
                view.setOnLongClickListener {
                    true
                }
            })
        }
        binding.tabOrderGoodsDate.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // A normal tab tap applies its range and reloads; if a calendar range was active, the
            // calendar icon, its selection and the indicator color return to tab mode.
            override fun onTabSelected(tab: TabLayout.Tab) {
                toggleDate(tab.position)
                if (isSelectCalendar) {
                    binding.ivOrderGoodsCalendar.setImageResource(R.drawable.ic_calendar_normal)

                    isSelectCalendar = false
                    calendarDialog.setClearSelection()

                    binding.tabOrderGoodsDate.setSelectedTabIndicatorColor(
                        ContextCompat.getColor(
                            this@OrderGoodsActivity,
                            R.color.colorPrimary
                        )
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // While a calendar range is active TabLayout still counts the old tab as selected, so
            // tapping it arrives here instead of onTabSelected; this branch reapplies that tab's
            // range and restores its selected look. Outside calendar mode a repeat tap does
            // nothing.
            override fun onTabReselected(tab: TabLayout.Tab) {
                if (isSelectCalendar) {
                    toggleDate(tab.position)
                    binding.ivOrderGoodsCalendar.setImageResource(R.drawable.ic_calendar_normal)

                    isSelectCalendar = false
                    tab.view.isSelected = true
                    calendarDialog.setClearSelection()

                    binding.tabOrderGoodsDate.setSelectedTabIndicatorColor(
                        ContextCompat.getColor(
                            this@OrderGoodsActivity,
                            R.color.colorPrimary
                        )
                    )
                }
            }

        })

        // A single fixed tab heads the account list.
        binding.tabOrderGoodsAccount.addTab(binding.tabOrderGoodsAccount.newTab().apply {
            text = "出单账号"
            view.setOnLongClickListener {
                true
            }
        })
    }

    /**
     * Maps a tab position to TimeUtils.getDateBefore offsets and reloads; position 3, for example,
     * sets start to getDateBefore(30) and end to getDateBefore(0), while 0 and 1 give a single-day
     * range. A position outside 0..5 leaves both bounds unchanged but still records dateType and
     * reloads.
     */
    private fun toggleDate(position: Int) {
        dateType = position
        when (position) {
            0 -> {
                viewModel.startTime = TimeUtils.getDateBefore(0)
                viewModel.endTime = TimeUtils.getDateBefore(0)
            }

            1 -> {
                viewModel.startTime = TimeUtils.getDateBefore(1)
                viewModel.endTime = TimeUtils.getDateBefore(1)
            }

            2 -> {
                viewModel.startTime = TimeUtils.getDateBefore(7)
                viewModel.endTime = TimeUtils.getDateBefore(0)
            }

            3 -> {
                viewModel.startTime = TimeUtils.getDateBefore(30)
                viewModel.endTime = TimeUtils.getDateBefore(0)
            }

            4 -> {
                viewModel.startTime = TimeUtils.getDateBefore(60)
                viewModel.endTime = TimeUtils.getDateBefore(0)
            }

            5 -> {
                viewModel.startTime = TimeUtils.getDateBefore(90)
                viewModel.endTime = TimeUtils.getDateBefore(0)
            }
        }
        refresh()
    }

    /**
     * Sets the chart's axis and line styling once and then creates the empty series lists.
     */
    private fun initCharView() {
        val options = binding.chartOrderGoods.getOptions()
        val xAxisOptions = options.xAxisOptions
        xAxisOptions.run {
            rulerColor = Color.parseColor("#999999")
            gridColor = Color.parseColor("#999999")
            textColor = Color.parseColor("#999999")
            textSize = sp2px(10f)
            textMarginTop = dp2px(this@OrderGoodsActivity, 12f)
            textMarginBottom = dp2px(this@OrderGoodsActivity, 12f)

            enableGrid = false
            val dash = dp2px(this@OrderGoodsActivity, 8f)
            // The gap is half the dash length, both derived from 8dp; with enableGrid false above,
            // this pattern only shows if the x grid is turned on.
            gridPathEffect = DashPathEffect(floatArrayOf(dash, dash / 2), 0f)
        }

        val yAxisOptions = options.yAxisOptions
        yAxisOptions.run {
            enableLine = false

            textColor = Color.parseColor("#999999")
            textSize = dp2px(this@OrderGoodsActivity, 12f)
            textMarginLeft = dp2px(this@OrderGoodsActivity, 4f)
            textMarginRight = dp2px(this@OrderGoodsActivity, 4f)

            gridColor = Color.parseColor("#999999")
            gridWidth = dp2px(this@OrderGoodsActivity, 0.5f)

            enableRuler = false
        }

        val dataOptions = options.dataOptions
        dataOptions.run {
            pathWidth = dp2px(this@OrderGoodsActivity, 1f)
            pathColors = mutableListOf(
                Color.parseColor("#FF5628"),
                Color.parseColor("#0C99FF"),
                Color.parseColor("#03D696"),
            )

            textMargin = dpToPx(this@OrderGoodsActivity, 8f)
            textPadding = dpToPx(this@OrderGoodsActivity, 6f)
        }

        initChartData()
    }

    private fun initDate() {
        // Bundle.getInt returns 0 for an absent key, so extras without a type select the first
        // tab; the calendar branch runs for an explicit type of -1 or when the intent has no
        // extras. That branch takes start_date and end_date as a custom range and preloads them
        // into the calendar without loading, while any other type selects that tab, which loads
        // through the tab listener.
        val type = intent.extras?.getInt("type") ?: -1
        if (type == -1) {
            viewModel.startTime = intent.extras?.getString("start_date") ?: ""
            viewModel.endTime = intent.extras?.getString("end_date") ?: ""
            calendarDialog.setDateRange(viewModel.startTime, viewModel.endTime)
            selectCalendar()
        } else {
            binding.tabOrderGoodsDate.getTabAt(type)?.select()
        }
    }

    /**
     * Marks a custom range: dateType -1 is what the detail dialog then receives, the selected
     * tab's view is drawn deselected and the indicator made transparent, yet TabLayout keeps that
     * tab selected, which is why onTabReselected handles the way back.
     */
    internal fun selectCalendar() {
        dateType = -1
        binding.ivOrderGoodsCalendar.setImageResource(R.drawable.ic_calendar_selected)
        isSelectCalendar = true
        binding.tabOrderGoodsDate.getTabAt(binding.tabOrderGoodsDate.selectedTabPosition)?.view?.isSelected =
            false
        binding.tabOrderGoodsDate.setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                this,
                R.color.transparent
            )
        )
    }

    /**
     * Creates the empty lists for keys 0, 1 and 2 in both maps; switchChartLine depends on
     * chartData having these keys.
     */
    private fun initChartData() {
        for (i in 0 until 3) {
            chartData[i] = mutableListOf()
            chartTempData[i] = mutableListOf()
        }
    }

    /**
     * Rebuilds the series from trendList after setting the x axis from the current range. Series
     * switched off in switchChartLine have no key in chartTempData, so the null-checked clear and
     * add calls skip them and they stay hidden, while chartData still collects all three.
     */
    internal fun updateChartData() {
        binding.chartOrderGoods.setXAxisData(viewModel.startTime, viewModel.endTime)
        for (i in 0 until 3) {
            chartData[i]?.clear()
            chartTempData[i]?.clear()
        }
        // On an empty trend the earlier series are cleared and the chart is redrawn without them.
        if (trendList.isEmpty()) {
            binding.chartOrderGoods.setData(emptyMap())
            return
        }
        for (index in trendList.indices) {
            var date: String
            // A single-day range gets hour labels, so a time of 14 becomes 14:00. Longer ranges
            // convert the time between the yyyyMMdd and MM/dd patterns through TimeUtils; a time
            // that fails to parse leaves that point's label empty but the point is still added.
            if (viewModel.startTime == viewModel.endTime) {
                date = trendList[index].time + ":00"
            } else {
                try {
                    date = TimeUtils.stringToString(
                        trendList[index].time,
                        "MM/dd",
                        "yyyyMMdd"
                    )
                } catch (e: ParseException) {
                    e.printStackTrace()
                    date = ""
                }
            }
            val amount: LineChart.ChartBean
            val order: LineChart.ChartBean
            val comm: LineChart.ChartBean
            // The switch picks which fields feed all three series: the effective_ ones when on,
            // total_amount, total_order_count and estimated_commission when off. Amounts pass
            // through PriceFormatter.changeF2Y and toFloat, order counts are used as they are.
            if (isEffective) {
                amount = LineChart.ChartBean(
                    date,
                    PriceFormatter.changeF2Y(trendList[index].effective_amount).toFloat()
                )
                order = LineChart.ChartBean(date, trendList[index].effective_order_count)
                comm = LineChart.ChartBean(
                    date,
                    PriceFormatter.changeF2Y(trendList[index].effective_estimated_commission)
                        .toFloat()
                )
            } else {
                amount = LineChart.ChartBean(
                    date,
                    PriceFormatter.changeF2Y(trendList[index].total_amount).toFloat()
                )
                order = LineChart.ChartBean(date, trendList[index].total_order_count)
                comm = LineChart.ChartBean(
                    date,
                    PriceFormatter.changeF2Y(trendList[index].estimated_commission).toFloat()
                )
            }

            chartData[0]?.add(amount)
            chartData[1]?.add(order)
            chartData[2]?.add(comm)

            chartTempData[0]?.add(amount)
            chartTempData[1]?.add(order)
            chartTempData[2]?.add(comm)
        }
        // The chart's isEffective option is set before setData, so the redraw uses the current
        // mode.
        binding.chartOrderGoods.getOptions().dataOptions.isEffective = isEffective
        binding.chartOrderGoods.setData(chartTempData)
    }

    private fun showMoreData() {
        // Turning 0 to 180 here and 180 to 360 when hiding keeps the arrow rotating the same way;
        // 360 looks the same as 0 for the next open.
        val rotation = ObjectAnimator.ofFloat(binding.ivOrderWindowMore, "rotation", 0f, 180f)
        rotation.setDuration(500).start()
        binding.tvOrderWindowTip7.visibility = View.VISIBLE
        binding.tvOrderWindowValue7.visibility = View.VISIBLE
        binding.tvOrderWindowTip8.visibility = View.VISIBLE
        binding.tvOrderWindowValue8.visibility = View.VISIBLE
        binding.tvOrderWindowTip9.visibility = View.VISIBLE
        binding.tvOrderWindowValue9.visibility = View.VISIBLE
    }

    private fun hideMoreData() {
        val rotation = ObjectAnimator.ofFloat(binding.ivOrderWindowMore, "rotation", 180f, 360f)
        rotation.setDuration(500).start()
        binding.tvOrderWindowTip7.visibility = View.GONE
        binding.tvOrderWindowValue7.visibility = View.GONE
        binding.tvOrderWindowTip8.visibility = View.GONE
        binding.tvOrderWindowValue8.visibility = View.GONE
        binding.tvOrderWindowTip9.visibility = View.GONE
        binding.tvOrderWindowValue9.visibility = View.GONE
    }

    /**
     * Only the box labels and the chart change; the value texts filled by refresh keep the figures
     * of the last load.
     */
    private fun setEffective(isChecked: Boolean) {
        isEffective = isChecked
        if (isEffective) {
            binding.tvOrderGoodsTotalSales.text = "有效销售额"
            binding.tvOrderGoodsTotalCount.text = "有效订单"
            binding.tvOrderGoodsTotalCommission.text = "有效佣金"
        } else {
            binding.tvOrderGoodsTotalSales.text = "总销售额"
            binding.tvOrderGoodsTotalCount.text = "总订单"
            binding.tvOrderGoodsTotalCommission.text = "预估佣金"
        }
        updateChartData()
    }

    /**
     * Toggles one series, index 0, 1 or 2; any other index fails on the !! because chartData has
     * no such key. The indicator image's visibility is the on/off state: when shown, the box gets
     * corner_4_ebedf0_border and the key leaves chartTempData; when hidden, the box gets
     * corner_4_ff5628_border and a copy of chartData[index] goes back in.
     */
    internal fun switchChartLine(index: Int) {
        // Without this copy both maps would hold the same list, and updateChartData, which clears
        // and appends to each map, would add every point to it twice.
        val tempData = mutableListOf<LineChart.ChartBean>()
        tempData.addAll(chartData[index]!!)

        when (index) {
            0 -> {
                if (binding.ivOrderGoodsTotalSales.isVisible) {
                    binding.rlOrderGoodsTotalSales.setBackgroundResource(R.drawable.corner_4_ebedf0_border)
                    binding.ivOrderGoodsTotalSales.visibility = View.GONE
                    chartTempData.remove(index)
                } else {
                    binding.rlOrderGoodsTotalSales.setBackgroundResource(R.drawable.corner_4_ff5628_border)
                    binding.ivOrderGoodsTotalSales.visibility = View.VISIBLE
                    chartTempData[index] = tempData
                }
            }

            1 -> {
                if (binding.ivOrderGoodsTotalCount.isVisible) {
                    binding.rlOrderGoodsTotalCount.setBackgroundResource(R.drawable.corner_4_ebedf0_border)
                    binding.ivOrderGoodsTotalCount.visibility = View.GONE
                    chartTempData.remove(index)
                } else {
                    binding.rlOrderGoodsTotalCount.setBackgroundResource(R.drawable.corner_4_ff5628_border)
                    binding.ivOrderGoodsTotalCount.visibility = View.VISIBLE
                    chartTempData[index] = tempData
                }
            }

            2 -> {
                if (binding.ivOrderGoodsTotalCommission.isVisible) {
                    binding.rlOrderGoodsTotalCommission.setBackgroundResource(R.drawable.corner_4_ebedf0_border)
                    binding.ivOrderGoodsTotalCommission.visibility = View.GONE
                    chartTempData.remove(index)
                } else {
                    binding.rlOrderGoodsTotalCommission.setBackgroundResource(R.drawable.corner_4_ff5628_border)
                    binding.ivOrderGoodsTotalCommission.visibility = View.VISIBLE
                    chartTempData[index] = tempData
                }
            }
        }

        // Re-adding appends the key at the end of the insertion-ordered map; sorting restores key
        // order, so {0, 2} plus 1 gives {0, 2, 1}, which becomes {0, 1, 2} before setData.
        val sortChartData = chartTempData.toList().sortedBy { it.first }.toMap()
        chartTempData.clear()
        chartTempData.putAll(sortChartData)

        binding.chartOrderGoods.setData(chartTempData)
    }

    /**
     * Sort and search icon become INVISIBLE so the row keeps its layout, the field and its cancel
     * text appear, and the app bar collapses with animation.
     */
    private fun showSearchView() {
        binding.tvOrderGoodsSort.visibility = View.INVISIBLE
        binding.ivOrderWindowSearch.visibility = View.INVISIBLE
        binding.etOrderWindowSearch.visibility = View.VISIBLE
        binding.tvOrderWindowSearchCancel.visibility = View.VISIBLE
        binding.appbarOrderWindow.setExpanded(false)
    }

    private fun hideSearchView() {
        binding.tvOrderGoodsSort.visibility = View.VISIBLE
        binding.ivOrderWindowSearch.visibility = View.VISIBLE
        binding.etOrderWindowSearch.visibility = View.INVISIBLE
        binding.tvOrderWindowSearchCancel.visibility = View.INVISIBLE
        // Clearing the text also resets viewModel.searchKeyword and reloads, so the last keyword
        // no longer filters the results.
        binding.etOrderWindowSearch.setText("")
        // The keyword is reset here because setText only reaches the field's text watcher, which
        // toggles the clear button, not the view model.
        viewModel.searchKeyword = ""
        refresh()
    }
}
