/*
 * Backs the account tab: it shows the user's profile, wallet totals, scores, a category preview
 * and an avatar row, and routes taps on its entries to other screens, dialogs or bus events. Login
 * state drives most of it: onResume, onHiddenChanged and the login_state event call refresh only
 * while UserSession reports a login, and showLoggedOutState resets the fields refresh fills. Each
 * load goes through launchAndCollect with onSuccess or onEmpty callbacks, and every write goes
 * through the nullable binding with ?., so a result that arrives with no binding is skipped. In
 * debug builds a hidden panel of three slide switches stores a run environment, logs out and posts
 * an exit event.
 */
package com.selvarel.chanxuan.module.mine.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiConfig
import app.config.AppSettings
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.ui.BaseFragment
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.FragmentMineBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.AppConfig
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.follow.vm.FollowViewModel
import com.selvarel.chanxuan.module.home.ui.activity.HomeActivity
import com.selvarel.chanxuan.module.home.ui.activity.MyCollectionActivity
import com.selvarel.chanxuan.module.home.vm.SelectProductViewModel
import com.selvarel.chanxuan.module.home.vm.WindowManageViewModel
import com.selvarel.chanxuan.module.mine.adapter.MineAvatarAdapter
import com.selvarel.chanxuan.module.mine.ui.activity.AccountAuthActivity
import com.selvarel.chanxuan.module.mine.ui.activity.BusinessDirectionManagementActivity
import com.selvarel.chanxuan.module.mine.ui.activity.DKAuthActivity
import com.selvarel.chanxuan.module.mine.ui.activity.NoticeManageActivity
import com.selvarel.chanxuan.module.mine.ui.activity.PromotionalActivity
import com.selvarel.chanxuan.module.mine.ui.activity.SettingActivity
import com.selvarel.chanxuan.module.mine.ui.activity.WalletActivity
import com.selvarel.chanxuan.module.mine.ui.activity.WindowManageActivity
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.mine.vm.ConfigViewModel
import com.selvarel.chanxuan.module.order.vm.OrderWindowViewModel
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.EventList
import com.selvarel.chanxuan.net.bean.ShareBean
import com.selvarel.chanxuan.net.response.BannerResponse
import com.selvarel.chanxuan.net.response.WalletResponse
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.routeUri
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.SlideSwitch
import com.selvarel.chanxuan.view.dialog.ConfirmDialog
import com.selvarel.chanxuan.view.dialog.ContactCodeDialog2
import com.selvarel.chanxuan.view.dialog.ShareDialog
import com.google.gson.JsonObject
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.selvarel.chanxuan.utils.glide.loadImage
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.text.colorize

class MineFragment : BaseFragment<FragmentMineBinding>() {

    private val accountViewModelLazy = viewModels<AccountViewModel>()
    /**
     * Uses the same viewModels call as accountViewModel below; with the default class-based key
     * both resolve to one AccountViewModel in this fragment's store.
     */
    private val accountViewModel2 by accountViewModelLazy
    private val configViewModelLazy = viewModels<ConfigViewModel>()
    private val configViewModel by configViewModelLazy
    private val windowManageViewModelLazy = viewModels<WindowManageViewModel>()
    val windowManageViewModel by windowManageViewModelLazy
    private val selectProductViewModelLazy = viewModels<SelectProductViewModel>()
    private val selectProductViewModel by selectProductViewModelLazy
    private val followViewModelLazy = viewModels<FollowViewModel>()
    private val followViewModel by followViewModelLazy
    private val accountVmLazy = viewModels<AccountViewModel>()
    val accountViewModel by accountVmLazy
    private val orderWindowViewModelLazy = viewModels<OrderWindowViewModel>()
    private val orderWindowViewModel by orderWindowViewModelLazy

    companion object {
        fun newInstance() = MineFragment()
    }

    // 分享弹窗
    private val shareDialogLazy = lazy { createShareDialog() }
    private val shareDialog by shareDialogLazy

    // 联系方式弹窗
    private val contactCodeDialogLazy = lazy { createContactCodeDialog() }
    val contactCodeDialog by contactCodeDialogLazy

    // 轮播适配器，未挂到任何视图上
    private val bannerAdapter = object : BannerImageAdapter<BannerResponse>(ArrayList()) {
        override fun onBindView(holder: BannerImageHolder, data: BannerResponse, position: Int, size: Int) {
        }
    }
    /**
     * Gives the horizontal avatar row its overlap by pulling each item left.
     */
    private val itemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Leaves all offsets at zero while the list has no adapter.
            if (parent.adapter == null) return
            if (parent.getChildLayoutPosition(view) != 0) {
                // Every avatar after the first gets an 8 dp negative left offset, so it slides
                // under its left neighbour; the first keeps its normal position.
                outRect.left = dpToPx(requireContext(), -8f)
            }
        }
    }
    private val avatarAdapter = MineAvatarAdapter()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMineBinding
        get() = FragmentMineBinding::inflate

    override fun initListener() {
        binding?.apply {
            tvMineLogin.setOnClickListener { logout() }
            cilMineZero.setOnClickListener(TrainingCampClickListener(cilMineZero, 500L, this@MineFragment))
            cilMineActivity.setOnClickListener(ActiveCenterClickListener(cilMineActivity, 500L, this@MineFragment))
            cilMineWindowManagement.setOnClickListener { openWindowManage() }
            cilMineMyTiktokNumber.setOnClickListener { onTeamClick() }
            cilMineMyCollection.setOnClickListener { openCollection() }
            cilMineMyChoiceDirection.setOnClickListener { openBusinessDirection() }
            cilMineSetting.setOnClickListener { openSetting() }
            tvMineUserWallet.setOnClickListener { openWallet() }
            cilMineMyShare.setOnClickListener { showShareDialog() }
            ivMineAmountToBeRecordedDsc.setOnClickListener { showOrderExpiredDialog() }
            tvMineAmountDataDetail.setOnClickListener { openHomeRouter() }
            cilMineMyContactUs.setOnClickListener { openIncomeAnalysis() }
            cilMineAuth.setOnClickListener { openDkAuth() }
            cilMinePromotionalSetting.setOnClickListener { openPromotional() }
            clMineGoods.setOnClickListener(BusinessDirectionClickListener(clMineGoods, 500L, this@MineFragment))
            clMineAuthors.setOnClickListener(FollowAuthorClickListener(clMineAuthors, 500L, this@MineFragment))
            cilMineMyNoticeManage.setOnClickListener { openNoticeManage() }
            clMineUserScoreCenter.setOnClickListener(CenterScoreClickListener(clMineUserScoreCenter, 500L, this@MineFragment))
            clMineUserScoreShop.setOnClickListener(ScoreShopClickListener(clMineUserScoreShop, 500L, this@MineFragment))

            // The environment panel toggles between VISIBLE and GONE on each long press, but only
            // when AppSettings reports a debug build.
            ivMineAvatar.setOnLongClickListener {
                if (AppSettings.isDebug()) {
                    if (clSwitchEnvironments.isVisible) {
                        clSwitchEnvironments.visibility = View.GONE
                    } else {
                        clSwitchEnvironments.visibility = View.VISIBLE
                    }
                }
                // Returning true consumes the long press in every build, so no ordinary click
                // follows it.
                true
            }

            // 处理线上测试环境切换事件
            switchTest.setSlideListener(object : SlideSwitch.SlideListener {
                override fun open() {
                    switchEnvironment(0) // 切换到测试环境
                }

                // Sliding a switch off does nothing; only opening one stores an environment.
                override fun close() {
                }
            })
            switchStage.setSlideListener(object : SlideSwitch.SlideListener {
                override fun open() {
                    switchEnvironment(1) // 切换到预发布环境
                }

                override fun close() {
                }
            })
            switchRelease.setSlideListener(object : SlideSwitch.SlideListener {
                override fun open() {
                    switchEnvironment(2) // 切换到正式环境
                }

                override fun close() {
                }
            })
        }
    }

    override fun initData() {
        // Only fills name and avatar from the session here; the server-backed fields wait for
        // refresh from onResume.
        if (UserSession.isLoggedIn) {
            showLoggedInState()
        }
        // 获取轮播图数据
        launchAndCollect({
            configViewModel.getBanners()
        }) {
            onSuccess = { result ->
                binding?.bannerMine?.setDatas(result)
            }
        }
        // Both lists load whether or not the user is logged in; loadAuthorList picks its source by
        // login state.
        loadCategoryList()
        loadAuthorList()
    }

    private fun loadCategoryList() {
        launchAndCollect({
            selectProductViewModel.getProductCategoryList()
        }) {
            // Keeps at most two category names and adds "..." at index 2. With three results A, B,
            // C the list is [A, B, "..."]; with one result it is [A]; with none it stays empty.
            // Because the loop runs to result.size inclusive, any result of two or more items ends
            // with "...".
            onSuccess = { result ->
                val s = ArrayList<String>()
                for (index in 0..result.size) {
                    if (index < 2) {
                        if (index < result.size) {
                            s.add("${result[index]["pallet_name"]}")
                        }
                    } else if (index == 2) {
                        s.add("...")
                    }
                }
                binding?.wordMineGoods?.sourceData = s
            }
        }
    }

    /**
     * Shown and hidden fragments do not get onResume, so returning to this tab by show() refreshes
     * here instead.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && UserSession.isLoggedIn) {
            refresh()
        }
    }

    override fun onPause() {
        super.onPause()
        // Reports page_leave with the page name Mine through the account view model, pairing with
        // page_enter in onResume.
        EventReport.reportDB(this, accountViewModel, EventList("page_leave", "Mine"))
    }

    override fun onResume() {
        super.onResume()
        // Refresh happens on every resume while logged in, so data changed on a launched screen
        // shows up on return.
        if (UserSession.isLoggedIn) {
            refresh()
        }
        EventReport.reportDB(this, accountViewModel, EventList("page_enter", "Mine"))
    }

    override fun observeData() {
        // On a login change the whole header switches mode; a logout resets placeholders without
        // calling refresh.
        FlowEventBus.obtainEventBus<Boolean>("login_state").register(this) { isLoggedIn ->
            if (isLoggedIn) {
                refresh()
                showLoggedInState()
            } else {
                showLoggedOutState()
            }
            // Categories and authors reload on both login and logout, since the author list swaps
            // between followed and recommended sources.
            loadCategoryList()
            loadAuthorList()
        }
        // The posted value is ignored; any category_update event just reloads the preview.
        FlowEventBus.obtainEventBus<Boolean>("category_update").register(this) {
            loadCategoryList()
        }
        // Any author_follow_change event reloads the avatar row with the current login-dependent
        // source.
        FlowEventBus.obtainEventBus<Boolean>("author_follow_change").register(this) {
            loadAuthorList()
        }
    }

    override fun initView() {
        binding?.apply {
            cilMineWindowManagement.setRightTextSize(12f)
            rvWindowManageAvatar.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            rvWindowManageAvatar.adapter = avatarAdapter
            rvWindowManageAvatar.addItemDecoration(itemDecoration)
            // Marks the switch that matches the current run environment; a value other than debug,
            // stage or release leaves all three off.
            when (AppSettings.runEnvironment) {
                "debug" -> {
                    switchTest.setState(true)
                }
                "stage" -> {
                    switchStage.setState(true)
                }
                "release" -> {
                    switchRelease.setState(true)
                }
            }
        }
    }

    private fun loadAuthorList() {
        // Logged-in users see their followed authors; others see the recommend list, both fed into
        // the same adapter.
        if (UserSession.isLoggedIn) {
            launchAndCollect({
                followViewModel.getFollowList()
            }) {
                onSuccess = { result ->
                    avatarAdapter.submitList(result.list)
                }
                // An empty response clears the row by submitting null instead of keeping stale
                // avatars.
                onEmpty = {
                    avatarAdapter.submitList(null)
                }
            }
        }  else {
            launchAndCollect({
                followViewModel.getRecommendList()
            }) {
                onSuccess = { result ->
                    avatarAdapter.submitList(result.list)
                }
                onEmpty = {
                    avatarAdapter.submitList(null)
                }
            }
        }
    }

    // 刷新用户信息
    @SuppressLint("SetTextI18n")
    private fun refresh() {
        // Starts the wallet load and five separate requests; none waits for another, so their
        // results land on screen in any order.
        loadWalletList()
        // 获取用户信息
        launchAndCollect({
            accountViewModel2.userInfo()
        }) {
            onSuccess = { result ->
                binding?.apply {
                    // The authorization and promotion entries appear only when douke_empower
                    // equals 2; any other value hides both.
                    if (result.douke_empower == 2) {
                        cilMineAuth.visibility = View.VISIBLE
                        cilMinePromotionalSetting.visibility = View.VISIBLE
                    } else {
                        cilMineAuth.visibility = View.GONE
                        cilMinePromotionalSetting.visibility = View.GONE
                    }
                    // Reads sys_config.auto_change_cosratio: extra equal to "notice" sets the
                    // notice flag, and status equal to 2 turns the auto ratio flag on.
                    val config = result.sys_config.asJsonObject
                        .getAsJsonObject("auto_change_cosratio")
                    AppConfig.autoCosRatioNotice = config["extra"].asString == "notice"
                    AppConfig.autoCosRatio = config["status"].asInt == 2
                    AppConfig.sensitiveWhitelist = result.is_sensitive_whitelist
                    // The watermark flag is set only when the user is on the sensitive whitelist
                    // and the watermark flag is also true.
                    AppConfig.sensitiveWatermark =
                        result.is_sensitive_whitelist && result.is_sensitive_whitelist_watermark
                    AppConfig.sensitivePrice = result.is_sensitive_price
                }
            }
        }
        launchAndCollect({
            configViewModel.getBlastConfig()
        }) {
            // The reminder is on only when cosratio_change_status is exactly 1.
            onSuccess = {
                AppConfig.cosRatioChangeReminder = it.cosratio_change_status == 1
            }
        }
        launchAndCollect({
            // Sends from_source 1 as the request body for the commission summary.
            val map = mapOf("from_source" to 1)
            val body = map.toRequestBody()
            windowManageViewModel.getTotalIncCommission(body)
        }) {
            onSuccess = {
                if (it.can_improve_product_count != 0) {
                    binding?.cilMineWindowManagement?.apply {
                        setRightTextColor(ContextCompat.getColor(requireContext(), R.color.color_333333))
                    }
                    // For a count of 3 and commission 12.5 the text is "3款商品可换高佣\n预估多赚¥12.5", 18
                    // characters long.
                    val s =
                        it.can_improve_product_count.toString() + "款商品可换高佣" + "\n" +
                                "预估多赚¥" + it.total_increase_commission
                    // The first range starts at 0 and ends at the count's digit length, 0..1 in
                    // the example.
                    val range1 = IntRange(0, it.can_improve_product_count.toString().length)
                    // The second range starts one character before the amount, at the ¥ sign, and
                    // ends at the text length: 13..18 in the example.
                    val range2 =
                        IntRange(
                            s.length - it.total_increase_commission.toString().length - 1,
                            s.length
                        )
                    // Both ranges are colored with colorPrimary, the inner call coloring the count
                    // and the outer one the amount.
                    val spannableStringBuilder = colorize(colorize(
                        s,
                        range1,
                        ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                    ), range2, ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    binding?.cilMineWindowManagement?.setRightText(spannableStringBuilder)
                } else {
                    // Same prompt and color that showLoggedOutState sets, so a zero count looks
                    // like the logged-out state.
                    binding?.cilMineWindowManagement?.apply {
                        setRightTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    }
                    binding?.cilMineWindowManagement?.setRightText("一键换高佣")
                }
            }
        }
        launchAndCollect({
            accountViewModel2.waitingGetScore()
        }) {
            // Shows the pending score from the waiting_get_score field as text.
            onSuccess = {
                binding?.tvMineUserScoreCenter?.text = it["waiting_get_score"].asString
            }
        }
        launchAndCollect({
            accountViewModel2.getAuthInfoJson()
        }) {
            // The score shop figure comes from the score field of the auth info JSON.
            onSuccess = {
                binding?.tvMineUserScoreShop?.text = it["score"].asString
            }
        }

    }

    private fun loadWalletList() {
        lifecycleScope.launch {
            try {
                // Both fetches run in parallel inside coroutineScope; if either throws, the other
                // is cancelled and control jumps to the catch below.
                val (walletListResult, walletInfoResult) = coroutineScope {
                    val walletListDeferred = async { fetchWalletList() }
                    val walletInfoDeferred = async { fetchWalletInfo() }
                    walletListDeferred.await() to walletInfoDeferred.await()
                }

                val list = ArrayList<WalletResponse>()
                // A null list or null info is skipped, so either source alone still yields totals.
                walletListResult.data?.let {
                    list.addAll(it)
                }
                walletInfoResult.data?.let {
                    list.add(it)
                }

                // Sums balance and to_be_recorded over every wallet entry plus the info entry.
                // With balances 1.5 and 2 and info 0.5 the total is 4.0, shown as "4.0".
                var balance = 0f
                var toBeRecorded = 0f
                list.forEach {
                    balance += it.balance.toFloat()
                    toBeRecorded += it.to_be_recorded.toFloat()
                }

                binding?.tvMineAmountAvailableWithdrawal?.text = balance.toString()
                binding?.tvMineAmountToBeRecorded?.text = toBeRecorded.toString()
            } catch (e: Exception) {
                // A failure in either fetch is only printed, leaving both amounts as they were.
                e.printStackTrace()
            }
        }
    }

    // 切换环境
    private fun switchEnvironment(type: Int) {
        // 0 stores debug, 1 stores stage and any other value stores release, the same strings
        // initView matches against AppSettings.runEnvironment.
        when (type) {
            0 -> {
                showToast("已切换test环境,请重启app")
                DataStoreHelper.saveSyncStringData("run_environment_key", "debug")
            }
            1 -> {
                showToast("已切换stage环境,请重启app")
                DataStoreHelper.saveSyncStringData("run_environment_key", "stage")
            }
            else -> {
                showToast("已切换release环境,请重启app")
                DataStoreHelper.saveSyncStringData("run_environment_key", "release")
            }
        }
        // The session is cleared before exit_app is posted, so the next start runs logged out in
        // the chosen environment.
        UserSession.logout()
        FlowEventBus.obtainEventBus<Boolean>("exit_app").post(lifecycleScope, true)
    }

    private fun loadTeamInfo() {
        launchAndCollect({
            orderWindowViewModel.fetchTeam()
        }) {
            onSuccess = {
                if (it.flag) {
                    // Casts the host to HomeActivity, so this path needs the fragment to sit
                    // inside that activity.
                    val homeActivity = requireActivity() as HomeActivity
                    // With at least one counted account the expired-auth dialog opens with its
                    // manage button; with none the fixed cxapp mini-program route opens.
                    if (homeActivity.authExpiredDialog.authAccountCount > 0) {
                        homeActivity.authExpiredDialog.showManageButton()
                        homeActivity.authExpiredDialog.show()
                    } else {
                        routeUri(requireContext(), "cxapp://wxmini?path=/pagesA/douyin/index")
                    }
                } else {
                    // A false flag sends the user to AccountAuthActivity instead.
                    ActivityLauncher.launch(requireContext(), AccountAuthActivity::class.java, true)
                }
            }
        }
    }

    fun showLoggedInState() {
        binding?.apply {
            tvMineLogin.visibility = View.GONE
            tvMineUserName.visibility = View.VISIBLE
            tvMineUserName.text = UserSession.nickname
            tvMineDes.visibility = View.VISIBLE
            ivMineAvatar.loadImage(UserSession.avatar, true)
        }
    }

    fun showLoggedOutState() {
        // Restores every field refresh and showLoggedInState fill: hides name, description and the
        // two authorization entries, shows the default avatar, " -" for both amounts and 0 for
        // both scores.
        binding?.apply {
            tvMineLogin.visibility = View.VISIBLE
            tvMineUserName.visibility = View.GONE
            tvMineDes.visibility = View.GONE
            cilMineAuth.visibility = View.GONE
            cilMinePromotionalSetting.visibility = View.GONE
            ivMineAvatar.setImageResource(R.drawable.ic_mine_default_avatar)
            // 更新钱包相关显示
            tvMineAmountAvailableWithdrawal.text = " -"
            tvMineAmountToBeRecorded.text = " -"
            cilMineWindowManagement.setRightTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
            cilMineWindowManagement.setRightText("一键换高佣")
            tvMineUserScoreCenter.text = "0"
            tvMineUserScoreShop.text = "0"
        }
    }

    // 团队点击
    private fun onTeamClick() {
        if (UserSession.isLoggedIn) {
            loadTeamInfo()
        } else {
            ActivityLauncher.openOneKeyLogin()
        }
    }

    private fun logout() {
        // Bound to the login text, which is visible only in the logged-out state, and opens the
        // one-key login screen.
        ActivityLauncher.openOneKeyLogin()
    }

    // 我的收藏
    private fun openCollection() {
        ActivityLauncher.launch(requireContext(), MyCollectionActivity::class.java, true)
    }

    // 经营方向管理
    private fun openBusinessDirection() {
        ActivityLauncher.launch(requireContext(), BusinessDirectionManagementActivity::class.java, true)
    }

    // 设置
    private fun openSetting() {
        ActivityLauncher.launch(requireContext(), SettingActivity::class.java, true)
    }

    // 钱包
    private fun openWallet() {
        ActivityLauncher.launch(requireContext(), WalletActivity::class.java, true)
    }

    private fun showShareDialog() {
        shareDialog.show()
    }

    private fun showOrderExpiredDialog() {
        // Builds a new ConfirmDialog on each tap, telling the user estimated commission becomes
        // withdrawable only after the product's after-sales period ends.
        ConfirmDialog(requireContext()).apply {
            setNoteText("提示")
            setTitleText("订单需过了商品的“售后有效期”，订单的预估佣金才会转为可提现佣金")
            setConfirmText("我知道了")
        }.show()
    }

    private fun openHomeRouter() {
        // Posts 3 on home_router and a map with index "1" on the sticky home_order_tab bus; the
        // subscribers decide what those values select.
        FlowEventBus.obtainEventBus<Int>("home_router").post(lifecycleScope, 3)
        FlowEventBus.obtainStickEventBus<Map<String, String>>("home_order_tab").post(lifecycleScope, mutableMapOf(Pair("index", "1")))
    }

    private fun openIncomeAnalysis() {
        // Bound to the contact-us entry; it routes to the feedback path with from=douyin_index and
        // is_navi=1, then reports an IncomeAnalysisPage click with location Mine.
        routeUri(requireContext(), String.format("/feedback/index?from=%s&is_navi=1", "douyin_index"))
        val jsonObject = JsonObject()
        jsonObject.addProperty("location", "Mine")
        EventReport.newReportDB(requireActivity(), accountViewModel, DBAttributes("IncomeAnalysisPage", "Click", "Detail", jsonObject.toString()))
    }

    // 抖客授权
    private fun openDkAuth() {
        ActivityLauncher.launch(requireContext(), DKAuthActivity::class.java, true)
    }

    private fun openPromotional() {
        ActivityLauncher.launch(requireContext(), PromotionalActivity::class.java, true)
    }

    private fun openWindowManage() {
        ActivityLauncher.launch(requireContext(), WindowManageActivity::class.java, true)
    }

    private fun openNoticeManage() {
        ActivityLauncher.launch(requireContext(), NoticeManageActivity::class.java, true)
    }

    private fun createShareDialog(): ShareDialog {
        // Built on first show through shareDialogLazy, so requireActivity needs the fragment
        // attached then; the bean carries the h5AppBaseUrl download link and the launch_tip
        // string.
        return ShareDialog(requireActivity()).apply {
            setShareBean(ShareBean(
                "",
                ApiConfig.h5AppBaseUrl + "/download",
                "蝉选",
                "",
                "",
                getString(R.string.launch_tip)
            ))
        }
    }

    private fun createContactCodeDialog(): ContactCodeDialog2 {
        // Also built lazily on first access and needs an attached activity; it only sets the
        // img_qr_code1 drawable.
        return ContactCodeDialog2(requireActivity()).apply {
            setQrImageRes(R.drawable.img_qr_code1)
        }
    }
}
