/*
 * Shows one shop's order statistics for a period: header totals, a trend chart of up to three
 * series, and a list of rows summed per product or per account. The date tabs, the calendar
 * dialog, the sort dialog, the search field and the shop tabs each write a filter into
 * OrderWindowViewModel and then call refresh. refresh fetches shopDetail, fills the header, stores
 * the trends for updateChartData and submits the rows to the chosen adapter. The chart keeps every
 * built series in chartData and the drawn subset in chartTempData, which switchChartLine edits.
 * dateType and isSelectCalendar record whether the period comes from a preset tab or a custom
 * range, and openDetail passes that period on to the detail screens.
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
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.base.ui.BaseActivity
import app.text.PriceFormatter
import com.selvarel.base.utils.TimeUtils
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.ActivityOrderShopBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.order.adapter.OrderAccountAdapter
import com.selvarel.chanxuan.module.order.adapter.OrderGoodsAdapter
import com.selvarel.chanxuan.module.order.ui.dialog.OrderCalendarDialog
import com.selvarel.chanxuan.module.order.ui.dialog.OrderCommissionDialog
import com.selvarel.chanxuan.module.order.ui.dialog.OrderDetailDialog
import com.selvarel.chanxuan.module.order.ui.dialog.OrderSortDialog
import com.selvarel.chanxuan.module.order.vm.OrderWindowViewModel
import com.selvarel.chanxuan.net.response.Trend
import com.selvarel.chanxuan.utils.dp2px
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.glide.loadAndBlur
import com.selvarel.chanxuan.utils.glide.loadRoundImage
import com.selvarel.chanxuan.utils.sp2px
import com.selvarel.chanxuan.view.chart.LineChart
import com.google.android.material.tabs.TabLayout
import com.chad.library.adapter4.QuickAdapterHelper
import com.chad.library.adapter4.loadState.trailing.TrailingLoadStateAdapter

/**
 * Reads the shop id and optional period from the intent extras "id", "type", "start_date" and
 * "end_date", the same keys openDetail writes for its own targets.
 */
class OrderShopActivity : BaseActivity<ActivityOrderShopBinding>(ActivityOrderShopBinding::inflate) {

    /**
     * True while the second shop tab (accounts) is chosen; refresh sends it to shopDetail and uses
     * it to pick which adapter receives the rows.
     */
    private var isAuthor = false
    /**
     * Whether the refund row (values 7 to 9) is expanded; only the more button flips it, and the
     * arrow rotation follows it.
     */
    private var isShowMore = false
    /**
     * True while the period comes from the calendar dialog; the date tab listeners check it to
     * restore the normal calendar icon and indicator colour.
     */
    private var isSelectCalendar = false
    /**
     * Index of the preset date tab (0 to 5), or -1 after selectCalendar; only openDetail reads it.
     */
    private var dateType = 0
    /**
     * State of the effective switch: chooses the effective_* trend fields over the total ones when
     * the chart is built.
     */
    private var isEffective = false
    /**
     * Every built series, keyed 0 for amount, 1 for order count and 2 for commission;
     * initChartData creates the three keys and nothing removes them.
     */
    private val chartData = mutableMapOf<Int, MutableList<LineChart.ChartBean>>()
    /**
     * The series actually drawn. switchChartLine removes a key to hide its line, and because
     * updateChartData only refills keys that are present, a hidden line stays hidden across
     * reloads.
     */
    private val chartTempData = mutableMapOf<Int, MutableList<LineChart.ChartBean>>()
    /**
     * Shop id from the "id" extra, empty when absent; each shopDetail request is made with it.
     */
    private var id = ""
    private var isTrendVisible = true
    /**
     * Whether the collapsed title bar shows the blurred cover instead of the plain title.
     */
    private var isBlur = false
    private val viewModel by viewModels<OrderWindowViewModel>()
    /**
     * Title and cover from the last response, kept so the blur toggle can reload the cover without
     * a new request.
     */
    private var shopTitle = ""
    private var shopCover = ""
    /**
     * Trends from the last response; setEffective rebuilds the chart from it without going back to
     * the network.
     */
    private var trendList: List<Trend> = mutableListOf()
    /**
     * The helpers wrap each adapter with a trailing load-state adapter, and the RecyclerViews are
     * given the helper's combined adapter, not the raw one.
     */
    private var goodsHelper: QuickAdapterHelper? = null
    private var accountHelper: QuickAdapterHelper? = null


    /**
     * Created on first use. It also backs the calendar icon and is cleared from the tab listeners
     * and from onEmpty, so those paths create it too.
     */
    private val calendarDialog by lazy {
        OrderCalendarDialog().apply {
            // A blank start or end means the selection was cleared, so the period falls back to
            // today and tab 0; otherwise the range becomes the period. Both branches reload.
            rangeListener = { startDate, endDate ->
                if (startDate.isBlank() || endDate.isBlank()) {
                    viewModel.startTime = TimeUtils.getDateBefore(0)
                    viewModel.endTime = TimeUtils.getDateBefore(0)
                    dateType = 0
                    isSelectCalendar = false
                    this@OrderShopActivity.binding.ivOrderShopCalendar.setImageResource(R.drawable.ic_calendar_normal)
                    this@OrderShopActivity.binding.tabOrderShopDate.setSelectedTabIndicatorColor(ContextCompat.getColor(this@OrderShopActivity, R.color.colorPrimary))
                    // If tab 0 is already selected this counts as a reselect, and because
                    // isSelectCalendar was set false just above, the reselect handler does
                    // nothing, leaving the refresh below as the only reload.
                    this@OrderShopActivity.binding.tabOrderShopDate.getTabAt(0)?.select()
                } else {
                    viewModel.startTime = startDate
                    viewModel.endTime = endDate
                    selectCalendar()
                }
                refresh()
            }
        }
    }

    /**
     * Tapping a row flips its own blur flag and redraws only that position.
     */
    private val orderGoodsAdapter by lazy {
        OrderGoodsAdapter().apply {
            onItemClick = { position, item ->
                item.isBlur = !item.isBlur
                notifyItemChanged(position)
            }
            // The goods detail. The detail screens for works (作品), live (直播) and window goods
            // that the keyword chose between exist nowhere; the app's one goods detail is
            // OrderGoodsActivity. The rows have no "more" button.
            onProductClick = { goodsId -> openDetail(OrderGoodsActivity::class.java, goodsId) }
        }
    }

    /**
     * The eye button flips the row's blur flag and redraws only that row.
     */
    private val orderAccountAdapter by lazy {
        OrderAccountAdapter().apply {
            eyeClickListener = { position, item ->
                item.isBlur = !item.isBlur
                notifyItemChanged(position)
            }
            // The account detail is OrderAccountActivity (it has no author mode).
            detailClickListener = { account -> openDetail(OrderAccountActivity::class.java, account) }
        }

    }

    /**
     * The first callback argument is ignored; the chosen sort becomes the viewModel's sortField,
     * followed by a reload.
     */
    private val orderSortDialog by lazy {
        OrderSortDialog(this).apply {
            onSortSelected = { _, sort ->
                viewModel.sortField = sort
                refresh()
            }
        }
    }

    private val orderCommissionDialog by lazy {
        OrderCommissionDialog()
    }

    private val orderDetailDialog by lazy {
        OrderDetailDialog()
    }


    /**
     * Order matters: the id must be read before anything can refresh, initTab must create the tabs
     * before initDate selects one by index, and initCharView creates the chart keys before any
     * data arrives.
     */
    override fun initView() {
        id = intent.extras?.getString("id") ?: ""
        initTab()
        initCharView()
        initDate()

        binding.rvOrderGoods.layoutManager = LinearLayoutManager(this)
        // The empty layout shows whenever the list has no items, including after onEmpty submits
        // null.
        orderGoodsAdapter.isEmptyViewEnable = true
        orderGoodsAdapter.setEmptyViewLayout(this, R.layout.layout_empty)
        goodsHelper = QuickAdapterHelper.Builder(orderGoodsAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                }

                override fun onFailRetry() {
                }
            })
            .build()
        binding.rvOrderGoods.adapter = goodsHelper?.adapter

        binding.rvOrderAccount.layoutManager = LinearLayoutManager(this)
        orderAccountAdapter.isEmptyViewEnable = true
        orderAccountAdapter.setEmptyViewLayout(this, R.layout.layout_empty)
        accountHelper = QuickAdapterHelper.Builder(orderAccountAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                }

                override fun onFailRetry() {
                }
            })
            .build()
        binding.rvOrderAccount.adapter = accountHelper?.adapter
    }


    /**
     * orderType 2 is the same value both shop tabs set, so the first load matches the product tab
     * that TabLayout selects automatically when the first tab is added.
     */
    override fun initData() {
        viewModel.orderType = 2
        refresh()

    }

    /**
     * Reloads the shop detail for the current viewModel filters, which are the dates, sort field,
     * search keyword and order type, and then refills the header totals, the status counts, the
     * chart and the list of the chosen tab.
     */
    fun refresh() {
        // The rows come summed per account (isAuthor, 出单账号) or per product; they go to the list
        // they were asked for, even if the other tab is chosen before they arrive.
        val rows = if (isAuthor) orderAccountAdapter else orderGoodsAdapter
        // The first block performs the request; the second one sets the onSuccess and onEmpty
        // callbacks.
        launchAndCollect({
            viewModel.shopDetail(id, isAuthor)
        }) {
            onSuccess = { response -> response.detail.let {
                shopTitle = it.shop_title
                shopCover = it.cover
                binding.tvOrderWindowTitle.text = shopTitle
                // The header cover is drawn with a 4-unit corner radius, and the blur toggle swaps
                // between this image and the title text.
                binding.ivOrderWindowTitleSmall.loadRoundImage(shopCover, 4F)
                binding.tvOrderWindowShopScore.text = it.shop_score.toString()

                // Amounts arrive in fen, and changeF2Y converts them to yuan for display. The
                // header's totals, the effective figures, then the refunded (invalid) ones that
                // 更多 shows.
                binding.tvOrderWindowValue1.text = getString(R.string.yuan, PriceFormatter.changeF2Y(it.total_amount))
                binding.tvOrderWindowValue2.text = it.total_order_count.toString()
                binding.tvOrderWindowValue3.text = getString(R.string.yuan, PriceFormatter.changeF2Y(it.estimated_commission))
                binding.tvOrderWindowValue4.text = getString(R.string.yuan, PriceFormatter.changeF2Y(it.effective_amount))
                binding.tvOrderWindowValue5.text = it.effective_order_count.toString()
                binding.tvOrderWindowValue6.text = getString(R.string.yuan, PriceFormatter.changeF2Y(it.effective_estimated_commission))
                binding.tvOrderWindowValue7.text = getString(R.string.yuan, PriceFormatter.changeF2Y(it.invaild_amount))
                binding.tvOrderWindowValue8.text = it.invaild_order_count.toString()
                // The ratio is shown as received, followed by a percent sign.
                binding.tvOrderWindowValue9.text = "${it.order_refund_ratio}%"

                // trendList must be stored before updateChartData, which reads it together with
                // the current startTime and endTime.
                trendList = it.trends

                updateChartData()

                rows.submitList(response.list)
            } }
            // An empty result clears the rows and resets the period to today and tab 0, leaving
            // the header and chart untouched. If another tab was chosen, selecting tab 0 fires
            // onTabSelected and reloads today; if that is empty too, the second select is a
            // reselect and the chain stops.
            onEmpty = {
                rows.submitList(null)
                viewModel.startTime = TimeUtils.getDateBefore(0)
                viewModel.endTime = TimeUtils.getDateBefore(0)
                dateType = 0
                isSelectCalendar = false
                binding.ivOrderShopCalendar.setImageResource(R.drawable.ic_calendar_normal)
                calendarDialog.setClearSelection()
                binding.tabOrderShopDate.setSelectedTabIndicatorColor(ContextCompat.getColor(this@OrderShopActivity, R.color.colorPrimary))
                binding.tabOrderShopDate.getTabAt(0)?.select()
            }
        }

    }

    /**
     * Builds the six preset date tabs. Each tab's long-press listener returns true, so a long
     * press is consumed.
     */
    private fun initTab() {
        mutableListOf(
            getString(R.string.today), getString(R.string.yesterday),
            getString(R.string.last_7_days), getString(R.string.last_30_days),
            getString(R.string.last_60_days), getString(R.string.last_90_days)
        ).forEach {
            // The tabs are added before the listener, so the automatic selection of the first tab
            // does not trigger toggleDate.
            binding.tabOrderShopDate.addTab(
                binding.tabOrderShopDate.newTab().apply {
                    text = it
                    view.setOnLongClickListener { true }
                })
        }
        binding.tabOrderShopDate.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // toggleDate sets the period and reloads first; the calendar state is reset
            // afterwards, and refresh does not read that state.
            override fun onTabSelected(tab: TabLayout.Tab) {
                toggleDate(tab.position)
                if (isSelectCalendar) {
                    binding.ivOrderShopCalendar.setImageResource(R.drawable.ic_calendar_normal)
                    isSelectCalendar = false
                    calendarDialog.setClearSelection()
                    binding.tabOrderShopDate.setSelectedTabIndicatorColor(
                        ContextCompat.getColor(
                            this@OrderShopActivity,
                            R.color.colorPrimary
                        )
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            // Only matters while a calendar range is active. selectCalendar left this tab as
            // TabLayout's selected tab with its view unselected, so tapping it is a reselect that
            // restores its preset period and highlight.
            override fun onTabReselected(tab: TabLayout.Tab) {
                if (isSelectCalendar) {
                    toggleDate(tab.position)
                    binding.ivOrderShopCalendar.setImageResource(R.drawable.ic_calendar_normal)
                    isSelectCalendar = false
                    tab.view.isSelected = true
                    calendarDialog.setClearSelection()
                    binding.tabOrderShopDate.setSelectedTabIndicatorColor(
                        ContextCompat.getColor(
                            this@OrderShopActivity,
                            R.color.colorPrimary
                        )
                    )
                }
            }

        })
        // Two shop tabs with fixed labels; position 0 shows the product list and position 1 the
        // account list. Long presses are consumed as on the date tabs.
        mutableListOf("\u51fa\u5355\u5546\u54c1", "\u51fa\u5355\u8d26\u53f7").forEach {
            binding.tabOrderShopShop.addTab(
                binding.tabOrderShopShop.newTab().apply {
                    text = it
                    view.setOnLongClickListener { true }
                })
        }
        binding.tabOrderShopShop.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Both tabs set the same orderType; the tab decides which list is visible and whether
            // the shop's orders come summed per product (0) or per account (1, isAuthor), so
            // choosing one reloads.
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        viewModel.orderType = 2
                        binding.rvOrderGoods.visibility = View.VISIBLE
                        binding.rvOrderAccount.visibility = View.GONE
                    }

                    1 -> {
                        viewModel.orderType = 2
                        binding.rvOrderGoods.visibility = View.GONE
                        binding.rvOrderAccount.visibility = View.VISIBLE
                    }
                }
                isAuthor = tab.position == 1
                refresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            // A reselect only reapplies visibility; it does not change isAuthor or reload.
            override fun onTabReselected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        viewModel.orderType = 2
                        binding.rvOrderGoods.visibility = View.VISIBLE
                        binding.rvOrderAccount.visibility = View.GONE
                    }

                    1 -> {
                        viewModel.orderType = 2
                        binding.rvOrderGoods.visibility = View.GONE
                        binding.rvOrderAccount.visibility = View.VISIBLE
                    }
                }
            }


        })
    }

    /**
     * Maps a tab index to a start and end passed to getDateBefore. For example, index 2 gives
     * getDateBefore(7) to getDateBefore(0). Indexes 0 and 1 give equal start and end, which
     * updateChartData treats as a single day with hourly labels. Any other index keeps the current
     * dates but still sets dateType and reloads.
     */
    private fun toggleDate(index: Int) {
        dateType = index
        when (index) {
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
     * Styles the axes and lines of the chart, then prepares the empty series maps.
     */
    private fun initCharView() {
        binding.chartOrderShop.getOptions().xAxisOptions.apply {
            // 坐标轴刻度的颜色
            rulerColor = Color.parseColor("#999999")
            // 坐标轴绘制格子的颜色
            gridColor = Color.parseColor("#999999")
            // 坐标轴刻度字体的颜色
            textColor = Color.parseColor("#999999")
            // 坐标轴刻度字体的大小
            textSize = sp2px(10F)
            textMarginTop = dp2px(this@OrderShopActivity, 12F)
            textMarginBottom = dp2px(this@OrderShopActivity, 12F)
            enableGrid = false
            val interval = dp2px(this@OrderShopActivity, 8F)
            // Dash pattern of 8 dp drawn, 4 dp gap.
            gridPathEffect = DashPathEffect(floatArrayOf(interval, interval / 2), 0f)
        }
        binding.chartOrderShop.getOptions().yAxisOptions.apply {
            enableLine = false
            // 坐标轴刻度字体的颜色
            textColor = Color.parseColor("#999999")
            // 坐标轴刻度字体的大小
            textSize = dp2px(this@OrderShopActivity, 12F)
            textMarginLeft = dp2px(this@OrderShopActivity, 4F)
            textMarginRight = dp2px(this@OrderShopActivity, 4F)
            gridColor = Color.parseColor("#999999")
            gridWidth = dp2px(this@OrderShopActivity, 0.5F)
            enableRuler = false
        }
        binding.chartOrderShop.getOptions().dataOptions.apply {
            pathWidth = dp2px(this@OrderShopActivity, 1F)
            // Three line colours, one for each of the three series keys.
            pathColors = mutableListOf(
                Color.parseColor("#FF5628"),
                Color.parseColor("#0C99FF"),
                Color.parseColor("#03D696")
            )
            textMargin = dpToPx(this@OrderShopActivity, 8F)
            textPadding = dpToPx(this@OrderShopActivity, 6F)
        }

        // Must run before any updateChartData or switchChartLine call, since both look up keys 0
        // to 2.
        initChartData()
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so the -1 branch runs only when there are no
     * extras or when type is -1. openDetail sends -1 when this screen's period came from the
     * calendar.
     */
    private fun initDate() {
        val type = intent.extras?.getInt("type") ?: -1
        if (type == -1) {
            viewModel.startTime = intent.extras?.getString("start_date") ?: ""
            viewModel.endTime = intent.extras?.getString("end_date") ?: ""
            // Hands the passed range to the dialog so it starts with that range selected.
            calendarDialog.setDateRange(viewModel.startTime, viewModel.endTime)
            selectCalendar()
        } else {
            // An index outside 0 to 5 yields null and selects nothing. Index 0 is already
            // selected, so it is a reselect and does not reload; initData then loads it.
            binding.tabOrderShopDate.getTabAt(type)?.select()
        }

    }

    /**
     * Marks the period as a custom range: dateType -1 goes out through openDetail. The selected
     * tab's view is unselected and the indicator made transparent, so no preset looks active,
     * although TabLayout still reports that tab as selected.
     */
    fun selectCalendar() {
        dateType = -1
        binding.ivOrderShopCalendar.setImageResource(R.drawable.ic_calendar_selected)
        isSelectCalendar = true
        binding.tabOrderShopDate.getTabAt(binding.tabOrderShopDate.selectedTabPosition)?.view?.isSelected =
            false
        binding.tabOrderShopDate.setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                this@OrderShopActivity,
                R.color.transparent
            )
        )
    }

    /**
     * Gives both maps the keys 0, 1 and 2 with empty lists.
     */
    private fun initChartData() {
        for (i in 0..2) {
            chartData[i] = mutableListOf()
            chartTempData[i] = mutableListOf()
        }
    }

    /**
     * Rebuilds all three series from trendList and redraws the chart. The x axis is set before the
     * empty check, so an empty trend updates the axis to the current date range and clears the
     * previous series.
     */
    fun updateChartData() {
        // The x axis is set from the period on every call.
        binding.chartOrderShop.setXAxisData(viewModel.startTime, viewModel.endTime)
        for (i in 0..2) {
            chartData[i]?.clear()
            chartTempData[i]?.clear()
        }
        if (trendList.isEmpty()) {
            binding.chartOrderShop.setData(emptyMap())
            return
        }
        for (index in 0 until trendList.size) {
            // Equal start and end means one day. The trend time gets ":00" appended as an hour
            // label; otherwise it is reformatted with the two date patterns.
            val isDay = (viewModel.startTime == viewModel.endTime)
            val time = if (isDay) {
                trendList[index].time + ":00"
            } else {
                TimeUtils.stringToString(trendList[index].time, "MM/dd", "yyyyMMdd")
            }
            // Amounts go through changeF2Y and then toFloat; order counts are passed as they are.
            val chartBean0 = if (isEffective) {
                LineChart.ChartBean(time, PriceFormatter.changeF2Y(trendList[index].effective_amount).toFloat())
            } else {
                LineChart.ChartBean(time, PriceFormatter.changeF2Y(trendList[index].total_amount).toFloat())
            }
            val chartBean1 = if (isEffective) {
                LineChart.ChartBean(time, trendList[index].effective_order_count)
            } else {
                LineChart.ChartBean(time, trendList[index].total_order_count)
            }
            val chartBean2 = if (isEffective) {
                LineChart.ChartBean(time, PriceFormatter.changeF2Y(trendList[index].effective_estimated_commission).toFloat())
            } else {
                LineChart.ChartBean(time, PriceFormatter.changeF2Y(trendList[index].estimated_commission).toFloat())
            }
            // chartData always has its keys, but the chartTempData adds are skipped for any key
            // that switchChartLine removed.
            chartData[0]?.add(chartBean0)
            chartData[1]?.add(chartBean1)
            chartData[2]?.add(chartBean2)
            chartTempData[0]?.add(chartBean0)
            chartTempData[1]?.add(chartBean1)
            chartTempData[2]?.add(chartBean2)
        }
        // The effective flag is handed to the chart options before setData so both are drawn from
        // the same state.
        binding.chartOrderShop.getOptions().dataOptions.isEffective = isEffective
        binding.chartOrderShop.setData(chartTempData)
    }


    /**
     * The arrow turns from 0 to 180 degrees over 500 ms while the three refund rows appear.
     */
    private fun showMoreData() {
        val valueAnimator = ObjectAnimator.ofFloat(binding.ivOrderWindowMore, "rotation", 0f, 180f)
        valueAnimator.duration = 500
        valueAnimator.start()
        binding.tvOrderWindowTip7.visibility = View.VISIBLE
        binding.tvOrderWindowValue7.visibility = View.VISIBLE
        binding.tvOrderWindowTip8.visibility = View.VISIBLE
        binding.tvOrderWindowValue8.visibility = View.VISIBLE
        binding.tvOrderWindowTip9.visibility = View.VISIBLE
        binding.tvOrderWindowValue9.visibility = View.VISIBLE
    }

    private fun hideMoreData() {
        // Turning on to 360 degrees looks the same as 0, so the next show, which starts from 0,
        // does not jump.
        val valueAnimator = ObjectAnimator.ofFloat(binding.ivOrderWindowMore, "rotation", 180f, 360f)
        valueAnimator.duration = 500
        valueAnimator.start()
        binding.tvOrderWindowTip7.visibility = View.GONE
        binding.tvOrderWindowValue7.visibility = View.GONE
        binding.tvOrderWindowTip8.visibility = View.GONE
        binding.tvOrderWindowValue8.visibility = View.GONE
        binding.tvOrderWindowTip9.visibility = View.GONE
        binding.tvOrderWindowValue9.visibility = View.GONE
    }

    /**
     * Swaps the three legend labels between two fixed sets and rebuilds the chart from the cached
     * trends. The header values and the list stay as they are.
     */
    private fun setEffective(isCheck: Boolean) {
        isEffective = isCheck
        if (isCheck) {
            binding.tvOrderShopTotalSales.text = "\u6709\u6548\u9500\u552e\u989d"
            binding.tvOrderShopTotalCount.text = "\u6709\u6548\u8ba2\u5355"
            binding.tvOrderShopTotalCommission.text = "\u6709\u6548\u4f63\u91d1"
        } else {
            binding.tvOrderShopTotalSales.text = "\u603b\u9500\u552e\u989d"
            binding.tvOrderShopTotalCount.text = "\u603b\u8ba2\u5355"
            binding.tvOrderShopTotalCommission.text = "\u9884\u4f30\u4f63\u91d1"
        }
        updateChartData()
    }

    /**
     * Each legend's check icon visibility doubles as the on/off state of its series. Turning a
     * series off removes its key; turning it on puts back a fresh copy taken from chartData.
     */
    fun switchChartLine(index: Int) {
        val data = mutableListOf<LineChart.ChartBean>()
        data.addAll(chartData[index]!!)
        when (index) {
            0 -> {
                if (binding.ivOrderShopTotalSales.visibility == View.VISIBLE) {
                    binding.rlOrderShopTotalSales.setBackgroundResource(R.drawable.corner_4_ebedf0_border)
                    binding.ivOrderShopTotalSales.visibility = View.GONE
                    chartTempData.remove(index)
                } else {
                    binding.rlOrderShopTotalSales.setBackgroundResource(R.drawable.corner_4_ff5628_border)
                    binding.ivOrderShopTotalSales.visibility = View.VISIBLE
                    chartTempData[index] = data
                }
            }

            1 -> {
                if (binding.ivOrderShopTotalCount.visibility == View.VISIBLE) {
                    binding.rlOrderShopTotalCount.setBackgroundResource(R.drawable.corner_4_ebedf0_border)
                    binding.ivOrderShopTotalCount.visibility = View.GONE
                    chartTempData.remove(index)
                } else {
                    binding.rlOrderShopTotalCount.setBackgroundResource(R.drawable.corner_4_ff5628_border)
                    binding.ivOrderShopTotalCount.visibility = View.VISIBLE
                    chartTempData[index] = data
                }
            }

            2 -> {
                if (binding.ivOrderShopTotalCommission.visibility == View.VISIBLE) {
                    binding.rlOrderShopTotalCommission.setBackgroundResource(R.drawable.corner_4_ebedf0_border)
                    binding.ivOrderShopTotalCommission.visibility = View.GONE
                    chartTempData.remove(index)
                } else {
                    binding.rlOrderShopTotalCommission.setBackgroundResource(R.drawable.corner_4_ff5628_border)
                    binding.ivOrderShopTotalCommission.visibility = View.VISIBLE
                    chartTempData[index] = data
                }
            }
        }

        // mutableMapOf keeps insertion order, so hiding key 0 and then showing it again would give
        // the order 1, 2, 0. Sorting restores 0, 1, 2, and clearing and refilling keeps the same
        // map instance that updateChartData writes into. With all three lines off, the map is
        // empty.
        val sortChartData = chartTempData.toList().sortedBy { (key, _) -> key }.toMap()
        chartTempData.clear()
        chartTempData.putAll(sortChartData)
        binding.chartOrderShop.setData(chartTempData)
    }


    override fun initAction() {
        // Toggles the collapsed bar between the plain title with a rounded cover and the title
        // image with a blurred cover, using the cover from the last response.
        binding.ivOrderShopTrendEyeSmall.setOnClickListener {
            if (isBlur) {
                isBlur = false
                binding.ivOrderShopTrendEyeSmall.setImageResource(R.drawable.ic_eye)
                binding.ivOrderShopSmall.loadRoundImage(shopCover, 4F)
                binding.tvOrderWindowTitleSmall.visibility = View.VISIBLE
                binding.ivOrderWindowTitleSmall.visibility = View.GONE
            } else {
                isBlur = true
                binding.ivOrderShopTrendEyeSmall.setImageResource(R.drawable.ic_eye_close)
                binding.ivOrderShopSmall.loadAndBlur(shopCover)
                binding.tvOrderWindowTitleSmall.visibility = View.GONE
                binding.ivOrderWindowTitleSmall.visibility = View.VISIBLE
            }

        }

        // INVISIBLE keeps the chart's space in the layout, and the closed placeholder is shown in
        // its place.
        binding.ivOrderShopTrendEye.setOnClickListener {
            if (isTrendVisible) {
                isTrendVisible = false
                binding.ivOrderShopTrendEye.setImageResource(R.drawable.ic_eye_close)
                binding.clOrderShopTrendChart.visibility = View.INVISIBLE
                binding.llOrderShopTrendClose.visibility = View.VISIBLE
            } else {
                isTrendVisible = true
                binding.ivOrderShopTrendEye.setImageResource(R.drawable.ic_eye)
                binding.clOrderShopTrendChart.visibility = View.VISIBLE
                binding.llOrderShopTrendClose.visibility = View.INVISIBLE
            }

        }

        binding.ivOrderShopCalendar.setOnSingleClickListener {
            calendarDialog.show(supportFragmentManager, "")
        }


        // isShowMore is flipped before the animation, so it always matches the rows' visibility.
        binding.rlOrderWindowMore.setOnClickListener {
            if (isShowMore) {
                isShowMore = false
                hideMoreData()
            } else {
                isShowMore = true
                showMoreData()
            }
        }

        // Each legend toggles its own series: 0 amount, 1 count, 2 commission.
        binding.rlOrderShopTotalSales.setOnSingleClickListener {
            switchChartLine(0)
        }

        binding.rlOrderShopTotalCount.setOnSingleClickListener {
            switchChartLine(1)
        }

        binding.rlOrderShopTotalCommission.setOnSingleClickListener {
            switchChartLine(2)
        }

        // Collapses the app bar at once without animation, then shows the sort popup anchored to
        // the search field 200 ms later.
        binding.tvOrderShopSort.setOnClickListener {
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

        // The keyword is read and trimmed only on the keyboard's search action. Returning true
        // consumes that action; other actions return false and keep their default handling.
        binding.etOrderWindowSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                viewModel.searchKeyword = binding.etOrderWindowSearch.text.toString().trim()
                refresh()
                true
            } else {
                false
            }
        }

        // The clean button is only shown while there is text to clear
        binding.etOrderWindowSearch.addTextChangedListener {
            binding.ivOrderWindowSearchClean.visibility =
                if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // Clearing with this button keeps the search field open, unlike cancel, but also drops the
        // keyword and reloads.
        binding.ivOrderWindowSearchClean.setOnClickListener {
            viewModel.searchKeyword = ""
            binding.etOrderWindowSearch.setText("")
            refresh()
        }

        // The small title bar is shown once the app bar is collapsed
        binding.appbarOrderWindow.listener = { isCollapsed ->
            binding.rlOrderShopTop.visibility =
                if (isCollapsed) View.VISIBLE else View.INVISIBLE
        }

        // Only the chart changes; the header figures and the request do not depend on this switch.
        binding.switchOrderShop.setOnCheckedChangeListener { _, isChecked ->
            setEffective(isChecked)
        }

        binding.tvOrderWindowOrder.setOnSingleClickListener {
            orderDetailDialog.show(supportFragmentManager, "")
        }

        binding.tvOrderWindowTip2.setOnSingleClickListener {
            orderCommissionDialog.show(supportFragmentManager, "")
        }

    }

    /** The goods / account detail of a row, for this screen's period (as the order tab opens its analysis). */
    private fun openDetail(screen: Class<out android.app.Activity>, detailId: String) {
        // Passes the row's id together with this screen's period, using the keys this screen reads
        // in initView and initDate.
        val bundle = Bundle().apply {
            putString("id", detailId)
            putInt("type", dateType)
            putString("start_date", viewModel.startTime)
            putString("end_date", viewModel.endTime)
        }
        ActivityLauncher.launch(this, screen, true, bundle)
    }

    override fun initObserver() {

    }

    /**
     * Swaps the sort and search icons for the input field and its cancel button, and collapses the
     * app bar with animation. Nothing is searched until the keyboard's search action.
     */
    private fun showSearchView() {
        binding.tvOrderShopSort.visibility = View.INVISIBLE
        binding.ivOrderWindowSearch.visibility = View.INVISIBLE
        binding.etOrderWindowSearch.visibility = View.VISIBLE
        binding.tvOrderWindowSearchCancel.visibility = View.VISIBLE
        binding.appbarOrderWindow.setExpanded(false)
    }

    private fun hideSearchView() {
        binding.tvOrderShopSort.visibility = View.VISIBLE
        binding.ivOrderWindowSearch.visibility = View.VISIBLE
        binding.etOrderWindowSearch.visibility = View.INVISIBLE
        binding.tvOrderWindowSearchCancel.visibility = View.INVISIBLE
        // Clearing the field also resets viewModel.searchKeyword, and the results are reloaded
        // without the keyword.
        binding.etOrderWindowSearch.setText("")
        viewModel.searchKeyword = ""
        refresh()
    }

}
