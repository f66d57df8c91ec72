/*
 * Shows a paged list of material cards with a source tab, video and picture toggles, a horizontal
 * category tag row and a filter dialog, and sends card, subscribe and product taps to a detail,
 * subscription or web page. Five string fields (sourceType, goodsValue, materialValue, sortValue,
 * sortType) hold the current query. The tag row, the two toggles, the dialog and applyFilter write
 * these fields, and refreshData and loadMore read them into the view model's page requests.
 * refreshData replaces the list through onRefresh, and loadMore appends through onLoadMore; on the
 * last page a footer adapter is attached and load-more is closed. Detail taps need a login and go
 * through requestDetail into collectDetail, which picks a toast, a subscribe dialog, the download
 * page or the detail screen.
 */
package com.selvarel.chanxuan.module.material.ui.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.QuickAdapterHelper
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.ui.BaseFragment
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.FragmentMaterialBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.home.adapter.SelectProductTagAdapter
import com.selvarel.chanxuan.module.material.adapter.FooterMaterialAdapter
import com.selvarel.chanxuan.module.material.adapter.MaterialAdapter
import com.selvarel.chanxuan.module.material.ui.activity.MaterialDetailActivity
import com.selvarel.chanxuan.module.material.ui.dialog.MaterialContactDialog
import com.selvarel.chanxuan.module.material.vm.MaterialViewModel
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.search.ui.SearchActivity
import com.selvarel.chanxuan.module.web.ui.DetailsWebActivity
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.EventList
import com.selvarel.chanxuan.net.bean.FilterValues
import com.selvarel.chanxuan.net.response.MaterialDetailResponse
import com.selvarel.chanxuan.net.response.MaterialResponse
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.utils.SaveUtils
import com.selvarel.chanxuan.utils.getColorCompat
import com.selvarel.chanxuan.utils.openPath
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.spToPx
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.TipDialog
import com.selvarel.chanxuan.view.dialog.filter.FilterDialog
import com.selvarel.network.ResultBuilder
import com.selvarel.network.entity.BasePageResponse
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.youth.banner.util.LogUtils
import app.api.ApiConfig
import com.selvarel.chanxuan.view.tab.TabTextStyle
import com.selvarel.chanxuan.view.tab.setupTabs

class MaterialFragment : BaseFragment<FragmentMaterialBinding>() {

    companion object {
        fun newInstance() = MaterialFragment()
    }

    /**
     * Serves the list, detail and subscribe requests; each is started through launchAndCollect,
     * and its result is handed to a ResultBuilder callback here.
     */
    private val materialViewModel by viewModels<MaterialViewModel>()
    /**
     * Passed with the fragment to every reportDB and newReportDB call in this class.
     */
    internal val accountViewModel by viewModels<AccountViewModel>()

    /**
     * Stays null until initView builds it around materialAdapter, so the footer calls in onRefresh
     * and onLoadMore do nothing through ?. if a result arrives before that.
     */
    private var concatAdapter: QuickAdapterHelper? = null

    private var sourceType: String = "1" // source_type 1原创视频， 2商家制作
    private var goodsValue: String = ""  // goods_value 商家类目，取选中筛选项的 value
    /**
     * Starts at "2" to agree with the video entry, which initFilterData creates already checked.
     */
    private var materialValue: String = "2" // material_value 素材类型 2视频 3图片
    /**
     * Stays empty until a sort_item is applied, and applyFilter sets it back to empty when that
     * item is unchecked.
     */
    private var sortValue: String = "" // sort_value  排序字段
    private var sortType: String = "desc" // sort_type   asc - 升序 desc - 降序

    //筛选条件
    internal val goodsFilters: MutableList<FilterValues> = mutableListOf()//商品分类
    /**
     * Holds the video entry (value "2") and the picture entry (value "3"); the two tag clicks look
     * entries up by these values, and applyFilter keeps at most one of them checked.
     */
    internal val materialFilters: MutableList<FilterValues> = mutableListOf()//素材类型
    /**
     * Entries come in pairs that share a value and differ only in sortType; the dialog confirm
     * handler resets sortValue and sortType but not these checked flags.
     */
    private val sortFilters: MutableList<FilterValues> = mutableListOf()//排序
    /**
     * Three group nodes built in initFilterData, each given one of the lists above as
     * sub_categories, and rendered by the filter dialog.
     */
    private val filterGroups: MutableList<FilterValues> = mutableListOf()

    /**
     * Created on first use; initView attaches it to rvMaterialTag and initFilterData fills it with
     * goodsFilters.
     */
    private val selectTagAdapter by lazy { createSelectTagAdapter() }

    /**
     * Needs an attached context because createFilterDialog calls requireContext, and it is first
     * touched in initFilterData through renderFilters.
     */
    internal val filterDialog by lazy { createFilterDialog() }

    /**
     * Created only when a logged-in user taps the footer.
     */
    private val contactDialog by lazy { createContactDialog() }

    //素材资源
    val materialAdapter by lazy {  createMaterialAdapter() }
    /**
     * Attached after materialAdapter only when a page reports itself as the last one.
     */
    val footerAdapter by lazy {  createFooterAdapter() }

    override val bindingInflater: (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) -> FragmentMaterialBinding = MaterialBindingInflater

    /**
     * Only attaches listeners: pull-to-refresh reloads from the first page through refreshData,
     * and pull-up appends through loadMore, both with the query fields as they are at that moment.
     */
    override fun initData() {
        binding?.let {
            it.refreshMaterial.setOnRefreshListener { refreshLayout -> onSmartRefresh(refreshLayout) }
            it.refreshMaterial.setOnLoadMoreListener { refreshLayout -> onSmartLoadMore(refreshLayout) }

            //点击事件
            it.tvMaterialVideoTag.setOnSingleClickListener(500L) { view -> onVideoTagClick(view) }
            it.tvMaterialPictureTag.setOnSingleClickListener(500L) { view -> onPictureTagClick(view) }

            it.tvMaterialFilter.setOnSingleClickListener(500L) { view -> onFilterClick(view) }

            // The input field and the search bar open the same search screen with type 1.
            it.tvMaterialSearchInput.setOnClickListener { view -> onSearchClick(view) }
            it.tvMaterialSearch.setOnClickListener { view -> onSearchBarClick(view) }

            // Each tool listener receives its view, a 500 ms interval and this fragment.
            it.clMaterialTool1.setOnClickListener(WatermarkToolClickListener(it.clMaterialTool1, 500L, this))
            it.clMaterialTool2.setOnClickListener(CopywritingToolClickListener(it.clMaterialTool2, 500L, this))
            it.clMaterialTool3.setOnClickListener(WordReviewToolClickListener(it.clMaterialTool3, 500L, this))

        }
    }

    /**
     * Toggles the video entry rather than forcing it on, so tapping an active video tag makes
     * applyFilter clear materialValue, and the refresh goes out with an empty material type;
     * applyFilter also unchecks the picture entry and restyles both tags. refreshData runs even if
     * no entry with value "2" exists.
     */
    private fun onVideoTagClick(view: View){
        materialFilters.find { it.value == "2" }?.let {
            it.checked = !it.checked
            applyFilter(it)
        }
        refreshData()
    }

    /**
     * Works like onVideoTagClick but for the picture entry, value "3".
     */
    private fun onPictureTagClick(view: View){
        materialFilters.find { it.value == "3" }?.let {
            it.checked = !it.checked
            applyFilter(it)
        }
        refreshData()
    }

    private fun onFilterClick(view: View){
        filterDialog.show()
    }

    private fun onSearchClick(view: View){
        val bundle = Bundle()
        bundle.putInt("type",1)
        ActivityLauncher.launch(requireContext(), SearchActivity::class.java, true, bundle, false)
    }

    private fun onSearchBarClick(view: View){
        val bundle = Bundle()
        bundle.putInt("type",1)
        ActivityLauncher.launch(requireContext(), SearchActivity::class.java, true, bundle, false)
    }

    private fun onSmartRefresh(refreshLayout: RefreshLayout) {
        refreshData()
    }

    private fun onSmartLoadMore(refreshLayout: RefreshLayout) {
        loadMore()
    }

    /**
     * Starts the first load through the refresh layout's autoRefresh, which reaches refreshData
     * through the listener set in initData, then builds the filter lists.
     */
    override fun initListener() {


        binding?.refreshMaterial?.autoRefresh()

        initFilterData()

    }

    /**
     * Reports the page view, wires the material list with an empty-state layout and the horizontal
     * tag row, and then sets up the source tabs.
     */
    override fun initView() {
        EventReport.reportEvent("MaterialOriginal_View", mutableMapOf("action" to "View"))

        binding?.let { _binding ->
            _binding.rvMaterialList.layoutManager = LinearLayoutManager(requireContext())
            // refreshData hides this state view before it clears the list, and onRefresh's onEmpty
            // branch makes it visible again.
            materialAdapter.isStateViewEnable = true

            //占位View
            materialAdapter.setStateViewLayout(requireContext(),R.layout.layout_empty)

            // The RecyclerView gets the helper's combined adapter instead of materialAdapter, so
            // that footerAdapter can later be added after it without rebuilding the list.
            concatAdapter = QuickAdapterHelper.Builder(materialAdapter).build()

            _binding.rvMaterialList.adapter = concatAdapter?.adapter


            _binding.rvMaterialTag.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            _binding.rvMaterialTag.adapter = selectTagAdapter

        }


        initTabLayout()
    }

    /**
     * Any value on the login_state bus, true or false, triggers a full refresh, because
     * onLoginStateChanged ignores the flag.
     */
    override fun observeData() {
        FlowEventBus.obtainEventBus<Boolean>("login_state").register(this){
            onLoginStateChanged(it)
        }
    }


    /**
     * Builds two tabs, original and business-made, whose selected and normal styles differ only in
     * size (16sp against 14sp), since both colours are the same.
     */
    private fun initTabLayout(){
        binding?.let {
            it.tabMaterial.setupTabs(listOf(getString(R.string.original), getString(R.string.business_made)),
                TabTextStyle(
                    sTextSize = 16f.spToPx,
                    nTextSize = 14f.spToPx,
                    sTextColor = requireContext().getColorCompat(R.color.color_333333),
                    nTextColor = requireContext().getColorCompat(R.color.color_333333),
                ))

            it.tabMaterial.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let { _tab ->
                        sourceType = if (_tab.position == 0) "1" else "2"
                        binding?.refreshMaterial?.autoRefresh()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })
        }


    }

    /**
     * Routes the three card callbacks: a card tap opens the detail, the router button runs the
     * subscribe or download flow, and the product area opens the product web page.
     */
    private fun createMaterialAdapter(): MaterialAdapter
    {

        return MaterialAdapter().apply {

            actionListener = { item ->
                onCardClick(item)
            }
            routerClickListener = { item ->
                onSubscribeClick(item)

            }
            productClickListener = { item ->
                onProductClick(item)
            }

        }
    }


    /**
     * Reports the click before the login check, so logged-out taps are counted too; logged-in taps
     * request the detail with isDownLoad false.
     */
    private fun onCardClick(it: MaterialResponse){
        EventReport.newReportDB(this, accountViewModel, DBAttributes(category = "MaterialOriginal", action = "Click", opt_label = "CommodityCard"))
        if (UserSession.isLoggedIn){
            requestDetail(it.tg_id,it.material_type,it.app_subscribe_status,false)
        }else{
            ActivityLauncher.openOneKeyLogin()
        }
    }

    /**
     * Same request as onCardClick but with isDownLoad true, which lets collectDetail take its
     * download branch; no click event is reported here.
     */
    private fun onSubscribeClick(it: MaterialResponse){
        if (UserSession.isLoggedIn){
            requestDetail(it.tg_id,it.material_type,it.app_subscribe_status,true)
        }else{
            ActivityLauncher.openOneKeyLogin()
        }
    }

    private fun onProductClick(it: MaterialResponse){
        if (!UserSession.isLoggedIn){
            ActivityLauncher.openOneKeyLogin()
            return
        }

        // Carries the click context for the DBAttributes handed to the web detail page;
        // product_info_list is added only when the card has product_info.
        val jsonObject = JsonObject()

        val productId = it.product_id

        jsonObject.addProperty("position", 12)
        jsonObject.addProperty("UrlName", "素材-原创素材页")
        jsonObject.addProperty("product_id", productId)
        jsonObject.addProperty("resource", 1045)

        it.product_info?.let { info ->
            jsonObject.add("product_info_list", EventReport.toProductResponseJson(info))

        }


        // Built from the card's own fields rather than from product_info, and passed along with
        // the page URL.
        val product = Product(
            product_id = it.product_id,
            activity_id = it.activity_id,
            biz_tag_arr = it.biz_tag_arr,
            layerid_expid = it.layerid_expid,
            match_id = it.match_id
        )

        // The page URL joins h5AppBaseUrl with the product detail path and this card's product id.
        ActivityLauncher.openWebDetail(
            requireContext(),
            DetailsWebActivity::class.java,
            "${ApiConfig.h5AppBaseUrl}${String.format("/goods/detail?product_id=%s&from_index=1037", productId)}",
            DBAttributes("", "Click", "GoodsDetail", jsonObject.toString()),
            product
        )


        val eventParams = JsonObject()

        eventParams.addProperty("product_id", productId)

        eventParams.addProperty("activity_id", it.product_info?.activity_id)

        it.product_info?.let {
            if (!it.biz_tag_arr.isNullOrEmpty()){
                eventParams.addProperty("dimension_id", it.biz_tag_arr[0].dimension_id)
            }
        }


        // Reported after the web page has been launched, and only for logged-in users because of
        // the early return above.
        EventReport.newReportDB(this, accountViewModel, DBAttributes(
            category = "MaterialLibrary",
            action = "Click",
            opt_label = "GoodsDetail",
        ))
    }

    /**
     * When the user confirms the dialog, onDone calls saveQrCode.
     */
    private fun createContactDialog(): MaterialContactDialog{
        return MaterialContactDialog(requireActivity(),R.drawable.img_qr_code4).apply {
            onDone = {
                //保存二维码
                saveQrCode()
            }
        }
    }

    /**
     * 保存二维码
     */
    private fun saveQrCode(){
        val bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_material_contact_qrcode)
        SaveUtils.saveBitmap(
            activity = requireActivity(),
            bitmap = bitmap!! ,
            fileName = "qrcode_${DateUtils.getNowSeconds()}"
        )
    }

    /**
     * Hides the empty layout and clears the cards before the request, so stale results do not show
     * while the first page loads. The five query fields are read when this runs, so callers must
     * set them before calling.
     */
    internal fun refreshData(){
        materialAdapter.stateView?.visibility = View.GONE
        materialAdapter.submitList(null)
        launchAndCollect(
            { materialViewModel.refreshPage(
                sourceType = sourceType,
                goodsValue = goodsValue,
                materialValue = materialValue,
                sortValue = sortValue,
                sortType = sortType,
            ) }){
            onRefresh(this)
        }
    }

    /**
     * On success it stops the adapter's timers, replaces the list and may attach the footer; on
     * empty it shows the empty layout. onComplete ends the refresh animation in either case.
     */
    private fun onRefresh(it: ResultBuilder<BasePageResponse<MaterialResponse>>){
        it.onSuccess = { pageData ->
            materialAdapter.cancelAllTimers()
            materialAdapter.submitList(pageData.list)
            pageData.page_info?.let { pageInfo ->
                if (pageInfo.total_page == materialViewModel.currentPage){
                    // Clearing first keeps a single footer even when several responses reach the
                    // last page.
                    concatAdapter?.clearAfterAdapters()
                    concatAdapter?.addAfterAdapter(footerAdapter)
                    binding?.refreshMaterial?.finishLoadMoreWithNoMoreData()
                }
            }

        }
        // Also removes any footer, so an empty result shows only the empty layout.
        it.onEmpty = {
            materialAdapter.stateView?.visibility = View.VISIBLE
            concatAdapter?.clearAfterAdapters()
            materialAdapter.submitList(null)
        }
        it.onComplete = {
            binding?.refreshMaterial?.finishRefresh()
        }
    }

    /**
     * Requests the next page through loadPage with the same five query fields as refreshData, so a
     * change to a field between the two calls mixes queries across pages.
     */
    private fun loadMore(){
        launchAndCollect(
            { materialViewModel.loadPage(
                sourceType = sourceType,
                goodsValue = goodsValue,
                materialValue = materialValue,
                sortValue = sortValue,
                sortType = sortType,
            ) }){
            onLoadMore(this)
        }
    }
    /**
     * Appends instead of replacing, and applies the same last-page footer check as onRefresh.
     */
    private fun onLoadMore(it: ResultBuilder<BasePageResponse<MaterialResponse>>){
        it.onSuccess = { pageData ->
            materialAdapter.addAll(pageData.list)

            pageData.page_info?.let { pageInfo ->
                if (pageInfo.total_page == materialViewModel.currentPage){
                    concatAdapter?.clearAfterAdapters()
                    concatAdapter?.addAfterAdapter(footerAdapter)
                    binding?.refreshMaterial?.finishLoadMoreWithNoMoreData()
                }
            }
        }
        // An empty next page closes load-more without attaching the footer.
        it.onEmpty = {
            binding?.refreshMaterial?.finishLoadMoreWithNoMoreData()
        }
        // Ends the load-more animation whatever the result was.
        it.onComplete = {
            binding?.refreshMaterial?.finishLoadMore()
        }
    }


    /**
     * Appends to the lists without clearing them, so running it again would add every entry a
     * second time.
     */
    private fun initFilterData(){
        goodsFilters.add(
            FilterValues(
                key = "goods_item",
                name = "食品饮料",
                sub_categories = null,
                value = "食品饮料",
                checked = false
            )
        )
        // index is set to the entry's position in goodsFilters (1 to 4), because applyFilter uses
        // it to flag goodsFilters[item.index]; the first entry keeps FilterValues' default index.
        goodsFilters.add(
            FilterValues(
                key = "goods_item",
                name = "日用百货",
                sub_categories = null,
                value = "日用百货",
                checked = false
            ).apply { index = 1 }
        )
        goodsFilters.add(
            FilterValues(
                key = "goods_item",
                name = "美妆护肤",
                sub_categories = null,
                value = "美妆护肤",
                checked = false
            ).apply { index = 2 }
        )
        goodsFilters.add(
            FilterValues(
                key = "goods_item",
                name = "母婴用品",
                sub_categories = null,
                value = "母婴用品",
                checked = false
            ).apply { index = 3 }
        )
        goodsFilters.add(
            FilterValues(
                key = "goods_item",
                name = "其他",
                sub_categories = null,
                value = "其他",
                checked = false
            ).apply { index = 4 }
        )

        // The tag row and the dialog's goods group are both given goodsFilters.
        selectTagAdapter.submitList(goodsFilters)

        // Created checked, to agree with the initial materialValue of "2".
        materialFilters.add(
            FilterValues(
                key = "material_item",
                name = "视频",
                sub_categories = null,
                value = "2",
                checked = true,
            )
        )
        materialFilters.add(
            FilterValues(
                key = "material_item",
                name = "图片",
                sub_categories = null,
                value = "3",
                checked = false
            )
        )

        // Each pair shares a sort field; ascending entries set sortType to "asc", and descending
        // ones keep FilterValues' default, which applyFilter copies into the sortType field.
        sortFilters.add(
            FilterValues(
                key = "sort_item",
                name = "上架时间降序",
                sub_categories = null,
                value = "download_start_time",
                checked = false
            )
        )
        sortFilters.add(
            FilterValues(
                key = "sort_item",
                name = "上架时间升序",
                sub_categories = null,
                value = "download_start_time",
                checked = false
            ).apply { sortType = "asc" }
        )
        sortFilters.add(
            FilterValues(
                key = "sort_item",
                name = "下载人数降序",
                sub_categories = null,
                value = "lingqu_author_count",
                checked = false
            )
        )
        sortFilters.add(
            FilterValues(
                key = "sort_item",
                name = "下载人数升序",
                sub_categories = null,
                value = "lingqu_author_count",
                checked = false
            ).apply { sortType = "asc" }
        )
        sortFilters.add(
            FilterValues(
                key = "sort_item",
                name = "佣金率降序",
                sub_categories = null,
                value = "cos_ratio",
                checked = false
            )
        )
        sortFilters.add(
            FilterValues(
                key = "sort_item",
                name = "佣金率升序",
                sub_categories = null,
                value = "cos_ratio",
                checked = false
            ).apply { sortType = "asc" }
        )


        // The group keys goods, material and sort differ from the item keys goods_item,
        // material_item and sort_item that applyFilter switches on.
        filterGroups.add(FilterValues(key = "goods", name = "商家类目", sub_categories = goodsFilters, value = "", checked = false))

        filterGroups.add(FilterValues(key = "material", name = "素材类型", sub_categories = materialFilters, value = "", checked = false))

        filterGroups.add(FilterValues(key = "sort", name = "排序", sub_categories = sortFilters, value = "", checked = false))


        filterDialog.renderFilters(filterGroups)

    }


    /**
     * Makes the tag row single-select: the first checked tag is found, unchecked if it is a
     * different one, and the tapped tag is toggled.
     */
    private fun createSelectTagAdapter(): SelectProductTagAdapter{
        return SelectProductTagAdapter().apply {

            // Example: tag 1 is checked and tag 3 is tapped, so tag 1 is unchecked and tag 3 turns
            // checked and becomes goodsValue. Tapping tag 3 again finds index 3 equal to position
            // and skips the uncheck, and the toggle then clears it, so goodsValue stays empty.
            onItemClick = {position,item ->
                var index = -1
                for ((i, value) in goodsFilters.withIndex()){
                    if (value.checked){
                        index = i
                        break
                    }
                }

                if (index!=-1 && index != position){
                    goodsFilters[index].checked = false
                    notifyItemChanged(index)
                }

                item.checked = !item.checked

                notifyItemChanged(position)

                goodsValue = ""
                applyFilter(item)
                refreshData()
            }

        }
    }

    /**
     * The confirm handler rebuilds the query from scratch out of the items the dialog returns, and
     * ignores the first callback argument.
     */
    private fun createFilterDialog(): FilterDialog{
        return FilterDialog(requireContext()).apply {
            onConfirmListener = { _, filterData ->
                goodsValue = ""
                materialValue = ""
                sortValue = ""
                sortType = "desc"

                goodsFilters.forEach {
                    it.checked = false
                }
                materialFilters.forEach {
                    it.checked = false
                }

                if (filterData.isEmpty()){
                    materialValue = ""
                    updateTabStyle()
                }else{
                    // Each returned item is marked checked and applied in order. applyFilter keeps
                    // one material entry and one goods value, so when two of a kind come back, the
                    // later one in filterData decides the query.
                    filterData.forEach {
                        it.checked = true
                        applyFilter(it)
                    }

                }
                selectTagAdapter.notifyDataSetChanged()

                refreshData()
            }
        }
    }

    /**
     * Reports the footer tap, then opens the contact dialog for logged-in users or the login page
     * otherwise.
     */
    private fun createFooterAdapter(): FooterMaterialAdapter{

        return FooterMaterialAdapter().apply {
            setOnItemClickListener { _, _, _ ->
                EventReport.newReportDB(this@MaterialFragment, accountViewModel, DBAttributes(category = "MaterialOriginal", action = "Click", opt_label = "ContactXiaoCicada"))
                if (UserSession.isLoggedIn){
                    contactDialog.show()
                }else{
                    ActivityLauncher.openOneKeyLogin()
                }
            }
        }
    }

    /**
     * "2" highlights the video tag, "3" highlights the picture tag, and any other value, including
     * empty, draws both tags neutral.
     */
    fun updateTabStyle(){
        binding?.let {_binding ->
            when(materialValue){
                "2" -> {
                    _binding.tvMaterialVideoTag.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorPrimary))
                    _binding.tvMaterialVideoTag.setBackgroundResource(R.drawable.corner_36_ff5628_1_border_fff6f3_shape)
                    _binding.tvMaterialPictureTag.setTextColor(ContextCompat.getColor(requireContext(),R.color.color_333333))
                    _binding.tvMaterialPictureTag.setBackgroundResource(R.drawable.corner_36_d1d1d1_1_border)
                }
                "3" -> {
                    _binding.tvMaterialVideoTag.setTextColor(ContextCompat.getColor(requireContext(),R.color.color_333333))
                    _binding.tvMaterialVideoTag.setBackgroundResource(R.drawable.corner_36_d1d1d1_1_border)
                    _binding.tvMaterialPictureTag.setTextColor(ContextCompat.getColor(requireContext(),R.color.colorPrimary))
                    _binding.tvMaterialPictureTag.setBackgroundResource(R.drawable.corner_36_ff5628_1_border_fff6f3_shape)
                }
                else -> {
                    _binding.tvMaterialVideoTag.setTextColor(ContextCompat.getColor(requireContext(),R.color.color_333333))
                    _binding.tvMaterialVideoTag.setBackgroundResource(R.drawable.corner_36_d1d1d1_1_border)
                    _binding.tvMaterialPictureTag.setTextColor(ContextCompat.getColor(requireContext(),R.color.color_333333))
                    _binding.tvMaterialPictureTag.setBackgroundResource(R.drawable.corner_36_d1d1d1_1_border)
                }
            }

        }

    }

    /**
     * 应用选中的筛选项
     */
    fun applyFilter(item: FilterValues){
        LogUtils.d("setSelectFilter = ${item.name}")

        // Goods items write their flag back at item.index and set goodsValue. Material items keep
        // at most one entry checked, set materialValue and restyle the tags. Sort items copy the
        // value and sortType, falling back to empty and "desc" when unchecked. Any other key
        // changes nothing.
        when(item.key){
            "goods_item" -> {
                // item.index must match the entry's position, or another tag is flagged or an
                // IndexOutOfBoundsException is thrown.
                goodsFilters[item.index].checked = item.checked
                goodsValue = if (item.checked) item.value else ""
            }
            "material_item" -> {
                materialFilters.forEach {
                    if (item.value == it.value){
                        it.checked = item.checked
                    }else{
                        it.checked = false
                    }
                }
                materialValue = if (item.checked) item.value else ""
                updateTabStyle()
            }
            "sort_item" -> {
                sortValue = if (item.checked) item.value else ""
                sortType = if (item.checked) item.sortType else "desc"
            }
        }

    }

    /**
     * Reports page_enter on each resume, paired with page_leave in onPause.
     */
    override fun onResume() {
        super.onResume()
        EventReport.reportDB(
            this,
            accountViewModel,
            EventList(
                event_type = "page_enter",
                event_name = "MaterialOriginal",
            )
        )

    }

    override fun onPause() {
        super.onPause()


        EventReport.reportDB(
            this,
            accountViewModel,
            EventList(
                event_type = "page_leave",
                event_name = "MaterialOriginal",
            )
        )
    }


    /**
     * Its parameters come in a different order from requestDetail's, so callers must match them by
     * name and type.
     */
    private fun collectDetail(it: ResultBuilder<MaterialDetailResponse>,subscribeStatus: Int,isDownLoad: Boolean,material_type: Int,tg_id: Int){
        it.onSuccess = {

            if (it.base_info.shelf_status == 1){ //素材下架
                showToast("该视频已下架")
                refreshData()
            }else if(it.base_info.permission == 1){
                val doneText = if (subscribeStatus == 1) {
                    "取消订阅"
                } else {
                    "确定订阅"
                }
                TipDialog(requireContext()).apply {
                    setSubtitle("订阅通知")
                    setContentText("订阅后，视频开放下载后，您将在服务通知中收到开放下载的消息推送")
                    setRightText(doneText)
                    setContentGravity(Gravity.CENTER)
                    setRightClickListener {
                        if (subscribeStatus == 1) {
                            requestSubscribe(tg_id, 2)
                        } else {
                            requestSubscribe(tg_id, 1)
                        }
                    }
                    show()
                }
            }else if(isDownLoad){  // 点击下载按钮,跳转到统一H5下载页跳转相对应的页面
                val materialUrl = "https://h5app.example/h5/kj/material-detail?material_tg_id=${it.base_info.material_tg_id}&material_type=${it.base_info.material_type}&is_navi=0"
                requireContext().openPath(
                    "https://h5app.example/h5/kj/download",
                    mapOf("url" to materialUrl),
                )
            }else{
                val bundle = Bundle()
                // Overwrites the detail's material_type with the value from the tapped card before
                // the detail is serialized into the bundle.
                it.base_info.material_type = material_type
                bundle.putSerializable("data", it)
                ActivityLauncher.launch(requireContext(),MaterialDetailActivity::class.java, true, bundle, false)
            }
        }
    }


    private fun onLoginStateChanged(state: Boolean){
        refreshData()
    }

    /**
     * Sends tg_id and the requested app_status as a request body.
     */
    fun requestSubscribe(tg_id: Int,status: Int){
        val param = mapOf("tg_id" to tg_id,"app_status" to status)

        val body = param.toRequestBody()
        launchAndCollect({ materialViewModel.subscribe(body)}){
            collectSubscribe(this)
        }

    }
    /**
     * A success string is shown as the toast text, and the list refreshes to pick up the new
     * subscribe state; on failure only msg is shown, and code and result are ignored.
     */
    private fun collectSubscribe(it: ResultBuilder<String>){
        it.onSuccess = {
            showToast(it)
            refreshData()
        }
        it.onFailed = { code, msg,result ->
            showToast(msg)
        }
    }

    /**
     * Loads the detail by id and type and passes the card's subscribe status and the download flag
     * on to collectDetail.
     */
    fun requestDetail(tg_id: Int,material_type: Int,subscribeStatus: Int,isDownLoad: Boolean){
        launchAndCollect({ materialViewModel.getDetail(tg_id,material_type) }){
            collectDetail(this,subscribeStatus,isDownLoad,material_type,tg_id)
        }
    }
}
