/*
 * Shows one tab of a follow-report product list, chosen by the "type" argument, with
 * pull-to-refresh paging, filter tags, a horizontal live-room strip, and per-item and batch
 * actions such as favouriting, adding to a showcase and copying links. A refresh runs
 * scrollToTopAndRefresh, then refreshData, then reportViewModel.getGoodList, and
 * handleRefreshResponse fills the list, the live strip, the filter groups and the activity-scoped
 * ReportDetailModel counters; loadMoreData appends pages through handleReportPage. Filter state
 * lives in sortKey, category, priceRange, cosRatio, newProductDays and cxProductFilter, which
 * updateFilterState and resetFilters write and every list request reads. Other screens trigger
 * refreshes, batch actions and select-all through FlowEventBus keys that carry the page type.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.ui.BaseFragment
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.FragmentFollowReportBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.follow.adapter.FollowReportDetailAdapter
import com.selvarel.chanxuan.module.follow.adapter.FollowReportDetailLiveAdapter
import com.selvarel.chanxuan.module.follow.ui.activity.ReportVideoActivity
import com.selvarel.chanxuan.module.follow.ui.activity.SimilarCommissionActivity
import com.selvarel.chanxuan.module.follow.vm.ReportDetailModel
import com.selvarel.chanxuan.module.home.adapter.SelectProductTagAdapter
import com.selvarel.chanxuan.module.home.ui.dialog.AssociateGroupDialog
import com.selvarel.chanxuan.module.home.vm.MyCollectionViewModel
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.web.ui.DetailsWebActivity
import com.selvarel.chanxuan.net.bean.AddWindowBean
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.FilterValues
import com.selvarel.chanxuan.net.bean.WindowProduct
import com.selvarel.chanxuan.net.response.GroupListResponse
import com.selvarel.chanxuan.net.response.GroupResponse
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.net.response.ReportDetailResponse
import com.selvarel.chanxuan.utils.copyToClipboard
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.ContactCodeDialog3
import com.selvarel.chanxuan.view.dialog.TipDialog
import com.selvarel.chanxuan.view.dialog.filter.FilterDialog
import com.selvarel.chanxuan.view.dialog.window.AddWindowDialog
import com.selvarel.network.ResultBuilder
import com.selvarel.network.entity.BasePageResponse
import com.google.gson.JsonObject
import app.api.ApiConfig
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import app.text.SpanUtils

/**
 * One instance per report tab; pageType from the arguments decides which counters in the shared
 * view model it updates and which event-bus messages it reacts to.
 */
class FollowReportFragment : BaseFragment<FragmentFollowReportBinding>() {

    /**
     * Scoped to the activity, so every tab shares liveId, pageNum, loading flags and the count and
     * total values that this fragment pushes.
     */
    private val reportViewModel by activityViewModels<ReportDetailModel>()
    private val accountViewModel by viewModels<AccountViewModel>()
    private val collectionViewModel by viewModels<MyCollectionViewModel>()

    /**
     * 1, 2 or 3 set in initView; the three values pick fromIndex, the total updater in
     * handleRefreshResponse and the add_source values in addToShowcase.
     */
    private var pageType = 1
    /**
     * Sent as from_index in the product detail URL and as the event-report resource for content
     * clicks.
     */
    private var fromIndex = 1061
    /**
     * Current sort value sent with each list request; resetFilters restores "amount", and an
     * unchecked sort tag sets it to an empty string.
     */
    private var sortKey = "amount"
    private var category = ""
    private var priceRange = ""
    private var cosRatio = ""
    /**
     * The adapter's state view, shown only when a refresh returns no products or fails with a
     * non-cancellation error.
     */
    private var emptyView: View? = null

    /**
     * Holds the latest refresh request so that a new refresh can cancel it before starting.
     */
    private var refreshJob: Job? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFollowReportBinding
        get() = FragmentFollowReportBinding::inflate

    /**
     * Lazy because requireContext() is only valid once the fragment is attached; the dialog is
     * built on first use and then reused.
     */
    private val contactDialog by lazy {
        ContactCodeDialog3(requireContext(), R.drawable.img_qr_code_contact2)
    }

    /**
     * Each callback routes a row action to a fragment method; the adapter itself only reports
     * clicks and positions.
     */
    val productAdapter by lazy {
        FollowReportDetailAdapter().apply {
            onContentClick = {
                // 日志上报
                openProductDetail(it, fromIndex)
            }
            // Similar-product clicks pass 1133 as the report resource, but openProductDetail still
            // builds the URL from the fromIndex field.
            onSimilarProductClick = {
                openProductDetail(it, 1133)
            }
            onSimilarRequest = { productId, pos ->
                similarProducts(productId, pos)
            }
            onCollectionClick = { it, refresh, pos ->
                onFavClick(it, refresh, pos)
            }
            // A single product, so addToShowcase uses the per-item add_source values.
            onAddWindowClick = {
                addToShowcase(false, mutableListOf(it.product_id))
            }
            onMoreSimilarClick = {
                openSimilarCommission(it)
            }
            // Receives the row position, and onItemSelectChanged toggles that row and adjusts the
            // shared count.
            onSelectClick = {
                onItemSelectChanged(this, it)
            }
            onKeywordClick = {
                onGoHomeWithFilter(it)
            }
            onCommissionFindClick = {
                showContactDialog()
            }
            onSalesVideoClick = {
                // 销售视频
                openVideoReport(it)
            }
        }
    }

    /**
     * One shared bean that addToShowcase rewrites on each call; openSimilarCommission reads its
     * add_source, so that value comes from the latest showcase action or from the bean's initial
     * state.
     */
    private val addWindowData by lazy {
        AddWindowBean()
    }

    /**
     * 0 or 1 as computed in updateFilterState; the filter button shows its default look only while
     * this is 0.
     */
    private var cxProductFilter = 0 //默认全部商品

    /**
     * Tag row above the list; its items are the same objects as selectedFilters, so checked
     * changes made here are visible to the filter dialog logic.
     */
    val tagAdapter by lazy {
        SelectProductTagAdapter().apply {
            onItemClick = { pos, data ->
                onTagSelected(this, pos, data)
            }
        }
    }

    /**
     * Clicking a live room filters the product list by that room's id.
     */
    val liveAdapter by lazy {
        FollowReportDetailLiveAdapter().apply {
            // selectedPosition is set after scrollToTopAndRefresh because refreshData resets it to
            // -1 when hasLoaded is true.
            itemClickListener = { liveId, position ->
                reportViewModel.liveId = liveId
                scrollToTopAndRefresh()
                this.selectedPosition = position
                this.notifyDataSetChanged()
                binding?.tvFollowReportLive?.setBackgroundResource(R.drawable.corner_5_white_shape)
            }
        }
    }

    private var newProductDays = 0 // 新品筛选，默认0：表示不筛选，7是七天内新品，30是30天内新品

    /**
     * Filled once by buildFilterGroups in the order sales tag, volume tag, highCommissionFilter;
     * the filter button handler relies on highCommissionFilter being the last element.
     */
    private val selectedFilters = mutableListOf<FilterValues>()

    /**
     * The confirm callback hands over the chosen values map and the list of checked items; both
     * are applied in onFilterApplied.
     */
    private val filterDialog by lazy {
        FilterDialog(requireContext()).apply {
            onConfirmListener = { chooseData, filterData ->
                onFilterApplied(chooseData, filterData)
            }
        }
    }

    /**
     * Sort tags behave like radio buttons, so only the tapped one stays checked; any other tag
     * just toggles.
     */
    private fun onTagSelected(
        adapter: SelectProductTagAdapter,
        pos: Int,
        data: FilterValues
    ) {
        // For sort tags the loop rewrites every sort entry, so the full list is redrawn rather
        // than a single item.
        if (data.key == "sort") {
            adapter.items.forEachIndexed { index, it ->
                if (it.key == "sort") {
                    it.checked = pos == index
                }
            }
            adapter.notifyDataSetChanged()
        } else {
            data.checked = !data.checked
            adapter.notifyItemChanged(pos)
        }
        // Runs after the checked flag changes, because updateFilterState reads item.checked to
        // decide the new field value.
        updateFilterState(data)
        // 刷新数据
        scrollToTopAndRefresh()
    }

    /**
     * Rebuilds the filter fields from the dialog result: first everything returns to defaults,
     * then price and commission ranges come from the map, and each returned item is marked checked
     * and applied.
     */
    private fun onFilterApplied(chooseData: MutableMap<String, Any>, filterData: MutableList<FilterValues>) {
        // 重置
        resetFilters()

        // A missing key yields an empty string, which the request treats as no price filter.
        priceRange = chooseData["price"]?.toString().orEmpty()
        cosRatio = chooseData["cos_ratio"]?.toString().orEmpty()

        filterData.forEach { item ->
            item.checked = true
            // firstInit true also copies the checked flag onto the matching tag in
            // selectedFilters, so the tag row matches the dialog.
            updateFilterState(item, true)
        }
        // The plain filter icon is used only when the map has exactly two entries, the sort is the
        // default "amount" and the all-products type is in effect; any other combination gets the
        // highlighted icon and color.
        if (chooseData.size == 2 && sortKey == "amount" && cxProductFilter == 0) {
            binding?.tvFollowReportFilter?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.color_666666)
            )
            binding?.tvFollowReportFilter?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_filter3,
                0
            )
        } else {
            binding?.tvFollowReportFilter?.setTextColor(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )
            binding?.tvFollowReportFilter?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_filter3_checked,
                0
            )
        }

        // 刷新数据
        scrollToTopAndRefresh()
    }

    // 筛选的标签
    val allFilter = FilterValues("is_cx_product", "全部商品", null, "0", true)
    /**
     * allFilter and highCommissionFilter share the key "is_cx_product" and differ by value "0" and
     * "1"; both objects are reused in the tag list, the type group of the dialog and the filter
     * button handler, so their checked flags are shared state.
     */
    val highCommissionFilter = FilterValues("is_cx_product", "蝉选高佣商品", null, "1", false)

    // 筛选分组
    private var filterGroups = mutableListOf<FilterValues>()

    /**
     * Runs before initData, which performs the first refresh.
     */
    override fun initView() {
        // With no arguments pageType stays 1; a bundle without "type" gives 0, which matches no
        // branch below and leaves fromIndex at 1061.
        arguments?.getInt("type")?.let {
            pageType = it
        }
        if (pageType == 1) {
            fromIndex = 1061
        } else if (pageType == 2) {
            fromIndex = 1062
        } else if (pageType == 3) {
            fromIndex = 1063
        }
        binding?.let {
            it.rvFollowReportTag.adapter = tagAdapter
            it.rvFollowReportList.adapter = productAdapter
            // The state view starts hidden so it does not show before the first response arrives.
            productAdapter.isStateViewEnable = true
            productAdapter.setStateViewLayout(requireContext(), R.layout.layout_empty)
            emptyView = productAdapter.stateView
            emptyView?.isVisible = false

            //设置跳转链接
            val strRouter1 = "去选品库逛更多 ${reportViewModel.searchKeyword}"
            // With a keyword the clickable span covers the keyword at the end: it starts at the
            // full length minus the keyword length, so for a three-character keyword appended
            // after the prefix and space, it spans the last three characters. Without a keyword a
            // fixed 1..4 range is used.
            val spannableString = if (reportViewModel.searchKeyword.isNotEmpty()) {
                // The click posts 0 on "home_router" and the keyword on "select_product_filter"
                // before opening the home screen, the same sequence as onGoHomeWithFilter.
                SpanUtils.buildClickSpan(
                    strRouter1,
                    (strRouter1.length - reportViewModel.searchKeyword.length)..strRouter1.length,
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary),
                    false,
                ) {
                    FlowEventBus.obtainEventBus<Int>("home_router").post(lifecycleScope, 0)
                    FlowEventBus.obtainEventBus<String>("select_product_filter").post(lifecycleScope, reportViewModel.searchKeyword)
                    ActivityLauncher.openHome(requireContext())
                }
            } else {
                SpanUtils.buildClickSpan(
                    strRouter1,
                    1..4,
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary),
                    false,
                ) {
                    FlowEventBus.obtainEventBus<Int>("home_router").post(lifecycleScope, 0)
                    FlowEventBus.obtainEventBus<String>("select_product_filter").post(lifecycleScope, "")
                    ActivityLauncher.openHome(requireContext())
                }
            }

            // LinkMovementMethod is needed for the clickable span in the empty view to receive
            // taps.
            val routerView = emptyView?.findViewById<TextView>(R.id.tv_empty_router)
            routerView?.movementMethod = LinkMovementMethod.getInstance()
            routerView?.text = spannableString

            // The live strip scrolls horizontally; the product list layout manager is not set
            // here.
            it.rvFollowReportLive.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            it.rvFollowReportLive.adapter = liveAdapter
        }
    }

    /**
     * Wires refresh and load-more gestures, the filter button and the live "all" button.
     */
    override fun initListener() {
        binding?.let { viewBinding ->
            viewBinding.refreshFollowReportList.setOnRefreshListener {
                refreshData()
            }
            viewBinding.refreshFollowReportList.setOnLoadMoreListener {
                loadMoreData()
            }
            // Builds a copy of the tags for the dialog. When high commission is unchecked, the
            // last entry (highCommissionFilter) is swapped for allFilter marked checked, so the
            // dialog's type group shows "all products" as chosen.
            viewBinding.tvFollowReportFilter.setOnClickListener {
                val checkedList = mutableListOf<FilterValues>()
                checkedList.addAll(selectedFilters)
                // Also clears allFilter when high commission is checked, since that shared object
                // is also used in the dialog's type group.
                if (highCommissionFilter.checked) {
                    allFilter.checked = false
                } else {
                    // 未选高佣时用“全部商品”替换末尾的高佣标签
                    checkedList.removeLast()
                    allFilter.checked = true
                    checkedList.add(allFilter)
                }
                // applyChecked runs before show so the dialog opens with the current tag state.
                filterDialog.applyChecked(checkedList)
                filterDialog.show()
            }
            // Does nothing unless a live room is selected; otherwise it clears the room id,
            // restores the bordered style, refreshes, and removes the strip's highlight.
            viewBinding.tvFollowReportLive.setOnClickListener {
                if (reportViewModel.liveId.isNotEmpty()) {
                    reportViewModel.liveId = ""
                    viewBinding.tvFollowReportLive.setBackgroundResource(R.drawable.corner_5_ff5628_border)
                    scrollToTopAndRefresh()
                    liveAdapter.selectedPosition = -1
                    liveAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun initData() {
        scrollToTopAndRefresh()
    }

    /**
     * Observers are registered with this fragment as owner; the event-bus handlers filter on
     * pageType so that only the matching tab reacts.
     */
    override fun observeData() {

        // True puts the product adapter into edit mode, showing selection controls; false leaves
        // edit mode.
        reportViewModel.loadingLive.observe(this) {
            if (it) {
                setLoadingShown()
            } else {
                deselectAll()
            }
        }

        FlowEventBus.obtainEventBus<Int>("report_detail_refresh")
            .register(this) {
                if (it == pageType) {
                    scrollToTopAndRefresh()
                }
            }

        // Payload is [action, selectOrAllPage]; it is handled only by the tab matching the view
        // model's currentType. A list shorter than two entries would fail on the index access.
        FlowEventBus.obtainEventBus<List<Int>>("report_detail_option")
            .register(this) {
                if (reportViewModel.currentType == pageType) {
                    batchAction(it[0], it[1])
                }
            }
        // Payload is [pageType, flag]; a flag of 1 selects every loaded product, and any other
        // value clears the selection.
        FlowEventBus.obtainEventBus<List<Int>>("report_detail_select_all")
            .register(this) {
                if (it[0] == pageType) {
                    if (it[1] == 1) {
                        selectAll()
                    } else {
                        deselectAllProducts()
                    }
                }
            }
    }

    private fun setLoadingShown() {
        productAdapter.editMode = true
    }

    private fun deselectAll() {
        productAdapter.editMode = false
    }

    /**
     * Only items already loaded are marked; pages loaded later are marked in handleReportPage
     * while isLoadingValue and loading are both true.
     */
    private fun selectAll() {
        productAdapter.items.forEach {
            it.isSelected = true
        }
        productAdapter.notifyDataSetChanged()
    }

    private fun deselectAllProducts() {
        productAdapter.items.forEach {
            it.isSelected = false
        }
        productAdapter.notifyDataSetChanged()
    }

    /**
     * Returns the list to the top before clearing and reloading, so the view does not stay at an
     * old scroll offset. Does nothing when the binding is null.
     */
    private fun scrollToTopAndRefresh() {
        binding?.let {
            it.rvFollowReportList.scrollToPosition(0)
            refreshData()
        }
    }

    /**
     * Starts a fresh first-page request with the current filter fields, replacing any request
     * still running.
     */
    private fun refreshData() {
        // After the first load, any refresh clears the live-room filter and its highlight, so
        // refreshes from tags, filters or the event bus return to all rooms.
        if (reportViewModel.hasLoaded) {
            reportViewModel.hasLoaded = false
            reportViewModel.liveId = ""
            binding?.tvFollowReportLive?.setBackgroundResource(R.drawable.corner_5_ff5628_border)
            liveAdapter.selectedPosition = -1
        }

        // Clears the list at once, so the old rows are not shown while the new request is pending.
        productAdapter.submitList(null)

        // Cancelling the earlier request keeps a slower, stale response from overwriting newer
        // results; the cancellation reaches ignoreError and is dropped there.
        if (refreshJob?.isActive == true) {
            refreshJob?.cancel()
        }
        // Re-enables load-more, which a previous last page may have turned off.
        binding?.refreshFollowReportList?.setNoMoreData(false)
        refreshJob = launchAndCollect({
            reportViewModel.getGoodList(
                pageType,
                sortKey,
                category,
                priceRange,
                cosRatio,
                newProductDays,
                cxProductFilter
            )
        }, ::collectRefresh)
    }

    /**
     * Success fills the page, completion ends the pull-to-refresh spinner through finishLoadMore,
     * server failures toast the message, and thrown errors go to ignoreError.
     */
    private fun collectRefresh(builder: ResultBuilder<ReportDetailResponse>) {
        builder.onSuccess = ::handleRefreshResponse
        builder.onComplete = ::finishLoadMore
        builder.onFailed = ::showActionError
        builder.onError = ::ignoreError
    }

    /**
     * Not cancelled by refreshData, unlike the refresh request.
     */
    private fun loadMoreData() {
        launchAndCollect({
            reportViewModel.loadMore(
                pageType,
                sortKey,
                category,
                priceRange,
                cosRatio,
                newProductDays,
                cxProductFilter
            )
        }, ::collectLoadMore)
    }

    /**
     * Completion stops the load-more spinner through finishRefresh; an error moves the view
     * model's pageNum back down by one. No onFailed handler is set here.
     */
    private fun collectLoadMore(builder: ResultBuilder<ReportDetailResponse>) {
        builder.onSuccess = ::handleReportPage
        builder.onComplete = ::finishRefresh
        builder.onError = { reportViewModel.pageNum-- }
    }

    /**
     * Appends one page. An empty page ends paging; otherwise the page is decorated, appended, and
     * the shared counters are recomputed from the adapter size.
     */
    private fun handleReportPage(it: ReportDetailResponse) {
        when (val products = it.product_list) {
            else -> {
                if (products.isEmpty()) {
                    binding?.refreshFollowReportList?.finishLoadMoreWithNoMoreData()
                    return@handleReportPage
                }
                fillSalesChart(products)
                // While select-all mode is active, new items arrive already selected, so the count
                // stays equal to the number of loaded items.
                if (reportViewModel.isLoadingValue && reportViewModel.loading) {
                    products.forEach {
                        it.isSelected = true
                    }
                }
                // When pageNum reaches total_page, for example page 3 of 3, the final product gets
                // lastPosition and the search keyword as its label, and load-more is switched off.
                if (it.page_info.total_page == reportViewModel.pageNum) {
                    // 最后一页
                    products.last().lastPosition = true
                    products.last().label = reportViewModel.searchKeyword
                    binding?.refreshFollowReportList?.finishLoadMoreWithNoMoreData()
                }
                productAdapter.addAll(products)
                // Uses the total number of loaded rows, not the size of this page.
                reportViewModel.updateSale(productAdapter.items.size)
                if (reportViewModel.loading) {
                    reportViewModel.updateCount(productAdapter.items.size)
                }
            }
        }
    }

    /**
     * Stops the load-more spinner; collectLoadMore uses it as its completion callback.
     */
    private fun finishRefresh() {
        binding?.refreshFollowReportList?.finishLoadMore()
    }

    /**
     * Stops the pull-to-refresh spinner; collectRefresh uses it as its completion callback.
     */
    private fun finishLoadMore() {
        binding?.refreshFollowReportList?.finishRefresh()
    }

    /**
     * Applies a first-page response to the products, the live strip, the filter groups and the tab
     * total and count in the shared view model.
     */
    private fun handleRefreshResponse(it: ReportDetailResponse) {
        when (val products = it.product_list) {
            else -> {
                // The list was already cleared in refreshData, so an empty result only has to
                // reveal the empty view.
                if (products.isEmpty()) {
                    emptyView?.isVisible = true
                } else {
                    // A single-page result gets the same last-item marking as the final page in
                    // handleReportPage.
                    if (it.page_info.total_page == 1) {
                        // 仅这一页数据
                        products.last().lastPosition = true
                        products.last().label = reportViewModel.searchKeyword
                        binding?.refreshFollowReportList?.finishLoadMoreWithNoMoreData()
                    }
                    fillSalesChart(products)
                    emptyView?.isVisible = false
                    productAdapter.submitList(products)
                }
            }
        }

        // The live row is hidden when the response has no rooms.
        when (val livers = it.live_list) {
            else -> {
                if (livers.isEmpty()) {
                    binding?.llFollowReportLive?.visibility = View.GONE
                } else {
                    binding?.llFollowReportLive?.visibility = View.VISIBLE

                    // 首次加载时选中当前直播间
                    if (firstLiveLoad) {
                        // Only on the first response is the strip highlight matched to a liveId
                        // already held by the shared view model; later responses keep the
                        // selection set by clicks.
                        val liveIndex = livers.indexOfFirst { liveData ->
                            liveData.room_id == reportViewModel.liveId
                        }
                        if (liveIndex != -1) {
                            liveAdapter.selectedPosition = liveIndex
                            // Read from the new list: the adapter gets it only below.
                            val roomId = livers[liveIndex].room_id
                            reportViewModel.liveId = roomId
                            binding?.tvFollowReportLive?.setBackgroundResource(R.drawable.corner_5_white_shape)
                        }
                        firstLiveLoad = false
                    }
                    liveAdapter.submitList(livers)
                }
            }
        }

        // Builds the filter dialog groups from the category map; buildFilterGroups returns early
        // once the dialog already has filters.
        buildFilterGroups(it.category_map)

        // Each tab reports its total_count to its own counter in the view model.
        if (pageType == 1) {
            reportViewModel.updateTotal(it.page_info.total_count)
        } else if (pageType == 2) {
            reportViewModel.updateRefresh(it.page_info.total_count)
        } else if (pageType == 3) {
            reportViewModel.updateOrder(it.page_info.total_count)
        }
        // In select mode the count is reset to the number of loaded items, otherwise to 0, since a
        // refresh starts with a new list.
        if (reportViewModel.loading) {
            reportViewModel.updateCount(productAdapter.items.size)
        } else {
            reportViewModel.updateCount(0)
        }
        reportViewModel.updateSale(productAdapter.items.size)
    }

    private fun showActionError(code: Int?, message: String?, data: JsonObject?) {
        message.showToast()
    }

    /**
     * Cancellation comes from refreshData replacing a running request, so it shows no error or
     * empty view.
     */
    private fun ignoreError(error: Throwable) {
        if (error is CancellationException) return
        emptyView?.isVisible = true
        error.message.showToast()
    }

    /**
     * Success dispatches on the action code to the matching batch handler; a failure shows the
     * server message.
     */
    private fun collectBatchAction(
        action: Int,
        builder: ResultBuilder<BasePageResponse<JsonObject>>
    ) {
        builder.onSuccess = { data ->
            handleBatchResult(action, data)
        }
        builder.onFailed = { code, message, data ->
            showBatchError(code, message, data)
        }
    }

    /**
     * Each returned entry must have string "product_id" and "url" fields; ids and urls are
     * collected in the same order.
     */
    private fun handleBatchResult(
        action: Int,
        data: BasePageResponse<JsonObject>
    ) {
        val ids = mutableListOf<String>()
        val urls = mutableListOf<String>()
        data.list.forEach {
            ids.add(it["product_id"].asString)
            urls.add(it["url"].asString)
        }
        // 1 opens the group picker for a batch favourite, 2 copies the links, 3 adds to the
        // showcase as a batch; any other code is ignored.
        when (action) {
            1 -> getGroupList(ids)
            2 -> copyProductUrls(urls)
            3 -> {
                addToShowcase(true, ids)
            }
        }
    }

    private fun showBatchError(code: Int?, message: String?, data: Any?) {
        message.showToast()
    }

    /**
     * Converts each product's 30-entry info list into a float list for its sales chart, for
     * example sales 12 and 7 become 12.0f and 7.0f. Mutates and returns the same list.
     */
    private fun fillSalesChart(data: List<Product>): List<Product> {
        data.forEach {
            val salesList = mutableListOf<Float>()
            it.info30_list.forEach { info30 ->
                salesList.add(info30.sales.toFloat())
            }
            it.salesChartList = salesList
        }
        return data
    }

    /**
     * The fromIndex parameter only feeds the event-report "resource" value; the URL uses
     * this.fromIndex, the tab's value.
     */
    @SuppressLint("DefaultLocale")
    fun openProductDetail(product: Product, fromIndex: Int) {
        val jsonObject = JsonObject().apply {
            addProperty("position", 2)
            addProperty("UrlName", "盯对标-动态简报页")
            addProperty("product_id", product.product_id)
            add("product_info_list", EventReport.toProductJson(product))
            addProperty("resource", fromIndex)
        }
        // Passes a reduced Product with only id, activity, tags, experiment and match fields to
        // the web detail screen.
        val lProduct = Product(
            product.product_id,
            product.activity_id,
            product.biz_tag_arr,
            product.layerid_expid,
            product.match_id
        )
        ActivityLauncher.openWebDetail(
            requireContext(),
            DetailsWebActivity::class.java,
            "${ApiConfig.h5AppBaseUrl}${String.format(
                "/goods/detail?product_id=%s&from_index=%d",
                product.product_id,
                this.fromIndex
            )}",
            DBAttributes("PalletTalent", "Click", "", jsonObject.toString()),
            lProduct
        )
        // Sends a separate GoodsDetail event with the same JSON payload after the web screen is
        // launched.
        EventReport.newReportDB(this, accountViewModel, DBAttributes("PalletTalent", "Click", "GoodsDetail", jsonObject.toString()))
    }

    private fun openSimilarCommission(product: Product) {
        val bundle = Bundle().apply {
            putInt("fromIndex", fromIndex)
            // Forwards whatever add_source addWindowData currently holds.
            putInt("addSource", addWindowData.add_source)
            putSerializable("data", product)
        }
        ActivityLauncher.launch(
            requireContext(),
            SimilarCommissionActivity::class.java, true, bundle
        )
    }

    private fun openVideoReport(product: Product) {
        val bundle = Bundle().apply {
            putSerializable("data", product)
        }
        ActivityLauncher.launch(
            requireContext(),
            ReportVideoActivity::class.java, true, bundle
        )
    }

    /**
     * Toggles one row and moves the shared count by one from its current value, for example 3
     * becomes 4 when a row is selected and 2 when it is cleared.
     */
    private fun onItemSelectChanged(adapter: FollowReportDetailAdapter, position: Int) {
        adapter.getItem(position)?.let {
            it.isSelected = !it.isSelected
            var newPos = reportViewModel.countValue
            if (it.isSelected) {
                newPos++
            } else {
                newPos--
            }
            reportViewModel.updateCount(newPos)
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Posts 0 on "home_router" and the keyword on "select_product_filter" before opening home, so
     * the home screen can pick both up.
     */
    private fun onGoHomeWithFilter(keyword: String) {
        FlowEventBus.obtainEventBus<Int>("home_router").post(lifecycleScope, 0)
        FlowEventBus.obtainEventBus<String>("select_product_filter").post(lifecycleScope, keyword)
        ActivityLauncher.openHome(requireContext())
    }

    private fun showContactDialog() {
        contactDialog.show()
    }

    /**
     * Set to false after the first response that has live rooms, so the liveId match in
     * handleRefreshResponse happens once per fragment instance.
     */
    private var firstLiveLoad = true

    /**
     * A refresh value of true means the product is being un-favourited, after confirmation in a
     * dialog; false starts a favourite through the group list with the row position.
     */
    private fun onFavClick(product: Product, refresh: Boolean, position: Int) {
        if (refresh) {
            TipDialog(requireContext()).apply {
                setContentText("是否取消收藏")
                setContentGravity(Gravity.CENTER)
                setRightClickListener {
                    onConfirmUnfav(product, position)
                }
                show()
            }
        } else {
            getGroupList(mutableListOf(product.product_id), position)
        }
    }

    private fun onConfirmUnfav(product: Product, position: Int) {
        delFav(product.product_id, position)
    }

    /**
     * Loads similar products for one row and stores them on that row; an empty result changes
     * nothing.
     */
    fun similarProducts(productId: String, position: Int) {
        launchAndCollect({
            reportViewModel.similarProducts(productId)
        }, {
            onSuccess = {
                handleSimilarResult(position, it)
            }
            onEmpty = {

            }
        })
    }

    /**
     * After null entries are dropped, exactly five products get an extra empty Product with
     * lastPosition set, so five results become six entries; any other count is stored as is.
     */
    private fun handleSimilarResult(position: Int, data: BasePageResponse<Product?>) {
        // Null entries in the page are skipped.
        val products = data.list.filterNotNull().toMutableList()
        if (products.size == 5) {
            val product = Product()
            product.lastPosition = true
            products.add(product)
        }
        productAdapter.getItem(position)?.similar_product_list = products
        productAdapter.notifyItemChanged(position)
    }

    /**
     * On success only the row at that position is updated to not favourited; no list refresh
     * happens.
     */
    private fun delFav(productId: String, position: Int) {
        launchAndCollect({
            reportViewModel.delFav(productId)
        }, {
            collectUnfav(position, this)
        })
    }

    private fun collectUnfav(
        position: Int,
        builder: ResultBuilder<String>
    ) {
        builder.onSuccess = {
            onUnfavSuccess(position, it)
        }
    }

    private fun onUnfavSuccess(position: Int, data: String) {
        productAdapter.getItem(position)?.is_fav = false
        productAdapter.notifyItemChanged(position)
    }

    /**
     * A position of -1 means a batch favourite with a group picker; any other value favourites
     * that single row directly.
     */
    fun getGroupList(
        productIds: List<String>,
        position: Int = -1
    ) {
        launchAndCollect({
            collectionViewModel.groupList()
        }) {
            collectGroupList(position, productIds, this)
        }
    }

    private fun collectGroupList(
        position : Int,
        productId :  List<String>,
        builder: ResultBuilder<GroupListResponse>
    ) {
        builder.onSuccess = {
            handleGroupList(position, productId, it)
        }
        // With no groups, the picker shows only a default group, and the choice goes through
        // addFavToGroups, which uses position -1, so success refreshes the whole list.
        builder.onEmpty = {
            AssociateGroupDialog(
                requireContext(),
                mutableListOf(GroupResponse("默认分组"))
            ).apply {
                onSelected = {
                    addFavToGroups(productId, it)
                }
                show()
            }
        }
        builder.onFailed = ::showFavError
    }

    /**
     * For a batch favourite, a default group carrying data.total_count is put first in the picker;
     * for a single row, the product is favourited at once with an empty group list.
     */
    private fun handleGroupList(
        position: Int,
        productId :  List<String>,
        data: GroupListResponse
    ) {
        if (position == -1) {
            val groups = mutableListOf<GroupResponse>()
            groups.addAll(data.list)
            groups.add(0,GroupResponse("默认分组",data.total_count))
            AssociateGroupDialog(
                requireContext(),
                groups
            ).apply {
                onSelected = {
                    addFavBatch(productId, it,position)
                }
                show()
            }
        } else {
            addFavBatch(productId, mutableListOf(),position)
        }
    }

    private fun addFavToGroups(productId: List<String>, groupIds: List<Int>) {
        addFavBatch(productId, groupIds)
    }

    private fun showFavError(code: Int?, message: String?, data: Any?) {
        message.showToast()
    }

    /**
     * Sends group_ids and product_ids as one request body; the position is passed on so success
     * can update one row or refresh the list.
     */
    fun addFavBatch(
        productId: List<String>,
        groupIds: List<Int>,
        position: Int = -1
    ) {
        launchAndCollect({
            val body = mapOf("group_ids" to groupIds, "product_ids" to productId).toRequestBody()
            reportViewModel.addFavBatch(body)
        }) {
            collectAddFav(position, productId, this)
        }
    }

    private fun collectAddFav(
        position: Int,
        productId: List<String>,
        builder: ResultBuilder<String>
    ) {
        builder.onSuccess = {
            onFavAdded(position, productId, it)
        }
    }

    /**
     * For a single row, the view model is given the first id and that row is marked favourited; a
     * batch result triggers a full refresh.
     */
    private fun onFavAdded(position: Int, productId: List<String>,data: String) {
        "收藏成功".showToast()
        if (position != -1) {
            reportViewModel.updateProductId(productId[0])
            productAdapter.getItem(position)?.is_fav = true
            productAdapter.notifyItemChanged(position)
        } else {
            // 批量收藏
            scrollToTopAndRefresh()
        }
    }

    /**
     * Joins the URLs with commas and drops the trailing comma, for example ["a","b"] gives "a,b".
     * An empty list copies nothing, and the toast appears only when copyToClipboard returns true.
     */
    fun copyProductUrls(urls: List<String>) {
        val builder = StringBuilder()
        urls.forEach { builder.append("${it},") }
        if (builder.isNotEmpty()) {
            if (copyToClipboard(
                    requireContext(),
                    builder.substring(0,builder.length - 1)
                )
            ) {
                "${urls.size}款商品复制成功".showToast()
            }
        }
    }

    /**
     * Maps one tag's checked state onto the matching request field. With firstInit set, it also
     * copies the state to the selectedFilters entry with the same key and value, if there is one.
     */
    fun updateFilterState(item: FilterValues, firstInit: Boolean = false) {
        val index = selectedFilters.indexOfFirst { check ->
            item.key == check.key && item.value == check.value
        }
        if (firstInit) {
            if (index != -1) {
                selectedFilters[index].checked = item.checked
            }
        }
        when (item.key) {
            "sort" -> {
                sortKey = if (item.checked) {
                    item.value
                } else {
                    ""
                }
            }

            "category" -> {
                category = if (item.checked) {
                    item.value
                } else {
                    ""
                }
            }

            "new_product" -> {
                // The value must be numeric text such as "7" or "30"; toInt throws on anything
                // else.
                newProductDays = if (item.checked) {
                    item.value.toInt()
                } else {
                    0
                }
            }

            "is_cx_product" -> {
                // Yields 1 when the high-commission tag is checked, or when the other type tag
                // (allFilter) is unchecked; for example unchecking allFilter gives 1 and checking
                // allFilter gives 0.
                cxProductFilter = if ((item.checked && item.name == "蝉选高佣商品") || (!item.checked && item.name != "蝉选高佣商品")) {
                    1
                } else {
                    0
                }
            }
            else -> {}
        }
    }

    /**
     * Fills addWindowData with the chosen ids and source codes, opens the add-to-showcase dialog,
     * and reports an AddShowcase event. Batch and single calls use different add_source and
     * fromIndex codes for each pageType.
     */
    fun addToShowcase(isBatch: Boolean, selectProductIds: List<String>) {
        val fromPos: Int
        // A pageType outside 1 to 3 matches no branch and leaves the previous add_source in place.
        if (isBatch) {
            when (pageType) {
                1 -> addWindowData.add_source = 61
                2 -> addWindowData.add_source = 62
                3 -> addWindowData.add_source = 63
            }
            fromPos = 1134
        } else {
            when (pageType) {
                1 -> addWindowData.add_source = 58
                2 -> addWindowData.add_source = 59
                3 -> addWindowData.add_source = 60
            }
            fromPos = 1136
        }
        // Each id gives both a WindowProduct for the dialog and a Product used only in the report
        // JSON.
        val detailProductList = mutableListOf<Product>()
        val products = mutableListOf<WindowProduct>()
        selectProductIds.forEach {
            products.add(WindowProduct(it))
            detailProductList.add(Product(it))
        }
        addWindowData.products = products
        addWindowData.fromIndex = fromPos.toString()

        // 上报参数
        val jsonObject = JsonObject().apply {
            addProperty("UrlName", "盯对标-盯对标页")
            addProperty("Position", 1)
            addProperty("resource", fromPos)
            add("product_info_list", EventReport.toProductListJson(detailProductList))
        }
        // The copy-link callback reports its own CopyLink event with the same payload; the
        // AddShowcase event below is sent when the dialog is shown, not when something is added.
        AddWindowDialog.newInstance(addWindowData, 0,
            "DynamicBriefing",
            "盯对标-盯对标页")
            .apply {
                onCopyClick = {
                    EventReport.newReportDB(this, accountViewModel, DBAttributes("DynamicBriefing", "Click", "CopyLink", jsonObject.toString()))
                }
            }.show(childFragmentManager, this::class.java.name)

        EventReport.newReportDB(this, accountViewModel, DBAttributes("DynamicBriefing",
            "Click",
            "AddShowcase",
            jsonObject.toString() ))
    }

    /**
     * Builds the tag row and the dialog groups once. The sort tags and type tags are the same
     * objects in both places, so checking one updates the other.
     */
    fun buildFilterGroups(data: JsonObject) {

        // Later refreshes return here, so tags and groups are not added twice while the dialog
        // reports filters.
        if (!filterDialog.isFilterEmpty()) return

        val sales =
            FilterValues("sort", "按销售额降序", null, "amount", true)
        val amount =
            FilterValues("sort", "按销量降序", null, "volume", false)

        // The order matters: highCommissionFilter must be last for the filter button handler,
        // which removes the last element.
        selectedFilters.add(sales)
        selectedFilters.add(amount)
        selectedFilters.add(highCommissionFilter)
        tagAdapter.submitList(selectedFilters)

        binding?.tvFollowReportFilter?.visibility = View.VISIBLE

        // 类目
        val children = mutableListOf<FilterValues>()
        data.keySet().let {
            if (!it.isNullOrEmpty()) {
                // Each category label is the key followed by its JSON value in parentheses, for
                // example key "A" with value 12 gives "A(12)"; the key itself becomes the request
                // value.
                children.addAll(it.map { key ->
                    val name = "$key(${data[key]})"
                    FilterValues("category", name, null, key, false)
                })
            }
        }

        // 价格
        val priceValues = mutableListOf<FilterValues>()
        priceValues.add(FilterValues("price", "0-10元", null, "0-10", false))
        priceValues.add(FilterValues("price", "11-50元", null, "11-50", false))
        priceValues.add(FilterValues("price", "51-100元", null, "51-100", false))

        // 挂佣率
        val cosRatioValues = mutableListOf<FilterValues>()
        // The last range uses the open-ended value "30-".
        cosRatioValues.add(FilterValues("cos_ratio", "10-20%", null, "10-20", false))
        cosRatioValues.add(FilterValues("cos_ratio", "20-30%", null, "20-30", false))
        cosRatioValues.add(FilterValues("cos_ratio", "30%以上", null, "30-", false))

        // 排序方式
        val sortValues = mutableListOf<FilterValues>()
        sortValues.add(sales)
        sortValues.add(amount)

        // 商品类型
        val typeValues = mutableListOf<FilterValues>()
        typeValues.add(allFilter)
        typeValues.add(highCommissionFilter)

        // 新品
        val newValues = mutableListOf<FilterValues>()
        newValues.add(FilterValues("new_product", "7日新上架商品", null, "7", false))
        newValues.add(FilterValues("new_product", "30日新上架商品", null, "30", false))

        // The dialog receives six groups in this fixed order; sort and type start with
        // defaultIndex 0.
        filterGroups.add(FilterValues("category", "类目", children, "", false))
        filterGroups.add(FilterValues("price", "价格", priceValues, "", false, 1))
        filterGroups.add(FilterValues("cos_ratio", "佣金率", cosRatioValues, "", false, 1))
        filterGroups.add(FilterValues("sort", "排序方式", sortValues, "", false).apply {
            defaultIndex = 0
        })
        filterGroups.add(FilterValues("is_cx_product", "商品类型", typeValues, "", false).apply {
            defaultIndex = 0
        })

        filterGroups.add(FilterValues("new_product", "新品", newValues, "", false))

        filterDialog.renderFilters(filterGroups)
    }

    /**
     * Puts every filter field back to its default and unchecks every tag, including both sort
     * tags, while sortKey returns to "amount".
     */
    fun resetFilters() {
        category = ""
        priceRange = ""
        cosRatio = ""
        sortKey = "amount"
        cxProductFilter = 0
        newProductDays = 0

        selectedFilters.forEach {
            it.checked = false
        }
        tagAdapter.notifyDataSetChanged()
    }

    /**
     * Returns the ids of selected loaded rows in list order; when none are selected it shows a
     * hint toast and returns an empty list.
     */
    fun selectProductIdsOf(): MutableList<String> {
        val selectList = mutableListOf<String>()
        productAdapter.items.forEach { product ->
            if (product.isSelected) {
                selectList.add(product.product_id)
            }
        }
        if (selectList.isEmpty()) {
            "请勾选商品后继续".showToast()
        }
        return selectList
    }

    /**
     * A selectOrAllPage of 0 acts only on selected rows and stops when there are none; any other
     * value sends an empty id list with the current filters.
     */
    fun batchAction(action: Int, selectOrAllPage: Int = 0) {
        val ids = mutableListOf<String>()
        if (selectOrAllPage == 0) {// 0 表示按勾选的商品操作
            ids.addAll(selectProductIdsOf())
            if (ids.isEmpty()) return
        }
        launchAndCollect({
            reportViewModel.getReportDetailList(pageType,sortKey, category, priceRange, cosRatio,
                newProductDays, cxProductFilter, action,selectOrAllPage,ids)
        }, { collectBatchAction(action, this) })
    }

    companion object {

        /**
         * Stores the tab type under "type", which initView reads into pageType.
         */
        fun newInstance(type: Int): FollowReportFragment {
            val fragment = FollowReportFragment()
            val args = Bundle()
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
