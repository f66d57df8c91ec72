/*
 * Shows a commission summary for a chosen date range and a pager of order lists split by status,
 * sharing OrderShareViewModel with the host activity. Picking a date tab writes vm.startTime and
 * vm.endTime, then refreshData reloads the summary through loadCommission and posts the current
 * status-tab index on the order_share_refresh bus. Pull-to-refresh takes the same path, and its
 * spinner is stopped when loadCommission completes or when an order_share_refresh_finish event
 * arrives. A change of vm.walletType rebuilds the status pager with seven or eight pages and
 * reloads the summary, but only for a logged-in user.
 */
package com.selvarel.chanxuan.module.order.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.ui.BaseFragment
import com.selvarel.chanxuan.base.ui.BasePagerAdapter
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.FragmentOrderShareBinding
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.order.vm.OrderShareViewModel
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.dpToPxFloat
import com.selvarel.chanxuan.view.RoundTextView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.noober.background.drawable.DrawableCreator

/**
 * binding is nullable here, so each method reads it through ?. or returns early when it is null.
 */
class OrderShareFragment : BaseFragment<FragmentOrderShareBinding>() {

    companion object {
        /**
         * Takes no arguments; the date range and wallet type come from the activity-scoped view
         * model instead.
         */
        fun newInstance(): OrderShareFragment {
            return OrderShareFragment()
        }
    }

    /**
     * Scoped to the activity, so startTime, endTime and walletType set here are the same values
     * other fragments of that activity read.
     */
    private val vm: OrderShareViewModel by activityViewModels()
    /**
     * Index of the selected date tab, 0 to 6; loadCommission passes rangeIndex == 0 to the chart's
     * setData.
     */
    private var rangeIndex = 0
    /**
     * Index of the selected status tab; it is the payload of every order_share_refresh post.
     */
    private var tabPosition: Int = 0
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrderShareBinding =
        FragmentOrderShareBinding::inflate
    private var amountVisible = true  // true 显示趋势图，false 隐藏

    /**
     * Chart colors are set before tabs and pages are built; setupPages runs here with the default
     * empty walletType, giving the seven-page layout until vm.walletType reports a value.
     */
    override fun initView() {
        binding?.trendChart?.apply {
            setDashLineColor(R.color.white)
            setSolidLineColor(R.color.white)
            setChartLineColor(R.color.white)
        }
        setupTabs()
        setupPages()
    }

    override fun initListener() {
        val binding = binding ?: return

        // Reloads the summary and re-posts the status tab; finishRefresh is called later by
        // loadCommission or by the finish event.
        binding.refresh.setOnRefreshListener {
            refreshData()
        }
        // INVISIBLE rather than GONE keeps the chart's space in the layout while trendCloseIcon is
        // shown in its place.
        binding.trendEyeIcon.setOnClickListener {
            if (amountVisible) {
                amountVisible = false
                binding.trendEyeIcon.setImageResource(R.drawable.ic_eye_close_white)
                binding.trendChart.visibility = View.INVISIBLE
                binding.trendCloseIcon.visibility = View.VISIBLE
            } else {
                amountVisible = true
                binding.trendEyeIcon.setImageResource(R.drawable.ic_eye_white)
                binding.trendChart.visibility = View.VISIBLE
                binding.trendCloseIcon.visibility = View.INVISIBLE
            }
        }
        // Expanding shows dataLayout2 and rebuilds dataLayout1's gradient background with only two
        // corners rounded to 12dp, while hideMoreIcon gives all four corners the 12dp radius
        // again.
        binding.showMoreIcon.setOnClickListener {
            binding.showMoreIcon.visibility = View.INVISIBLE

            binding.dataLayout2.visibility = View.VISIBLE
            binding.dataLayout1.background = DrawableCreator.Builder()
                .setCornersRadius(requireContext().dpToPx(15f))
                .setCornersRadius(0f, 0f, 12f.dpToPxFloat(), 12f.dpToPxFloat())
                .setGradientColor(Color.parseColor("#FF5C31"), Color.parseColor("#FF9477"))
                .setGradientAngle(180).build()
        }

        // Reverses the expand step: showMoreIcon comes back and dataLayout2 becomes GONE, so it
        // takes no space.
        binding.hideMoreIcon.setOnClickListener {
            binding.showMoreIcon.visibility = View.VISIBLE

            binding.dataLayout2.visibility = View.GONE
            binding.dataLayout1.background = DrawableCreator.Builder()
                .setCornersRadius(requireContext().dpToPx(15f))
                .setCornersRadius(12f.dpToPxFloat(), 12f.dpToPxFloat(), 12f.dpToPxFloat(), 12f.dpToPxFloat())
                .setGradientColor(Color.parseColor("#FF5C31"), Color.parseColor("#FF9477"))
                .setGradientAngle(180).build()
        }

        // The tip icon hides itself on click; no state is stored for it in this fragment.
        binding.activistTipIcon.setOnClickListener {
            binding.activistTipIcon.visibility=View.GONE
        }
    }

    /**
     * Shared by pull-to-refresh and applyDateRange: the summary is reloaded directly, and the
     * status lists are signalled through the bus with tabPosition, e.g. 4 when the recorded tab is
     * selected.
     */
    private fun refreshData() {
        loadCommission()
        FlowEventBus.obtainEventBus<Int>("order_share_refresh").post(lifecycleScope, tabPosition)
    }

    /**
     * A logged-out user gets no summary request here; the walletType observer uses the same guard.
     */
    override fun initData() {
        if (UserSession.isLoggedIn) {
            loadCommission()
        }
    }

    /**
     * Detaches the status-tab mediator that setupPages creates; the safe call covers the case
     * where none was built.
     */
    override fun onDestroy() {
        super.onDestroy()
        tabLayoutMediator?.detach()
    }
    /**
     * Replaced each time setupPages rebuilds the pager.
     */
    private var tabLayoutMediator:TabLayoutMediator?=null

    override fun observeData() {
        // Any post on the finish channel stops the pull-to-refresh animation, whatever its Boolean
        // value.
        FlowEventBus.obtainEventBus<Boolean>("order_share_refresh_finish").register(this){
            binding?.refresh?.finishRefresh()
        }

        // Each new wallet type rebuilds the pager, with eight pages for a non-empty type, and
        // reloads the summary.
        vm.walletType.observe(this) {
            if(UserSession.isLoggedIn){
                setupPages(it)
                loadCommission()
            }
        }
    }

    private fun setupTabs() {

        val binding = binding ?: return

        // Order matters: a tab's position is the index applyDateRange switches on, so today is 0
        // and accumulative is 6.
        val titles = listOf(
            getString(R.string.today),
            getString(R.string.yesterday),
            getString(R.string.last_7_days),
            getString(R.string.last_30_days),
            getString(R.string.this_month),
            getString(R.string.last_month),
            getString(R.string.accumulative)
        )

        titles.forEach { title ->
            val tab = binding.dateTabs.newTab()
            tab.text = title
            // Returning true consumes the long press on each tab view so it goes no further.
            tab.view.setOnLongClickListener { true }
            binding.dateTabs.addTab(tab)
        }

        // Only a new selection triggers a reload; tapping the date tab that is already selected
        // does nothing.
        binding.dateTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                applyDateRange(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        binding.dateTabs.setOnLongClickListener {
            false
        }

    }

    /**
     * Maps the date tab to vm.startTime and vm.endTime strings plus the two labels, then
     * refreshes. Example: index 2 gives startTime = formatDayOffset(7) and endTime =
     * formatDayOffset(0), a range from seven days back to today.
     */
    private fun applyDateRange(index: Int) {
        rangeIndex = index

        when (index) {
            0 -> { // 今天
                vm.startTime = DateUtils.formatDayOffset(0)
                vm.endTime = DateUtils.formatDayOffset(0)
                binding?.trendText?.text = "今天销售趋势"
                binding?.dateText?.text = "今日订单"
            }

            1 -> { // 昨天
                vm.startTime = DateUtils.formatDayOffset(1)
                vm.endTime = DateUtils.formatDayOffset(1)
                binding?.trendText?.text = "昨天销售趋势"
                binding?.dateText?.text = "昨天订单"
            }

            2 -> { // 近7天
                vm.startTime = DateUtils.formatDayOffset(7)
                vm.endTime = DateUtils.formatDayOffset(0)
                binding?.trendText?.text = "近7天销售趋势"
                binding?.dateText?.text = "近7天订单"
            }

            3 -> { // 近30天
                vm.startTime = DateUtils.formatDayOffset(30)
                vm.endTime = DateUtils.formatDayOffset(0)
                binding?.trendText?.text = "近30天销售趋势"
                binding?.dateText?.text = "近30天订单"
            }

            4 -> { // 本月
                // Month ranges use getMonthDate with offset 0 here and 1 for last month; the
                // boolean is false for startTime and true for endTime, all formatted as
                // yyyy-MM-dd.
                vm.startTime = DateUtils.getMonthDate(0,false, "yyyy-MM-dd")
                vm.endTime = DateUtils.formatDayOffset(0)
                binding?.trendText?.text = "本月销售趋势"
                binding?.dateText?.text = "本月订单"
            }

            5 -> { // 上月
                vm.startTime = DateUtils.getMonthDate(1,false, "yyyy-MM-dd")
                vm.endTime = DateUtils.getMonthDate(1,true, "yyyy-MM-dd")
                binding?.trendText?.text = "上月销售趋势"
                binding?.dateText?.text = "上月订单"
            }

            else -> { // 累计，时间置空
                // Reached by index 6, accumulative, and by any other index; both times become
                // empty strings rather than null.
                vm.startTime = ""
                vm.endTime = ""
                binding?.trendText?.text = "近30天销售趋势"
                binding?.dateText?.text = "近90天订单"
            }
        }

        // Runs last so both times are stored in vm before vm.loadCommission is called.
        refreshData()
    }

    /**
     * Collects vm.loadCommission through launchAndCollect; onSuccess fills the three totals and
     * six detail values, with refund_ratio given a percent sign, and feeds the trend sales to the
     * chart.
     */
    fun loadCommission() {

        launchAndCollect({
            vm.loadCommission()
        }) {
            onSuccess = onSuccess@{
                // The view may be gone by the time the result arrives; the result is then dropped.
                val binding = binding ?: return@onSuccess

                binding.totalSales.text = "${it.total_sales}"
                binding.totalOrder.text = "${it.total_orders}"
                binding.estimatedCommission.text = "${it.total_commission}"

                binding.value1.text = "${it.settle_sales}"
                binding.value2.text = "${it.settle_orders}"
                binding.value3.text = "${it.settle_commission}"
                binding.value4.text = "${it.wait_settle_commission}"
                binding.value5.text = "${it.refund_commission}"
                binding.value6.text = "${it.refund_ratio}%"

                // ---------------- 折线图 ----------------
                val values = ArrayList<Float>()
                // Only the sales field of each trend item is charted; an empty trend list gives
                // setData an empty list.
                it.trend.forEach { item ->
                    values.add(item.sales.toFloat())
                }

                // The second argument is true only while the today tab, rangeIndex 0, is selected.
                binding.trendChart.setData(values, rangeIndex == 0)
            }
            // Stops the pull-to-refresh spinner when the request completes.
            onComplete = {
                binding?.refresh?.finishRefresh()
            }
        }
    }

    /**
     * Builds one OrderShareListFragment per status, numbered from 0 so each list's argument equals
     * its tab position; an empty walletType gives seven pages, any other value adds an eighth
     * no_settlement page at index 7.
     */
    fun setupPages(walletType: String = "") {
        val binding = binding
        if (binding != null) {
            val fragments = ArrayList<Fragment>()
            val titles = ArrayList<String>()

            if (walletType.isEmpty()) {
                fragments.addAll(
                    listOf(
                        OrderShareListFragment.newInstance(0),
                        OrderShareListFragment.newInstance(1),
                        OrderShareListFragment.newInstance(2),
                        OrderShareListFragment.newInstance(3),
                        OrderShareListFragment.newInstance(4),
                        OrderShareListFragment.newInstance(5),
                        OrderShareListFragment.newInstance(6)
                    )
                )
                titles.addAll(
                    listOf(
                        getString(R.string.all),
                        getString(R.string.already_paid),
                        getString(R.string.received),
                        getString(R.string.settled),
                        getString(R.string.recorded),
                        getString(R.string.refund),
                        getString(R.string.refund_after_settlement)
                    )
                )
            } else {
                fragments.addAll(
                    listOf(
                        OrderShareListFragment.newInstance(0),
                        OrderShareListFragment.newInstance(1),
                        OrderShareListFragment.newInstance(2),
                        OrderShareListFragment.newInstance(3),
                        OrderShareListFragment.newInstance(4),
                        OrderShareListFragment.newInstance(5),
                        OrderShareListFragment.newInstance(6),
                        OrderShareListFragment.newInstance(7)
                    )
                )
                titles.addAll(
                    listOf(
                        getString(R.string.all),
                        getString(R.string.already_paid),
                        getString(R.string.received),
                        getString(R.string.settled),
                        getString(R.string.recorded),
                        getString(R.string.refund),
                        getString(R.string.refund_after_settlement),
                        getString(R.string.no_settlement)
                    )
                )
            }
            // The adapter uses childFragmentManager and this fragment's lifecycle, so the list
            // pages are children of this fragment; the mediator's lambda reads titles[pos], so
            // titles and fragments must stay the same length.
            binding.viewPager.adapter =
                BasePagerAdapter(childFragmentManager, lifecycle, fragments)
            // ---------- 关联 TabLayout ----------
            tabLayoutMediator=TabLayoutMediator(binding.statueTabs, binding.viewPager) { tab, pos ->
                tab.customView = createTabView(pos, titles[pos])
            }

            binding.statueTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                @SuppressLint("SetTextI18n")
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Stored on the fragment so refreshData can re-post the same status tab after
                    // a date change.
                    this@OrderShareFragment.tabPosition = tab.position
                    // Tab 4 is the recorded status; only it shows statueText, whose wording
                    // depends on whether vm.walletType holds an empty string.
                    if (tabPosition == 4) {
                        binding.statueText.visibility = View.VISIBLE
                        val text = if(vm.walletType.value==""){
                            "已结算的订单需过了商品的“售后有效期”，佣金才会入账到用户钱包的可提现金额，此处仅展示近90天的订单数据；规则参考 《商家售后服务期限》"
                        }else{
                            "每月25日入账上个自然月“已结算”的正常订单，被判断为违规的订单，抖音不给予结算。订单佣金入账到抖客钱包的可提现金额，平台收取订单结算佣金的2%作为服务费；"
                        }
                        binding.statueText.text =text
                    }else{
                        binding.statueText.visibility = View.GONE
                    }
                    // Highlights the chosen tab with the same colors createTabView gives position
                    // 0.
                    val root: View? = tab.customView
                    val tv = root?.findViewById<RoundTextView>(R.id.tv_tab_material_title)
                    tv?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    tv?.setFillColor(ContextCompat.getColor(requireContext(), R.color.color_FFF6F3))

                    // Switching status tab posts only the bus event; the summary is not reloaded.
                    FlowEventBus.obtainEventBus<Int>("order_share_refresh").post(lifecycleScope, tabPosition)

                }

                // Resets the previous tab to the grey unselected colors that createTabView uses.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.let { root ->
                        val tv = root.findViewById<RoundTextView>(R.id.tv_tab_material_title)
                        tv.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_333333
                            )
                        )
                        tv.setFillColor(
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.color_F5F5F5
                            )
                        )
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
            binding.statueTabs.setOnLongClickListener {
                false
            }
        }

        // ---------- attach ----------
        tabLayoutMediator?.attach()
    }

    // -------------------- 自定义 TabView --------------------
    private fun createTabView(pos: Int, text: String): View {
        // Inflates tab_order with no parent and styles position 0 as selected, matching the pager
        // starting on page 0; other positions get the unselected colors.
        val root = LayoutInflater.from(requireContext())
            .inflate(R.layout.tab_order, null)
        val tv = root.findViewById<RoundTextView>(R.id.tv_tab_material_title)
        tv.text = text

        // 默认第一个选中
        if (pos == 0) {
            tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            tv.setFillColor(ContextCompat.getColor(requireContext(), R.color.color_FFF6F3))
        } else {
            tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
            tv.setFillColor(ContextCompat.getColor(requireContext(), R.color.color_F5F5F5))
        }

        return root
    }
}
