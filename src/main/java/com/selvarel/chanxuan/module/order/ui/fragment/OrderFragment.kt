/*
 * Hosts two child pages in a pager, with swiping turned off, linked to tabs through a
 * TabLayoutMediator that gives each tab a custom view. A header above the pager switches between a
 * login hint, an authorize hint and the plain pager. The choice follows the login state and the
 * outcome of the author-list fetch. The wallet choice comes either from the dropdown dialog,
 * opened by tapping the already-selected share tab, or from "home_order_tab" bus events. Both
 * paths write it to the activity-scoped share view model's walletType: "" for wallet "0" and
 * "pangolin_wallet" for "1". Page enter and leave events are reported on resume and pause, and the
 * mediator is detached on destroy.
 */
package com.selvarel.chanxuan.module.order.ui.fragment

import android.os.Handler
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.ui.BaseFragment
import com.selvarel.chanxuan.base.ui.BasePagerAdapter
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.FragmentOrderBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.mine.ui.dialog.AccountAuthDialog
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.order.vm.OrderShareViewModel
import com.selvarel.chanxuan.module.order.vm.OrderWindowViewModel
import com.selvarel.chanxuan.net.bean.EventList
import com.selvarel.chanxuan.net.response.DyAuthResponse
import com.selvarel.chanxuan.net.response.UserAuthorResponse
import com.selvarel.chanxuan.utils.routeUri
import com.selvarel.chanxuan.utils.spToPx
import com.selvarel.chanxuan.view.dialog.SortTopDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 订单页，包含两个子页面：橱窗和分享赚钱
 */
class OrderFragment : BaseFragment<FragmentOrderBinding>() {
    companion object {
        fun newInstance() = OrderFragment()
    }

    /** TabLayout 与 ViewPager 联动 */
    private var tabLayoutMediator: TabLayoutMediator? = null

    /* 橱窗页 vm */
    private val orderWindowViewModel by viewModels<OrderWindowViewModel>()

    /* 账户 vm */
    private val accountViewModel by viewModels<AccountViewModel>()

    /* 分享赚钱页 vm */
    val orderShareViewModel by activityViewModels<OrderShareViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrderBinding =
        FragmentOrderBinding::inflate

    /** 钱包选择弹窗（再次点击分享赚钱 tab 时弹出） */
    val sortTopDialog: SortTopDialog by lazy {
        SortTopDialog(requireContext()).apply {
            onItemSelected = { position, title, value -> onSortSelected(position, title, value) }
        }
    }

    /** 抖音号授权弹窗 */
    private val accountAuthDialog by lazy {
        AccountAuthDialog().apply {
            onSuccess = { result ->
                onAuthResult(result)
            }
        }
    }

    /**
     * The defaults here match onSortSelected's mapping for value "1": position 1 and
     * "pangolin_wallet" are set together so the dialog and the view model agree.
     */
    override fun initData() {
        /** 配置钱包下拉框 */
        sortTopDialog.populate(
            mapOf(
                "蝉选钱包" to "0",
                "抖客钱包" to "1",
            )
        )
        sortTopDialog.selectPosition(1)
        orderShareViewModel.walletType.value = "pangolin_wallet"
    }

    /** 销毁页面时候移除绑定 */
    override fun onDestroy() {
        super.onDestroy()
        tabLayoutMediator?.detach()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the page_enter report in onResume, so each visible period of the page is
        // bracketed by an enter event and a leave event.
        EventReport.reportDB(this, accountViewModel, EventList("page_leave", "Earnings"))
    }

    override fun onResume() {
        super.onResume()
        EventReport.reportDB(this, accountViewModel, EventList("page_enter", "Earnings"))
    }

    override fun observeData() {
        FlowEventBus.obtainEventBus<Boolean>("login_state").register(this) { login ->
            onLoginStateChanged(login)
        }
        // The map is read in onHomeOrderTab through the keys "index" and "wallet_type".
        FlowEventBus.obtainStickEventBus<Map<String, String>>("home_order_tab").register(this) { map ->
            onHomeOrderTab(map)
        }
    }

    override fun initView() {
        setupViewPager()
        // Picks the first header state; after that, login changes arriving on the "login_state"
        // bus go through the same choice in onLoginStateChanged.
        if (UserSession.isLoggedIn) {
            fetchAuthorList()
        } else {
            showLoginHint()
        }
    }

    /** 授权结果 */
    private fun onAuthResult(result: DyAuthResponse?) {
        showAuthorizedContent()
    }

    /**
     * 获取抖音授权列表，根据结果刷新授权状态 UI
     */
    private fun fetchAuthorList() {
        // Maps the fetch outcome to the header. A success and an error both show the pager without
        // the header, and only the empty result shows the authorize hint.
        launchAndCollect({
            orderWindowViewModel.fetchAuthors()
        }) {
            onSuccess = { data -> onAuthorListLoaded(data) }
            onError = { t -> onAuthorListError(t) }
            onEmpty = { onAuthorListComplete() }
        }
    }

    private fun onAuthorListLoaded(list: List<UserAuthorResponse>) {
        showAuthorizedContent()
    }

    private fun onAuthorListError(throwable: Throwable) {
        // 失败时也显示内容
        showAuthorizedContent()
    }

    private fun onAuthorListComplete() {
        // 显示授权提示
        showAuthorizeHint()
    }

    /**
     * 处理首页 tab 切换事件：
     * 1. 切换 ViewPager 到 index 对应的 tab
     * 2. 根据 wallet_type 更新钱包下拉框选中项
     *
     *  wallet_type参数，0是蝉选钱包，1是抖客钱包
     */
    private fun onHomeOrderTab(map: Map<String, String>) {
        // A missing index falls back to tab 0. A missing wallet_type becomes "", which matches
        // neither branch below, so the wallet is left unchanged. The index must be numeric text
        // because it goes through toInt.
        val tabIndex = map["index"] ?: "0"
        val walletType = map["wallet_type"] ?: ""

        // 切换到对应的 tab
        if (binding?.orderTabs?.selectedTabPosition != tabIndex.toInt()) {
            // The tab is selected 100 ms later rather than inside this callback. selectTab reads
            // binding again at that time, so nothing happens if the view is gone by then.
            Handler().postDelayed({ selectTab(tabIndex) }, 100L)
        }

        // Uses the same mapping as onSortSelected, for example wallet_type "1" gives position 1
        // and "pangolin_wallet". This keeps the dialog's checked item and the view model in step
        // when the change comes from outside.
        if (walletType == "0") {
            orderShareViewModel.walletType.value = ""
            sortTopDialog.selectPosition(0)
        } else if (walletType == "1") {
            sortTopDialog.selectPosition(1)
            orderShareViewModel.walletType.value = "pangolin_wallet"
        }
    }

    private fun selectTab(tabIndex: String) {
        // getTabAt returns null for an out-of-range index, such as "5" with two tabs, and then no
        // tab is selected.
        binding?.orderTabs?.getTabAt(tabIndex.toInt())?.select()
    }

    private fun onLoginStateChanged(login: Boolean) {
        if (login) {
            // 已登录，检查授权状态
            fetchAuthorList()
        } else {
            // 未登录，显示登录提示
            showLoginHint()
        }
    }

    private fun setupViewPager() {
        binding?.run {
            // The order of this list fixes the positions used throughout the fragment: 0 is the
            // window page and 1 is the share page.
            val adapter = BasePagerAdapter(
                childFragmentManager,
                lifecycle,
                listOf(OrderWindowFragment.newInstance(), OrderShareFragment.newInstance()),
            )
            orderViewPager.adapter = adapter
            // With swiping off, the page changes only through tab selection, so the tab listener
            // below sees every page change.
            orderViewPager.isUserInputEnabled = false

            val tabNameList = listOf(
                getString(R.string.shop_window),
                getString(R.string.share_earn),
            )

            // The mediator calls configureTab once per page to build its tab view; attach() fills
            // the tabs and keeps them linked to the pager.
            tabLayoutMediator = TabLayoutMediator(orderTabs, orderViewPager) { tab, position ->
                configureTab(tabNameList, tab, position)
            }.also { it.attach() }


            orderTabs.setOnLongClickListener { v ->
                onTabLongClick(v)
            }

            orderTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                private fun resetArrowIcon(ivArrow: ImageView?) {
                    ivArrow?.setImageResource(R.drawable.ic_arrow_down_black)
                }

                // Only a repeat tap on position 1 opens the wallet dropdown under the tab bar and
                // points the arrow up. The dismiss listener is replaced on each opening, so it
                // always resets the arrow of the tab that opened the dialog.
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        if (it.position == 1) {
                            val customView = it.customView
                            val ivArrow = customView?.findViewById<ImageView>(R.id.iv_order_more)
                            binding?.orderTabs?.let { tabLayout ->
                                sortTopDialog.showBelowTarget(tabLayout)
                                ivArrow?.setImageResource(R.drawable.ic_arrow_up_black)
                                sortTopDialog.onDismissListener = { resetArrowIcon(ivArrow) }
                            }
                        }
                    }
                }

                // A selected tab gets bold 22sp text, and its arrow is shown only when it is
                // position 1.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // 橱窗 在0位置
                    // 分享赚钱 在1位置
                    var currentPosition = tab?.position
                    tab?.customView?.let { customView ->
                        val tabName = customView.findViewById<TextView>(R.id.tv_order_name)
                        val ivArrow = customView.findViewById<ImageView>(R.id.iv_order_more)

                        tabName.paint.apply {
                            isFakeBoldText = true
                        }
                        tabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 22F.spToPx())
                        if (currentPosition==1) {
                            ivArrow.visibility = View.VISIBLE
                        } else {
                            ivArrow.visibility = View.GONE
                        }
                    }
                }

                // Reverses the selected style to normal 16sp text. The arrow is hidden only for
                // position 1, since position 0's arrow is already hidden.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    var currentPosition = tab?.position
                    tab?.customView?.let { customView ->
                        val tabName = customView.findViewById<TextView>(R.id.tv_order_name)
                        val ivArrow = customView.findViewById<ImageView>(R.id.iv_order_more)

                        tabName.paint.apply {
                            isFakeBoldText = false
                        }
                        tabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16F.spToPx())

                        if (currentPosition==1) {
                            ivArrow.visibility = View.GONE
                        }
                    }
                }
            })
        }
    }

    private fun configureTab(tabNameList: List<String>, tab: TabLayout.Tab, position: Int) {
        // tabNameList[position] requires the position to be within the two names built in
        // setupViewPager.
        tab.customView = createTabView(position, tabNameList[position])
    }

    /**
     * 创建 tab 的自定义视图：0 为橱窗，1 为分享赚钱（带下拉箭头）
     */
    private fun createTabView(position: Int, tabName: String?): View {
        val v = LayoutInflater.from(requireContext()).inflate(R.layout.tab_home_order, null)
        val tvOrderName = v.findViewById<TextView>(R.id.tv_order_name)
        val ivArrow = v.findViewById<ImageView>(R.id.iv_order_more)

        tvOrderName.text = tabName

        // Position 0 starts with the selected look and position 1 with the unselected text size,
        // matching the pager's first page before any selection callback runs.
        when (position) {
            0 -> {
                // 橱窗 Tab 默认加粗放大，箭头隐藏
                tvOrderName.paint.apply {
                    isFakeBoldText = true
                }
                tvOrderName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 22F.spToPx())
                ivArrow.visibility = View.GONE
            }
            1 -> {
                // 分享赚钱 Tab：文字正常字重，箭头显示
                tvOrderName.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16F.spToPx())
                ivArrow.visibility = View.VISIBLE
            }
        }
        return v
    }

    /** 长按 tab 不消费事件 */
    private fun onTabLongClick(v: View?): Boolean {
        // Returning false leaves the long press unconsumed, so it is passed on to other handlers.
        return false
    }

    /** 显示授权提示（未授权状态） */
    private fun showAuthorizeHint() {
        // The authorize state shows the header and also keeps the pager visible. The login state
        // below hides the pager and shows the sample scroll instead.
        binding?.run {
            orderAccountStatusDes.text = "授权抖音号解锁更多功能"
            orderAccountStatusText.text = getString(R.string.to_authorization)
            orderNoLoginScroll.visibility = View.GONE
            orderAccountStatus.visibility = View.VISIBLE
            orderViewPager.visibility = View.VISIBLE
        }
    }

    /** 显示登录提示（未登录状态） */
    private fun showLoginHint() {
        binding?.run {
            orderAccountStatusDes.text = "当前为示例数据，登录授权查看收益"
            orderAccountStatusText.text = getString(R.string.login_now)
            orderNoLoginScroll.visibility = View.VISIBLE
            orderAccountStatus.visibility = View.VISIBLE
            orderViewPager.visibility = View.GONE
        }
    }

    /** 显示已授权内容 */
    fun showAuthorizedContent() {
        binding?.run {
            orderNoLoginScroll.visibility = View.GONE
            orderAccountStatus.visibility = View.GONE
            orderViewPager.visibility = View.VISIBLE
        }
    }

    /**
     * 钱包下拉框选中回调：更新 walletType（蝉选钱包/抖客钱包）
     */
    private fun onSortSelected(index: Int, title: String, value: String) {
        // index and title are not used. Any value other than "0" selects "pangolin_wallet".
        if (value == "0") {
            orderShareViewModel.walletType.value = ""
        } else {
            orderShareViewModel.walletType.value = "pangolin_wallet"
        }
    }

    override fun initListener() {
        binding?.run {
            orderAccountStatusText.setOnClickListener {
                // The button is disabled for 500 ms after each tap, so quick repeat taps cannot
                // open the login screen or the auth dialog twice.
                orderAccountStatusText.isClickable = false
                // The button's current text decides the branch: showLoginHint sets it to
                // login_now, and showAuthorizeHint sets it to to_authorization.
                if (orderAccountStatusText.text == getString(R.string.login_now)) {
                    // 未登录 -> 去登录
                    ActivityLauncher.openOneKeyLogin()
                } else {
                    // 已登录 -> 弹授权弹窗
                    accountAuthDialog.show(childFragmentManager, javaClass.name)
                }
                orderAccountStatusText.postDelayed({
                    orderAccountStatusText.isClickable = true
                }, 500)
            }

            var contactView = orderContact
            contactView.setOnClickListener {
                contactView.isClickable = false
                // Uses the same 500 ms disable as the status button. The route string is built
                // with from set to "douyin_index" and is_navi set to 1.
                routeUri(requireContext(), String.format("/feedback/index?from=%s&is_navi=1", "douyin_index"))
                contactView.postDelayed({
                    contactView.isClickable = true
                }, 500)
            }
        }
    }
}
