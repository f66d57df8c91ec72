/*
 * Shows a paged product list with category tabs, sort buttons and filters, lets the user pick
 * products for batch link copying or for the add-to-window dialog, and reports page, click and
 * exposure events. Every list load goes through refreshProducts, which writes sort, category and
 * paging keys into the shared filterParams map and passes that map to SelectProductViewModel; the
 * result lands in onProductListLoaded, onProductListComplete or one of the error handlers, which
 * end the refresh layout's spinner. Filters reach filterParams from three places: the quick tag
 * row, the layered filter dialog and the category tabs. The layered dialog also writes its choices
 * back onto the shared filterValues list so the tags match it. Selection is kept twice, in
 * selectedProducts and in each item's isSelected flag, and updateSelectionCount runs after each
 * change so the select-all label and icon stay in step.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.StatusBarUtils
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivitySelectProductBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.category.vm.CategoryViewModel
import com.selvarel.chanxuan.module.home.adapter.SelectProductAdapter
import com.selvarel.chanxuan.module.home.adapter.SelectProductTagAdapter
import com.selvarel.chanxuan.module.home.ui.dialog.PalletFilterTipDialog
import com.selvarel.chanxuan.module.home.vm.SelectProductViewModel
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.search.ui.SearchActivity
import com.selvarel.chanxuan.module.web.ui.DetailsWebActivity
import com.selvarel.chanxuan.net.bean.AddWindowBean
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.EventList
import com.selvarel.chanxuan.net.bean.FilterValues
import com.selvarel.chanxuan.net.bean.WindowProduct
import com.selvarel.chanxuan.net.response.BatchCopyResponse
import com.selvarel.chanxuan.net.response.CategoryResponse
import com.selvarel.chanxuan.net.response.FilterResponse
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.net.response.ProductResponse
import com.selvarel.chanxuan.utils.copyToClipboard
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.getColorCompat
import com.selvarel.chanxuan.utils.routeUri
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.spToPx
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.filter.LayeredFilterDialog
import com.selvarel.chanxuan.view.dialog.filter.PalletFilterDialog
import com.selvarel.chanxuan.view.dialog.window.AddWindowDialog
import com.selvarel.chanxuan.view.popup.TextBubbleAttachPopup
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.lxj.xpopup.XPopup
import app.api.ApiConfig
import com.selvarel.chanxuan.view.tab.TabTextStyle
import com.selvarel.chanxuan.view.tab.setupTabs

/**
 * 选品库页面
 */
class SelectProductActivity : BaseActivity<ActivitySelectProductBinding>(ActivitySelectProductBinding::inflate) {

    // ViewModels
    val productViewModel: SelectProductViewModel by viewModels()
    private val categoryViewModel: CategoryViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()

    // 参数
    private var categoryId = ""
    /**
     * Together with categoryId above, this is set from the tapped tab and sent on every request;
     * refreshAfterFilterChange and the pallet tip checks use categoryId.isNotEmpty() to decide
     * whether a category is chosen.
     */
    private var categoryName = ""
    /**
     * These defaults are the same values onSortChanged(0) sets, so the first load uses
     * comprehensive sort before any sort button is tapped.
     */
    private var sortColumn = "base_score"
    private var sortOrder = "desc"
    /**
     * Page number of the last request: refreshProducts sets it to 1 on reset and adds 1 on
     * load-more, and the generic error branch subtracts 1 again after a failed load-more.
     */
    private var pageNum = 1
    /**
     * One request map shared by the tag row, the layered dialog, the pallet dialog and
     * refreshProducts; because refreshProducts writes sort_column, order_by, category_name,
     * category_id, page and size into it, those keys also travel to the pallet dialog and to
     * savePreference.
     */
    private var filterParams: MutableMap<String, Any?> = LinkedHashMap()

    // 分类数据
    private var categories: MutableList<CategoryResponse> = mutableListOf()

    /**
     * Cap on selected products, used by updateSelectionCount and selectTopProducts; the per-item
     * toggle in productAdapter checks the literal 100, the same value.
     */
    private val maxSelectCount = 100

    // 适配器
    val productAdapter by lazy {
        // Lazy so it is first built in initView, after the binding exists; it holds two handlers,
        // an item click that opens product details and onItemClick that toggles selection.
        SelectProductAdapter().apply {
            // A normal item click builds an analytics body, opens the detail web page and then
            // reports the same DBAttributes, so the page and the report share one body.
            setOnItemClickListener { adapter, _, i ->
                val item = adapter.getItem(i)
                item?.let {
                    val jsonObject = JsonObject().apply {
                        addProperty("from_index", 1126)
                        addProperty("ab_test", it.layerid_expid)
                        addProperty("recommendtype", categoryName)
                        addProperty("product_id", it.product_id)
                        addProperty("activity_id", it.activity_id)
                        addProperty("resource", 1126)
                        addProperty("index", i)
                        val bizTagArr = it.biz_tag_arr
                        if (!bizTagArr.isNullOrEmpty()) {
                            addProperty("dimension_id", bizTagArr[0].dimension_id)
                        }
                        // Tag names are joined with 、 and the last character is cut off: tags A
                        // and B give A、B、 and then A、B. With no tags the buffer stays empty and
                        // product_label is not added.
                        val sb = StringBuffer()
                        it.tag_list?.forEach { it1 ->
                            sb.append(it1.name + "、")
                        }
                        if (sb.isNotEmpty()) {
                            addProperty("product_label", sb.substring(0, sb.lastIndex))
                        }
                    }
                    val body = jsonObject.toString()
                    val dbAttributes =
                        DBAttributes("Library", "Click", "GoodsDetail", body)
                    // Only the fields needed downstream are copied from the list item into a
                    // Product that goes to the detail page along with the analytics attributes.
                    val product = Product(
                        product_id = it.product_id,
                        activity_id = it.activity_id,
                        biz_tag_arr = it.biz_tag_arr,
                        layerid_expid = it.layerid_expid,
                        match_id = it.match_id,
                    )
                    // The detail URL is the H5 base URL plus a goods detail path with the product
                    // id and the same from_index value used in the analytics body.
                    ActivityLauncher.openWebDetail(
                        this@SelectProductActivity, DetailsWebActivity::class.java,
                        "${ApiConfig.h5AppBaseUrl}${String.format("/goods/detail?product_id=%s&from_index=%d", it.product_id, 1126)}",
                        dbAttributes, product
                    )
                    EventReport.newReportDB(this@SelectProductActivity, accountViewModel, dbAttributes)
                }
            }
            // Selection toggle: unselecting always works, while selecting adds the item only while
            // fewer than 100 are already chosen, so the list never holds more than 100 entries.
            onItemClick = { position, item ->
                if (item.isSelected) {
                    item.isSelected = false
                    selectedProducts.remove(item)
                } else {
                    // At 100 selected the item stays unselected and the limit bubble is shown
                    // instead; notifyItemChanged still runs, so the row redraws in its unchanged
                    // state.
                    if (selectedProducts.size < 100) {
                        item.isSelected = true
                        selectedProducts.add(item)
                    } else {
                        // The bubble closes itself after 5000 ms through the main-thread handler,
                        // the same one that runs the exposure task.
                        tipPopup.show()
                        handler.postDelayed({
                            tipPopup.dismiss()
                        }, 5000)
                    }
                }
                updateSelectionCount()
                notifyItemChanged(position)
            }
        }
    }

    val tagAdapter by lazy {
        SelectProductTagAdapter().apply {
            // Tag taps need a login. When logged in, the tag's checked flag flips, its key and
            // value go into or out of filterParams, and the list reloads from page 1.
            onItemClick = { position, item ->
                if (!UserSession.isLoggedIn) {
                    ActivityLauncher.openOneKeyLogin()
                } else {
                    val checked = item.checked
                    item.checked = !checked
                    notifyItemChanged(position)
                    if (!checked) {
                        filterParams[item.key] = item.value
                    } else {
                        // Removal is by key alone, so any value held under that key is dropped,
                        // including one set by the layered dialog.
                        filterParams.remove(item.key)
                    }
                    // refreshAfterFilterChange clears the list and requests page 1 with the
                    // updated filterParams.
                    refreshAfterFilterChange()
                }
            }
        }
    }

    // 排序
    private var sortIndex = 0
    private var sortDirection = 1

    // 筛选
    private var tabSwitching = false
    /**
     * Quick filter tags from loadSelectList; the tag adapter shows this same list, and the layered
     * dialog confirm sets its checked flags, so tag states follow the dialog.
     */
    private val filterValues = mutableListOf<FilterValues>()
    /**
     * Filled from the categoryViewModel.categories observer; unlike categories it has no leading
     * all-categories entry, so tab position p maps to index p - 1 here.
     */
    private val categoryList = mutableListOf<CategoryResponse>()
    /**
     * Cleared on each tab change and then given at most one entry, the categoryList item for the
     * selected tab; tab 0 leaves it empty.
     */
    private val selectedCategories = mutableListOf<CategoryResponse>()

    // 选品相关
    private val selectedProducts = mutableListOf<ProductResponse>()
    /**
     * Set only by updateSelectionCount; the select-all button reads it to choose between clearing
     * and selecting.
     */
    private var allSelected = false
    /**
     * Last visibility given to the back-to-top icon, so the scroll listener changes the view only
     * when the state flips.
     */
    private var topIconVisible = false
    private var maskVisible = false

    // 加入橱窗的信息
    private val addWindowBean by lazy {
        // One lazily built bean reused by every add-to-window dialog; showAddWindowDialog
        // overwrites its products list each time.
        AddWindowBean(106)
    }

    // 对话框
    val palletTipDialog by lazy {
        // Tip shown after a layered filter confirm; both buttons report a click, and only onCancel
        // also saves the current filterParams as a preference.
        PalletFilterTipDialog(this).apply {
            onConfirm = {
                EventReport.newReportDB(
                    this@SelectProductActivity,
                    accountViewModel,
                    DBAttributes(
                        "SelectionLibraryFilter",
                        "Click",
                        "Nexttime",
                    )
                )
            }
            // savePreference() is called without arguments, so it saves filterParams as it is at
            // that moment, including the sort and paging keys.
            onCancel = {
                savePreference()
                EventReport.newReportDB(
                    this@SelectProductActivity,
                    accountViewModel,
                    DBAttributes(
                        "SelectionLibraryFilter",
                        "Click",
                        "Savepalletimmediately",
                    )
                )
            }
        }
    }

    val layeredFilterDialog by lazy {
        LayeredFilterDialog(this).apply {
            // chooseData is the new filter map and filterData decides whether the pallet tip may
            // appear; the filter button shows its checked icon and primary color whenever
            // chooseData has entries.
            onConfirmListener = { chooseData, filterData ->
                if (chooseData.isEmpty()) {
                    this@SelectProductActivity.binding.tvSelectProductFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_filter3,
                        0,
                        0,
                        0
                    )
                    this@SelectProductActivity.binding.tvSelectProductFilter.setTextColor(
                        ContextCompat.getColor(
                            this@SelectProductActivity,
                            R.color.color_666666
                        )
                    )
                } else {
                    this@SelectProductActivity.binding.tvSelectProductFilter.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_filter3_checked,
                        0,
                        0,
                        0
                    )
                    this@SelectProductActivity.binding.tvSelectProductFilter.setTextColor(
                        ContextCompat.getColor(
                            this@SelectProductActivity,
                            R.color.colorPrimary
                        )
                    )
                }
                filterValues.forEach {
                    // The tag flags are cleared and filterParams is replaced by chooseData, which
                    // drops the sort, category and page keys until refreshProducts writes them
                    // back.
                    it.checked = false
                }
                filterParams.clear()
                filterParams.putAll(chooseData)
                filterValues.forEach {
                    it.checked = false
                }
                filterParams.forEach { entry ->
                    val index = filterValues.indexOfFirst { filter ->
                        entry.key == filter.key && entry.value == filter.value
                    }
                    // A tag is checked again only when both key and value match an entry: a
                    // chooseData entry post_free to 1 checks a tag with key post_free and value 1.
                    if (index != -1) {
                        filterValues[index].checked = true
                    }
                }
                tagAdapter.notifyDataSetChanged()
                refreshAfterFilterChange()
                if (categoryId.isNotEmpty() &&
                    filterData.isNotEmpty() &&
                    !DataStoreHelper.readBooleanData(
                        "${UserSession.userId}PalletFilterTipDialog${DateUtils.formatNow()}"
                    )
                ) {
                    // The tip needs a selected category, a non-empty filterData and no stored flag
                    // under the key built from the user id and DateUtils.formatNow(); this code
                    // only reads that flag.
                    palletTipDialog.show()
                }
            }
        }
    }

    // Handler
    val handler = Handler(Looper.getMainLooper())
    /**
     * Exposure report task, posted 3000 ms after the list stops scrolling or after page 1 loads,
     * and removed when scrolling starts, so only a list that stays still gets reported.
     */
    val scrollCheckTask = Runnable {
        reportVisibleExposure()
    }

    // 提示弹窗
    private val tipPopup by lazy {
        // Bubble anchored to ivTip that does not close on outside touches or back presses and lets
        // touches pass through; the selection toggle closes it by timer, and the ivTip tap only
        // shows it.
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .atView(binding.ivTip)
            .isViewMode(true)
            .hasShadowBg(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isTouchThrough(true)
            .isCenterHorizontal(true)
            .isRequestFocus(false)
            .asCustom(
                TextBubbleAttachPopup(this, "每次最多可选100个商品")
                    .setBubbleRadius(dpToPx(this, 4f))
            )
    }

    // ============== 生命周期方法 ==============

    override fun onResume() {
        super.onResume()
        // 页面统计事件上报：页面进入事件
        EventReport.reportDB(this@SelectProductActivity, accountViewModel, EventList("page_enter", "Library"))
    }

    override fun onPause() {
        super.onPause()
        // 页面统计事件上报：页面离开事件
        EventReport.reportDB(this@SelectProductActivity, accountViewModel, EventList("page_leave", "Library"))
    }

    override fun initView() {
        StatusBarUtils.applyStatusBarColor(this)
        binding.apply {
            rvSelectProductList.adapter = productAdapter
            // The state view is the empty layout, kept hidden until a page-1 load comes back empty
            // or fails in the handled ways.
            productAdapter.isStateViewEnable = true
            productAdapter.setStateViewLayout(this@SelectProductActivity, R.layout.layout_empty)
            productAdapter.stateView?.visibility = View.GONE
            rvSelectProductTag.adapter = tagAdapter
        }
    }

    /**
     * Observers set here keep category data and login or verification state in step while the page
     * is shown.
     */
    override fun initObserver() {
        categoryViewModel.categories.observe(this) { categoryList ->
            // 分类列表加载
            this.categoryList.clear()
            // The !! throws if the LiveData ever emits null.
            this.categoryList.addAll(categoryList!!)
        }

        // 观察登录状态变化
        FlowEventBus.obtainEventBus<Boolean>("login_state").register(this) { isLogin ->
            binding.tabHomeSelectProduct.setDisableClick(!isLogin)
            // A login event turns the tab row's click block on or off, and hides the login tip
            // once logged in.
            if (isLogin) binding.rlLoginTip.visibility = View.GONE
        }

        // 验证状态变化
        FlowEventBus.obtainEventBus<Boolean>("verification_state").register(this) { isVerification ->
            if (isVerification) {
                // A true verification event reloads page 1; the 42001 error branch opens
                // VerificationActivity, whose outcome comes back here.
                refreshProducts(true)
            }
        }
    }

    /**
     * All four start coroutines, so their results can arrive in any order;
     * refreshAfterFilterChange loads the first page with the default sort.
     */
    override fun initData() {
        getHotBanner()
        loadSelectList()
        loadCategories()
        refreshAfterFilterChange()
    }

    /* ============== 事件处理方法 ============== */

    override fun initAction() {
        binding.apply {
            // 搜索
            tvSearchSelectProduct.setOnClickListener {
                // type 0 is passed to SearchActivity as is.
                val bundle = Bundle()
                bundle.putInt("type", 0)
                ActivityLauncher.launch(this@SelectProductActivity, SearchActivity::class.java, true, bundle)
            }

            // 货盘筛选
            ivHomeSelectFilter.setOnSingleClickListener {
                // The pallet dialog needs a login; otherwise the one-key login screen opens and
                // nothing else happens.
                if (!UserSession.isLoggedIn) {
                    ActivityLauncher.openOneKeyLogin()
                    return@setOnSingleClickListener
                }
                // The dialog gets filterParams without null values, so it also sees the sort,
                // category and paging keys that refreshProducts wrote.
                val palletFilterDialog = PalletFilterDialog().setFilterData(filterParams.nonNullValues()).apply {
                    onConfirm = { chooseData, _ ->
                        savePreference(chooseData)
                    }
                    // Deleting a pallet posts category_update on the dialog's own lifecycleScope,
                    // the same event a successful preference save posts.
                    onDelete = {
                        FlowEventBus.obtainEventBus<Boolean>("category_update").post(
                            this@apply.lifecycleScope,
                            true
                        )
                    }
                }
                palletFilterDialog.show(supportFragmentManager, SelectProductActivity::class.java.name)
            }

            // 综合排序
            tvProductComprehensiveSort.setOnClickListener {
                // Indices 0 to 4 match the branches of onSortChanged; only 1 to 4 can flip
                // direction.
                onSortChanged(0)
            }

            tvProductSalesVolumeSort.setOnClickListener {
                onSortChanged(1)
            }

            tvProductCommissionRateSort.setOnClickListener {
                onSortChanged(2)
            }

            tvProductCommissionSort.setOnClickListener {
                onSortChanged(3)
            }

            tvProductPriceToHandSort.setOnClickListener {
                onSortChanged(4)
            }

            // 筛选
            tvSelectProductFilter.setOnSingleClickListener {
                // The layered dialog has no login check here, unlike the pallet and tag filters.
                layeredFilterDialog.show()
            }

            // 滚动停止后延时上报曝光
            rvSelectProductList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Idle schedules the exposure report; any other scroll state cancels a pending
                    // one.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        handler.postDelayed(scrollCheckTask, 3000)
                    } else {
                        handler.removeCallbacks(scrollCheckTask)
                    }
                }
            })

            // 未登录时禁用Tab
            if (!UserSession.isLoggedIn) {
                // While logged out, tab clicks are blocked; tapping tab 0 does nothing and any
                // other tab opens login.
                tabHomeSelectProduct.setDisableClick(true)
                tabHomeSelectProduct.setDisableClickPositionListener {
                    if (it?.position == 0) {
                        return@setDisableClickPositionListener
                    }
                    ActivityLauncher.openOneKeyLogin()
                }
            }

            // 引导关闭
            tvSelectProductGuideIsee.setOnClickListener {
                rlSelectProductGuide.visibility = View.GONE
                // Closing the guide stores is_select_product_guide, which refreshAfterFilterChange
                // reads before showing the guide again.
                DataStoreHelper.saveSyncBooleanData("is_select_product_guide", true)
                EventReport.newReportDB(
                    this@SelectProductActivity,
                    accountViewModel,
                    DBAttributes(
                        "SelectionLibraryPalletBubbleGuidance",
                        "Click",
                        "Nexttime",
                    )
                )
            }

            // 引导保存货盘
            tvSelectProductGuide.setOnClickListener {
                // The guide is hidden and marked seen before the login check, so it stays
                // dismissed even when login is opened instead of the dialog.
                rlSelectProductGuide.visibility = View.GONE
                DataStoreHelper.saveSyncBooleanData("is_select_product_guide", true)
                if (!UserSession.isLoggedIn) {
                    ActivityLauncher.openOneKeyLogin()
                } else {
                    val palletFilterDialog = PalletFilterDialog().setFilterData(filterParams.nonNullValues()).apply {
                        onConfirm = { chooseData, _ ->
                            savePreference(chooseData)
                        }
                        onDelete = {
                            FlowEventBus.obtainEventBus<Boolean>("category_update").post(
                                this@apply.lifecycleScope,
                                true
                            )
                        }
                    }
                    // Same dialog setup as the filter icon, but added with a different fragment
                    // tag.
                    palletFilterDialog.show(supportFragmentManager, ActivitySelectProductBinding::class.java.name)
                }
                EventReport.newReportDB(
                    this@SelectProductActivity,
                    accountViewModel,
                    DBAttributes(
                        "SelectionLibraryPalletBubbleGuidance",
                        "Click",
                        "Savepalletimmediately",
                    )
                )
            }

            // 滚动时显示隐藏回到顶部
            rvSelectProductList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The cast fails if the RecyclerView uses any layout manager other than
                    // QuickGridLayoutManager.
                    val layoutManager = recyclerView.layoutManager as QuickGridLayoutManager
                    // The icon shows once the first visible item is past position 0, so it hides
                    // only when the first item is at least partly visible.
                    val show = layoutManager.findFirstVisibleItemPosition() > 0
                    if (show != topIconVisible) {
                        topIconVisible = show
                        ivTheTop.visibility = if (show) View.VISIBLE else View.GONE
                    }
                }
            })

            // 回到顶部
            ivTheTop.setOnClickListener {
                // The icon is hidden at once rather than waiting for the scroll listener, since
                // scrollToPosition may not call onScrolled.
                ivTheTop.visibility = View.GONE
                scrollToTop()
            }

            // 批量操作
            tvSelectProductBatch.setOnSingleClickListener {
                // Batch mode hides the guide and the platform bar; selection itself goes through
                // productAdapter's onItemClick.
                rlSelectProductGuide.visibility = View.GONE
                hideTopBar()
            }

            // 提示图标
            ivTip.setOnSingleClickListener {
                tipPopup.show()
            }

            // 选品全选
            tvAll.setOnSingleClickListener {
                // allSelected comes from updateSelectionCount, so the button clears when the cap
                // or the full list is selected and fills up to the cap otherwise.
                if (allSelected) {
                    clearSelection()
                } else {
                    selectTopProducts()
                }
            }

            // 复制链接
            tvCopyLink.setOnSingleClickListener {
                batchCopyLinks()
            }

            // 加入橱窗
            tvAddWindow.setOnSingleClickListener {
                showAddWindowDialog()
            }

            // 平台入口
            tvPlatformRouter1.setOnSingleClickListener {
                // The first platform entry only closes the bar, since this page is already that
                // entry.
                hideTopBar()
            }
            tvPlatformRouter2.setOnSingleClickListener {
                navigateToPlatform(2)
            }
            tvPlatformRouter3.setOnSingleClickListener {
                navigateToPlatform(3)
            }
            tvPlatformRouter4.setOnSingleClickListener {
                navigateToPlatform(4)
            }

            // 刷新加载更多
            refreshSelectProduct.setOnRefreshListener {
                // A pull past the header's switch threshold opens the platform bar instead of
                // refreshing: the spinner ends, pull-to-refresh is turned off and the mask covers
                // the list until hideTopBar turns it back on.
                if (refreshHeaderSelectProduct.isSwitchReady) {
                    refreshSelectProduct.finishRefresh()
                    // Refresh stays off while the bar is open, so another pull cannot start a
                    // refresh under the mask.
                    refreshSelectProduct.setEnableRefresh(false)
                    llPlatformRouter.apply {
                        translationY = 0f
                        alpha = 1f
                        visibility = View.VISIBLE
                    }
                    rlSelectProductTitle.visibility = View.GONE
                    tvSelectProductMask.visibility = View.VISIBLE
                    maskVisible = true
                } else {
                    // A normal pull reloads from page 1 with the current filters.
                    refreshAfterFilterChange()
                }
            }
            refreshSelectProduct.setOnLoadMoreListener {
                // Load-more moves pageNum on by one in refreshProducts.
                refreshProducts(false)
            }

            // 展开平台入口
            llPlatformRouter2.setOnSingleClickListener {
                showTopBar()
            }

            // 蒙板
            tvSelectProductMask.setOnSingleClickListener {
                hideTopBar()
            }

            // 返回
            ivBack.setOnClickListener {
                finish()
            }
        }
    }

    /**
     * 排序改变
     */
    private fun onSortChanged(sortIndex: Int) {
        // Logged-out taps open login and leave sort state and styles unchanged.
        if (!UserSession.isLoggedIn) {
            ActivityLauncher.openOneKeyLogin()
            return
        }
        // Each button is first reset to the grey, unsorted style, and then only the chosen one is
        // restyled below.
        binding.tvProductComprehensiveSort.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        binding.tvProductSalesVolumeSort.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        binding.tvProductSalesVolumeSort.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_sort_normal,
            0
        )
        binding.tvProductCommissionRateSort.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        binding.tvProductCommissionRateSort.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_sort_normal,
            0
        )
        binding.tvProductCommissionSort.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        binding.tvProductCommissionSort.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_sort_normal,
            0
        )
        binding.tvProductPriceToHandSort.setTextColor(ContextCompat.getColor(this, R.color.color_666666))
        binding.tvProductPriceToHandSort.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0,
            0,
            R.drawable.ic_sort_normal,
            0
        )
        // sortDirection is 1 for descending and 0 for ascending, and flips only when the same
        // non-zero button is tapped again: from index 0 and direction 1, tapping 1 gives
        // order_count desc, tapping 1 again gives asc, and then tapping 2 keeps 0 and gives
        // activity_cos_ratio asc.
        if (sortIndex != 0) {
            if (sortIndex == this.sortIndex) {
                sortDirection = if (sortDirection == 0) 1 else 0
            }
        }
        // Stored after the compare above, so the next tap compares against this button.
        this.sortIndex = sortIndex
        when (sortIndex) {
            // Comprehensive sort always requests descending order.
            0 -> {
                binding.tvProductComprehensiveSort.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorPrimary
                    )
                )
                sortOrder = "desc"
                sortColumn = "base_score"
            }

            1 -> {
                binding.tvProductSalesVolumeSort.apply {
                    if (sortDirection == 1) {
                        sortOrder = "desc"
                        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
                    } else {
                        sortOrder = "asc"
                        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
                    }
                    setTextColor(ContextCompat.getColor(this@SelectProductActivity, R.color.colorPrimary))
                }
                sortColumn = "order_count"
            }

            2 -> {
                binding.tvProductCommissionRateSort.apply {
                    if (sortDirection == 1) {
                        sortOrder = "desc"
                        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
                    } else {
                        sortOrder = "asc"
                        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
                    }
                    setTextColor(ContextCompat.getColor(this@SelectProductActivity, R.color.colorPrimary))
                }
                sortColumn = "activity_cos_ratio"
            }

            3 -> {
                binding.tvProductCommissionSort.apply {
                    if (sortDirection == 1) {
                        sortOrder = "desc"
                        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
                    } else {
                        sortOrder = "asc"
                        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
                    }
                    setTextColor(ContextCompat.getColor(this@SelectProductActivity, R.color.colorPrimary))
                }
                sortColumn = "activity_cos_fee"
            }

            4 -> {
                binding.tvProductPriceToHandSort.apply {
                    if (sortDirection == 1) {
                        sortOrder = "desc"
                        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
                    } else {
                        sortOrder = "asc"
                        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
                    }
                    setTextColor(ContextCompat.getColor(this@SelectProductActivity, R.color.colorPrimary))
                }
                sortColumn = "activity_price"
            }
        }
        // Each sort change reloads from page 1 with no loading dialog.
        refreshProducts(true)
    }

    /**
     * 热门专题
     */
    fun getHotBanner() {
        // Topic banners are loaded as filter options; if none come back or the request fails, the
        // filter dialog is still built, just without the topic group.
        launchAndCollect({
            // The topic list only shapes the filter dialog; it does not change filterParams.
            categoryViewModel.getSelectFilterList()
        }) {
            // Every outcome builds the dialog data once. onSuccess passes the list, so a non-null
            // empty list still adds a topic group with no options.
            onSuccess = { pageResponse ->
                buildFilterValues(pageResponse.list)
            }
            onEmpty = {
                buildFilterValues()
            }
            onFailed = { _, _, _ ->
                buildFilterValues()
            }
            onError = {
                buildFilterValues()
            }
        }
    }

    /**
     * The first request's list becomes the tab source; the second is launched with argument 4 and
     * its result is not read in this method.
     */
    fun loadCategories() {
        launchAndCollect({
            categoryViewModel.getCategoryList()
        }) {
            onSuccess = {
                onCategoriesLoaded(it.toMutableList())
            }
        }
        launch {
            categoryViewModel.getCategoryList(4)
        }
    }

    /**
     * The passed list is kept as categories, so the inserted entry is part of that same list.
     */
    private fun onCategoriesLoaded(categories: MutableList<CategoryResponse>) {
        this.categories = categories
        // An entry with empty id is put at index 0, so tab 0 sets categoryId to empty and every
        // other tab p lines up with categoryList[p - 1].
        categories.add(0, CategoryResponse("", "全部", ArrayList()))
        setupCategoryTabs()
    }

    /**
     * 设置分类选项卡
     */
    private fun setupCategoryTabs() {
        // Tab titles come from cat_name in the same order as categories, so a tab position indexes
        // categories directly.
        val tabs = categories.map { categoryResponse ->
            categoryResponse.cat_name
        }
        binding.tabHomeSelectProduct.setupTabs(
            tabs,
            TabTextStyle(
                spToPx(16f),
                spToPx(14f),
                getColorCompat(this, R.color.color_333333),
                getColorCompat(this, R.color.color_333333)
            )
        )
        // Returning false leaves long clicks to the tab row's default handling.
        binding.tabHomeSelectProduct.setOnLongClickListener {
            false
        }
        binding.tabHomeSelectProduct.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // tabSwitching swallows exactly one selection event and then resets, so a tab
                // change made while it is set does not reload the list.
                if (tabSwitching) {
                    tabSwitching = false
                    return
                }
                val position = tab.position
                selectedCategories.clear()
                // The size check keeps position - 1 inside categoryList when that list is shorter
                // than the tabs.
                if (position > 0 && categoryList.size > (position - 1)) {
                    selectedCategories.add(categoryList[position - 1])
                }
                resetCategory()
                // resetCategory runs first and these two lines then overwrite both fields, so for
                // tab 0 both end up as the empty all-categories values.
                categoryId = categories[position].id
                categoryName = categories[position].cat_name
                refreshAfterFilterChange()
            }
        })
    }

    /**
     * 刷新筛选后列表
     */
    private fun refreshAfterFilterChange() {
        // The loading dialog shown here is closed by refreshProducts' onComplete.
        showLoading()
        // The filter-save guide appears only with a category chosen, the guide not yet dismissed
        // and at least one quick tag checked.
        if (categoryId.isNotEmpty() && !DataStoreHelper.readBooleanData("is_select_product_guide")
        ) {
            var isFilter = false
            filterValues.forEach {
                if (it.checked) isFilter = true
            }
            if (isFilter) {
                binding.rlSelectProductGuide.visibility = View.VISIBLE
            }
        }
        // Clearing the adapter first means the old page is not shown while page 1 loads.
        productAdapter.submitList(null)
        refreshProducts(true)
    }

    fun loadSelectList() {
        launchAndCollect({
            categoryViewModel.getFilterList()
        }) {
            onSuccess = {
                appendFilterValues(it.list)
            }
        }
    }

    /**
     * Each server filter becomes a tag with no children; the list is appended to, not replaced.
     */
    fun appendFilterValues(list: List<FilterResponse>) {
        list.forEach {
            filterValues.add(FilterValues(it.keyName, it.name, null, it.value))
        }
        // The adapter is handed the shared filterValues list, so later checked changes on these
        // objects show after a notify call.
        tagAdapter.submitList(filterValues)
    }

    /**
     * 刷新商品列表
     */
    fun refreshProducts(reset: Boolean) {
        // A reset clears the no-more-data state, so load-more works again after a list that had
        // reached its end.
        if (reset) {
            binding.refreshSelectProduct.setNoMoreData(false)
            pageNum = 1
        } else {
            pageNum++
        }
        // These keys are written into the shared map on each call, so they win over any same-named
        // keys put there by filters.
        filterParams["sort_column"] = sortColumn
        filterParams["order_by"] = sortOrder
        filterParams["category_name"] = categoryName
        filterParams["category_id"] = categoryId
        filterParams["page"] = pageNum
        // Pages hold 10 items; with page 3 the request asks for items 21 to 30 of the sorted
        // result.
        filterParams["size"] = 10
        launchAndCollect({
            productViewModel.getSelectProductListMap(filterParams)
        }) {
            onSuccess = {
                onProductListLoaded(it)
            }
            onEmpty = {
                onProductListComplete()
            }
            onFailed = { errorCode, errorMsg, errorObj ->
                onProductListError(errorCode, errorMsg, errorObj)
            }
            onError = {
                onProductListException(it)
            }
            // Runs after every outcome, so the dialog from refreshAfterFilterChange is closed even
            // on failure.
            onComplete = {
                dismissLoading()
            }
        }
    }

    /**
     * Builds the layered filter dialog's data: allFilterList holds every group in section order,
     * and filterList holds only the first group of each section.
     */
    fun buildFilterValues(topBanner: List<FilterResponse>? = null) {
        // filterList gets allFilterList.last() right after each section's first group, so price,
        // quality, the two type groups, topics when present and the sample threshold are its
        // entries.
        val filterList = mutableListOf<FilterValues>()
        val allFilterList = mutableListOf<FilterValues>()
        // 带货信息
        allFilterList.add(FilterValues("activity_price", "价格", mutableListOf<FilterValues>().apply {
            // Range values use lower-upper form: 0-10 covers 0 to 10 yuan.
            add(FilterValues("activity_price", "0-10", null, "0-10").apply {
                layeredTitle = "带货信息"
            })
            add(FilterValues("activity_price", "10-30", null, "10-30").apply {
                layeredTitle = "带货信息"
            })
            add(FilterValues("activity_price", "30-50", null, "30-50").apply {
                layeredTitle = "带货信息"
            })
            add(FilterValues("activity_price", "50-100", null, "50-100").apply {
                layeredTitle = "带货信息"
            })
            add(FilterValues("activity_price", "100-300", null, "100-300").apply {
                layeredTitle = "带货信息"
            })
            // A value with an empty upper bound, such as 300-, is an open range from 300 up.
            add(FilterValues("activity_price", "300以上", null, "300-").apply {
                layeredTitle = "带货信息"
            })
        }).apply {
            optionType = 1
            layeredTitle = "带货信息"
            hintUnit = "元"
        })
        // Price opens the 带货信息 section, so it is the only group of that section in filterList.
        filterList.add(allFilterList.last())
        // layeredIndex 1
        allFilterList.add(FilterValues("cos_ratio", "佣金率", mutableListOf<FilterValues>().apply {
            add(FilterValues("cos_ratio", "0-5%", null, "0-5").apply {
                layeredTitle = "带货信息"
            })
            add(FilterValues("cos_ratio", "5-10%", null, "5-10").apply {
                layeredTitle = "带货信息"
            })
            add(FilterValues("cos_ratio", "10-20%", null, "10-20").apply {
                layeredTitle = "带货信息"
            })
            add(FilterValues("cos_ratio", "20-30%", null, "20-30").apply {
                layeredTitle = "带货信息"
            })
            add(FilterValues("cos_ratio", "30-40%", null, "30-40").apply {
                layeredTitle = "带货信息"
            })
            add(FilterValues("cos_ratio", "40-50%", null, "40-50").apply {
                layeredTitle = "带货信息"
            })
        }).apply {
            optionType = 1
            layeredTitle = "带货信息"
            // Groups after the first in a section carry a layeredIndex of 1 and up; the first
            // group of each section keeps the default.
            layeredIndex = 1
            hintUnit = "%"
            maxInputLength = 2
        })
        // layeredIndex 2
        allFilterList.add(FilterValues("other_ratio", "佣金优势（多选）", mutableListOf<FilterValues>().apply {
            add(FilterValues("cx_high_commission", "蝉选高佣", null, "1").apply {
                layeredTitle = "带货信息"
                // Of the four options here, only this one sets isHideChild to false.
                isHideChild = false
            })
            add(FilterValues("is_highest_commission", "最高佣", null, "1").apply {
                layeredTitle = "带货信息"
            })
            add(FilterValues("is_commission_stable", "佣金稳定", null, "1").apply {
                layeredTitle = "带货信息"
            })
            add(FilterValues("is_high_ratio_group", "高佣团", null, "1").apply {
                layeredTitle = "带货信息"
            })
        }).apply {
            isMultipleSelect = true
            layeredTitle = "带货信息"
            layeredIndex = 2
            childName = "活动到期剩余时间"
            // The childItem options belong to this multi-select group and send promotion_end_time
            // with their own value.
            childItem = mutableListOf<FilterValues>().apply {
                add(FilterValues("promotion_end_time", "不限", null, ""))
                add(FilterValues("promotion_end_time", "≥7天", null, "7-"))
                add(FilterValues("promotion_end_time", "≥30天", null, "30-"))
                add(FilterValues("promotion_end_time", "≥60天", null, "60-"))
            }
        })
        // layeredIndex 3
        allFilterList.add(FilterValues("cos_fee", "佣金").apply {
            optionType = 1
            layeredTitle = "带货信息"
            layeredIndex = 3
            hintUnit = "元"
        })
        // layeredIndex 4
        allFilterList.add(FilterValues("volume", "7日销量", mutableListOf<FilterValues>().apply {
            add(FilterValues("volume", "≥100", null, "100-").apply {
                layeredTitle = "带货信息"
            })
            add(FilterValues("volume", "≥300", null, "300-").apply {
                layeredTitle = "带货信息"
            })
            add(FilterValues("volume", "≥500", null, "500-").apply {
                layeredTitle = "带货信息"
            })
            add(FilterValues("volume", "≥1000", null, "1000-").apply {
                layeredTitle = "带货信息"
            })
            add(FilterValues("volume", "≥2000", null, "2000-").apply {
                layeredTitle = "带货信息"
            })
            add(FilterValues("volume", "≥3000", null, "3000-").apply {
                layeredTitle = "带货信息"
            })
            add(FilterValues("volume", "≥5000", null, "5000-").apply {
                layeredTitle = "带货信息"
            })
            add(FilterValues("volume", "≥1万", null, "10000-").apply {
                layeredTitle = "带货信息"
            })
        }).apply {
            optionType = 1
            layeredTitle = "带货信息"
            layeredIndex = 4
            maxInputLength = 8
        })
        // layeredIndex 5
        allFilterList.add(FilterValues("author_count", "7日关联达人").apply {
            optionType = 1
            layeredTitle = "带货信息"
            layeredIndex = 5
            maxInputLength = 8
        })
        // layeredIndex 6
        allFilterList.add(FilterValues("day_order_rate", "出单率").apply {
            optionType = 1
            layeredTitle = "带货信息"
            layeredIndex = 6
            hintUnit = "%"
            maxInputLength = 2
        })
        // layeredIndex 7
        allFilterList.add(FilterValues("pv_count", "7日浏览量").apply {
            optionType = 1
            layeredTitle = "带货信息"
            layeredIndex = 7
            maxInputLength = 8
        })

        // 商品信息
        // layeredIndex 0
        allFilterList.add(FilterValues("quality", "品质优选", mutableListOf<FilterValues>().apply {
            add(FilterValues("low_price", "低价好卖", null, "1").apply {
                layeredTitle = "商品信息"
            })
            add(FilterValues("has_shop_brand_tag", "抖音旗舰", null, "1").apply {
                layeredTitle = "商品信息"
            })
            add(FilterValues("has_douyin_goods_tag", "抖in好物", null, "1").apply {
                layeredTitle = "商品信息"
            })
            add(FilterValues("reputation_select", "口碑优选", null, "1").apply {
                layeredTitle = "商品信息"
            })
            add(FilterValues("has_subsidy_tag", "超值购", null, "1").apply {
                layeredTitle = "商品信息"
            })
        }).apply {
            isMultipleSelect = true
            layeredTitle = "商品信息"
        })
        filterList.add(allFilterList.last())
        // layeredIndex 1
        allFilterList.add(FilterValues("service", "服务保障", mutableListOf<FilterValues>().apply {
            add(FilterValues("post_free", "包邮", null, "1").apply {
                layeredTitle = "商品信息"
            })
            add(FilterValues("insurance_freight", "运费险", null, "1").apply {
                layeredTitle = "商品信息"
            })
            add(FilterValues("is_assured", "安心购", null, "1").apply {
                layeredTitle = "商品信息"
            })
            add(FilterValues("has_sxt", "随心推资质", null, "1").apply {
                layeredTitle = "商品信息"
            })
        }).apply {
            isMultipleSelect = true
            layeredTitle = "商品信息"
            layeredIndex = 1
        })
        // layeredIndex 2
        allFilterList.add(FilterValues("shop_score", "商家体验分", mutableListOf<FilterValues>().apply {
            add(FilterValues("shop_score", "5.0", null, "5.0").apply {
                layeredTitle = "商品信息"
            })
            add(FilterValues("shop_score", "4.9分以上", null, "4.9-").apply {
                layeredTitle = "商品信息"
            })
            add(FilterValues("shop_score", "4.8分以上", null, "4.8-").apply {
                layeredTitle = "商品信息"
            })
            add(FilterValues("shop_score", "4.7分以上", null, "4.7-").apply {
                layeredTitle = "商品信息"
            })
            add(FilterValues("shop_score", "4.6分以上", null, "4.6-").apply {
                layeredTitle = "商品信息"
            })
        }).apply {
            layeredTitle = "商品信息"
            layeredIndex = 2
        })
        // layeredIndex 3
        allFilterList.add(FilterValues("presell_type", "商品模式", mutableListOf<FilterValues>().apply {
            add(FilterValues("presell_type", "现货", null, "1").apply {
                layeredTitle = "商品信息"
            })
            add(FilterValues("presell_type", "预售", null, "2").apply {
                layeredTitle = "商品信息"
            })
        }).apply {
            spanCount = 2
            layeredTitle = "商品信息"
            layeredIndex = 3
        })

        // 带货方式
        // layeredIndex 0
        allFilterList.add(FilterValues("type", "", mutableListOf<FilterValues>().apply {
            add(FilterValues("has_live", "直播为主", null, "2").apply {
                layeredTitle = "带货方式"
            })
            add(FilterValues("has_video", "短视频为主", null, "2").apply {
                layeredTitle = "带货方式"
            })
            add(FilterValues("has_other", "商品卡为主", null, "2").apply {
                layeredTitle = "带货方式"
            })
            add(FilterValues("shareable", "分享赚", null, "2").apply {
                isMultipleSelect = true
                layeredTitle = "带货方式"
            })
        }).apply {
            layeredTitle = "带货方式"
        })
        filterList.add(allFilterList.last())

        // 创作服务
        // layeredIndex 0
        allFilterList.add(FilterValues("creation", "", mutableListOf<FilterValues>().apply {
            add(FilterValues("has_flow_reward", "投流奖励", null, "1").apply {
                layeredTitle = "创作服务"
            })
            add(FilterValues("has_ispiration", "创作灵感", null, "2").apply {
                layeredTitle = "创作服务"
            })
            add(FilterValues("jx_material_status", "免费素材", null, "2").apply {
                layeredTitle = "创作服务"
            })
        }, "", false, 0, true).apply {
            layeredTitle = "创作服务"
        })
        filterList.add(allFilterList.last())

        // 热门专题
        if (topBanner != null) {
            // layeredIndex 0
            allFilterList.add(FilterValues("banner", "", mutableListOf<FilterValues>().apply {
                // The topic group is added only when a list was passed, and it gets one option per
                // FilterResponse with its keyName, name and value.
                topBanner.forEach {
                    add(FilterValues(it.keyName, it.name, null, it.value).apply {
                        layeredTitle = "热门专题"
                    })
                }
            }).apply {
                layeredTitle = "热门专题"
            })
            filterList.add(allFilterList.last())
        }

        // 其他信息
        // layeredIndex 0
        allFilterList.add(FilterValues("free_sample_condition", "领样销量门槛", mutableListOf<FilterValues>().apply {
            add(FilterValues("free_sample_condition", "500以下", null, "1").apply {
                layeredTitle = "其他信息"
            })
            add(FilterValues("free_sample_condition", "1千以下", null, "2").apply {
                layeredTitle = "其他信息"
            })
            add(FilterValues("free_sample_condition", "2千以下", null, "3").apply {
                layeredTitle = "其他信息"
            })
            add(FilterValues("free_sample_condition", "5千以下", null, "4").apply {
                layeredTitle = "其他信息"
            })
        }).apply {
            layeredTitle = "其他信息"
        })
        filterList.add(allFilterList.last())
        // layeredIndex 1
        allFilterList.add(FilterValues("stock_num", "样品库存", mutableListOf<FilterValues>().apply {
            add(FilterValues("stock_num", "500以上", null, "500-").apply {
                layeredTitle = "其他信息"
            })
            add(FilterValues("stock_num", "1千以上", null, "1000-").apply {
                layeredTitle = "其他信息"
            })
            add(FilterValues("stock_num", "2千以上", null, "2000-").apply {
                layeredTitle = "其他信息"
            })
            add(FilterValues("stock_num", "5千以上", null, "5000-").apply {
                layeredTitle = "其他信息"
            })
            add(FilterValues("stock_num", "1万以上", null, "10000-").apply {
                layeredTitle = "其他信息"
            })
        }).apply {
            layeredTitle = "其他信息"
            layeredIndex = 1
        })
        // The dialog receives both lists built in this call; each call builds fresh lists and does
        // not reuse older ones.
        layeredFilterDialog.setFilterData(filterList, allFilterList)
    }

    /**
     * Error handling depends on pageNum, because page 1 ends a refresh and any later page ends a
     * load-more.
     */
    private fun onProductListError(code: Int?, msg: String?, errorObj: JsonObject?) {
        when (code) {
            // 40005 ends the spinner and shows the login tip over the list.
            40005 -> {
                if (pageNum == 1) {
                    binding.refreshSelectProduct.finishRefresh()
                } else {
                    binding.refreshSelectProduct.finishLoadMore()
                }
                binding.rlLoginTip.visibility = View.VISIBLE
            }
            // 42001 opens VerificationActivity; on page 1 the list is cleared and the empty view
            // shown, and the verification_state event reloads page 1 later.
            42001 -> {
                ActivityLauncher.launch(this, VerificationActivity::class.java)
                if (pageNum == 1) {
                    productAdapter.submitList(null)
                    binding.refreshSelectProduct.finishRefresh()
                    productAdapter.stateView?.visibility = View.VISIBLE
                } else {
                    binding.refreshSelectProduct.finishLoadMore()
                }
            }
            else -> {
                // Other failures toast, stop the running spinner and step back an advanced page.
                if (pageNum == 1) {
                    binding.refreshSelectProduct.finishRefresh()
                } else {
                    binding.refreshSelectProduct.finishLoadMore()
                    // Going back one page means the next load-more asks again for the page that
                    // just failed: failing on page 3 sets pageNum to 2, and the next load-more
                    // asks for 3 again.
                    pageNum--
                }
                binding.rlLoginTip.visibility = View.GONE
                showToast(msg)
            }
        }
    }

    /**
     * Called when the request reports empty: page 1 shows the empty view, and later pages mark the
     * end so load-more stops.
     */
    private fun onProductListComplete() {
        binding.rlLoginTip.visibility = View.GONE
        if (pageNum == 1) {
            productAdapter.submitList(null)
            binding.refreshSelectProduct.finishRefresh()
            productAdapter.stateView?.visibility = View.VISIBLE
        } else {
            binding.refreshSelectProduct.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Exceptions only end the running spinner, with no toast and no change to the list or pageNum.
     */
    private fun onProductListException(e: Throwable) {
        if (pageNum == 1) {
            binding.refreshSelectProduct.finishRefresh()
        } else {
            binding.refreshSelectProduct.finishLoadMore()
        }
    }

    /**
     * 视图滚动停止后上报可见商品曝光
     */
    private fun reportVisibleExposure() {
        // The positions come from the grid layout manager, which is the same cast the back-to-top
        // scroll listener makes.
        val firstVisibleItemPosition =
            (binding.rvSelectProductList.layoutManager as QuickGridLayoutManager)
                .findFirstVisibleItemPosition()
        val lastVisibleItemPosition =
            (binding.rvSelectProductList.layoutManager as QuickGridLayoutManager)
                .findLastVisibleItemPosition()
        // A position of -1 means nothing is visible, so no report is sent.
        if (firstVisibleItemPosition >= 0) {
            val exposureList = mutableListOf<ProductResponse>()
            var i = firstVisibleItemPosition
            // The range includes both ends; getItem returns null for positions with no item, and
            // those are skipped.
            while (i <= lastVisibleItemPosition) {
                productAdapter.getItem(i)?.let {
                    exposureList.add(it)
                }
                i++
            }
            val pageJsonObject = JsonObject().apply {
                addProperty("topictitle", categoryName)
                add("product_info_list", EventReport.toProductResponseListJson(exposureList))
            }
            val pageBody = pageJsonObject.toString()
            EventReport.newReportDB(
                this@SelectProductActivity,
                accountViewModel,
                DBAttributes("Library", "Click", "GoodsExposure", pageBody)
            )
        }
    }

    /**
     * The raw JSON is parsed by the view model, and the page number in the response decides
     * whether items replace or extend the list.
     */
    private fun onProductListLoaded(json: String) {
        val response = productViewModel.parseProductList(json)
        binding.rlLoginTip.visibility = View.GONE
        // Page 1 replaces the adapter list and clears selectedProducts, since the old selected
        // objects are no longer in the list.
        if (response.page_info?.page == 1) {
            productAdapter.submitList(response.list)
            binding.refreshSelectProduct.finishRefresh()
            // 启动滚动检测定时器
            handler.postDelayed(scrollCheckTask, 3000)
            if (response.list.isEmpty()) {
                productAdapter.stateView?.visibility = View.VISIBLE
            } else {
                productAdapter.stateView?.visibility = View.GONE
            }
            // Selection is cleared after the new list is set, and updateSelectionCount below then
            // shows 0 out of the new count.
            selectedProducts.clear()
        } else {
            // Later pages are appended, and the page and total_page values decide between ending
            // load-more normally or marking no more data; with page_info null, neither finish call
            // is made here.
            productAdapter.addAll(response.list)
            response.page_info?.let {
                if (it.page < it.total_page) {
                    binding.refreshSelectProduct.finishLoadMore()
                } else {
                    binding.refreshSelectProduct.finishLoadMoreWithNoMoreData()
                }
            }
        }
        updateSelectionCount()
    }

    @SuppressLint("SetTextI18n")
    private fun updateSelectionCount() {
        // The label shows selected out of the smaller of item count and the cap: 150 items with 40
        // selected shows 40/100, and 30 items with 30 selected shows 30/30 with allSelected true.
        val selectedCount = selectedProducts.size
        if (productAdapter.itemCount > maxSelectCount) {
            binding.tvAll.text = "全选(${selectedCount}/${maxSelectCount})"
            allSelected = selectedCount == maxSelectCount
        } else {
            binding.tvAll.text = "全选(${selectedCount}/${productAdapter.itemCount})"
            // With no items and nothing selected both counts are 0, so allSelected is true here.
            allSelected = selectedCount == productAdapter.itemCount
        }

        if (allSelected) {
            binding.tvAll.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_selected, 0, 0, 0)
        } else {
            binding.tvAll.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_no_selected, 0, 0, 0)
        }
    }

    /**
     * Walks the items in list order, adding unselected ones until 100 are chosen, so the
     * top-ranked products are taken first.
     */
    private fun selectTopProducts() {
        for (it in productAdapter.items) {
            // The check runs at the start of each item, so the toast appears only when the cap is
            // hit with items still left: with 250 items it fires on the 101st pass, and with
            // exactly 100 items it never fires.
            if (selectedProducts.size >= maxSelectCount) {
                showToast("每次限选100个商品，已补充排名前列的商品")
                break
            }
            if (!it.isSelected) {
                it.isSelected = true
                selectedProducts.add(it)
            }
        }
        productAdapter.notifyDataSetChanged()
        updateSelectionCount()
    }

    /**
     * Flags are cleared on the selected objects first, then the list is redrawn and
     * selectedProducts emptied, so the count reads 0.
     */
    private fun clearSelection() {
        selectedProducts.forEach {
            it.isSelected = false
        }
        productAdapter.notifyDataSetChanged()
        selectedProducts.clear()
        updateSelectionCount()
    }

    // ============== 业务方法 ==============

    fun batchCopyLinks() {
        // Both batch actions refuse an empty selection with the same toast.
        if (selectedProducts.isEmpty()) {
            showToast("请先选择至少1款商品")
            return
        }
        // Links are gathered in selection order; a product with a null detail_url adds a null
        // entry to the list.
        val urlList = mutableListOf<String?>()
        selectedProducts.forEach {
            urlList.add(it.detail_url)
        }
        // The body carries add_source 35 with the URL list, converted by toRequestBody.
        launchAndCollect({
            productViewModel.batchCopy(
                mapOf(
                    "add_source" to 35,
                    "product_urls" to urlList,
                ).toRequestBody()
            )
        }) {
            onSuccess = {
                onBatchCopyResult(it)
            }
            onFailed = { errorCode, errorMsg, errorObj ->
                onBatchCopyError(errorCode, errorMsg, errorObj)
            }
        }
    }

    /**
     * The result is split into successful and failed lists, and which toast appears depends on
     * whether each is empty.
     */
    private fun onBatchCopyResult(result: BatchCopyResponse) {
        // With no successes nothing is copied and only the failure count is shown.
        if (result.succ_list.isEmpty()) {
            showToast("${result.fail_list.size}款商品复制链接失败")
        } else {
            // New URLs are joined with commas and the last comma is cut off: u1 and u2 give
            // u1,u2,, and then u1,u2.
            val sb = StringBuffer()
            result.succ_list.forEach { item ->
                sb.append(item.new_url + ",")
            }
            // The toast and the move to AutoCommissionsActivity happen only when the clipboard
            // copy returns true.
            if (sb.isNotEmpty() && copyToClipboard(this, sb.substring(0, sb.lastIndex))) {
                if (result.fail_list.isEmpty()) {
                    showToast("${result.succ_list.size}款商品复制成功")
                } else {
                    showToast("${result.fail_list.size}款商品复制链接失败，\n其余${result.succ_list.size}款复制成功")
                }
                // The commission page opens with argument 1 after a successful copy, whether or
                // not some products failed.
                AutoCommissionsActivity.start(this@SelectProductActivity, 1)
            }
        }
    }

    private fun onBatchCopyError(code: Int?, msg: String?, errorObj: JsonObject?) {
        showToast(msg)
    }

    fun showAddWindowDialog() {
        if (selectedProducts.isEmpty()) {
            showToast("请先选择至少1款商品")
            return
        }
        // Each selected product becomes a WindowProduct holding only its product id.
        val list = mutableListOf<WindowProduct>()
        val list1 = mutableListOf<Product>()
        selectedProducts.forEach {
            list.add(
                WindowProduct(
                    it.product_id
                )
            )
            list1.add(
                Product(
                    product_id = it.product_id,
                    activity_id = it.activity_id,
                    biz_tag_arr = it.biz_tag_arr,
                    layerid_expid = it.layerid_expid,
                    match_id = it.match_id,
                )
            )
        }
        // The shared bean's products are replaced, so the dialog always gets the current
        // selection.
        addWindowBean.products = list
        val dialog = AddWindowDialog.newInstance(addWindowBean)
        dialog.onResult = { }
        dialog.show(supportFragmentManager, SelectProductActivity::class.java.name)
    }

    // ============== 工具方法 ==============

    private fun showTopBar() {
        // The bar slides back to its resting spot over 300 ms; the view changes wait for
        // withEndAction, so they happen only when the animation ends.
        binding.llPlatformRouter.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(300)
            .withEndAction {
                // At the end the bar and mask show, the collapsed entry and title hide, and
                // pull-to-refresh turns off, the same state the pull-past-threshold path sets.
                binding.llPlatformRouter.visibility = View.VISIBLE
                maskVisible = true
                binding.llPlatformRouter2.visibility = View.GONE
                binding.tvSelectProductMask.visibility = View.VISIBLE
                binding.rlSelectProductTitle.visibility = View.GONE
                binding.refreshSelectProduct.setEnableRefresh(false)
            }
            .start()
    }

    private fun hideTopBar() {
        // The bar moves up by its own height while fading out, which places it just above its
        // resting spot.
        binding.llPlatformRouter.animate()
            .translationY(-binding.llPlatformRouter.height.toFloat())
            .alpha(0f)
            .setDuration(300)
            .withEndAction {
                // At the end the layout goes back to the normal list state and pull-to-refresh
                // turns on again.
                binding.llPlatformRouter.visibility = View.GONE
                maskVisible = false
                binding.llPlatformRouter2.visibility = View.VISIBLE
                binding.tvSelectProductMask.visibility = View.GONE
                binding.rlSelectProductTitle.visibility = View.VISIBLE
                binding.refreshSelectProduct.setEnableRefresh(true)
            }
            .start()
    }

    /**
     * Clears both category fields; onTabSelected then sets them from the tapped tab.
     */
    fun resetCategory() {
        categoryId = ""
        categoryName = ""
    }

    /**
     * The list jumps to position 0, and the app bar is also reset and expanded when its offset is
     * not zero, so the search bar comes back into view.
     */
    fun scrollToTop() {
        binding.rvSelectProductList.scrollToPosition(0)
        // The cast assumes blSearchSelectProduct is a direct child of a CoordinatorLayout; the
        // offset is reset only when its behavior is an AppBarLayout.Behavior.
        val behavior = (binding.blSearchSelectProduct.layoutParams as CoordinatorLayout.LayoutParams).behavior
        if (behavior is AppBarLayout.Behavior) {
            if (behavior.topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
                binding.blSearchSelectProduct.setExpanded(true, true)
            }
        }
    }

    /**
     * Indices 2 to 4 each open a fixed route through routeUri; any other index only closes the
     * bar.
     */
    fun navigateToPlatform(index: Int) {
        when (index) {
            2 -> routeUri(
                this,
                "/mini-selection/pages_kuaishou/selectGoods/index?isInApp=1&is_navi=0&isLogin=1"
            )
            3 -> routeUri(this, "/mini-selection/pages_xhs/selectGoods/index?isInApp=1&is_navi=0&isLogin=1")
            4 -> routeUri(this, "cxapp://wxmini?path=/pages/index/index?id=gh_ab1af37cca1c")
        }
        // The bar closes after routing whichever branch ran.
        hideTopBar()
    }

    /**
     * Saves the given choices, or filterParams when none are given, after removing null values.
     */
    fun savePreference(chooseData: Map<String, Any?>? = null) {
        // With no argument, params is the live filterParams map, so the sort, category and page
        // keys written by refreshProducts are saved too.
        val params = chooseData ?: filterParams
        launchAndCollect({
            productViewModel.preferenceSave(params.nonNullValues())
        }) {
            onSuccess = {
                onPreferenceSaved(it)
            }
            onFailed = { errorCode, errorMsg, errorObj ->
                onPreferenceError(errorCode, errorMsg, errorObj)
            }
        }
    }

    /**
     * A successful save posts category_update on this activity's lifecycleScope, the same event a
     * pallet delete posts.
     */
    private fun onPreferenceSaved(msg: String) {
        showToast("货盘保存成功！将在【选品】首页推荐商品")
        FlowEventBus.obtainEventBus<Boolean>("category_update").post(lifecycleScope, true)
    }

    private fun onPreferenceError(code: Int?, msg: String?, errorObj: JsonObject?) {
        showToast(msg)
    }

    /**
     * filterParams may hold null values (keys a request leaves unset); the pallet dialog and the
     * preference save take only the set ones.
     */
    private fun Map<String, Any?>.nonNullValues(): MutableMap<String, Any> {
        // A LinkedHashMap keeps the original key order while leaving out entries whose value is
        // null.
        val result = LinkedHashMap<String, Any>()
        forEach { (key, value) -> if (value != null) result[key] = value }
        return result
    }
}
