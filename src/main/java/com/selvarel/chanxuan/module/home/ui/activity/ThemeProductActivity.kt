/*
 * Shows one topic's product list, loaded page by page from SelectProductViewModel with the current
 * sort key, direction and page number, under the topic's banner title and image. initData reads
 * the topic id and source index from the intent, then starts both requests. Sort taps reset to
 * page 1 and reload, and load-more moves pageNum forward, stepping it back if the request fails.
 * In batch mode the user picks up to 100 products into selectedProducts, then copies their links
 * or adds them to a window. A main-thread handler reports an exposure event 3 seconds after page 1
 * loads or scrolling stops, and it also closes the limit popup.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.chad.library.adapter4.layoutmanager.QuickGridLayoutManager
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityThemeProductBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.home.adapter.SelectProductAdapter
import com.selvarel.chanxuan.module.home.vm.SelectProductViewModel
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.web.ui.DetailsWebActivity
import com.selvarel.chanxuan.net.bean.AddWindowBean
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.WindowProduct
import com.selvarel.chanxuan.net.response.BannerResponse
import com.selvarel.chanxuan.net.response.BatchCopyResponse
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.net.response.ProductResponse
import com.selvarel.chanxuan.utils.copyToClipboard
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.getColorCompat
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.window.AddWindowDialog
import com.selvarel.chanxuan.view.popup.TextBubbleAttachPopup
import com.selvarel.network.ResultBuilder
import com.selvarel.network.entity.BasePageResponse
import com.google.gson.JsonObject
import com.lxj.xpopup.core.BasePopupView
import com.selvarel.chanxuan.utils.glide.ImageLoader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.api.ApiConfig
import com.lxj.xpopup.XPopup

class   ThemeProductActivity : BaseActivity<ActivityThemeProductBinding>(ActivityThemeProductBinding::inflate) {

    /**
     * productViewModel serves the banner, goods-page and batch-copy requests; accountViewModel is
     * only handed to EventReport.
     */
    private val productViewModel by viewModels<SelectProductViewModel>()
    private val accountViewModel by viewModels<AccountViewModel>()

    /**
     * 专题ID和来源Index
     */
    private var activityId: String = ""
    /**
     * sourceIndex must hold an integer string, because onItemClick parses it with toInt() when it
     * builds the detail URL; it falls back to "1037" when the intent has no "index" extra.
     */
    private var sourceIndex: String = ""

    /**
     * 专题标题
     */
    private var bannerTitle: String = ""

    /**
     * 当前页
     */
    private var pageNum = 1

    /**
     * 商品列表适配器
     */
    private val adapter: SelectProductAdapter by lazy { createAdapter() }

    /**
     * 排序 0综合 1销量 2佣金比例 3佣金 4到手价
     */
    private var sortType = 0
    /**
     * Both values are sent by getGoodsPageByBanner, but the direction only counts for sortType 1
     * to 4; type 0 always requests "desc".
     */
    private var sortKey: String = "base_score"
    private var sortDirection: String = "desc"

    /**
     * 是否开启批量模式
     */
    private var batchMode = false

    /**
     * 是否全选
     */
    private var allSelected = false

    /**
     * 每次最多选择100个商品
     */
    private val maxSelectCount = 100

    /**
     * 已经选中的商品列表
     */
    private val selectedProducts = mutableListOf<ProductResponse>()

    /**
     * 添加到橱窗页
     */
    private val windowBean by lazy { createWindowBean() }

    /**
     * Lazily built the first time the tip icon is tapped or a selection hits the cap.
     */
    private val popup by lazy { createPopup() }

    /**
     * Shared main-thread handler. dismissPopupTask runs reportExposure, and the same Runnable
     * instance must be reused so the scroll listener's removeCallbacks can cancel a pending
     * report.
     */
    val handler = Handler(Looper.getMainLooper())
    val dismissPopupTask = Runnable { reportExposure() }

    /**
     * Built once; showAddWindowDialog overwrites its products before each dialog.
     */
    private fun createWindowBean() = AddWindowBean(108)

    /**
     * Walks the current items in order and flags the unselected ones until the selection holds
     * 100. Items already selected keep their place and count toward the cap. Example: 150 items
     * with none selected adds items 0 to 99, then at item 100 it shows the toast and stops. A page
     * of 100 or fewer never shows the toast.
     */
    private fun selectAllOnPage() {
        for (data in adapter.items) {
            if (selectedProducts.size >= maxSelectCount) {
                showToast("每次限选${maxSelectCount}个商品，已补充排名前列的商品")
                break
            }
            if (!data.isSelected) {
                data.isSelected = true
                selectedProducts.add(data)
            }
        }
        // A full refresh is used because any number of rows may have changed.
        adapter.notifyDataSetChanged()
        refreshSelectionState()
    }

    private fun batchCopy() {
        if (selectedProducts.isEmpty()) {
            showToast("请先选择至少1款商品")
            return
        }
        // detail_url may be null and is passed on as is.
        val productUrls: List<String?> = selectedProducts.map { it.detail_url }
        val params = mapOf("add_source" to 37, "product_urls" to productUrls)
        launchAndCollect({ productViewModel.batchCopy(params.toRequestBody()) }, ::onBatchCopyFlow)
    }

    /**
     * Only success and failure are handled here, so an empty result gives no feedback.
     */
    private fun onBatchCopyFlow(builder: ResultBuilder<BatchCopyResponse>) {
        builder.onSuccess = { handleBatchCopyResult(it) }
        builder.onFailed = { integer, s, json -> showErrorToast(integer, s, json) }
    }

    private fun handleBatchCopyResult(it: BatchCopyResponse) {
        // Nothing succeeded, so only the failure count is shown and the clipboard is left
        // untouched.
        if (it.succ_list.isEmpty()) {
            showToast("${it.fail_list.size}款商品复制链接失败")
        } else {
            // Joins the new URLs with commas, then subSequence(0, lastIndex) drops the trailing
            // comma. Example: "a," and "b," give "a,b," and the copied text is "a,b".
            val builder = StringBuffer()
            for (detailUrlsResponse in it.succ_list) {
                builder.append(detailUrlsResponse.new_url + ",")
            }
            // 去掉末尾的逗号后写入剪贴板
            if (builder.isNotEmpty() && copyToClipboard(
                    this@ThemeProductActivity,
                    builder.subSequence(0, builder.lastIndex).toString()
                )
            ) {
                // The toasts and the move to AutoCommissionsActivity happen only when
                // copyToClipboard returns true.
                if (it.fail_list.isEmpty()) {
                    showToast("${it.succ_list.size}款商品复制成功")
                } else {
                    showToast(
                        "${it.fail_list.size}款商品复制链接失败，\n其余${it.succ_list.size}款复制成功"
                    )
                }
                AutoCommissionsActivity.start(this, 1)
            }
        }
    }

    /**
     * Only the message is shown; the code and JSON payload are ignored.
     */
    private fun showErrorToast(integer: Int?, s: String?, json: JsonObject?) {
        showToast(s)
    }

    /**
     * Flags are cleared while the list still holds the references; clearing the list first would
     * leave the rows marked as selected. refreshSelectionState runs last so the label shows 0.
     */
    private fun clearSelection() {
        selectedProducts.forEach {
            it.isSelected = false
        }
        adapter.notifyDataSetChanged()
        selectedProducts.clear()
        refreshSelectionState()
    }

    /**
     * The denominator is the smaller of the item count and 100, and allSelected is true when the
     * count reaches it. Example: 30 items with 30 selected shows "全选(30/30)" and marks all
     * selected. 250 items with 100 selected shows "全选(100/100)", which is also all selected, so
     * the next tap on tvAll clears instead of adding.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshSelectionState() {
        val count = selectedProducts.size
        if (adapter.itemCount > maxSelectCount) {
            binding.tvAll.text = "全选($count/${maxSelectCount})"
            allSelected = count == maxSelectCount
        } else {
            binding.tvAll.text = "全选($count/${adapter.itemCount})"
            allSelected = count == adapter.itemCount
        }
        if (allSelected) {
            binding.tvAll.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_selected, 0, 0, 0
            )
        } else {
            binding.tvAll.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_no_selected, 0, 0, 0
            )
        }
    }

    /**
     * Resets all five headers to grey with a neutral arrow, then highlights the chosen one. The
     * arrow reflects sortDirection and sortKey is set to the matching server field, then page 1 is
     * requested again.
     */
    private fun applySortOption(option: Int) {
        binding.run {
            tvProductComprehensiveSort.setTextColor(ContextCompat.getColor(this@ThemeProductActivity, R.color.color_666666))
            tvProductSalesVolumeSort.setTextColor(ContextCompat.getColor(this@ThemeProductActivity, R.color.color_666666))
            tvProductSalesVolumeSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_normal, 0)
            tvProductCommissionRateSort.setTextColor(ContextCompat.getColor(this@ThemeProductActivity, R.color.color_666666))
            tvProductCommissionRateSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_normal, 0)
            tvProductCommissionSort.setTextColor(ContextCompat.getColor(this@ThemeProductActivity, R.color.color_666666))
            tvProductCommissionSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_normal, 0)
            tvProductPriceToHandSort.setTextColor(ContextCompat.getColor(this@ThemeProductActivity, R.color.color_666666))
            tvProductPriceToHandSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_normal, 0)
            // 再次点击同一排序项时切换升降序
            if (option != 0 && option == sortType) {
                sortDirection = if (sortDirection == "desc") {
                    "asc"
                } else {
                    "desc"
                }
            }
            // Switching to a different header keeps the current direction. Example: sales set to
            // asc, then tapping commission, sorts commission ascending. The first tap on a header
            // takes whatever direction is current, and later taps on it flip it.
            sortType = option
            when (sortType) {
                1 -> {
                    if (sortDirection == "desc") {
                        tvProductSalesVolumeSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
                    } else {
                        tvProductSalesVolumeSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
                    }
                    tvProductSalesVolumeSort.setTextColor(ContextCompat.getColor(this@ThemeProductActivity, R.color.colorPrimary))
                    sortKey = "day_order_count"
                }
                2 -> {
                    if (sortDirection == "desc") {
                        tvProductCommissionRateSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
                    } else {
                        tvProductCommissionRateSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
                    }
                    tvProductCommissionRateSort.setTextColor(ContextCompat.getColor(this@ThemeProductActivity, R.color.colorPrimary))
                    sortKey = "activity_cos_ratio"
                }
                3 -> {
                    if (sortDirection == "desc") {
                        tvProductCommissionSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
                    } else {
                        tvProductCommissionSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
                    }
                    tvProductCommissionSort.setTextColor(ContextCompat.getColor(this@ThemeProductActivity, R.color.colorPrimary))
                    sortKey = "activity_cos_fee"
                }
                4 -> {
                    if (sortDirection == "desc") {
                        tvProductPriceToHandSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
                    } else {
                        tvProductPriceToHandSort.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
                    }
                    tvProductPriceToHandSort.setTextColor(ContextCompat.getColor(this@ThemeProductActivity, R.color.colorPrimary))
                    sortKey = "activity_price"
                }
                // Comprehensive sort shows no arrow; direction is forced to desc when the request
                // is built.
                0 -> {
                    tvProductComprehensiveSort.setTextColor(ContextCompat.getColor(this@ThemeProductActivity, R.color.colorPrimary))
                    sortKey = "base_score"
                }
            }
            // Page 1 makes applyGoodsPage replace the list and drop the selection instead of
            // appending.
            pageNum = 1
            getGoodsPageByBanner()
        }
    }

    private fun onBannerFlow(builder: ResultBuilder<BannerResponse>) {
        builder.onSuccess = { applyBanner(it) }
    }

    /**
     * Fills in the title bar and loads the banner image with 12f corners; bannerTitle is also sent
     * with click events.
     */
    private fun applyBanner(it: BannerResponse) {
        bannerTitle = it.name
        binding.titleThemeProduct.setTitleText(bannerTitle)
        ImageLoader.loadRoundImage(binding.ivThemeProduct, it.img, 12f)
    }

    /**
     * onComplete ends either the pull-to-refresh or the load-more animation, chosen by pageNum, so
     * the footer is released on success, empty and failure alike.
     */
    private fun onGoodsPageFlow(
        builder: ResultBuilder<BasePageResponse<ProductResponse>>,
    ) {
        builder.run {
            onSuccess = { applyGoodsPage(it) }
            onEmpty = { finishLoadMore() }
            onFailed = { _, _, _ -> revertLoadMorePage() }
            onComplete = { finishRefresh() }
        }
    }

    /**
     * Page 1 replaces the list, schedules an exposure report in 3 seconds and empties
     * selectedProducts. Later pages append. Loading stops for good when a page comes back empty or
     * page_info.total_page equals the view model's own pageIndex rather than pageNum. The label is
     * then recomputed for the new item count.
     */
    private fun applyGoodsPage(it: BasePageResponse<ProductResponse>) {
        if (pageNum == 1) {
            adapter.submitList(it.list)
            handler.postDelayed(dismissPopupTask, 3000)
            selectedProducts.clear()
        } else {
            adapter.addAll(it.list)
        }
        if (it.list.isEmpty()) {
            binding.refreshSelectProductList.finishLoadMoreWithNoMoreData()
        } else if (it.page_info?.total_page == productViewModel.pageIndex) {
            binding.refreshSelectProductList.finishLoadMoreWithNoMoreData()
        }
        refreshSelectionState()
    }

    /**
     * An empty first page leaves the footer alone; only later pages are marked as having no more
     * data.
     */
    private fun finishLoadMore() {
        if (pageNum > 1) {
            binding.refreshSelectProductList.finishLoadMoreWithNoMoreData()
        }
    }

    private fun finishRefresh() {
        if (pageNum == 1) {
            binding.refreshSelectProductList.finishRefresh()
        } else {
            binding.refreshSelectProductList.finishLoadMore()
        }
    }

    /**
     * Steps back the page that onLoadMore advanced, so the next load-more asks for the same page
     * again. Example: loading page 3 fails, pageNum returns to 2, and the next pull requests 3.
     * Page 1 failures leave pageNum at 1.
     */
    private fun revertLoadMorePage() {
        if (pageNum > 1) {
            pageNum--
            binding.refreshSelectProductList.finishLoadMore()
        }
    }

    /**
     * The bubble neither takes focus nor blocks touches, and it ignores outside taps and back
     * presses. Every place that shows it also posts dismissPopup 5 seconds later.
     */
    private fun createPopup(): BasePopupView {
        return XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .atView(binding.ivTip)
            .isViewMode(true)
            .hasShadowBg(false)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .isTouchThrough(true)
            .isCenterHorizontal(true)
            .isRequestFocus(false)
            .asCustom(
                TextBubbleAttachPopup(this, "每次最多可选${maxSelectCount}个商品")
                    .setBubbleRadius(dpToPx(this, 4f))
            )
    }

    // -------------------------------------------------------------------------
    // 点击事件
    // -------------------------------------------------------------------------
    fun onSortDefaultClick(view: View) {
        applySortOption(0)
    }

    fun onSortDayOrderClick(view: View) {
        applySortOption(1)
    }

    fun onSortRatioClick(view: View) {
        applySortOption(2)
    }

    fun onSortFeeClick(view: View) {
        applySortOption(3)
    }

    fun onSortPriceClick(view: View) {
        applySortOption(4)
    }

    fun onLoadMore(it: RefreshLayout) {
        // pageNum is incremented before the request and stepped back if the load fails.
        pageNum++
        getGoodsPageByBanner()
    }

    /**
     * Builds the click event from the tapped item: product and activity ids, the first tag's
     * dimension_id when there are tags, and the topic title. It reports the event, then opens the
     * web detail page with the same attributes. When the item is not a ProductResponse, the ids
     * are added as null and no page opens.
     */
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val json = JsonObject().also {
            it.addProperty("resource", "1095")
            val item = adapter.getItem(position) as? ProductResponse
            it.addProperty("product_id", item?.product_id)
            it.addProperty("activity_id", item?.activity_id)
            item?.biz_tag_arr?.let { tags ->
                if (tags.isNotEmpty()) {
                    it.addProperty("dimension_id", tags[0].dimension_id)
                }
            }
            it.addProperty("topictitle", bannerTitle)
        }.toString()
        val attributes =
            DBAttributes("SpecialSubjectPage", "Click", "GoodsDetail", json)
        EventReport.newReportDB(this@ThemeProductActivity, accountViewModel, attributes)
        (adapter.getItem(position) as? ProductResponse)?.let {
            // The URL template takes product_id as %s and the parsed sourceIndex as %d.
            ActivityLauncher.openWebDetail(
                this@ThemeProductActivity,
                DetailsWebActivity::class.java,
                ApiConfig.h5AppBaseUrl + "/goods/detail?product_id=%s&from_index=%d".format(
                    it.product_id, sourceIndex.toInt()
                ),
                attributes,
                Product(it.product_id, it.activity_id, it.biz_tag_arr, it.layerid_expid, it.match_id)
            )
        }
    }

    /**
     * The adapter's own selection callback. Deselecting always works, but selecting is refused
     * once 100 products are held; the limit bubble then shows and closes itself after 5 seconds.
     * Only the tapped row is redrawn.
     */
    private fun createAdapter(): SelectProductAdapter = SelectProductAdapter().apply {
        onItemClick = { position, data ->
            if (data.isSelected) {
                data.isSelected = false
                selectedProducts.remove(data)
            } else {
                if (selectedProducts.size < maxSelectCount) {
                    data.isSelected = true
                    selectedProducts.add(data)
                } else {
                    popup.show()
                    handler.postDelayed({ dismissPopup() }, 5000)
                }
            }
            refreshSelectionState()
            notifyItemChanged(position)
        }
    }

    private fun dismissPopup() {
        popup.dismiss()
    }

    /**
     * Collects the items from the first to the last visible position of the grid and reports them
     * as one exposure event. Example: positions 4 to 9 give 6 items. Nothing is reported when
     * firstPosition is negative, as when no row is laid out. The cast requires the list's layout
     * manager to be a QuickGridLayoutManager.
     */
    private fun reportExposure() {
        val firstPosition =
            (binding.rvSelectProductList.layoutManager as QuickGridLayoutManager).findFirstVisibleItemPosition()
        val lastPosition =
            (binding.rvSelectProductList.layoutManager as QuickGridLayoutManager).findLastVisibleItemPosition()
        if (firstPosition >= 0) {
            val resultList = mutableListOf<ProductResponse>()
            repeat(lastPosition - firstPosition + 1) {
                adapter.getItem(firstPosition + it)?.let { resultList.add(it) }
            }
            val json = JsonObject().also {
                it.add("product_info_list", EventReport.toProductResponseListJson(resultList))
            }.toString()
            EventReport.newReportDB(
                this@ThemeProductActivity,
                accountViewModel,
                DBAttributes(
                    "SpecialSubjectPage",
                    "Click",
                    "GoodsExposure",
                    json
                )
            )
        }
    }

    /**
     * Copies the selected product ids into the shared windowBean and opens the add-to-window
     * dialog, using the class name as the fragment tag.
     */
    private fun showAddWindowDialog() {
        if (selectedProducts.isEmpty()) {
            showToast("请先选择至少1款商品")
            return
        }
        val products = mutableListOf<WindowProduct>()
        val productResponses = mutableListOf<Product>()
        selectedProducts.forEach {
            products.add(WindowProduct(it.product_id))
            productResponses.add(Product(it.product_id, it.activity_id, it.biz_tag_arr, it.layerid_expid, it.match_id))
        }
        windowBean.products = products
        AddWindowDialog.newInstance(windowBean).also {
            it.onResult = ::onDialogResult
        }.show(supportFragmentManager, ThemeProductActivity::class.java.name)
    }

    fun onDialogResult(result: Boolean) {
    }

    /**
     * Wires the sort headers, load-more, item clicks, the exposure scroll listener and the batch
     * controls.
     */
    @SuppressLint("DefaultLocale")
    override fun initAction() {
        binding.run {
            // 综合指数排序
            tvProductComprehensiveSort.setOnClickListener { onSortDefaultClick(it) }
            // 近日销量排序
            tvProductSalesVolumeSort.setOnClickListener { onSortDayOrderClick(it) }
            // 佣金比例排序
            tvProductCommissionRateSort.setOnClickListener { onSortRatioClick(it) }
            // 佣金排序
            tvProductCommissionSort.setOnClickListener { onSortFeeClick(it) }
            // 到手价排序
            tvProductPriceToHandSort.setOnClickListener { onSortPriceClick(it) }

            refreshSelectProductList.setOnLoadMoreListener { onLoadMore(it) }
            adapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
        }
        // Each time scrolling stops, a report is scheduled 3 seconds out; any movement cancels it.
        // A report therefore fires only once the list has rested for 3 seconds.
        binding.rvSelectProductList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handler.postDelayed(dismissPopupTask, 3000)
                } else {
                    handler.removeCallbacks(dismissPopupTask)
                }
            }
        })
        binding.run {
            // Toggles batch mode, showing the edit bar and switching the adapter's selectMode.
            // Leaving batch mode does not clear selectedProducts.
            tvProductBatch.setOnSingleClickListener {
                if (batchMode) {
                    batchMode = false
                    rlEdit.visibility = View.GONE
                    tvProductBatch.text = getString(R.string.batch)
                    tvProductBatch.setTextColor(getColorCompat(this@ThemeProductActivity, R.color.color_4E5969))
                    tvProductBatch.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_batch, 0, 0, 0)
                } else {
                    batchMode = true
                    rlEdit.visibility = View.VISIBLE
                    tvProductBatch.text = getString(R.string.exit_batch)
                    tvProductBatch.setTextColor(getColorCompat(this@ThemeProductActivity, R.color.colorPrimary))
                    tvProductBatch.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                }
                adapter.selectMode = batchMode
            }
            ivTip.setOnSingleClickListener {
                popup.show()
                handler.postDelayed({ dismissPopup() }, 5000)
            }
            // Uses allSelected as last computed by refreshSelectionState to choose between
            // clearing and filling the selection.
            tvAll.setOnSingleClickListener {
                if (allSelected) {
                    clearSelection()
                } else {
                    selectAllOnPage()
                }
            }
            tvCopyLink.setOnSingleClickListener { batchCopy() }
            tvAddWindow.setOnSingleClickListener { showAddWindowDialog() }
        }
    }

    override fun initObserver() {
    }

    /**
     * The extras must be read before both requests, because each one uses activityId.
     */
    override fun initData() {
        activityId = intent.extras?.getString("id") ?: ""
        sourceIndex = intent.extras?.getString("index") ?: "1037"
        getGoodsPageByBanner()
        getBannerInfo()
    }

    /**
     * Attaches the adapter and enables its state view, using layout_empty as the empty layout.
     */
    override fun initView() {
        binding.rvSelectProductList.adapter = adapter
        adapter.isStateViewEnable = true
        adapter.setStateViewLayout(this, R.layout.layout_empty)
    }

    fun getBannerInfo() {
        launchAndCollect(
            { productViewModel.getBannerInfo(activityId) },
            ::onBannerFlow,
        )
    }

    /**
     * Reads sortKey, sortType, sortDirection and pageNum at call time, so callers set them first.
     */
    fun getGoodsPageByBanner() {
        launchAndCollect(
            {
                productViewModel.goodsPageByBanner(
                    activityId,
                    sortKey,
                    if (sortType == 0) "desc" else sortDirection,
                    pageNum
                )
            },
            ::onGoodsPageFlow,
        )
    }
}
