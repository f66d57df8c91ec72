/*
 * Lists the user's showcase products and lets the user replace, delete or pin them. The authorized
 * account list is fetched first. Then merged product pages are loaded through
 * WindowManageViewModel into WindowManageAdapter, filtered by tab, search text, account and filter
 * choices that all live in one shared MergeListBean. Every reload goes through refreshData: it
 * either calls refresh directly or triggers the pull-to-refresh view, whose listener calls
 * refresh, and refresh does nothing until the account list has arrived. Selection is kept both in
 * per-item isSelected flags and in counters on this activity, which drive the bottom bar and the
 * bulk requests. Touches are swallowed from creation until the first refresh, or a failed account
 * load, completes.
 */
package com.selvarel.chanxuan.module.mine.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityWindowManageBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.AppConfig
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.follow.ui.activity.SimilarCommissionActivity
import com.selvarel.chanxuan.module.home.adapter.WindowManageAdapter
import com.selvarel.chanxuan.module.home.vm.WindowManageViewModel
import com.selvarel.chanxuan.module.mine.ui.dialog.AccountAuthDialog
import com.selvarel.chanxuan.module.mine.ui.dialog.AccountSwitchDialog
import com.selvarel.chanxuan.module.mine.ui.dialog.HighCommissionDialog
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.mine.vm.ConfigViewModel
import com.selvarel.chanxuan.module.notice.ui.NoticeDetailActivity
import com.selvarel.chanxuan.module.order.ui.activity.OrderAnalyseActivity
import com.selvarel.chanxuan.module.web.ui.DetailsWebActivity
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.FilterValues
import com.selvarel.chanxuan.net.bean.MergeListBean
import com.selvarel.chanxuan.net.response.AddWindowResponse
import com.selvarel.chanxuan.net.response.AuthAccountResponse
import com.selvarel.chanxuan.net.response.BlastConfigResponse
import com.selvarel.chanxuan.net.response.DyAuthResponse
import com.selvarel.chanxuan.net.response.MergeList
import com.selvarel.chanxuan.net.response.MergeListResponse
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.net.response.TotalIncCommissionResponse
import com.selvarel.chanxuan.utils.createRequestBody
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.utils.getColorCompat
import com.selvarel.chanxuan.utils.routeUri
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.sp2px
import com.selvarel.chanxuan.view.FixedWidthTextTabView
import com.selvarel.chanxuan.view.dialog.LoadingDialog
import com.selvarel.chanxuan.view.dialog.QrCodeDialog
import com.selvarel.chanxuan.view.dialog.ScopeDialog1
import com.selvarel.chanxuan.view.dialog.ScopeDialog2
import com.selvarel.chanxuan.view.dialog.TipDialog
import com.selvarel.chanxuan.view.dialog.filter.FilterDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import app.api.ApiConfig
import com.selvarel.chanxuan.utils.glide.load
import app.log.Logger
import com.selvarel.chanxuan.view.tab.TabTextStyle
import com.selvarel.chanxuan.view.tab.setupTabs

/**
 * The DefaultLocale suppression covers String.format and "%.2f".format, which use the device's
 * default locale. The dialogs, the adapter and the filter dialog are lazy and are created on first
 * access.
 */
@SuppressLint("DefaultLocale")
class WindowManageActivity : BaseActivity<ActivityWindowManageBinding>(ActivityWindowManageBinding::inflate) {

    /**
     * Select-all mode. Only selectAll sets it and only deselectAll clears it, so unchecking single
     * rows leaves it on. In this mode the bulk delete and replace requests send unchecked loaded
     * rows as exclusions, and newly loaded pages arrive checked.
     */
    private var allSelected = false

    /**
     * 当前选择的抖音号
     */
    private var selectedAccount: AuthAccountResponse? = null

    /**
     * 总计增佣
     */
    private var totalIncreaseCommission = 0.0

    /**
     * 当前选中的增佣
     */
    private var selectedMoreIncome = 0.0

    /**
     * 已选择的数量
     */
    private var selectedCount = 0
    /**
     * Size of the active tab as reported by the server: total_count on tab 0, can_change_cx_count
     * on tab 1. This is not the number of loaded rows, and selectAll copies it into selectedCount.
     */
    private var totalCount = 0

    /**
     * 是否需要更新数据(主动刷新会更新数据，否则不会)
     */
    private var needUpdateData = false

    /**
     * 是否已获取授权抖音号列表
     */
    private var authLoaded = false
    /**
     * The view models are obtained through viewModels() on this activity. onLoadMoreResponse asks
     * windowManageViewModel for its current page.
     */
    val windowManageViewModel: WindowManageViewModel by viewModels()
    private val configViewModel: ConfigViewModel by viewModels()
    private val accountViewModel by viewModels<AccountViewModel>()

    /**
     * Each dismissal key combines the user id with DateUtils.formatNow(), so a stored dismissal
     * only matches while both values stay the same. Both keys are computed once, when the activity
     * is created.
     */
    private val noticeKey1 = "${UserSession.userId}WindowManageNotice1${DateUtils.formatNow()}"
    private val noticeKey2 = "${UserSession.userId}WindowManageNotice2${DateUtils.formatNow()}"

    /**
     * 当前选项卡
     */
    private var tabIndex = 1 // 默认是可换高佣

    /**
     * 是否禁用触摸事件
     */
    private var touchDisabled = true

    /**
     * One query object is shared by refresh, loadMore and onFilterApplied. A field set here stays
     * in every later page request until it is overwritten.
     */
    val queryBean by lazy {
        MergeListBean()
    }

    /**
     * Shown while a replace request runs, and dismissed in the completion callbacks of both the
     * replace and delete requests.
     */
    val loadingDialog by lazy {
        LoadingDialog(this)
    }

    // 账号切换弹窗
    val accountSwitchDialog by lazy {
        // A selection in the dialog calls onAccountSelected with the dialog itself, whose
        // getString supplies the all-accounts label. The dialog's accounts list is also the source
        // of ids for all-account bulk requests.
        AccountSwitchDialog().apply {
            selectListener = { account -> onAccountSelected(this, account) }
        }
    }

    /**
     * A null account means all accounts. If the auth prompt is visible there is no authorized
     * account, so only the label changes and no reload starts. Otherwise the all-accounts label is
     * shown and the list reloads with an empty access_id filter.
     */
    private fun onAccountSelected(dialog: AccountSwitchDialog, account: AuthAccountResponse?) {
        this.selectedAccount = account
        if (account == null) {
            binding.avatarImage.setImageResource(R.drawable.ic_default_avatar)
            if (binding.authLayout.isVisible) {
                binding.nameText.text = "未授权抖音号"
            } else {
                binding.nameText.text = dialog.getString(R.string.all_tiktok_number)
                refreshData()
            }
        } else {
            // Without info the previous avatar and name stay on screen, but the list still reloads
            // for the newly chosen account.
            account.info?.let {
                binding.avatarImage.load(it.avatar_medium, true)
                binding.nameText.text = it.nickname
            }
            refreshData()
        }
    }

    // 谈高佣二维码弹窗
    val qrCodeDialog by lazy {
        // The router button and the adapter's talk-commission callback share this one QR dialog
        // instance.
        QrCodeDialog(this).apply {
            setTitle("谈高佣")
        }
    }

    // 授权弹窗
    private val accountAuthDialog by lazy {
        // After a successful authorization, onAuthSuccess hides the prompt and reloads the account
        // list.
        AccountAuthDialog().apply {
            onSuccess = this@WindowManageActivity::onAuthSuccess
        }
    }

    /**
     * First accessed in initView. createAdapter wires every row callback back to this activity.
     */
    val adapter by lazy {
        createAdapter()
    }

    /**
     * initFilterData runs before the list is attached, and its call forces filterDialog to be
     * built here.
     */
    override fun initView() {
        initFilterData()
        binding.recyclerList.layoutManager = LinearLayoutManager(this)
        binding.recyclerList.adapter = adapter
    }

    override fun initData() {
        // Account id to preselect, or -1 when absent. It is passed to getAuthList, which hands it
        // to the switch dialog once the accounts arrive.
        val index = intent?.extras?.getInt("id", -1) ?: -1

        // Tab index 0 maps to is_replaceable 1 and tab index 1 maps to 2. Without an extra, the
        // tab is 1, so is_replaceable is 2.
        tabIndex = intent?.extras?.getInt("index", 1) ?: 1
        queryBean.is_replaceable = tabIndex + 1

        // A product id from the intent goes into the search box, so every refresh searches for it
        // until the text is changed.
        val productId: CharSequence = intent?.extras?.getString("product_id", "") ?: ""
        if (productId.isNotEmpty()) {
            binding.searchEdit.setText(productId)
        }

        // Selecting the initial tab can reach refreshData, but refresh returns early until
        // onAuthListResponse sets authLoaded. The first real load is therefore started by that
        // response.
        initTabLayout()
        getAuthList(index)

        // At most one notice is shown here. The auto-replace notice appears if that setting is off
        // and has not been dismissed under noticeKey1. Otherwise the change-reminder notice
        // appears if its setting is off and has not been dismissed under noticeKey2.
        if (!AppConfig.isAutoCosRatio() && !DataStoreHelper.readBooleanData(noticeKey1)) {
            binding.notice1Layout.isVisible = true
        } else if (!AppConfig.isCosRatioChangeReminder() && !DataStoreHelper.readBooleanData(noticeKey2)) {
            binding.notice2Layout.isVisible = true
        }

        // The response may reveal the filter button, and it writes the reminder flag that the
        // notice checks read.
        getBlastConfig()
    }

    /**
     * Registers four event bus keys on this activity. The three product events show a toast and
     * reload the list; the auth event reloads the account list.
     */
    override fun initObserver() {
        FlowEventBus.obtainEventBus<Boolean>("window_product_change_link").register(this) {
            onChangeLinkSuccess(it)
        }
        FlowEventBus.obtainEventBus<Boolean>("window_product_top").register(this) {
            onTopSucceeded(it)
        }
        FlowEventBus.obtainEventBus<Boolean>("window_product_delete").register(this) {
            onDeleteSucceeded(it)
        }
        FlowEventBus.obtainEventBus<String>("dou_yin_auth").register(this) {
            onDouyinAuthChanged(it)
        }
    }


    /**
     * Every click target delegates to a named handler. The setOnSingleClickListener targets pass a
     * 500 ms interval.
     */
    override fun initAction() {
        binding.avatarLayout.setOnClickListener {
            onAccountSwitchClick(binding)
        }

        binding.allText.setOnClickListener {
            onSelectAllClick()
        }

        binding.changeLinksText.setOnClickListener {
            onReplaceClick()
        }

        binding.placedTopText.setOnClickListener {
            onBatchTopClick()
        }

        binding.deleteText.setOnClickListener {
            onDeleteClick()
        }

        binding.searchEdit.apply {
            setOnEditorActionListener { view, actionId, event ->
                onSearchAction(view, actionId, event)
            }

            // 有输入内容时显示清除按钮
            doAfterTextChanged {
                binding.cleanImage.isVisible = !it.isNullOrEmpty()
            }
        }

        binding.cleanImage.setOnClickListener {
            onClearSearchClick(binding)
        }

        // Both a user pull and refreshData's autoRefresh arrive here. Loading further pages goes
        // through loadMore instead.
        binding.refreshList.setOnRefreshListener {
            refresh()
        }

        binding.refreshList.setOnLoadMoreListener {
            loadMore()
        }

        binding.routerText.setOnSingleClickListener(500L) {
            openRouter()
        }

        binding.noticeCloseImage.setOnSingleClickListener(500L) {
            closeNotice()
        }

        binding.noticeOpenText.setOnSingleClickListener(500L) {
            openNotice()
        }

        binding.noticeClose2Image.setOnSingleClickListener(500L) {
            closeNotice2()
        }

        binding.viewAllText.setOnSingleClickListener(500L) {
            openViewAll()
        }

        binding.moreGoodsText.setOnSingleClickListener(500L) {
            openMoreGoods()
        }

        binding.authTiktokText.setOnSingleClickListener(500L) {
            authTiktok(binding)
        }

        binding.filterImage.setOnSingleClickListener(500L) {
            showFilter()
        }

        binding.promotionsRecordText.setOnSingleClickListener(500L) {
            openPromotionsRecord()
        }

    }

    private fun onAccountSwitchClick(binding: ActivityWindowManageBinding) {
        // Access id 0 is passed when no account is chosen, which is the all-accounts state.
        accountSwitchDialog.setSelectedId(selectedAccount?.access_id ?: 0)
        accountSwitchDialog.show(supportFragmentManager, binding::class.java.name)
    }

    /**
     * The same label toggles on select-all mode, not on the current count. So after unchecking one
     * row in that mode, a tap clears everything.
     */
    private fun onSelectAllClick() {
        if (!allSelected) {
            selectAll()
        } else {
            deselectAll()
        }
    }

    /**
     * Asks for confirmation first. The replace itself sends the current selection through
     * addMoreStoreWithMoreAuthor with a null row.
     */
    private fun onReplaceClick() {
        val tipDialog = TipDialog(this)
        tipDialog.setContentText("是否替换选中的橱窗商品")
        tipDialog.setContentGravity(Gravity.CENTER)
        tipDialog.setRightClickListener { onReplaceConfirmed() }
        tipDialog.show()
    }

    private fun onReplaceConfirmed() {
        addMoreStoreWithMoreAuthor(null)
    }

    // 仅选中一个商品时才可置顶
    private fun onBatchTopClick() {
        // Pinning acts on one product, so this does nothing unless exactly one row is counted as
        // selected. It then calls setWindowGoodsTop for each checked loaded row.
        if (selectedCount == 1) {
            for (data in adapter.items) {
                if (data.isSelected) {
                    setWindowGoodsTop(data)
                }
            }
        }
    }

    /**
     * A null row means "use the current selection". deleteWindowGoods builds the request body and
     * then asks for confirmation.
     */
    private fun onDeleteClick() {
        deleteWindowGoods(null)
    }

    /**
     * Only the IME search action reloads the list and consumes the event. Every other action
     * returns false, so default handling runs.
     */
    private fun onSearchAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            refreshData()
            return true
        }
        return false
    }

    /**
     * Clearing the text does not reload. The next refresh picks up the empty search string, and
     * the text watcher hides the clear icon.
     */
    private fun onClearSearchClick(binding: ActivityWindowManageBinding) {
        binding.searchEdit.setText("")
    }

    private fun openRouter() {
        qrCodeDialog.show()
    }

    /**
     * The dismissal is written synchronously under noticeKey1, so initData skips this notice while
     * that key stays the same.
     */
    private fun closeNotice() {
        binding.notice1Layout.isVisible = false
        DataStoreHelper.saveSyncBooleanData(noticeKey1, true)
    }

    /**
     * Enables auto replacement on the server. onSetConfigSuccess then updates the local flag and
     * the notices.
     */
    private fun openNotice() {
        setConfig()
    }

    private fun closeNotice2() {
        binding.notice2Layout.isVisible = false
        DataStoreHelper.saveSyncBooleanData(noticeKey2, true)
    }

    /**
     * Selecting tab 0 fires onTabSelected, which switches the query to is_replaceable 1 and
     * reloads.
     */
    private fun openViewAll() {
        binding.tabs.getTabAt(0)?.select()
    }

    private fun openMoreGoods() {
        finish()
    }

    private fun authTiktok(binding: ActivityWindowManageBinding) {
        accountAuthDialog.show(supportFragmentManager, binding::class.java.name)
    }

    private fun showFilter() {
        filterDialog.show()
    }

    private fun openPromotionsRecord() {
        ActivityLauncher.launch(this, PromotionsRecordActivity::class.java, true, Bundle())
    }

    // 1. 事件总线observe("window_product_change_link")的回调
    private fun onChangeLinkSuccess(data: Boolean) {
        // The event payload is ignored; any emission shows a toast and reloads. The two handlers
        // below behave the same way.
        showToast("换链接成功")
        refreshData()
    }

    // 2. 事件总线observe("window_product_top")的回调
    private fun onTopSucceeded(data: Boolean) {
        showToast("置顶成功")
        refreshData()
    }

    // 3. 事件总线observe("window_product_delete")的回调
    private fun onDeleteSucceeded(data: Boolean) {
        showToast("删除成功")
        refreshData()
    }

    // 4. 事件总线observe("dou_yin_auth")的回调
    private fun onDouyinAuthChanged(data: String) {
        // Reloads the accounts with authIndex -1, so no particular account is preselected.
        getAuthList()
    }

    // 5. 授权弹窗setOnSuccess的回调
    private fun onAuthSuccess(response: DyAuthResponse?) {
        // The prompt is hidden before the reload, so a later null account in onAccountSelected is
        // treated as all accounts rather than as unauthorized.
        binding.authLayout.isVisible = false
        getAuthList()
    }


    /**
     * 初始化选项卡
     */
    private fun initTabLayout() {
        // Both tabs start with a count of 0. onRefreshResponse writes the server counts into the
        // custom tab views that setupTabs creates.
        binding.tabs.setupTabs(
            listOf(
                "全部(" + 0 + ")",
                "可换高佣(" + 0 + ")"
            ),
            TabTextStyle(
                sp2px(16F),
                sp2px(14F),
                getColorCompat(this@WindowManageActivity, R.color.colorPrimary),
                getColorCompat(this@WindowManageActivity, R.color.color_333333)
            )
        )
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            // Also hides the high-commission empty state left over from the other tab before
            // reloading.
            override fun onTabSelected(tab: TabLayout.Tab) {
                binding.highCommissionLayout.isVisible = false
                tabIndex = tab.position
                // Position 0 maps to is_replaceable 1 and position 1 maps to 2. This matches the
                // tabIndex + 1 used in initData and in the delete request.
                if (tabIndex == 0) {
                    queryBean.is_replaceable = 1
                } else {
                    queryBean.is_replaceable = 2
                }
                refreshData()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}

        })
        // The long-click handler returns false, so the press is not consumed.
        binding.tabs.setOnLongClickListener { view -> onPressLongClick(view) }
        // If the requested tab is already selected, TabLayout reports a reselect, which the
        // listener above ignores.
        binding.tabs.getTabAt(tabIndex)?.select()
    }

    private fun onPressLongClick(view: View): Boolean {
        return false
    }

    /**
     * 全选
     */
    private fun selectAll() {
        // The counters come from server totals, not from loaded rows. For example, with totalCount
        // 120 and 20 rows loaded, the bar shows 全选(120/120) and the full
        // total_increase_commission.
        selectedCount = totalCount
        selectedMoreIncome = totalIncreaseCommission
        allSelected = true

        for (it in adapter.items) {
            it.isSelected = true
        }
        // The whole list is redrawn because every row's flag changed.
        adapter.notifyDataSetChanged()

        updateSelectionUi()
    }

    /**
     * 取消全选
     */
    private fun deselectAll() {
        // Sets both counters to zero and leaves select-all mode, so later bulk requests send
        // explicit product lists.
        selectedCount = 0
        selectedMoreIncome = 0.0
        allSelected = false

        for (it in adapter.items) {
            it.isSelected = false
        }
        adapter.notifyDataSetChanged()

        updateSelectionUi()
    }

    /**
     * 刷新列表，正在下拉刷新时直接拉取，否则触发自动刷新
     */
    fun refreshData() {
        // Touches stay blocked until onRefreshComplete runs.
        touchDisabled = true
        // If a pull is already running, its listener has already fired, so the query runs directly
        // and needUpdateData keeps its value. Otherwise needUpdateData is set and autoRefresh
        // starts the refresh view, whose listener then calls refresh.
        if (binding.refreshList.isRefreshing) {
            refresh()
        } else {
            needUpdateData = true
            binding.refreshList.autoRefresh()
        }
    }

    /**
     * 拉取商品数据
     */
    private fun refresh() {
        if (!authLoaded) {
            // 还未查询到抖音号，此时查询数据是全部的
            return
        }
        // A programmatic reload sends need_updated_data true. The same flag later makes
        // onRefreshResponse check every row.
        queryBean.need_updated_data = needUpdateData
        queryBean.search_str = binding.searchEdit.text.toString()

        // The local copy lets the null check smart-cast the mutable field. An empty access_id list
        // queries every account.
        val selectedAccount = selectedAccount
        if (selectedAccount == null) {
            queryBean.access_id = emptyList()
        } else {
            queryBean.access_id = listOf(selectedAccount.access_id)
        }

        // The response is handled in onRefreshResponse. On completion, onRefreshComplete stops the
        // spinner, re-enables touches and clears needUpdateData.
        launchAndCollect({
            windowManageViewModel.refreshMergeList(queryBean)
        }) {
            onSuccess = { onRefreshResponse(it) }
            onComplete = { onRefreshComplete() }
        }

    }

    private fun onRefreshResponse(response: MergeListResponse) {
        adapter.submitList(response.list)
        // An empty page with at least one authorized account shows a tab-specific empty state: the
        // generic one on tab 0, the high-commission prompt on tab 1. Otherwise both are hidden and
        // the list scrolls back to the top.
        if (response.list.isEmpty() && response.extend.auth_dy_count > 0) {
            if (tabIndex == 0) {
                binding.emptyLayout.isVisible = true
                binding.highCommissionLayout.isVisible = false
            } else {
                binding.emptyLayout.isVisible = false
                binding.highCommissionLayout.isVisible = true
            }
        } else {
            binding.emptyLayout.isVisible = false
            binding.highCommissionLayout.isVisible = false
            binding.recyclerList.scrollToPosition(0)
        }
        // The counts from extend are written into the custom tab views built by setupTabs.
        val allTab = binding.tabs.getTabAt(0)?.customView as FixedWidthTextTabView
        val replaceableTab = binding.tabs.getTabAt(1)?.customView as FixedWidthTextTabView
        allTab.boundSizeTextView.text = "全部(" + response.extend.total_count + ")"
        allTab.dynamicSizeTextView.text = "全部(" + response.extend.total_count + ")"
        replaceableTab.dynamicSizeTextView.text = "可换高佣(" + response.extend.can_change_cx_count + ")"
        // The view-more prompt appears only when the server reports no replaceable products.
        binding.viewMoreLayout.isVisible = response.extend.can_change_cx_count == 0
        // totalCount follows the active tab, so the select-all label and icon compare against that
        // tab's size.
        totalCount = if (tabIndex == 0) response.extend.total_count else response.extend.can_change_cx_count
        totalIncreaseCommission = response.extend.total_increase_commission
        // Every reload resets the selection. Programmatic reloads select everything; a user pull,
        // which leaves needUpdateData false, clears it.
        if (queryBean.need_updated_data) {
            selectAll()
        } else {
            deselectAll()
        }
    }

    private fun onRefreshComplete() {
        binding.refreshList.finishRefresh()
        touchDisabled = false
        needUpdateData = false
    }

    /**
     * loadNextMergeList receives the same queryBean as refresh, so tab, account, search and
     * filters stay the same across pages.
     */
    fun loadMore() {
        launchAndCollect({
            windowManageViewModel.loadNextMergeList(queryBean)
        }) {
            onSuccess = { onLoadMoreResponse(it) }
            onEmpty = { binding.refreshList.finishLoadMoreWithNoMoreData() }
            onComplete = { binding.refreshList.finishLoadMore() }
        }
    }

    private fun onLoadMoreResponse(response: MergeListResponse) {
        // An empty page ends paging, just as the onEmpty callback does.
        if (response.list.isEmpty()) {
            binding.refreshList.finishLoadMoreWithNoMoreData()
        } else {
            // In select-all mode, new rows arrive checked. selectedCount already holds the server
            // total, so it is not changed.
            if (allSelected) {
                for (item in response.list) {
                    item.isSelected = true
                }
            }
            adapter.addAll(response.list)
            val pageInfo = response.page_info
            // Paging also ends when the view model's page equals total_page; for example, page 3
            // of 3 disables further loading.
            if (pageInfo != null && pageInfo.total_page == windowManageViewModel.getPage()) {
                binding.refreshList.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * 开启自动换高佣
     */
    private fun setConfig() {
        // A failure only shows the server message and leaves the notice and the local flag
        // unchanged.
        launchAndCollect({
            configViewModel.postLogConfig(
                createRequestBody(mapOf("name" to "auto_change_cosratio", "status" to 2))
            )
        }) {
            onSuccess = { onSetConfigSuccess() }
            onFailed = { _, msg, _ -> showToast(msg) }
        }
    }

    /**
     * Mirrors the server setting in AppConfig. It then applies the same notice2 condition as
     * initData, because the two notices are alternatives.
     */
    private fun onSetConfigSuccess() {
        showToast("已开启自动换高佣，可前往【设置】页面关闭")
        AppConfig.setAutoCosRatio(true)
        binding.notice1Layout.isVisible = false
        if (!AppConfig.isCosRatioChangeReminder() && !DataStoreHelper.readBooleanData(noticeKey2)) {
            binding.notice2Layout.isVisible = true
        }
    }

    /**
     * Builds one of three request shapes. A given row is sent alone; outside select-all mode the
     * checked loaded rows are sent explicitly; in select-all mode the request means everything
     * matching tab, search text and accounts, minus unchecked loaded rows. The body is built
     * before the confirmation dialog, so it captures the selection at click time.
     */
    fun deleteWindowGoods(data: MergeList?) {
        val productBean: Map<String, Any?>
        if (data == null) {
            // With nothing selected, neither a dialog nor a request follows.
            if (selectedCount == 0) {
                showToast("请选择橱窗商品")
                return
            }
            if (allSelected) {
                val accessIds = mutableListOf<Int>()
                val account = selectedAccount
                // With no account chosen, the ids of every account held by the switch dialog are
                // sent.
                if (account == null) {
                    for (response in accountSwitchDialog.accounts) {
                        accessIds.add(response.access_id)
                    }
                } else {
                    accessIds.add(account.access_id)
                }
                // Unchecked loaded rows become exclusions, and rows not yet loaded are covered by
                // the all flag. For example, 3 unchecked rows among 20 loaded give three
                // exclusions.
                val excludeProducts = mutableListOf<Map<String, Any?>>()
                for (item in adapter.items) {
                    if (!item.isSelected) {
                        val ids = mutableListOf<Int>()
                        for (author in item.authors) {
                            ids.add(author.access_id)
                        }
                        excludeProducts.add(
                            mapOf(
                                "product_id" to item.product_id,
                                "promotion_id" to item.promotion_id,
                                "access_ids" to ids
                            )
                        )
                    }
                }
                // When nothing is unchecked, exclude_products is omitted entirely rather than sent
                // as an empty list.
                productBean = if (excludeProducts.isEmpty()) {
                    mapOf(
                        "all" to true,
                        "is_replaceable" to tabIndex + 1,
                        "search_str" to binding.searchEdit.text.toString(),
                        "access_id" to accessIds
                    )
                } else {
                    mapOf(
                        "all" to true,
                        "is_replaceable" to tabIndex + 1,
                        "search_str" to binding.searchEdit.text.toString(),
                        "exclude_products" to excludeProducts,
                        "access_id" to accessIds
                    )
                }
            } else {
                // Each checked loaded row is sent with its product id, its promotion id and the
                // access ids of its authors.
                val products = mutableListOf<Map<String, Any?>>()
                for (item in adapter.items) {
                    if (item.isSelected) {
                        val ids = mutableListOf<Int>()
                        for (author in item.authors) {
                            ids.add(author.access_id)
                        }
                        products.add(
                            mapOf(
                                "product_id" to item.product_id,
                                "promotion_id" to item.promotion_id,
                                "access_ids" to ids
                            )
                        )
                    }
                }
                productBean = mapOf("products" to products)
            }
        } else {
            // The row-menu case ignores the current selection and sends just this product.
            val ids = mutableListOf<Int>()
            for (author in data.authors) {
                ids.add(author.access_id)
            }
            productBean = mapOf(
                "products" to listOf(
                    mapOf(
                        "product_id" to data.product_id,
                        "promotion_id" to data.promotion_id,
                        "access_ids" to ids
                    )
                )
            )
        }

        val tipDialog = TipDialog(this)
        tipDialog.setContentText("是否删除选中的橱窗商品")
        tipDialog.setContentGravity(Gravity.CENTER)
        tipDialog.setRightClickListener {
            deleteWindowGoodsConfirmed(productBean)
        }
        tipDialog.show()
    }

    /**
     * Both success and failure reload the list so it reflects the server state. The loading dialog
     * is dismissed on completion.
     */
    private fun deleteWindowGoodsConfirmed(productBean: Map<String, Any?>) {
        launchAndCollect({
            windowManageViewModel.deleteWindowGoods(createRequestBody(productBean))
        }) {
            onSuccess = {
                showToast("删除成功")
                refreshData()
            }

            onFailed = { _, msg, _ ->
                showToast(msg)
                refreshData()
            }

            onComplete = {
                loadingDialog.dismiss()
            }
        }
    }

    fun setWindowGoodsTop(data: MergeList) {
        val tipDialog = TipDialog(this)
        tipDialog.setContentText("是否将勾选商品置顶")
        tipDialog.setContentGravity(Gravity.CENTER)
        // The request starts only after the dialog's right button is pressed.
        tipDialog.setRightClickListener { onSetTopConfirmed(data, this) }
        tipDialog.show()
    }

    private fun onSetTopConfirmed(data: MergeList, activity: WindowManageActivity) {
        // Pinning sends the product id and the access ids of its authors, without promotion_id.
        val authors = mutableListOf<Int>()
        for (author in data.authors) {
            authors.add(author.access_id)
        }
        val productBean = mapOf(
            "product_id" to data.product_id,
            "access_ids" to authors
        )
        activity.launchAndCollect({
            activity.requestWindowGoodsTop(productBean)
        }) {
            // Success is handled in the onEmpty callback, which shows the toast and schedules the
            // reload. Failures only show the message.
            onEmpty = {
                activity.onSetTopSuccess()
            }

            onFailed = { _, msg, _ ->
                showToast(msg)
            }
        }
    }

    private fun onSetTopSuccess() {
        showToast("置顶成功")
        // The reload is delayed by 1500 ms on a Handler bound to the current thread's looper.
        Handler().postDelayed({
            refreshData()
        }, 1500)
    }

    private fun createAdapter(): WindowManageAdapter {
        val adapter = WindowManageAdapter()
        adapter.onItemClick = this@WindowManageActivity::onProductClick
        // Row toggles pass the adapter position, and onItemSelectToggled updates the counters on
        // this activity.
        adapter.onSelectChange = {
            onItemSelectToggled(adapter, this, it)
        }
        adapter.onProductClick = this::onOrderAnalyseClick
        adapter.onHighCommissionClick = this::onAddSingleClick
        adapter.onTalkCommissionClick = {
            showQrCodeDialog()
        }
        adapter.onSimilarCommissionClick = this::onSimilarCommissionClick
        adapter.onRightItemClick = { data, mark ->
            onItemMenuClick(data, mark)
        }
        adapter.onStatusClick = {
            onNoticeClick(adapter, it)
        }

        return adapter
    }

    /**
     * Opens the product detail page with an analytics attribute, and records the same attribute
     * through EventReport.
     */
    private fun onProductClick(it: MergeList) {
        val extra = JsonObject().apply {
            addProperty("UrlName", "橱窗管理页")
            addProperty("product_id", it.product_id)
            add("product_info_list", EventReport.toMergeJson(it))
        }

        val bean = Product(
            it.product_id,
            it.activity_id,
            it.biz_tag_arr,
            it.layerid_expid,
            it.match_id
        )
        val attr = DBAttributes("WindowManage", "Click", "AddShowcase", extra.toString())
        // The product id is inserted with %s into a fixed path on the H5 base URL.
        val url = ApiConfig.h5AppBaseUrl + String.format("/goods/detail?product_id=%s&from_index=1037", it.product_id)
        ActivityLauncher.openWebDetail(this, DetailsWebActivity::class.java, url, attr, bean)
        EventReport.newReportDB(this, accountViewModel, attr)
    }

    /**
     * 切换条目选中状态
     */
    private fun onItemSelectToggled(
        adapter: WindowManageAdapter, it: WindowManageActivity, selectedIndex: Int
    ) {
        // If getItem returns null, nothing changes.
        val data = adapter.getItem(selectedIndex)
        data?.run {
            isSelected = !isSelected
            adapter.notifyItemChanged(selectedIndex)
            // The counters follow the flag. For example, with 3 selected worth 4.50, unchecking a
            // row with more_income 1.20 leaves 2 selected worth 3.30. Select-all mode is not
            // cleared here.
            if (isSelected) {
                it.selectedCount++
                it.selectedMoreIncome += more_income
            } else {
                it.selectedCount--
                it.selectedMoreIncome -= more_income
            }
            it.updateSelectionUi()
        }
    }

    /**
     * The string is passed as id, together with data_type 3, to the order analysis screen.
     */
    private fun onOrderAnalyseClick(it: String) {
        val params = Bundle()
        params.putString("id", it)
        params.putInt("data_type", 3)
        ActivityLauncher.launch(this, OrderAnalyseActivity::class.java, true, params)
    }

    private fun onSimilarCommissionClick(it: MergeList) {
        val params = Bundle()
        params.putString("product_id", it.product_id)
        params.putString("type", "WindowManageActivity")
        ActivityLauncher.launch(this, SimilarCommissionActivity::class.java, true, params)
    }

    /**
     * 打开通知详情
     */
    private fun onNoticeClick(adapter: WindowManageAdapter, it: String) {
        val params = Bundle()
        params.putString("id", it)
        params.putInt("type", 1)
        // Launched from the adapter's context with the notice id and type 1.
        ActivityLauncher.launch(adapter.context, NoticeDetailActivity::class.java, true, params)
    }

    private fun onAddSingleClick(it: MergeList) {
        addMoreStoreWithMoreAuthor(it)
    }

    /**
     * 3个点切换 0查看 1小程序 2置顶 3删除
     */
    private fun onItemMenuClick(data: MergeList, mark: Int) {
        when (mark) {
            // Opens the same detail URL as onProductClick with isFromVideo=true appended. No
            // analytics attribute is passed to openWebDetail.
            0 -> {
                val extra = JsonObject().apply {
                    addProperty("Url", "WindowManage")
                    addProperty("UrlName", "橱窗管理页")
                    addProperty("product_id", data.product_id)
                    add("product_info_list", EventReport.toMergeJson(data))
                }

                val bean = Product(
                    data.product_id,
                    data.activity_id,
                    data.biz_tag_arr,
                    data.layerid_expid,
                    data.match_id
                )
                val authorUrl = ApiConfig.h5AppBaseUrl + String.format(
                    "/goods/detail?product_id=%s&from_index=%d", data.product_id, 1037
                )
                ActivityLauncher.openWebDetail(
                    this, DetailsWebActivity::class.java, authorUrl + "&isFromVideo=true", null, bean
                )
            }
            1 -> {
                routeUri(this, "cxapp://wxmini?path=/pages/index/index?id=gh_000000000000&isLogin=1")
            }
            2 -> {
                setWindowGoodsTop(data)
            }
            3 -> {
                deleteWindowGoods(data)
            }
        }
    }

    /**
     * 加入橱窗
     */
    fun addMoreStoreWithMoreAuthor(data: MergeList?) {
        // Collects the rows that are reported to analytics once the request has been launched.
        val reportList = mutableListOf<MergeList>()
        // Sent as add_source in every request shape below.
        val addSource = 36
        val params: Map<String, Any?>
        // Uses the same three shapes as deleteWindowGoods, with two differences: explicit products
        // carry activity_url, taken from cx_activity_url, instead of promotion_id, and every body
        // includes add_source.
        if (data == null) {
            if (selectedCount == 0) {
                showToast("请选择橱窗商品")
                return
            }
            if (allSelected) {
                val accessIds = mutableListOf<Int>()
                val account = selectedAccount
                if (account == null) {
                    for (response in accountSwitchDialog.accounts) {
                        accessIds.add(response.access_id)
                    }
                } else {
                    accessIds.add(account.access_id)
                }
                val excludeProducts = mutableListOf<Map<String, Any?>>()
                for (item in adapter.items) {
                    // In select-all mode, checked rows are only reported, while unchecked rows
                    // become exclusions.
                    if (item.isSelected) {
                        reportList.add(item)
                        continue
                    }
                    val ids = mutableListOf<Int>()
                    for (author in item.authors) {
                        ids.add(author.access_id)
                    }
                    excludeProducts.add(
                        mapOf(
                            "product_id" to item.product_id,
                            "promotion_id" to item.promotion_id,
                            "access_ids" to ids
                        )
                    )
                }
                // The account ids are sent under "access_ids", with or without exclusions.
                params = if (excludeProducts.isEmpty()) {
                    mapOf(
                        "all" to true,
                        "access_ids" to accessIds,
                        "search_str" to binding.searchEdit.text.toString(),
                        "add_source" to addSource
                    )
                } else {
                    mapOf(
                        "all" to true,
                        "access_ids" to accessIds,
                        "search_str" to binding.searchEdit.text.toString(),
                        "exclude_products" to excludeProducts,
                        "add_source" to addSource
                    )
                }
            } else {
                val products = mutableListOf<Map<String, Any?>>()
                for (item in adapter.items) {
                    if (item.isSelected) {
                        val ids = mutableListOf<Int>()
                        for (author in item.authors) {
                            ids.add(author.access_id)
                        }
                        products.add(
                            mapOf(
                                "product_id" to item.product_id,
                                "activity_url" to item.cx_activity_url,
                                "access_ids" to ids
                            )
                        )
                        reportList.add(item)
                    }
                }
                params = mapOf("products" to products, "add_source" to addSource)
            }
        } else {
            val ids = mutableListOf<Int>()
            for (author in data.authors) {
                ids.add(author.access_id)
            }
            params = mapOf(
                "products" to listOf(
                    mapOf(
                        "product_id" to data.product_id,
                        "activity_url" to data.cx_activity_url,
                        "access_ids" to ids
                    )
                ),
                "add_source" to addSource
            )
            reportList.add(data)
        }

        launchAndCollect({
            // The loading dialog is shown inside the request block and dismissed on completion.
            loadingDialog.setMessage("替换中")
            loadingDialog.show()
            windowManageViewModel.addWindow(createRequestBody(params))
        }) {
            onSuccess = { onAddWindowSuccess(it) }
            onFailed = { _, msg, _ -> showToast(msg) }
            onComplete = { loadingDialog.dismiss() }
        }

        // The analytics record is built in the same call as the request and does not depend on its
        // outcome. product_info_list concatenates the JSON of each reported row.
        val extra = JsonObject()
        extra.addProperty("UrlName", "橱窗管理")
        extra.addProperty("resource", 1127)
        extra.add("product_info_list", JsonArray().apply { reportList.forEach { addAll(EventReport.toMergeJson(it)) } })
        EventReport.newReportDB(
            this,
            accountViewModel,
            DBAttributes("WindowManage", "Click", "AddShowcase", extra.toString())
        )
    }

    /**
     * The score_tip type chooses the follow-up. Type 0 goes straight to the high-commission
     * prompt. Type 1 shows ScopeDialog1 with title, content and score. Any other value shows
     * ScopeDialog2 with title and score, which closes itself after 3000 ms. Both dialogs open the
     * prompt when dismissed.
     */
    private fun onAddWindowSuccess(response: AddWindowResponse) {
        // The toast appears only when auto replacement is on, but the reload happens either way.
        if (AppConfig.isAutoCosRatio()) {
            showToast("换高佣成功")
        }
        refreshData()
        val scoreTip = response.score_tip
        val type = scoreTip.get("type").asInt
        if (type != 0) {
            if (type != 1) {
                val dialog = ScopeDialog2(this)
                dialog.bindData(scoreTip.get("title").asString, scoreTip.get("score").asInt)
                dialog.onDismiss = { showHighCommissionDialog() }
                dialog.show()
                Handler().postDelayed({ dialog.dismiss() }, 3000L)
            } else {
                val dialog = ScopeDialog1(this)
                dialog.bindData(
                    scoreTip.get("title").asString,
                    scoreTip.get("content").asString,
                    scoreTip.get("score").asInt
                )
                dialog.onDismiss = { showHighCommissionDialog() }
                dialog.show()
            }
        } else {
            showHighCommissionDialog()
        }
    }

    /**
     * 未开启自动换高佣时显示高佣弹窗
     */
    fun showHighCommissionDialog() {
        // When auto replacement is already on, nothing is shown. Confirming the dialog enables it
        // through setConfig.
        if (!AppConfig.isAutoCosRatio()) {
            val success = HighCommissionDialog(this)
            success.onConfirm = {
                setConfig()
            }
            success.show()
        }
    }

    /**
     * 展示二维码弹窗
     */
    private fun showQrCodeDialog() {
        qrCodeDialog.show()
    }

    @SuppressLint("SetTextI18n")
    fun updateSelectionUi() {
        // The select-all icon is checked only when the tab is non-empty and fully selected; 0/0
        // stays unchecked.
        if (totalCount != 0 && selectedCount == totalCount) {
            binding.allText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_selected, 0, 0, 0)
        } else {
            binding.allText.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_no_selected, 0, 0, 0)
        }
        // Pin-to-top looks enabled only with exactly one selection, the same condition
        // onBatchTopClick checks.
        if (selectedCount == 1) {
            binding.placedTopText.setTextColor(ContextCompat.getColor(this, R.color.color_333333))
            binding.placedTopText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_placed_top, 0, 0)
        } else {
            binding.placedTopText.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            binding.placedTopText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_placed_top_gray, 0, 0)
        }
        binding.allText.text = "全选(${selectedCount}/${totalCount})"

        // An exact zero is printed without decimals. Other values use two decimals; for example,
        // 3.456 prints as 3.46.
        if (selectedMoreIncome == 0.0) {
            binding.moreIncomeText.text = "预估多赚 ￥0"
        } else {
            binding.moreIncomeText.text = "预估多赚 ￥${"%.2f".format(selectedMoreIncome)}"
        }
    }

    /**
     * Built on first use by initFilterData. Applying filters calls onFilterApplied.
     */
    val filterDialog by lazy {
        FilterDialog(this).apply {
            onConfirmListener = this@WindowManageActivity::onFilterApplied
        }
    }

    private fun onFilterApplied(params: Map<String, Any>, data: List<FilterValues>) {
        // Both filters are reset before the choices are read, so a group left unchosen goes back
        // to 0 and an empty array.
        queryBean.run {
            order_status = 0
            msg_types = intArrayOf()
        }
        val msgTypes = mutableListOf<Int>()
        // For example, choosing order_status 2 with msg_type 1 and 5 gives order_status 2,
        // msg_types [1, 5] and the checked icon. If several order_status values arrive, the last
        // one wins.
        if (data.isEmpty()) {
            binding.filterImage.setImageResource(R.drawable.ic_filter3)
        } else {
            binding.filterImage.setImageResource(R.drawable.ic_filter3_checked)
            for (v in data) {
                if (v.key == "order_status") {
                    queryBean.order_status = Integer.parseInt(v.value)
                } else if (v.key == "msg_type") {
                    msgTypes.add(Integer.parseInt(v.value))
                }
            }
        }
        queryBean.msg_types = msgTypes.toIntArray()
        refreshData()
    }

    /**
     * 初始化筛选项
     */
    fun initFilterData() {
        val list = mutableListOf<FilterValues>()
        val orderStatusList = mutableListOf<FilterValues>()
        orderStatusList.add(FilterValues("order_status", "近3天未出单", null, "2"))
        orderStatusList.add(FilterValues("order_status", "近3天已出单", null, "1"))
        list.add(FilterValues("order_status", "出单情况", orderStatusList))
        val msgTypeList = mutableListOf<FilterValues>()
        msgTypeList.add(FilterValues("msg_type", "商品佣金率下调", null, "1"))
        msgTypeList.add(FilterValues("msg_type", "商品佣金率上调", null, "2"))
        msgTypeList.add(FilterValues("msg_type", "抖音平台下架", null, "3"))
        msgTypeList.add(FilterValues("msg_type", "推广活动到期", null, "4"))
        msgTypeList.add(FilterValues("msg_type", "推广状态未开启", null, "5"))
        msgTypeList.add(FilterValues("msg_type", "百应状态未通过", null, "6"))
        msgTypeList.add(FilterValues("msg_type", "抖音平台恢复上架", null, "7"))
        msgTypeList.add(FilterValues("msg_type", "推广状态开启", null, "8"))
        msgTypeList.add(FilterValues("msg_type", "推广活动延期", null, "9"))
        val values = FilterValues("msg_type", "异常情况", msgTypeList)
        // Only the exception group sets isMultipleSelect. The order status group does not set it.
        values.isMultipleSelect = true
        list.add(values)
        filterDialog.renderFilters(list)
    }

    /**
     * authIndex defaults to -1, which means no preselected account.
     */
    fun getAuthList(authIndex: Int = -1) {
        launchAndCollect({
            // The account list comes from getTotalIncCommission, sent with an empty request body.
            windowManageViewModel.getTotalIncCommission(emptyMap<String, Any>().toRequestBody())
        }) {
            onSuccess = { onAuthListResponse(authIndex, it) }
            // A failed account list ends the refresh that waits for it.
            onComplete = { if (!authLoaded) onRefreshComplete() }
        }
    }

    private fun onAuthListResponse(authIndex: Int, response: TotalIncCommissionResponse) {
        // Set before refreshData, so refresh is no longer skipped from this point on.
        authLoaded = true
        // With no authorized account, the prompt is shown and the list still loads, using whatever
        // account filter is currently set.
        if (response.author.isEmpty()) {
            // 无授权抖音号
            binding.nameText.text = "未授权抖音号"
            binding.authLayout.isVisible = true
            refreshData()
        } else {
            binding.authLayout.isVisible = false
            // The dialog keeps these accounts; they also supply the ids for all-account bulk
            // requests.
            accountSwitchDialog.updateData(response)

            // The badge shows can_improve_product_count only when it is non-zero.
            if (response.can_improve_product_count == 0) {
                binding.countText.isVisible = false
            } else {
                binding.countText.isVisible = true
                binding.countText.text = "${response.can_improve_product_count}"
            }
            // 指定要展示的授权抖音号
            if (authIndex != -1) {
                // The dialog matches authIndex, which comes from the intent's id extra, against
                // its accounts.
                accountSwitchDialog.selectAccountById(authIndex)
            }
            refreshData()
        }
    }

    /**
     * 获取橱窗管理配置
     */
    fun getBlastConfig() {
        launchAndCollect({
            configViewModel.getBlastConfig()
        }) {
            onSuccess = { onBlastConfigResponse(it) }
        }
    }

    private fun onBlastConfigResponse(result: BlastConfigResponse) {
        // The server flag is stored before any notice logic reads AppConfig.isCosRatioChangeReminder().
        // This response can arrive after initData has already chosen which notice to show.
        AppConfig.setCosRatioChangeReminder(result.cosratio_change_status == 1)
        // This only reveals the filter button. Any other status leaves its visibility as it was.
        if (result.store_cos_ratio_status == 1) {
            binding.filterImage.isVisible = true
        }
    }

    /**
     * While touchDisabled is true, each event is consumed by returning true without dispatching,
     * so no view reacts until a load completes. Every event is logged with the flag.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        Logger.debug("disableTouchEvent = $touchDisabled")
        val disabled = touchDisabled
        return if (!disabled) super.dispatchTouchEvent(ev) else disabled
    }

}
