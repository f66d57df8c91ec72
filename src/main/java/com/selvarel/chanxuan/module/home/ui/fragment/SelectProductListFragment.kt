/*
 * Shows a paged, searchable product list for one keyword, with sort buttons, a row of quick filter
 * tags, a layered filter dialog and a category picker. All of these feed one shared requestParams
 * map. Each control edits that map, or the sort and category fields, and then calls loadProducts.
 * loadProducts writes the keyword, sort, category and page into the map and sends it through the
 * product view model. The first page replaces the list and picks the empty-state or subscription
 * panel to show, while later pages append. initData reads the searchWord argument and then starts
 * the product load, the category list and the two filter-option requests.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.chad.library.adapter4.BaseQuickAdapter
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.ui.BaseFragment
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.FragmentSelectProductListBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.category.ui.SelectCategoryDialog
import com.selvarel.chanxuan.module.category.vm.CategoryViewModel
import com.selvarel.chanxuan.module.home.adapter.SelectProductAdapter
import com.selvarel.chanxuan.module.home.adapter.SelectProductTagAdapter
import com.selvarel.chanxuan.module.home.ui.activity.VerificationActivity
import com.selvarel.chanxuan.module.home.vm.SelectProductViewModel
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.mine.vm.ConfigViewModel
import com.selvarel.chanxuan.module.web.ui.DetailsWebActivity
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.FilterValues
import com.selvarel.chanxuan.net.bean.BehaviorReportBean
import com.selvarel.chanxuan.net.response.CategoryResponse
import com.selvarel.chanxuan.net.response.FilterResponse
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.net.response.ProductResponse
import com.selvarel.chanxuan.utils.showAccountError
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.ContactCodeDialog
import com.selvarel.chanxuan.view.dialog.ContactCodeDialog2
import com.selvarel.chanxuan.view.dialog.filter.LayeredFilterDialog
import com.google.gson.JsonObject
import app.api.ApiConfig
import app.text.SpanUtils

/**
 * 查询商品列表界面
 */
class SelectProductListFragment : BaseFragment<FragmentSelectProductListBinding>() {

    /**
     * Each view model is scoped to this fragment through viewModels(). This one runs the list
     * query, parses its result and sends the monitor and cancel-monitor calls.
     */
    private val productViewModel: SelectProductViewModel by viewModels()
    /**
     * Used for behaviour reports on item taps and passed to EventReport for the detail-click
     * event.
     */
    internal val accountViewModel: AccountViewModel by viewModels()
    /**
     * Supplies the categories LiveData watched in observeData, plus the two filter-option lists
     * that fill the dialog and the tag row.
     */
    private val categoryViewModel: CategoryViewModel by viewModels()
    /**
     * Used only by checkSubscribe, where the returned "step" field decides whether to subscribe
     * directly.
     */
    private val configViewModel: ConfigViewModel by viewModels()

    // 加载更多
    var loadMoreAdapter: com.chad.library.adapter4.QuickAdapterHelper? = null

    // 查询关键字
    var keyword: String = ""
        /**
         * Only initData and setKeyword write it, and loadProducts reads it on every request.
         */
        private set

    // 排序列表顺序
    var sortIndex = 0

    // 商品ID
    var productIdSearch : String = ""

    // 商品列表适配器
    private val productAdapter: SelectProductAdapter by lazy { createProductAdapter() }

    // 高佣推荐商品列表适配器
    private val suggestAdapter: SelectProductAdapter by lazy { createSuggestAdapter() }

    // 筛选参数
    var requestParams: MutableMap<String, Any?> = mutableMapOf()

    // 顶部标签列表
    val filterValues = mutableListOf<FilterValues>()

    // 筛选排序
    var sortColumn = "base_score"
    /**
     * Holds "asc" or "desc". applySort sets it together with sortColumn, and loadProducts sends it
     * as order_by.
     */
    var orderBy = "desc"
    // 排序方向：1 降序，0 升序
    var sortDirection = 1

    // 查询页码
    var page = 1

    /**
     * Built by onCategorySelected, with "," between ids of the same level and "-" when the level
     * changes. It is blanked before each rebuild and sent as category_id on every request.
     */
    var categoryIds = ""

    /**
     * Has the same shape as categoryIds but uses cat_name values. It is sent as category_name.
     */
    var categoryNames = ""

    // 已选分类列表缓存（用于分类弹窗回显）
    val categories: MutableList<CategoryResponse> = mutableListOf()
    /**
     * Replaced with each value of categoryViewModel.categories and handed to the picker as its
     * full category list. The field categories, by contrast, holds the user's last confirmed
     * selection.
     */
    val selectedCategories: MutableList<CategoryResponse> = mutableListOf()

    /**
     * Receives a Keyword property in initData from the searchWord argument.
     */
    val eventParams : JsonObject = JsonObject()

    /**
     * Created on first access, which happens in initView when it is set on rvSelectProductTag.
     */
    private val tagAdapter: SelectProductTagAdapter by lazy { createTagAdapter() }

    // 筛选弹窗
    internal val filterDialog: LayeredFilterDialog by lazy { createFilterDialog() }

    // 联系选品官弹窗
    internal val contactDialog: ContactCodeDialog2 by lazy { createContactDialog() }

    /**
     * Creates a plain adapter. Its item-click listener is attached in initListener and routes to
     * onItemProductClick.
     */
    private fun createProductAdapter(): SelectProductAdapter {
        return SelectProductAdapter()
    }
    /**
     * Uses the same adapter class as the main list but a separate instance, so the recommendation
     * row keeps its own data and its own click handler.
     */
    private fun createSuggestAdapter(): SelectProductAdapter {
        return SelectProductAdapter()
    }

    /**
     * Tag taps either open the category picker or toggle one key/value pair in requestParams. Both
     * paths end in a reload from page 1.
     */
    private fun createTagAdapter(): SelectProductTagAdapter {
        return SelectProductTagAdapter().apply {
            // position is used to refresh just the tapped row, and data is the FilterValues shown
            // in it.
            onItemClick = { position, data ->
                if (!UserSession.isLoggedIn) {
                    // A logged-out user is sent to login, and the tag state and request parameters
                    // stay untouched.
                    ActivityLauncher.openOneKeyLogin()
                } else {
                    // The "category" tag is always the first entry added by submitFilterItems. It
                    // opens the picker instead of toggling.
                    if (data.key == "category") {
                        // 品类
                        showCategoryDialog()
                    } else {
                        // The old state is read before flipping it, so the branch below acts on
                        // the state from before the tap.
                        val isCheck = data.checked
                        data.checked = !isCheck
                        notifyItemChanged(position)
                        // For example, a tag with key k and value v puts k=v into requestParams on
                        // its first tap. The second tap removes k entirely, whatever value it
                        // held.
                        if (!isCheck) {
                            // 选中
                            requestParams.put(data.key, data.value)
                        } else {
                            requestParams.remove(data.key)
                        }
                        // Every toggle restarts at page 1, so the list always matches the current
                        // tag set.
                        loadProducts()
                    }
                }
            }
        }
    }

    /**
     * 联系选品官弹窗
     */
    private fun createContactDialog(): ContactCodeDialog2 {
        // Needs an attached activity. Because the field is lazy, it is first built on the first
        // tap of any contact button.
        val dialog = ContactCodeDialog2(requireActivity())
        dialog.setTitleText("联系选品官招商")
        // This dialog gets its title and QR image here. checkSubscribe builds its own separate
        // ContactCodeDialog2 instead of reusing this one.
        dialog.setQrImageRes(R.drawable.img_qr_code_contact2)
        return dialog
    }

    /**
     * 创建筛选弹窗
     */
    private fun createFilterDialog(): LayeredFilterDialog {
        // Built lazily, but buildFilters calls setFilterData on it, so it normally exists once the
        // hot-topic request settles.
        return LayeredFilterDialog(requireContext()).apply {
            // chooseData replaces the whole requestParams map. Tag toggles that the dialog did not
            // return are dropped, and so is request_id, which the next response sets again. The
            // tag check marks are then rebuilt from the new map.
            onConfirmListener = { chooseData, filterData ->
                if(chooseData.isEmpty()){
                    // An empty selection restores the plain filter icon and grey text. Any
                    // selection switches both to the primary-colour checked style.
                    this@SelectProductListFragment.binding?.tvSelectProductFilter?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_filter3, 0, 0, 0)
                    this@SelectProductListFragment.binding?.tvSelectProductFilter?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_666666))
                }else{
                    // 显示选中态
                    this@SelectProductListFragment.binding?.tvSelectProductFilter?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_filter3_checked, 0, 0, 0)
                    // Colour is resolved through requireContext, so this callback assumes the
                    // fragment is still attached.
                    this@SelectProductListFragment.binding?.tvSelectProductFilter?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                }

                // 先重置所有标签状态
                filterValues.forEach { it.checked = false }
                // 更新筛选参数
                requestParams.clear()
                requestParams.putAll(chooseData)

                // 再设置选中状态
                filterValues.forEach { it.checked = false }
                requestParams.entries.forEach { param ->
                    val index = filterValues.indexOfFirst { it.key == param.key && it.value == param.value }
                    // A tag is checked only when both its key and its value equal a chosen entry
                    // under equals. For example, a chosen value "1" given as a String will not
                    // match a tag value 1 given as an Int. Non-matching keys give -1 and are
                    // skipped.
                    if (index != -1) {
                        // Tags shown in the row come from submitFilterItems. Dialog-only keys such
                        // as those built in buildFilters have no row and so never match.
                        filterValues[index].checked = true
                    }
                }

                tagAdapter.notifyDataSetChanged()
                loadProducts()
            }
        }
    }

    /**
     * Factory for the fragment; the keyword travels in its arguments rather than a constructor.
     */
    companion object {
        /**
         * 创建新实例
         * @param searchWord 搜索关键字
         */
        fun newInstance(searchWord: String): SelectProductListFragment {
            // The fragment must keep a no-argument constructor so the system can recreate it. The
            // keyword therefore goes into arguments.
            val fragment = SelectProductListFragment()
            val args = Bundle().apply {
                // Read back under the same "searchWord" key in initData. A missing key becomes an
                // empty keyword.
                putString("searchWord", searchWord)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * 刷新商品列表
     * @param pageType true 加载下一页，false 从第一页加载
     */
    private fun loadProducts(pageType: Boolean = false) {
        // true appends the next page, and false resets to page 1 and replaces the list.
        if (pageType) {
            // 加载更多
            page++
            binding?.refreshSelectProductList?.setEnableFooterFollowWhenNoMoreData(false)
        } else {
            // 首次加载
            page = 1
            // The "no match, recommended instead" header is hidden on each reload. It is shown
            // again only if the response falls back to similar products.
            binding?.tvSelectProductHeader?.visibility = View.GONE
            // Clears a previous no-more-data state so load-more works again on the new result set.
            binding?.refreshSelectProductList?.setNoMoreData(false)
        }

        // The keyword is URI-encoded before it goes into the map, and search_str_encode=1 is sent
        // alongside. For example, "a b" is sent as "a%20b".
        requestParams["search_str"] = Uri.encode(keyword)
        requestParams["search_str_encode"] = 1
        // These keys are written on every call, so they always reflect the current fields. They
        // also override any same-named key that came from the filter dialog or a tag.
        requestParams["sort_column"] = sortColumn // base_score 综合 order_count 销量  activity_cos_ratio 佣金比例  activity_cos_fee 佣金  activity_price 价格
        requestParams["order_by"] = orderBy   // asc升序  desc 降序
        requestParams["category_name"] = categoryNames
        requestParams["category_id"] = categoryIds
        // Page 1 on reload, plus one per load-more. For example, two load-more calls after a
        // reload send page 3, and each page asks for 10 items.
        requestParams["page"] = page
        requestParams["size"] = 10

        // 商品
        launchAndCollect({
            // The same mutable map instance is passed every time, so later edits by tags, the
            // dialog or request_id are all carried into future requests.
            productViewModel.getSelectProductListMap(requestParams)
        }) {
            // Parses the raw response through the view model, then branches on whether this was a
            // load-more or a first-page request.
            onSuccess = {
                val productListResponse = productViewModel.parseProductList(it)
                if (pageType) {
                    // An empty load-more page ends paging. page stays at the value that returned
                    // nothing.
                    if (productListResponse.list.isEmpty()) {
                        // 数据全部加载完毕
                        binding?.refreshSelectProductList?.finishLoadMoreWithNoMoreData()
                    } else {
                        //成功获取更多数据
                        productAdapter.addAll(productListResponse.list)
                    }
                } else {
                    // All four placeholders are hidden first, so at most the one chosen below is
                    // visible for this response.
                    binding?.rlSelectProductNoData?.visibility = View.GONE
                    binding?.llSelectProductNoData?.visibility = View.GONE
                    binding?.clSelectProductNoData?.visibility = View.GONE
                    binding?.clSelectProductTip?.visibility = View.GONE

                    // The product-ID search branch. Its outcome decides which subscription panel,
                    // if any, appears.
                    if(productListResponse.extra_info.is_porudct_id_search){
                        // Stored for startMonitor and cancelMonitor, which send it as product_id.
                        // It changes only when a response reports a product-ID search.
                        this@SelectProductListFragment.productIdSearch = productListResponse.extra_info.porudct_id_search_val
                        // No resolved product ID shows the plain no-data layout, and no subscribe
                        // button is shown.
                        if(productListResponse.extra_info.porudct_id_search_val.isEmpty()){
                            binding?.llSelectProductNoData?.visibility = View.VISIBLE
                        }else{
                            // res_type 1 shows the full no-data panel with its own monitor button.
                            // res_type 2 shows a tip bar above the results. Any other value shows
                            // neither.
                            if(productListResponse.extra_info.res_type == 1){
                                binding?.clSelectProductNoData?.visibility = View.VISIBLE

                                // monitor_status 1 marks the button as subscribed, and any other
                                // value marks it unsubscribed. The click handlers in initListener
                                // read isSelected to choose cancel or subscribe.
                                if(productListResponse.extra_info.monitor_status == 1){
                                    binding?.tvSelectProductNoDataMonitor?.isSelected = true
                                    binding?.tvSelectProductNoDataMonitor?.text = "已订阅"
                                } else {
                                    binding?.tvSelectProductNoDataMonitor?.isSelected = false
                                    binding?.tvSelectProductNoDataMonitor?.text = "立即订阅"
                                }
                            }else if(productListResponse.extra_info.res_type == 2){
                                binding?.clSelectProductTip?.visibility = View.VISIBLE

                                // Same mapping as the res_type 1 branch, applied to the tip bar's
                                // button instead.
                                if(productListResponse.extra_info.monitor_status == 1){
                                    binding?.tvSelectProductMonitor?.isSelected = true
                                    binding?.tvSelectProductMonitor?.text = "已订阅"
                                } else {
                                    binding?.tvSelectProductMonitor?.isSelected = false
                                    binding?.tvSelectProductMonitor?.text = "立即订阅"
                                }
                            }
                        }
                    }
                    // The first page's request_id stays in the map and is sent with every later
                    // page and reload. setKeyword blanks it on a keyword change, and a filter
                    // confirm clears it.
                    requestParams["request_id"] = productListResponse.request_id

                    // With no direct results, the high-commission section is hidden. The list then
                    // shows either similar products or nothing.
                    if(productListResponse.list.isEmpty()){
                        binding?.llSelectProductSimilar?.visibility = View.GONE
                        // Nothing at all came back. The list is cleared, and the generic no-data
                        // layout appears only for ordinary keyword searches.
                        if(productListResponse.similar.isEmpty()){
                            // 首次加载商品信息
                            productAdapter.submitList(null)

                            // 没有商品信息
                            if(!productListResponse.extra_info.is_porudct_id_search){
                                // 非商品ID搜索
                                binding?.rlSelectProductNoData?.visibility = View.VISIBLE
                            }
                        }else{
                            // 首次加载商品信息
                            binding?.refreshSelectProductList?.setEnableFooterFollowWhenNoMoreData(true)
                            // Similar products are a single fixed set, so paging is closed at
                            // once. The footer follows the content, so its contact text sits right
                            // under the recommendations.
                            binding?.refreshSelectProductList?.finishLoadMoreWithNoMoreData()
                            // The similar products replace the list, using the same adapter and
                            // click handling as real results.
                            productAdapter.submitList(productListResponse.similar)

                            // Keywords longer than 10 characters are cut to their first 9 plus
                            // "...". For example, a 12-character keyword shows 9 characters and
                            // "...", while a 10-character keyword is shown whole.
                            val shownKeyword = if (keyword.length > 10) keyword.substring(0, 9) + "..." else keyword
                            binding?.tvSelectProductHeader?.text="暂无“$shownKeyword”匹配商品，为您推荐以下商品"
                            binding?.tvSelectProductHeader?.visibility = View.VISIBLE
                        }
                    }else{
                        // 首次加载商品信息
                        productAdapter.submitList(productListResponse.list)

                        // high_comm_suggest may be null. Null or empty hides the recommendation
                        // row, and anything else fills suggestAdapter.
                        if(!productListResponse.high_comm_suggest.isNullOrEmpty()){
                            binding?.llSelectProductSimilar?.visibility = View.VISIBLE
                            suggestAdapter.submitList(productListResponse.high_comm_suggest)
                        }else{
                            binding?.llSelectProductSimilar?.visibility = View.GONE
                        }

                        // 判断是否已到最后一页
                        val pageInfo = productListResponse.page_info
                        // Compares total_page with the view model's pageIndex, not with this
                        // fragment's page field. Equality marks the trailing state as the end of
                        // the list, and a null page_info keeps it open. When loadMoreAdapter is
                        // null, neither assignment has any effect.
                        if (pageInfo != null &&  pageInfo.total_page == productViewModel.pageIndex) {
                            loadMoreAdapter?.trailingLoadState = com.chad.library.adapter4.loadState.LoadState.NotLoading(true)
                        } else {
                            loadMoreAdapter?.trailingLoadState = com.chad.library.adapter4.loadState.LoadState.NotLoading(false)
                        }
                    }
                }
            }
            // Only a load-more request reacts to an empty response, by closing paging. A
            // first-page empty response leaves the current views as they are.
            onEmpty = {
                if (pageType) {
                    binding?.refreshSelectProductList?.finishLoadMoreWithNoMoreData()
                }
            }
            // Code 42001 opens VerificationActivity, and every other code shows the server
            // message. A first-page failure also shows the generic no-data layout.
            onFailed = { code, msg, data ->
                if (code == 42001) {
                    // 跳转验证页
                    ActivityLauncher.launch(requireContext(), VerificationActivity::class.java)
                } else {
                    // 错误提示
                    showToast(msg)
                }
                if (!pageType) {
                    // 显示空数据占位
                    binding?.rlSelectProductNoData?.visibility = View.VISIBLE
                }
            }
            // Runs after the request ends. It stops the load-more spinner only for load-more
            // requests, since reloads do not start one.
            onComplete = {
                if (pageType) {
                    // 加载更多完成
                    binding?.refreshSelectProductList?.finishLoadMore()
                }
            }
            // When a message accompanies the login demand, it is shown through showAccountError.
            onNeedLogin = { i, s ->
                s?.let { showAccountError(requireActivity(), it) }
            }
        }
    }

    /**
     * 更新排序UI
     * @param sortType 排序类型
     */
    private fun applySort(sortType: Int) {
        // Without a binding, neither the UI nor sortIndex, sortColumn or orderBy change. The list
        // still reloads with the previous sort.
        if (binding != null) {
            // Every sort label is reset to grey with the neutral icon first, so only the newly
            // active column is highlighted below.
            binding?.tvProductComprehensiveSort?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_666666))
            binding?.tvProductSalesVolumeSort?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_666666))
            binding?.tvProductSalesVolumeSort?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_normal, 0)
            binding?.tvProductCommissionRateSort?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_666666))
            binding?.tvProductCommissionRateSort?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_normal, 0)
            binding?.tvProductCommissionSort?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_666666))
            binding?.tvProductCommissionSort?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_normal, 0)
            binding?.tvProductPriceToHandSort?.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_666666))
            binding?.tvProductPriceToHandSort?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_normal, 0)

            // 设置选中项高亮
            if (sortType != 0 && sortType == sortIndex) {
                // 点击同一个排序列，切换升序和降序
                sortDirection = if (sortDirection == 0) 1 else 0
            }
            // Assigned after the toggle check, so that check compares the tap with the previous
            // column. sortDirection is shared by every column. For example, from sales descending,
            // a second sales tap switches to ascending, and a following price tap starts price
            // ascending too.
            sortIndex = sortType
            // Column 0 always sorts the overall ranking in descending order.
            when (sortIndex) {
                // Tapping column 0 never flips sortDirection, and it does not use the stored
                // direction.
                0 -> {
                    binding?.tvProductComprehensiveSort?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    sortColumn = "base_score"
                    orderBy = "desc"
                }

                // Sales column, sent as order_count. Direction 1 means descending with a down
                // arrow, and 0 means ascending with an up arrow.
                1 -> {
                    if (sortDirection == 1) {
                        orderBy = "desc"
                        binding?.tvProductSalesVolumeSort?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
                    } else {
                        orderBy = "asc"
                        binding?.tvProductSalesVolumeSort?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
                    }
                    binding?.tvProductSalesVolumeSort?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    sortColumn = "order_count"
                }

                // Commission-rate column, sent as activity_cos_ratio. It uses the same
                // direction-to-arrow mapping as sales.
                2 -> {
                    if (sortDirection == 1) {
                        orderBy = "desc"
                        binding?.tvProductCommissionRateSort?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
                    } else {
                        orderBy = "asc"
                        binding?.tvProductCommissionRateSort?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
                    }
                    binding?.tvProductCommissionRateSort?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    sortColumn = "activity_cos_ratio"
                }

                // Commission-amount column, sent as activity_cos_fee.
                3 -> {
                    if (sortDirection == 1) {
                        orderBy = "desc"
                        binding?.tvProductCommissionSort?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
                    } else {
                        orderBy = "asc"
                        binding?.tvProductCommissionSort?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
                    }
                    binding?.tvProductCommissionSort?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    sortColumn = "activity_cos_fee"
                }

                // Price column, sent as activity_price. This is the same key the filter dialog's
                // price ranges use, but it travels in sort_column rather than as a filter key.
                4 -> {
                    if (sortDirection == 1) {
                        orderBy = "desc"
                        binding?.tvProductPriceToHandSort?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_down, 0)
                    } else {
                        orderBy = "asc"
                        binding?.tvProductPriceToHandSort?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_sort_up, 0)
                    }
                    binding?.tvProductPriceToHandSort?.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
                    sortColumn = "activity_price"
                }
            }
        }

        // 刷新商品
        loadProducts()
    }

    /**
     * Supplies the generated binding's inflate function for the base fragment to build the view.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectProductListBinding =
        FragmentSelectProductListBinding::inflate

    /**
     * Wires the footer text and attaches the three adapters. List data arrives later through
     * loadProducts and submitFilterItems.
     */
    override fun initView() {
        binding?.apply {
            // 尾部联系招商引导
            refreshSelectProductFooter.setNothingText(
                SpanUtils.clickableText(
                    "没找到合适商品？联系专属选品官去招商 >",
                    IntRange(8, 20),
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary), false) {
                    // 显示联系弹窗
                    ContactCodeDialog(requireContext()).show()
                }
            )
            // Without LinkMovementMethod, the clickable span built above, set over range 8..20 of
            // the footer text, would not receive taps.
            refreshSelectProductFooter.titleText.movementMethod = LinkMovementMethod.getInstance()

            // 商品列表
            rvSelectProductList.adapter = productAdapter
            // 高佣推荐商品列表
            rvSelectProductSimilarList.adapter = suggestAdapter

            // 顶部快速标签
            rvSelectProductTag.adapter = tagAdapter
        }
    }

    @SuppressLint("DefaultLocale")
    override fun initListener() {
        // Every click handler is attached here. The five sort labels map to applySort indexes 0
        // through 4.
        binding?.apply {
            // 排序
            tvProductComprehensiveSort.setOnClickListener { applySort(0) }
            // Index 1 is sales, 2 is commission rate, 3 is commission amount and 4 is price,
            // matching the when branches in applySort.
            tvProductSalesVolumeSort.setOnClickListener { applySort(1) }
            tvProductCommissionRateSort.setOnClickListener { applySort(2) }
            tvProductCommissionSort.setOnClickListener { applySort(3) }
            tvProductPriceToHandSort.setOnClickListener { applySort(4) }

            // 加载下一页
            refreshSelectProductList.setOnLoadMoreListener { loadProducts(true) }

            // Each contact entry point shares the one lazily built contactDialog. The 500 ms guard
            // stops a double tap from opening it twice.
            ivSelectProductNoData.setOnSingleClickListener(500L) { contactDialog.show() }
            // Opens the layered filter dialog. Its options were filled by buildFilters, and
            // confirming rewrites requestParams.
            tvSelectProductFilter.setOnSingleClickListener(500L) { filterDialog.show() }
            tvNoDataContact.setOnSingleClickListener(500L) { contactDialog.show() }
            tvSelectProductNoDataContact.setOnSingleClickListener(500L) { contactDialog.show() }
            tvSelectProductContact.setOnSingleClickListener(500L) { contactDialog.show() }

            // 订阅 / 取消订阅
            tvSelectProductMonitor.setOnSingleClickListener(500L) {
                // isSelected was set either by loadProducts from monitor_status or by a previous
                // subscribe or cancel callback.
                if (tvSelectProductMonitor.isSelected) {
                    cancelMonitor(tvSelectProductMonitor)
                } else {
                    checkSubscribe(tvSelectProductMonitor)
                }
            }
            // The no-data panel's button follows the same selected-means-cancel rule as the tip
            // bar's button.
            tvSelectProductNoDataMonitor.setOnSingleClickListener(500L) {
                if (tvSelectProductNoDataMonitor.isSelected) {
                    cancelMonitor(tvSelectProductNoDataMonitor)
                } else {
                    checkSubscribe(tvSelectProductNoDataMonitor)
                }
            }
            ivSelectProductNoDataView.setOnSingleClickListener(500L) { contactDialog.show() }
        }

        // Main-list taps report behaviour, log a detail event and open the web detail page.
        productAdapter.setOnItemClickListener { adapter, _, position -> onItemProductClick(adapter, position) }
        // Recommendation taps report behaviour and open the detail page, but log no detail event.
        suggestAdapter.setOnItemClickListener { adapter, _, position -> onSuggestProductClick(adapter, position) }
    }

    /**
     * The keyword must be set before loadProducts, because that call reads it to build search_str.
     */
    override fun initData() {
        // 首次加载商品列表
        arguments?.let { keyword = it.getString("searchWord", "") }
        // Records the initial keyword only. Later setKeyword calls do not update this object.
        eventParams.addProperty("Keyword",keyword)

        loadProducts()
        // Starts the category fetch, whose result arrives through the LiveData observed in
        // observeData.
        loadCategory()

        // Whatever its outcome, this call ends in buildFilters, so the filter dialog always gets
        // its built-in options.
        loadHotBanner()
        // Fills the quick-tag row. The category tag is added even when this request fails.
        loadSelectList()
    }


    /**
     * 加载品类数据
     */
    private fun loadCategory() {
        // The result of getCategoryList(4) is not used here. The category list reaches the
        // fragment only through categoryViewModel.categories.
        launch {
            categoryViewModel.getCategoryList(4)
        }
    }

    /**
     * 设置搜索关键字
     */
    fun setKeyword(keyword: String) {
        // A changed keyword blanks request_id so the server treats the search as new. The same
        // keyword still reloads but keeps the old request_id.
        if(this.keyword != keyword){
            this.keyword = keyword
            requestParams["request_id"] = ""
        }
        loadProducts()
    }

    /**
     * 获取热门推荐专题
     */
    private fun loadHotBanner() {
        // Only a successful response adds the server's hot topics as a "banner" group. Empty,
        // failed or errored responses build the dialog without it.
        launchAndCollect({ categoryViewModel.getFilterList() }) {
            onSuccess = {
                buildFilters(it.list)
            }
            onEmpty = {
                buildFilters()
            }
            onFailed = { code, msg, data ->
                buildFilters()
            }
            onError = {
                buildFilters()
            }
        }
    }

    /**
     * 获取筛选列表
     */
    private fun loadSelectList() {
        // A failure shows the server message. Every outcome still calls submitFilterItems so the
        // category tag is always present.
        launchAndCollect({ categoryViewModel.getSelectFilterList() }) {
            onSuccess = {
                // 设置TAB顶部列表
                submitFilterItems(it.list)
            }
            onFailed = { code, msg, data ->
                showToast(msg)
                submitFilterItems(arrayListOf())
            }
            onError = {
                submitFilterItems(arrayListOf())
            }
            onEmpty = {
                submitFilterItems(arrayListOf())
            }
        }
    }

    /**
     * 查询订阅状态
     */
    fun checkSubscribe(textView: TextView){
        // Reads "step" from the config response. The value 2 subscribes at once, and any other
        // value shows a QR dialog prompting the user to follow for notifications. No failure
        // handler is attached.
        launchAndCollect({ configViewModel.getVersionConfig() }) {
            onSuccess = {
                // 解析返回数据
                val status = it.asJsonObject.get("step").asInt
                if (status == 2) {
                    // 直接订阅
                    startMonitor(textView)
                } else {
                    // 显示关注公众号弹窗
                    val dialog = ContactCodeDialog2(requireActivity())
                    // A fresh dialog is built on each call with only a title set. No QR image is
                    // assigned here.
                    dialog.setTitleText("扫码关注公众号\n订阅高佣商品推送通知")
                    dialog.show()
                }
            }
        }
    }


    /**
     * 立即订阅
     */
    fun startMonitor(textView: TextView){
        // Sends the product ID from the last product-ID search together with the current keyword.
        // On success it marks the same button as subscribed.
        launchAndCollect({
            productViewModel.monitor(
                mapOf("product_id" to productIdSearch, "orgin_search_str" to keyword).toRequestBody()
            )
        }) {
            // Only the button that was tapped is updated. The other monitor button keeps its
            // previous state until the next first-page load.
            onSuccess = {
                showToast("订阅通知成功")
                textView.isSelected = true
                textView.text = "已订阅"
            }
            onFailed = { code, msg, data ->
                // 错误提示
                showToast(msg)
            }
        }
    }

    /**
     * 取消订阅
     */
    fun cancelMonitor(textView: TextView){
        // Sends only product_id. On success the tapped button returns to the unsubscribed state.
        launchAndCollect({
            productViewModel.cancelMonitor(mapOf("product_id" to productIdSearch).toRequestBody())
        }) {
            onSuccess = {
                showToast("取消订阅通知成功")
                textView.isSelected = false
                textView.text = "立即订阅"
            }
            onFailed = { code, msg, data ->
                // 错误提示
                showToast(msg)
            }
        }
    }


    /**
     * Bus listeners are registered with this fragment, and a true value on either channel reloads
     * the list from page 1.
     */
    override fun observeData() {
        // 监听登录状态变化
        FlowEventBus.obtainEventBus<Boolean>("login_state").register(this) { loginWasSuccessful ->
            if (loginWasSuccessful) {
                // 刷新商品
                loadProducts()
            }
        }
        // 监听验证状态变化
        FlowEventBus.obtainEventBus<Boolean>("verification_state").register(this) { loginWasSuccessful ->
            if (loginWasSuccessful) {
                // 刷新商品
                loadProducts()
            }
        }

        // 观察类目列表 LiveData 数据变化
        categoryViewModel.categories.observe(this) { categoryList ->
            selectedCategories.clear()
            // Each emission fully replaces the picker's category list rather than merging into it.
            selectedCategories.addAll(categoryList!!)
        }
    }

    /**
     * 设置标签列表
     */
    private fun submitFilterItems(it: List<FilterResponse>) {
        // 添加品类
        filterValues += FilterValues("category", "商品类目")
        // Each server filter becomes a tag built from keyName, name and value. The category tag is
        // added first, so it sits at index 0, which onCategorySelected relies on when it renames
        // filterValues[0].
        it.forEach { filter -> filterValues += FilterValues( filter.keyName, filter.name, null, filter.value) }
        // The adapter receives the filterValues list itself, so later check-state and name changes
        // are made on that list and shown through notify calls.
        tagAdapter.submitList(filterValues)
    }

    /**
     * 构建筛选弹窗数据
     */
    private fun buildFilters(list: List<FilterResponse>? = null) {
        // 多层级筛选
        val layeredList = mutableListOf<FilterValues>()

        // 全部筛选项
        val selectList = mutableListOf<FilterValues>()

        // 价格
        val priceOptions = mutableListOf<FilterValues>()
        // Range values use the form "min-max", and a trailing "-" leaves the upper bound open. For
        // example, "300-" means 300 and above, and "10-30" means 10 to 30.
        priceOptions += FilterValues("activity_price", "0-10", null, "0-10").apply { layeredTitle = "带货信息" }
        priceOptions += FilterValues("activity_price", "10-30", null, "10-30").apply { layeredTitle = "带货信息" }
        priceOptions += FilterValues("activity_price", "30-50", null, "30-50").apply { layeredTitle = "带货信息" }
        priceOptions += FilterValues("activity_price", "50-100", null, "50-100").apply { layeredTitle = "带货信息" }
        priceOptions += FilterValues("activity_price", "100-300", null, "100-300").apply { layeredTitle = "带货信息" }
        priceOptions += FilterValues("activity_price", "300以上", null, "300-").apply { layeredTitle = "带货信息" }

        // Groups the six price ranges under key activity_price. optionType, hintUnit and
        // maxInputLength are set as given and read by LayeredFilterDialog.
        val priceItem = FilterValues("activity_price", "价格", priceOptions).apply {
            optionType = 1
            layeredTitle = "带货信息"
            hintUnit = "元"
        }
        selectList.add(priceItem)
        // layeredList receives only the first item of each layeredTitle group, and those items
        // never get a layeredIndex. The other items in a group carry layeredIndex 1, 2, 3 and so
        // on in the order they are built.
        layeredList.add(priceItem)

        // 佣金率
        val cosRatioOptions = mutableListOf<FilterValues>()
        cosRatioOptions += FilterValues("cos_ratio", "0-5%", null, "0-5").apply { layeredTitle = "带货信息" }
        cosRatioOptions += FilterValues("cos_ratio", "5-10%", null, "5-10").apply { layeredTitle = "带货信息" }
        cosRatioOptions += FilterValues("cos_ratio", "10-20%", null, "10-20").apply { layeredTitle = "带货信息" }
        cosRatioOptions += FilterValues("cos_ratio", "20-30%", null, "20-30").apply { layeredTitle = "带货信息" }
        cosRatioOptions += FilterValues("cos_ratio", "30-40%", null, "30-40").apply { layeredTitle = "带货信息" }
        cosRatioOptions += FilterValues("cos_ratio", "40-50%", null, "40-50").apply { layeredTitle = "带货信息" }

        // The commission-rate group uses key cos_ratio, with a "%" unit and a two-character input
        // limit.
        val cosFeeItem = FilterValues("cos_ratio", "佣金率", cosRatioOptions).apply {
            optionType = 1
            layeredTitle = "带货信息"
            layeredIndex = 1
            hintUnit = "%"
            maxInputLength = 2
        }
        selectList.add(cosFeeItem)

        // 佣金优势
        val commissionOptions = mutableListOf<FilterValues>()
        // Each commission-advantage option has its own key, all with value "1". Only this first
        // option sets isHideChild to false.
        commissionOptions += FilterValues("cx_high_commission", "云帆高佣", null, "1").apply { this.layeredTitle = "带货信息"; isHideChild = false }
        commissionOptions += FilterValues("is_highest_commission", "最高佣", null, "1").apply { this.layeredTitle = "带货信息" }
        commissionOptions += FilterValues("is_commission_stable", "佣金稳定", null, "1").apply { this.layeredTitle = "带货信息" }
        commissionOptions += FilterValues("is_high_ratio_group", "高佣团", null, "1").apply { this.layeredTitle = "带货信息" }

        // These options set no layeredTitle. "不限" carries an empty value, and the others are
        // open-ended day thresholds such as "7-".
        val promotion_end_time = mutableListOf<FilterValues>()
        promotion_end_time += FilterValues("promotion_end_time", "不限", null, "")
        promotion_end_time += FilterValues("promotion_end_time", "≥7天", null, "7-")
        promotion_end_time += FilterValues("promotion_end_time", "≥30天", null, "30-")
        promotion_end_time += FilterValues("promotion_end_time", "≥60天", null, "60-")

        // A multi-select group whose childItem list of promotion end times is attached under
        // childName.
        val subEnd = FilterValues("other_ratio", "佣金优势（多选）", commissionOptions)
        subEnd.isMultipleSelect = true
        subEnd.layeredTitle = "带货信息"
        subEnd.layeredIndex = 2
        subEnd.childName = "活动到期剩余时间"
        subEnd.childItem = promotion_end_time
        selectList.add(subEnd)

        // 佣金额
        val cosAmountItem = FilterValues("cos_fee", "佣金")
        // The commission-amount item has no option list. It carries only its type, unit and
        // position.
        cosAmountItem.optionType = 1
        cosAmountItem.layeredTitle = "带货信息"
        cosAmountItem.layeredIndex = 3
        cosAmountItem.hintUnit = "元"
        selectList.add(cosAmountItem)

        // 销量
        val volumeOptions = mutableListOf<FilterValues>()
        // Every sales option is an open-ended lower bound. For example, "≥1万" is sent as "10000-".
        volumeOptions += FilterValues("volume", "≥100", null, "100-").apply { this.layeredTitle = "带货信息" }
        volumeOptions += FilterValues("volume", "≥300", null, "300-").apply { this.layeredTitle = "带货信息" }
        volumeOptions += FilterValues("volume", "≥500", null, "500-").apply { this.layeredTitle = "带货信息" }
        volumeOptions += FilterValues("volume", "≥1000", null, "1000-").apply { this.layeredTitle = "带货信息" }
        volumeOptions += FilterValues("volume", "≥2000", null, "2000-").apply { this.layeredTitle = "带货信息" }
        volumeOptions += FilterValues("volume", "≥3000", null, "3000-").apply { this.layeredTitle = "带货信息" }
        volumeOptions += FilterValues("volume", "≥5000", null, "5000-").apply { this.layeredTitle = "带货信息" }
        volumeOptions += FilterValues("volume", "≥1万", null, "10000-").apply { this.layeredTitle = "带货信息" }

        // Sales allows eight input characters, and it has no unit.
        val volumeItem = FilterValues("volume", "7日销量", volumeOptions)
        volumeItem.optionType = 1
        volumeItem.layeredTitle = "带货信息"
        volumeItem.layeredIndex = 4
        volumeItem.maxInputLength = 8
        selectList.add(volumeItem)

        // 7日关联达人
        val authorCountItem = FilterValues("author_count", "7日关联达人")
        // Another option-less item, using the same settings as the sales item apart from its
        // index.
        authorCountItem.optionType = 1
        authorCountItem.layeredTitle = "带货信息"
        authorCountItem.layeredIndex = 5
        authorCountItem.maxInputLength = 8
        selectList.add(authorCountItem)

        // 出单率
        val orderRateItem = FilterValues("day_order_rate", "出单率")
        // Order rate uses a "%" unit and a two-character limit, like the commission rate.
        orderRateItem.optionType = 1
        orderRateItem.layeredTitle = "带货信息"
        orderRateItem.layeredIndex = 6
        orderRateItem.hintUnit = "%"
        orderRateItem.maxInputLength = 2
        selectList.add(orderRateItem)

        // 7日浏览量
        val pvCountItem = FilterValues("pv_count", "7日浏览量")
        // Page-view count is the last item in the 带货信息 group, at layeredIndex 7.
        pvCountItem.optionType = 1
        pvCountItem.layeredTitle = "带货信息"
        pvCountItem.layeredIndex = 7
        pvCountItem.maxInputLength = 8
        selectList.add(pvCountItem)

        // 商品信息
        val qualityOptions = mutableListOf<FilterValues>()
        // 低价好卖
        val priceAdvantageItem = FilterValues("low_price", "低价好卖", null, "1")
        // Every quality option has its own key, with "1" as its selected value.
        priceAdvantageItem.layeredTitle = "商品信息"
        qualityOptions += priceAdvantageItem

        // 抖音旗舰
        val dyItem = FilterValues("has_shop_brand_tag", "抖音旗舰", null, "1")
        dyItem.layeredTitle = "商品信息"
        qualityOptions += dyItem

        // 抖in好物
        val jxItem = FilterValues("has_douyin_goods_tag", "抖in好物", null, "1")
        jxItem.layeredTitle = "商品信息"
        qualityOptions += jxItem

        // 口碑优选
        val rcItem = FilterValues("reputation_select", "口碑优选", null, "1")
        rcItem.layeredTitle = "商品信息"
        qualityOptions += rcItem

        // 超值购
        val subsidyItem = FilterValues("has_subsidy_tag", "超值购", null, "1")
        subsidyItem.layeredTitle = "商品信息"
        qualityOptions += subsidyItem

        // 品质优选
        val qualityItem = FilterValues("quality", "品质优选", qualityOptions)
        // With multi-select on, several quality keys can each be sent with value "1" at once.
        qualityItem.isMultipleSelect = true
        qualityItem.layeredTitle = "商品信息"
        selectList.add(qualityItem)
        layeredList.add(qualityItem)


        // 服务保障
        val serviceOptions = mutableListOf<FilterValues>()
        // 包邮
        val mailItem = FilterValues("post_free", "包邮", null, "1")
        mailItem.layeredTitle = "商品信息"
        serviceOptions += mailItem

        // 运费险
        val postItem = FilterValues("insurance_freight", "运费险", null, "1")
        postItem.layeredTitle = "商品信息"
        serviceOptions += postItem

        // 安心购
        val buyItem = FilterValues("is_assured", "安心购", null, "1")
        buyItem.layeredTitle = "商品信息"
        serviceOptions += buyItem

        // 随心推资质
        val sxtItem = FilterValues("has_sxt", "随心推资质", null, "1")
        sxtItem.layeredTitle = "商品信息"
        serviceOptions += sxtItem

        // Service options follow the same one-key-per-option pattern as quality, each with value
        // "1".
        val serviceItem = FilterValues("service", "服务保障", serviceOptions)
        serviceItem.isMultipleSelect = true
        serviceItem.layeredTitle = "商品信息"
        serviceItem.layeredIndex = 1
        selectList.add(serviceItem)


        // 店铺评分
        val rateList = mutableListOf<FilterValues>()
        // "5.0" is an exact score, while the other values are open-ended lower bounds such as
        // "4.9-".
        rateList += FilterValues("shop_score", "5.0", null, "5.0").apply { this.layeredTitle = "商品信息" }
        rateList += FilterValues("shop_score", "4.9分以上", null, "4.9-").apply { this.layeredTitle = "商品信息" }
        rateList += FilterValues("shop_score", "4.8分以上", null, "4.8-").apply { this.layeredTitle = "商品信息" }
        rateList += FilterValues("shop_score", "4.7分以上", null, "4.7-").apply { this.layeredTitle = "商品信息" }
        rateList += FilterValues("shop_score", "4.6分以上", null, "4.6-").apply { this.layeredTitle = "商品信息" }

        // Store score is the second non-head item of the 商品信息 group.
        val rateItem = FilterValues("shop_score", "商家体验分", rateList)
        rateItem.layeredTitle = "商品信息"
        rateItem.layeredIndex = 2
        selectList.add(rateItem)

        //商品形式
        val presellList = mutableListOf<FilterValues>()
        // Both presell options share the key presell_type, with values "1" and "2".
        val nowItem = FilterValues("presell_type", "现货", null, "1")
        nowItem.layeredTitle = "商品信息"
        presellList += nowItem

        val presaleItem = FilterValues("presell_type", "预售", null, "2")
        presaleItem.layeredTitle = "商品信息"
        presellList += presaleItem

        // spanCount 2 is set only for this group.
        val presellItem = FilterValues("presell_type", "商品模式", presellList)
        presellItem.spanCount = 2
        presellItem.layeredTitle = "商品信息"
        presellItem.layeredIndex = 3
        selectList.add(presellItem)


        // 带货方式
        val goodsList = mutableListOf<FilterValues>()
        // Each selling-mode option has its own key with value "2". Only the share option is marked
        // multi-select.
        val liveItem = FilterValues("has_live", "直播为主", null, "2")
        liveItem.layeredTitle = "带货方式"
        goodsList.add(liveItem)
        val videoItem = FilterValues("has_video", "短视频为主", null, "2")
        videoItem.layeredTitle = "带货方式"
        goodsList.add(videoItem)

        val cardItem = FilterValues("has_other", "商品卡为主", null, "2")
        cardItem.layeredTitle = "带货方式"
        goodsList.add(cardItem)

        val shareItem = FilterValues("shareable", "分享赚", null, "2")
        shareItem.isMultipleSelect = true
        shareItem.layeredTitle = "带货方式"
        goodsList.add(shareItem)

        // This group has an empty name and is the only item in its layeredTitle section.
        val typeItem = FilterValues("type", "", goodsList)
        typeItem.layeredTitle = "带货方式"

        selectList.add(typeItem)
        layeredList.add(typeItem)


        // 创作服务
        val materialList = mutableListOf<FilterValues>()
        val sloItem = FilterValues("has_flow_reward", "投流奖励", null, "1")
        sloItem.layeredTitle = "创作服务"
        materialList.add(sloItem)
        // The key is used as it stands; all three creation-service options have their own keys.
        val guideItem = FilterValues("has_ispiration", "创作灵感", null, "2")
        guideItem.layeredTitle = "创作服务"
        materialList.add(guideItem)

        val freeItem = FilterValues("jx_material_status", "免费素材", null, "2")
        freeItem.layeredTitle = "创作服务"
        materialList.add(freeItem)

        // The only item built with the longer constructor. The extra arguments are passed exactly
        // as written.
        val resourceItem = FilterValues("creation", "", materialList, "", false, 0, true)
        resourceItem.layeredTitle = "创作服务"

        selectList.add(resourceItem)
        layeredList.add(resourceItem)

        // 热门专题
        if (list != null) {
            // 拼接热门专题
            val hotItemList = mutableListOf<FilterValues>()
            // Each server topic becomes an option carrying the topic's own keyName and value,
            // grouped under "banner".
            list.forEach { topics -> hotItemList += FilterValues(topics.keyName, topics.name, null, topics.value).apply { this.layeredTitle = "热门专题" } }
            val hotItem = FilterValues("banner", "", hotItemList)
            hotItem.layeredTitle = "热门专题"
            selectList.add(hotItem)
            layeredList.add(hotItem)
        }

        // 领样销量门槛
        val freeList = mutableListOf<FilterValues>()
        // The sample-threshold options share one key, with values 1 to 4.
        val sampleItem = FilterValues("free_sample_condition", "500以下", null, "1")
        sampleItem.layeredTitle = "其他信息"
        freeList += sampleItem

        val sampleItem1 = FilterValues("free_sample_condition", "1千以下", null, "2")
        sampleItem1.layeredTitle = "其他信息"
        freeList += sampleItem1

        val sampleItem2 = FilterValues("free_sample_condition", "2千以下", null, "3")
        sampleItem2.layeredTitle = "其他信息"
        freeList += sampleItem2

        val sampleItem3 = FilterValues("free_sample_condition", "5千以下", null, "4")
        sampleItem3.layeredTitle = "其他信息"
        freeList += sampleItem3

        val sampleThresholdItem = FilterValues("free_sample_condition", "领样销量门槛", freeList)
        sampleThresholdItem.layeredTitle = "其他信息"
        selectList.add(sampleThresholdItem)
        layeredList.add(sampleThresholdItem)


        // 样品库存
        val stockList = mutableListOf<FilterValues>()
        // Stock options are open-ended lower bounds, from "500-" up to "10000-".
        val stockItem  = FilterValues("stock_num", "500以上", null, "500-")
        stockItem.layeredTitle = "其他信息"
        stockList += stockItem

        val stockItem1  = FilterValues("stock_num", "1千以上", null, "1000-")
        stockItem1.layeredTitle = "其他信息"
        stockList += stockItem1

        val stockItem2  = FilterValues("stock_num", "2千以上", null, "2000-")
        stockItem2.layeredTitle = "其他信息"
        stockList += stockItem2

        val stockItem3  = FilterValues("stock_num", "5千以上", null, "5000-")
        stockItem3.layeredTitle = "其他信息"
        stockList += stockItem3

        val stockItem4  = FilterValues("stock_num", "1万以上", null, "10000-")
        stockItem4.layeredTitle = "其他信息"
        stockList += stockItem4

        // The last item built. Without server topics, layeredList ends up holding five group
        // heads, and with them six.
        val sampleStockItem = FilterValues("stock_num", "样品库存", stockList)
        sampleStockItem.layeredTitle = "其他信息"
        sampleStockItem.layeredIndex = 1
        selectList.add(sampleStockItem)

        // 设置筛选数据
        filterDialog.setFilterData(layeredList, selectList)
    }

    /**
     * 显示品类选择弹窗
     */
    fun showCategoryDialog(){
        // 每次显示前都创建新实例
        SelectCategoryDialog().apply {
            // The picker is rebuilt on every call. Its callback hands the confirmed list to
            // onCategorySelected, which updates the ids, names and tag title.
            confirmCallback = { selectedList ->
                // 设置完品类id再更新filterValues
                onCategorySelected(selectedList)
            }
            // categories holds the previous confirmed selection to show again, and
            // selectedCategories holds the full list from the view model.
            addHistoryCategories(categories)
            setAllCategories(selectedCategories)
        }.show(childFragmentManager, SelectProductListFragment::class.java.name)
    }

    /**
     * 品类选择完成
     */
    private fun onCategorySelected(selectedList: List<CategoryResponse>) {
        // 重置历史分类
        categories.clear()
        // The confirmed list becomes the history shown the next time the picker opens.
        categories.addAll(selectedList)

        // 重置品类筛选参数
        resetCategoryFilter()

        // Builds the ids and names together. A level-0 entry appends with no separator, the same
        // level as the previous entry appends with ",", and a new level appends with "-". For
        // example, A(level 0, id 1), B(level 1, id 5), C(level 1, id 6), D(level 2, id 9) give
        // "1-5,6-9".
        val idStringBuffer = StringBuffer()
        val nameStringBuffer = StringBuffer()
        // The default tag title, kept when no level-0 entry is selected. Otherwise the tag shows
        // the last level-0 name.
        var categoryName = "商品类目"
        // Starts at 0, so the first non-root entry always counts as a level change and is prefixed
        // with "-".
        var parentLevel = 0
        selectedList.indices.forEach {
            val categoryResponse = selectedList[it]
            if (categoryResponse.level == 0) {
                idStringBuffer.append(categoryResponse.id)
                nameStringBuffer.append(categoryResponse.cat_name)
                categoryName = categoryResponse.cat_name
            } else if (categoryResponse.level == parentLevel) {
                idStringBuffer.append("," + categoryResponse.id)
                nameStringBuffer.append("," + categoryResponse.cat_name)
            } else {
                parentLevel = categoryResponse.level
                idStringBuffer.append("-" + categoryResponse.id)
                nameStringBuffer.append("-" + categoryResponse.cat_name)
            }
        }
        // An empty selection leaves both strings empty, so the next request sends no category
        // filter.
        categoryIds = idStringBuffer.toString()
        categoryNames = nameStringBuffer.toString()

        // 更新标题
        filterValues[0].name = categoryName

        // Only the category tag row is redrawn.
        tagAdapter.notifyItemChanged(0)

        // 发起请求
        loadProducts()
    }

    /**
     * 重置品类选择状态
     */
    private fun resetCategoryFilter() {
        // Called before each rebuild so earlier selections never leak into the new strings.
        categoryIds = ""
        categoryNames = ""
    }

    // 商品列表点击
    private fun onItemProductClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // Reports the click first, then builds the detail event, opens the web detail page and
        // logs the event.
        with(adapter.getItem(position)!! as ProductResponse) {
            //创建上报参数
            val reportBean = BehaviorReportBean(
                "click_jx_product",
                keyword,
                "detail",
                request_id,
                mutableListOf(this.product_id),
                position)
            // The report runs in its own coroutine, so opening the detail page does not wait for
            // it.
            launch { accountViewModel.reportBehavior(reportBean) }


            // 获取适配器中的数据
            val item = adapter.getItem(position) as? ProductResponse
            // item is the same object read above. The safe cast only skips the detail step if the
            // item is not a ProductResponse.
            item?.let {
                val event = JsonObject()
                // The same from_index value is written into the detail URL below.
                event.addProperty("from_index", 1126)
                event.addProperty("ab_test", it.layerid_expid)
                event.addProperty("product_id", it.product_id)
                event.addProperty("activity_id", it.activity_id)
                event.addProperty("index", position)

                // Only the first business tag contributes a dimension_id. A null or empty tag list
                // omits the property.
                val bizTagArr = it.biz_tag_arr
                if (!bizTagArr.isNullOrEmpty()) {
                    event.addProperty("dimension_id", bizTagArr[0].dimension_id)
                }

                // The same attributes object goes to both the detail page launch and
                // EventReport.newReportDB.
                val dbAttributes = DBAttributes(
                    "Library",
                    "Click",
                    "GoodsDetail",
                    event.toString()
                )

                // Carries the product's identifiers and tags into the detail page.
                val product = Product(it.product_id, it.activity_id, it.biz_tag_arr, it.layerid_expid, it.match_id)
                // The URL embeds the product ID through %s and the from_index through %d.
                ActivityLauncher.openWebDetail(
                    requireContext(),
                    DetailsWebActivity::class.java,
                    ApiConfig.h5AppBaseUrl + String.format("/goods/detail?product_id=%s&from_index=%d", it.product_id, 1126),
                    dbAttributes,
                    product
                )

                // 上报DB事件
                EventReport.newReportDB(this@SelectProductListFragment, accountViewModel, dbAttributes)
            }
        }
    }

    // 高佣推荐商品列表点击
    private fun onSuggestProductClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // Sends the same behaviour report as the main list. It then opens the detail page with
        // null event attributes and its own from_index value in the URL.
        with(adapter.getItem(position)!! as ProductResponse) {
            //创建上报参数
            val reportBean = BehaviorReportBean(
                "click_jx_product",
                keyword,
                "detail",
                request_id,
                mutableListOf(this.product_id),
                position
            )
            launch { accountViewModel.reportBehavior(reportBean) }

            // 获取适配器中的数据
            val item = adapter.getItem(position) as? ProductResponse
            item?.let {
                val product = Product(it.product_id, it.activity_id, it.biz_tag_arr, it.layerid_expid, it.match_id)
                ActivityLauncher.openWebDetail(
                    requireContext(),
                    DetailsWebActivity::class.java,
                    ApiConfig.h5AppBaseUrl +
                            String.format("/goods/detail?product_id=%s&from_index=1037", this.product_id),
                    null,
                    product
                )
            }
        }
    }

    /**
     * 防重复点击，两次点击间隔需大于 interval 毫秒
     */
    private inline fun View.setOnSingleClickListener(interval: Long, crossinline action: () -> Unit) {
        // Each call creates its own lastClickTime, so every view keeps its own timer. Starting at
        // 0 means the first tap always passes.
        var lastClickTime = 0L
        setOnClickListener {
            val now = System.currentTimeMillis()
            // A tap must come strictly more than interval ms after the last accepted tap. For
            // example, with 500 ms, taps at 1000 and 1400 accept only the first, and a tap at 1501
            // is accepted.
            if (now - lastClickTime > interval) {
                lastClickTime = now
                action()
            }
        }
    }

}
