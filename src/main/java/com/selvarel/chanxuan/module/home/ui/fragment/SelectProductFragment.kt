/*
 * Runs the home recommendation screen: a fragment that loads a banner carousel, category chips,
 * earnings statistics and a paged product feed, then sends taps on to activities, in-app routes
 * and report events. Each request goes through launchAndCollect, whose callbacks write into the
 * view binding. The feed is steered by shared fields (page, palletPageType, category and sort
 * values) that selectCategory and onTagClick set before getPreferenceProduct reads them, and
 * fetchJob keeps only the newest feed request alive. onRefresh starts the category load, which in
 * turn calls selectCategory and so the feed request. Two startup requests each queue one dialog
 * entry, and a DialogShowChain starts once both have arrived.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvarel.chanxuan.view.dialog.chain.ChainDialog
import com.bumptech.glide.Glide
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.ui.BaseFragment
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.databinding.FragmentSelectProductBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.follow.ui.activity.FollowActivity
import com.selvarel.chanxuan.module.home.adapter.AdImageAdapter
import com.selvarel.chanxuan.module.home.adapter.IndexCategoryAdapter
import com.selvarel.chanxuan.module.home.adapter.IndexProductAdapter
import com.selvarel.chanxuan.module.home.adapter.IndexRouterBannerAdapter
import com.selvarel.chanxuan.module.home.adapter.SelectProductRouterAdapter
import com.selvarel.chanxuan.module.home.adapter.SelectProductTagAdapter2
import com.selvarel.chanxuan.module.home.ui.activity.HotProductActivity
import com.selvarel.chanxuan.module.home.ui.activity.SelectProductActivity
import com.selvarel.chanxuan.module.home.ui.activity.ToolboxActivity
import com.selvarel.chanxuan.module.home.ui.dialog.IndexServiceDialog
import com.selvarel.chanxuan.module.home.ui.dialog.UpdateDialog
import com.selvarel.chanxuan.module.home.vm.HotProductViewModel
import com.selvarel.chanxuan.module.home.vm.SelectProductViewModel
import com.selvarel.chanxuan.module.login.vm.LoginViewModel
import com.selvarel.chanxuan.module.mine.ui.activity.BusinessDirectionManagementActivity
import com.selvarel.chanxuan.module.mine.ui.activity.NoticeManageActivity
import com.selvarel.chanxuan.module.mine.ui.activity.WindowManageActivity
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.mine.vm.ConfigViewModel
import com.selvarel.chanxuan.module.order.vm.OrderWindowViewModel
import com.selvarel.chanxuan.module.search.ui.SearchActivity
import com.selvarel.chanxuan.module.web.ui.CommonWebActivity
import com.selvarel.chanxuan.module.web.ui.DetailsWebActivity
import com.selvarel.chanxuan.net.bean.AddWindowBean
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.HotProductBean
import com.selvarel.chanxuan.net.bean.WindowProduct
import com.selvarel.chanxuan.net.response.IndexResponse
import com.selvarel.chanxuan.net.response.MainMiniResponse
import com.selvarel.chanxuan.net.response.NewIndexResponse
import com.selvarel.chanxuan.net.response.Pop
import com.selvarel.chanxuan.net.response.PreferenceProductResponse
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.net.response.ProductResponse
import com.selvarel.chanxuan.net.response.RecentStatsResponse
import com.selvarel.chanxuan.net.response.SliceAdzone
import com.selvarel.chanxuan.net.response.VersionResponse
import com.selvarel.chanxuan.utils.SaveUtils
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.copyToClipboard
import com.selvarel.chanxuan.utils.aesDecrypt
import com.selvarel.chanxuan.utils.dipToPx
import com.selvarel.chanxuan.utils.dp2px
import com.selvarel.chanxuan.utils.formatNumber
import com.selvarel.chanxuan.utils.createRequestBody
import com.selvarel.chanxuan.utils.routeUri
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toIntValue
import com.selvarel.chanxuan.view.dialog.ImageDialog
import com.selvarel.chanxuan.view.dialog.TipDialog
import com.selvarel.chanxuan.view.dialog.window.AddWindowDialog
import com.selvarel.network.entity.BasePageResponse
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.noober.background.drawable.DrawableCreator
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import app.api.ApiConfig
import com.selvarel.chanxuan.view.dialog.chain.DialogShowChain
import app.text.PriceFormatter
import app.text.colorText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import app.log.Logger
import kotlin.math.abs

class SelectProductFragment : BaseFragment<FragmentSelectProductBinding>() {
    companion object {
        /**
         * Takes no arguments; all state is built later in the BaseFragment hooks and the network
         * callbacks.
         */
        fun newInstance(): SelectProductFragment = SelectProductFragment()
    }

    /**
     * Set straight from the segmented control's position, so the order of the three items given in
     * initView must match the 0, 1 and else branches in getOrderInfo and in the clOrder click
     * handler.
     */
    private var dateRangeType = 0 // 收益统计日期: 0 今日 1 昨日 其他 近七日
    /**
     * Written only by selectCategory; getPreferenceProduct reads it to pick the request, and
     * onTagClick reads it to decide whether a tag sets the hot-rank type or a sort option.
     */
    private var palletPageType = 0 // 0 综合 1 爆品榜 2 自建品类

    // 平台切换面板是否展开
    internal var headerHidden = false

    //版本更新弹窗
    private var updateDialog: UpdateDialog? = null

    //图片弹窗
    private var imageDialog: ImageDialog? = null

    // 多个Dialog排队弹出用
    private lateinit var dialogChain: DialogShowChain

    /**
     * All view models come from viewModels(), so they are scoped to this fragment and are shared
     * by every callback in it.
     */
    private val selectProductViewModel: SelectProductViewModel by viewModels()

    internal val accountViewModel: AccountViewModel by viewModels()

    private val configViewModel: ConfigViewModel by viewModels()
    private val loginViewModel: LoginViewModel by viewModels()
    private val hotProductViewModel: HotProductViewModel by viewModels()
    /**
     * The favourite and showcase handlers write this before calling addFavProduct, delFavProduct,
     * addToShowcase or copyProductUrl, and those methods take the product id from here rather than
     * from an argument; it keeps its value until the next such tap.
     */
    private var currentProduct: ProductResponse? = null //当前点击的商品
    /**
     * Set by the login_state and category_update events; onResume reads it, runs a full onRefresh
     * when it is true and then clears it.
     */
    private var needRefresh = false //回到页面时是否需要整体刷新
    private var isPrivacyClosed = false
    private val orderWindowViewModel: OrderWindowViewModel by viewModels()
    /**
     * Starts true; set false when guide 1, 2 or 3 is dismissed, or when the stored stage is past
     * 2. While it is false, the stage-4 bubble may appear in applyProductList, and onAppBarScroll
     * no longer shows guide 2 again.
     */
    private var guideShown = true
    private var viewGuideShown = false
    /**
     * Tracks which of the two earnings containers showAmount last made visible, so the eye icon
     * can flip it.
     */
    private var amountVisible = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectProductBinding =
        FragmentSelectProductBinding::inflate

    /**
     * Holds the feed request that is running; getPreferenceProduct cancels it before starting
     * another, so a late reply for an old page or category cannot overwrite the list.
     */
    private var fetchJob: Job? = null
    /**
     * One-based page of the feed; 1 replaces the list and clears it first, and any higher value
     * appends. onLoadMore raises it, and refresh, tag changes and category changes reset it to 1.
     */
    private var page = 1
    /**
     * Stays true only until the first page-1 result arrives, so the "updated" toast is skipped on
     * the very first load.
     */
    private var firstLoad = true

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        // Uses a local copy of the binding so each lambda below keeps the same non-null reference
        // instead of reading the nullable property again.
        val binding = this.binding ?: return
        binding.tvSearchSelectProduct.setOnClickListener { onSearchClick() }
        binding.refreshSelectProductTop.setOnRefreshListener { onRefreshHeader(binding) }
        binding.refreshSelectProduct.setOnLoadMoreListener { onLoadMore() }
        binding.ivSelectProductService.setOnSingleClickListener(500) { serviceDialog.show() }
        bannerAdapter.setOnBannerListener { data, position ->
            onBannerClick(data, position)
        }
        // Each page change recolours the header gradient from the newly selected slide; the scroll
        // and state callbacks are left empty.
        binding.bannerSelectProduct.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                setRefreshHeaderColor(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // The app bar reports its vertical offset here, and onAppBarScroll turns it into the title
        // colour, icon set and elevation.
        binding.blSearchSelectProduct.scrollListener = { state, verticalOffset ->
            onAppBarScroll(binding, verticalOffset)
        }

        binding.rlSelectProductAdd.setOnSingleClickListener(500) { openAddPallet() }

        // 列表停止滚动 3 秒后上报曝光
        binding.rvSelectProduct.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Each switch to idle schedules refreshRunnable three seconds later, and any other
                // scroll state cancels it. A flick that stops and then moves again within three
                // seconds therefore sends no exposure report.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handler.postDelayed(refreshRunnable, 3000)
                } else {
                    handler.removeCallbacks(refreshRunnable)
                }
            }
        })

        // 新手引导
        binding.tvSelectProductGuideIsee1.setOnClickListener { onGuideNextClick(binding, it) }
        binding.tvSelectProductGuideView1.setOnClickListener { onIndexGuideViewNow(binding, it) }
        binding.tvSelectProductGuideIsee2.setOnClickListener { onIndexGuideNext2(binding, it) }
        binding.tvSelectProductGuideView2.setOnClickListener { onIndexGuideViewNow2(binding, it) }
        binding.tvSelectProductGuideIsee3.setOnClickListener { onToolboxGuideNext(binding, it) }
        binding.tvSelectProductGuideView3.setOnClickListener { onToolboxGuideViewNow(binding, it) }
        // 调整品类引导
        binding.tvSelectProductGuideIsee4.setOnClickListener { onPalletGuideKnow(binding, it) }
        binding.tvSelectProductGuideView4.setOnClickListener { onPalletGuideAdjust(binding, it) }

        binding.tvToLogin.setOnSingleClickListener(500) { ActivityLauncher.openOneKeyLogin() }

        //列表滚动监听
        binding.rvSelectProduct.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Shows the back-to-top button once the first visible row index is above 4,
                // meaning the sixth row or later sits at the top. The cast relies on the
                // LinearLayoutManager set in initView.
                binding.ivTheTop.visibility =
                    if ((recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() > 4) View.VISIBLE else View.GONE
            }
        })

        //滚动到顶部
        binding.ivTheTop.setOnClickListener { scrollToTop() }
        binding.ivSelectProductScan.setOnSingleClickListener(500) {
            // headerHidden is true while the platform panel is open, so this toggle closes an open
            // panel and opens a closed one.
            if (headerHidden) hideHeader() else showHeader()
        }
        // openMiniProgram has no branch for 1, so this router only closes the panel.
        binding.tvPlatformRouter1.setOnSingleClickListener(500) { openMiniProgram(1) }
        binding.tvPlatformRouter2.setOnSingleClickListener(500) { openMiniProgram(2) }
        binding.tvPlatformRouter3.setOnSingleClickListener(500) { openMiniProgram(3) }
        binding.tvPlatformRouter4.setOnSingleClickListener(500) { openMiniProgram(4) }
        binding.llPlatformRouter2.setOnSingleClickListener(500) { hideHeader() }
        binding.tvSelectProductMask.setOnSingleClickListener(500) { hideHeader() }
        // The chip position becomes dateRangeType directly, and the earnings figures are requested
        // again for the new range.
        binding.segmentedOrder.setOnItemClick { data, position ->
            dateRangeType = position
            getOrderInfo()
        }
        binding.clOrder.setOnClickListener {
            // When logged in, posts 3 on home_router and then posts the date range on
            // home_order_tab, so a listener can switch tabs and apply the same range. When logged
            // out, the login screen opens instead.
            if (UserSession.isLoggedIn) {
                FlowEventBus.obtainEventBus<Int>("home_router").post(
                    CoroutineScope(Dispatchers.Main),
                    3
                )
                // Uses the same day offsets as getOrderInfo: offset 0 twice for position 0, offset
                // 1 twice for position 1, and offsets 6 to 0 otherwise, so the order screen gets
                // the range shown on the card.
                val last = when (dateRangeType) {
                    0 -> DateUtils.formatDayOffset(0) to DateUtils.formatDayOffset(0)
                    1 -> DateUtils.formatDayOffset(1) to DateUtils.formatDayOffset(1)
                    else -> DateUtils.formatDayOffset(6) to DateUtils.formatDayOffset(0)
                }
                FlowEventBus.obtainStickEventBus<Map<String, String>>("home_order_tab").post(
                    CoroutineScope(Dispatchers.Main),
                    hashMapOf(
                        "start_date" to last.first,
                        "end_date" to last.second,
                        "order_type" to "3"
                    )
                )
            } else
                ActivityLauncher.openOneKeyLogin()
        }
        // Flips between the shown and masked earnings layouts; guests are sent to login instead.
        binding.icOrderEye.setOnClickListener {
            if (UserSession.isLoggedIn)
                showAmount(!amountVisible)
            else
                ActivityLauncher.openOneKeyLogin()
        }
    }

    override fun initData() {
        // Seeds the chip row with a single "综合" entry with category_id "0", so position 0 exists
        // before the category request answers; onCategoriesLoaded and onCategoriesError both
        // replace this list.
        categoryAdapter.submitList(
            listOf(
                mapOf(
                    "category_id" to "0",
                    "pallet_name" to "综合"
                )
            )
        )
        // Starts the two requests whose results fill the dialog queue, then loads the screen
        // content.
        initDialogData()
        onRefresh()
    }

    override fun observeData() {
        // Both events only mark the screen for a full reload on the next onResume, apart from the
        // login-tip and guide updates in onLoginStateChanged.
        FlowEventBus.obtainEventBus<Boolean>("login_state").register(this) { onLoginStateChanged(it) }
        FlowEventBus.obtainEventBus<Boolean>("category_update").register(this) { onCategoryUpdated(it) }
    }

    override fun onDetach() {
        super.onDetach()
        // Stops the notice ticker and drops any pending exposure report, so the runnable does not
        // fire after the fragment has left its activity.
        binding?.tsSelectProductNotice?.stopAutoScroll()
        handler.removeCallbacks(refreshRunnable)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // A pending needRefresh reloads everything once and is then cleared; otherwise the product
        // rows are simply re-bound with notifyDataSetChanged.
        if (needRefresh) {
            onRefresh()
            needRefresh = false
        } else {
            productAdapter.notifyDataSetChanged()
        }
        // Read on every resume, so a change to the close_privacy_recommend setting made on another
        // screen takes effect on return.
        isPrivacyClosed = DataStoreHelper.readBooleanData("close_privacy_recommend")
        if (isPrivacyClosed) {
            binding?.llSelectProduct?.visibility = View.GONE
        } else {
            binding?.llSelectProduct?.visibility = View.VISIBLE
        }
    }

    override fun initView() {
        val binding = this.binding ?: return

        // Ties the banner's auto-play to the activity lifecycle, then attaches the adapter and a
        // dot indicator.
        binding.bannerSelectProduct.addBannerLifecycleObserver(requireActivity())
        binding.bannerSelectProduct.let {
            it.setAdapter(bannerAdapter).addBannerLifecycleObserver(requireActivity())
                .setIndicator(CircleIndicator(requireContext()))
        }


        // Five columns hold the five entries below in one row; their order matters because
        // onVajraClick switches on the tapped position 0 to 4.
        binding.rvSelectProductRouter.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.rvSelectProductRouter.adapter = routerAdapter
        routerAdapter.submitList(
            listOf(
                mapOf(
                    "name" to "爆品榜",
                    "cover" to R.drawable.ic_index_hot_rank
                ),
                mapOf(
                    "name" to "选品库",
                    "cover" to R.drawable.ic_index_select_product
                ),
                mapOf(
                    "name" to "快手选品",
                    "cover" to R.drawable.ic_index_kuai_shou
                ),
                mapOf(
                    "name" to "直播切片",
                    "cover" to R.drawable.ic_index_qie_pian
                ),
                mapOf(
                    "name" to "盯对标",
                    "cover" to R.drawable.ic_index_follow
                )
            )
        )

        binding.bannerSelectProductRouter.addBannerLifecycleObserver(requireActivity())
        binding.bannerSelectProductRouter.let {
            it.setAdapter(bannerRouterAdapter)
                .addBannerLifecycleObserver(requireActivity())
                .setIndicator(CircleIndicator(requireContext()))
        }

        binding.rvSelectProductCategory.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvSelectProductCategory.adapter = categoryAdapter

        binding.rvSeletctProductTag.adapter = tagAdapter

        binding.rvSelectProduct.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSelectProduct.adapter = productAdapter

        // The stored is_index_guide stage picks which bubble to show: 0 shows guide 1, 1 shows
        // guide 2, 2 shows guide 3. Each guide's buttons save the next stage, so at stage 3 or any
        // other value no bubble is shown and guideShown turns false.
        if (guideShown) {
            when (
                DataStoreHelper.readIntData("is_index_guide")
            ) {
                0 -> binding.rlSelectProductGuide1.visibility =
                    View.VISIBLE

                1 -> binding.rlSelectProductGuide2.visibility =
                    View.VISIBLE

                2 -> binding.rlSelectProductGuide3.visibility =
                    View.VISIBLE

                else -> {
                    guideShown = false
                }
            }
        }
        binding.rvSelectProductAd.adapter = adImageAdapter

        // Only the short labels of each pair are passed to the control; the longer second strings
        // are dropped by the map.
        binding.segmentedOrder.setItems(
            listOf(
                "今日" to "今日收益",
                "昨日" to "昨日收益",
                "7日" to "7日收益"
            ).map { it.first }
        )
        binding.segmentedOrder.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_1D2129))
        binding.segmentedOrder.setSelectedItemTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
    }


    //================================================================
    // 数据加载
    //================================================================

    private fun onRefresh() {
        // Returns early when the fragment is not attached, since the callbacks below need its
        // context and binding.
        if (!isAdded) return
        // The category reply calls selectCategory, which requests the feed again; that later
        // request cancels the one started by getPreferenceProduct below through fetchJob.
        getCategoryList()

        launchAndCollect({ selectProductViewModel.index() }) {
            onSuccess = { onIndexLoaded(it) }
        }
        launchAndCollect({ selectProductViewModel.recentStats() }) {
            onSuccess = { onRecentStatsLoaded(it) }
        }
        // An empty router list hides the ad strip, and a failure only shows the server message.
        launchAndCollect({ configViewModel.getMainMiniList() }) {
            onSuccess = { onRouterListLoaded(it) }
            onEmpty = { onRouterListEmpty() }
            onFailed = { code, msg, res -> showToast(msg) }
        }
        // Both calls run with the current page and dateRangeType, so a refresh after load-more
        // keeps the current page value here unless a caller has reset it.
        getPreferenceProduct()
        getOrderInfo()
    }


    private fun getCategoryList() {
        launchAndCollect({ selectProductViewModel.getProductCategoryList() }) {
            onSuccess = { onCategoriesLoaded(it) }
            onError = { onCategoriesError(it) }
        }
    }

    fun initDialogData() {
        if (!isAdded) return
        // Each branch here, success or error, calls enqueueDialog once, so the dialog chain sees
        // exactly one entry per request.
        launchAndCollect({ loginViewModel.checkVersion() }) {
            onSuccess = { onVersionLoaded(it) }
            onError = { onVersionError(it) }
        }
        launchAndCollect({ selectProductViewModel.newIndex() }) {
            onSuccess = { onNewIndexLoaded(it) }
            onError = { onNewIndexError(it) }
        }
    }


    fun getPreferenceProduct() {
        if (!isAdded) return
        // Cancels an unfinished earlier feed request so its reply cannot land after this one.
        fetchJob?.let { if (it.isActive) it.cancel() }
        // Page 1 scrolls the list to the top and empties the adapter before the reply arrives;
        // later pages only end the load-more state, passing 3000 to finishLoadMore.
        if (page == 1) {
            binding?.refreshSelectProduct?.scrollTo(0, 0)
            productAdapter.submitList(null)
        } else
            binding?.refreshSelectProduct?.finishLoadMore(3000)
        // The hot-rank tab uses a separate request whose reply is a string that onPreferenceLoaded
        // decodes; every other tab uses getPreferenceProduct, which returns typed data to
        // onProductsLoaded.
        if (palletPageType == 1) {
            productAdapter.setPageType(1)
            hotProductParams.page = page.toString()
            fetchJob = launchAndCollect({ hotProductViewModel.submitHotProduct(hotProductParams) }) {
                onSuccess = { onPreferenceLoaded(it) }
                onFailed = { code, msg, res -> onPreferenceError(code, msg, res) }
                onNeedLogin = { code, msg -> onPreferenceErrorNoData(code, msg) }
            }
        } else {
            productAdapter.setPageType(0)
            fetchJob = launchAndCollect({
                // The "综合" tab sends only palletTypeId and page; custom tabs add categoryId and
                // the three sort values set by onTagClick.
                if (palletPageType == 0) {//综合
                    selectProductViewModel.getPreferenceProduct(palletTypeId, page)
                } else {
                    selectProductViewModel.getPreferenceProduct(
                        palletTypeId,
                        page,
                        categoryId,
                        sortOption0,
                        sortOption1,
                        sortField
                    )
                }
            }) {
                onSuccess = { onProductsLoaded(it) }
                onFailed = { code, msg, res -> onPreferenceError(code, msg, res) }
                onNeedLogin = { code, msg -> onPreferenceErrorNoData(code, msg) }
            }
        }
    }

    fun getOrderInfo() {
        // Logged-out users get the masked earnings layout and no request is sent.
        if (!UserSession.isLoggedIn) {
            showAmount(false)
            return
        }
        val startDate: String
        val endDate: String
        val dateType: String
        // Each branch sets both dates and the prefix label shown before the comparison figures in
        // onOrderInfoLoaded; the trailing space in each label separates it from the value.
        when (dateRangeType) {
            0 -> {
                startDate = DateUtils.formatDayOffset(0)
                endDate = DateUtils.formatDayOffset(0)
                dateType = "昨日此时 "
            }

            1 -> {
                startDate = DateUtils.formatDayOffset(1)
                endDate = DateUtils.formatDayOffset(1)
                dateType = "前一天 "
            }

            else -> {
                startDate = DateUtils.formatDayOffset(6)
                endDate = DateUtils.formatDayOffset(0)
                dateType = "前七日 "
            }
        }
        // The dates go in a request body with start_date and end_date keys, built from the offsets
        // chosen above.
        val body = createRequestBody(mapOf("start_date" to startDate, "end_date" to endDate))
        launchAndCollect({ orderWindowViewModel.fetchOrderStats(body) }) {
            onSuccess = { onOrderInfoLoaded(dateType, it) }
            onComplete = {
            }
        }
    }

    //================================================================
    // 点击
    //================================================================

    private fun onSearchClick() {
        // Opens search with type 0.
        val bundle = Bundle().apply {
            putInt("type", 0)
        }
        ActivityLauncher.launch(requireContext(), SearchActivity::class.java, true, bundle)
    }

    internal fun scrollToTop() {
        val binding = this.binding ?: return
        binding.ivTheTop.visibility = View.GONE
        binding.rvSelectProduct.scrollToPosition(0)

        // Resetting the AppBarLayout behaviour offset and calling setExpanded brings back the
        // collapsed header, because scrolling the list alone does not expand it. This step runs
        // only when the behaviour is an AppBarLayout.Behavior and the offset is not already 0.
        val params = binding.blSearchSelectProduct.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is AppBarLayout.Behavior) {
            if (behavior.topAndBottomOffset != 0) {
                behavior.topAndBottomOffset = 0
                binding.blSearchSelectProduct.setExpanded(true, true)
            }
        }
    }

    internal fun hideHeader() {
        val binding = this.binding ?: return
        // Slides the panel up by its own height while fading it out over 300 ms. The end action
        // hides it, turns pull-to-refresh back on, clears headerHidden and brings the title bar
        // back.
        binding.llPlatformRouter.animate().translationY(-binding.llPlatformRouter.height.toFloat())
            .alpha(0f)
            .setDuration(300)
            .withEndAction {
                binding.llPlatformRouter.visibility = View.GONE
                binding.refreshSelectProductTop.setEnableRefresh(true)
                headerHidden = false
                binding.tvSelectProductMask.visibility = View.GONE
                binding.rlSelectProductTitle.visibility = View.VISIBLE
            }
            .start()
    }

    internal fun showHeader() {
        val binding = this.binding ?: return
        // Reverses hideHeader. Pull-to-refresh stays off while the panel is open, and the mask
        // covers the content so a tap on it closes the panel.
        binding.llPlatformRouter.animate().translationY(0f)
            .alpha(1f)
            .setDuration(300)
            .withEndAction {
                binding.llPlatformRouter.visibility = View.VISIBLE
                binding.refreshSelectProductTop.setEnableRefresh(false)
                headerHidden = true
                binding.tvSelectProductMask.visibility = View.VISIBLE
                binding.rlSelectProductTitle.visibility = View.GONE
            }
            .start()
    }

    internal fun openMiniProgram(type: Int) {
        when (type) {
            2 -> {
                // Types 2 and 3 go to in-app routes with fixed query flags, and type 4 to a cxapp
                // scheme link.
                requireContext().routeUri("/mini-selection/pages_kuaishou/home/index?isInApp=1&is_navi=0&isLogin=1")
            }

            3 -> {
                requireContext().routeUri("/mini-selection/pages_xhs/home/index?isInApp=1&is_navi=0&isLogin=1")
            }

            4 -> {
                requireContext().routeUri("cxapp://wxmini?path=/pages/index/index?id=MINI_APP_ID_1")
            }
        }
        // Runs for every type, including ones with no branch, so the panel always closes after a
        // tap.
        hideHeader()
    }

    private fun addToShowcase(position: Int) {
        // Uses currentProduct, which onProductAddToShowcase set just before; with no current
        // product, the bean goes out without a product list.
        val addWindowBean = AddWindowBean()
        currentProduct?.let {
            addWindowBean.products = mutableListOf(WindowProduct(it.product_id))
        }
        val reportParams = JsonObject()
        // The "综合" tab reports resource 1125 with add_source 65, and any other tab reports 1124
        // with add_source 72. The same code is written into both the report payload and the bean's
        // fromIndex.
        if (categoryName == "综合") {
            reportParams.addProperty("resource", 1125)
            addWindowBean.fromIndex = "1125"
            addWindowBean.add_source = 65
        } else {
            reportParams.addProperty("resource", 1124)
            addWindowBean.fromIndex = "1124"
            addWindowBean.add_source = 72
        }
        reportParams.addProperty("UrlName", "推荐-首页")
        currentProduct?.let { reportParams.add("product_info_list", EventReport.toProductResponseJson(it)) }
        reportParams.addProperty("index", position)

        val addWindowDialog = AddWindowDialog.newInstance(addWindowBean, 0, "商品卡片", "推荐-首页")
        // The dialog's copy button requests a share link and reports CopyLink with the same
        // payload as the AddShowcase event below.
        addWindowDialog.onCopyClick = {
            onShowcaseCopied(addWindowDialog, reportParams)
        }
        addWindowDialog.show(childFragmentManager, SelectProductFragment::class.java.name)
        EventReport.newReportDB(
            this,
            accountViewModel,
            DBAttributes("Home", "Click", "AddShowcase", reportParams.toString())
        )
    }

    fun copyProductUrl() {
        // With no current product, an empty product id is sent; add_source 4 marks this copy
        // request.
        val productId = currentProduct?.product_id ?: ""

        launchAndCollect({
            selectProductViewModel.newUc(
                createRequestBody(
                    mapOf(
                        "product_id" to productId,
                        "add_source" to 4
                    )
                )
            )
        }) {
            onSuccess = { copyProductUrlDone(it) }
        }
    }

    private fun copyProductUrlDone(it: JsonObject) {
        // Reads product_url from the reply and shows the toast only when copyToClipboard returns
        // true.
        val url = it.get("product_url").asString
        if (App.instance.copyToClipboard(url))
            showToast("复制成功")
    }

    private fun onBannerClick(data: SliceAdzone, position: Int) {
        val it = data.adzone
        // Empty links do nothing. Otherwise from_index=1094 is added with "&" when the link
        // already has a query and "?" when it does not, so "/a?x=1" becomes
        // "/a?x=1&from_index=1094" and "/a" becomes "/a?from_index=1094".
        if (it.jump_link_mini.isNotEmpty()) {
            val jumpLink = if (it.jump_link_mini.contains("?")) {
                it.jump_link_mini + "&from_index=1094"
            } else {
                it.jump_link_mini + "?from_index=1094"
            }
            requireContext().routeUri(jumpLink)
            val param = JsonObject()
            param.addProperty("ResourceId", "1094")
            param.addProperty("ResourceUrl", jumpLink)
            param.addProperty("ResourceUrlName", it.name)
            param.addProperty("TextName", it.name)
            EventReport.newReportDB(
                this,
                accountViewModel,
                DBAttributes("Home", "Click", "AlternatingChart", param.toString())
            )
        }
    }


    //================================================================
    // UI 处理
    //================================================================

    private fun onAppBarScroll(binding: FragmentSelectProductBinding, verticalOffset: Int) {
        // Integer maths gives whole percent steps: an offset of -150 against a bottom of 300 gives
        // 15000/300 = 50, then 0.5. An offset of -2 gives 200/300 = 0, so the bar still counts as
        // fully transparent.
        var percent = (abs(verticalOffset) * 100 / binding.clSelectProductTop.bottom) / 100.0
        val bg = this.binding?.rlSelectProductTitle?.background
        Logger.debug("verticalOffset = " + abs(verticalOffset) + ";dis = " + binding.clSelectProductTop.top + ";alpha = " + percent)
        // From 10% collapse upward the title uses the dark logo and icons and a grey search box;
        // below that it uses the white set and a white box.
        if (percent >= 0.1) {
            binding.ivSelectProductTitle.setImageResource(R.drawable.ic_home_logo)
            binding.ivSelectProductService.setImageResource(R.drawable.ic_home_service_black)
            binding.ivSelectProductScan.setImageResource(R.drawable.ic_scan_black)
            binding.tvSearchSelectProduct.background = DrawableCreator.Builder()
                .setCornersRadius(dp2px(18f)).setSolidColor(
                    ContextCompat.getColor(requireContext(), R.color.color_F2F3F5)
                ).build()
        } else {
            binding.ivSelectProductTitle.setImageResource(R.drawable.ic_home_logo_white)
            binding.ivSelectProductService.setImageResource(R.drawable.ic_home_service)
            binding.ivSelectProductScan.setImageResource(R.drawable.ic_scan)
            binding.tvSearchSelectProduct.background = DrawableCreator.Builder()
                .setCornersRadius(dp2px(18f)).setSolidColor(
                    ContextCompat.getColor(requireContext(), R.color.white)
                ).build()
        }
        // Above 100% the bar gets elevation, the category divider shows and guide 2 is hidden, and
        // percent is clamped to 1 for the alpha below. Between 0.9 and 1.0 neither branch runs, so
        // elevation and divider keep their last state.
        if (percent > 1) {
            binding.rlSelectProductTitle.elevation = dipToPx(requireContext(), 10f)
            binding.viewSelectProductCategory.visibility = View.VISIBLE
            binding.rlSelectProductGuide2.visibility =
                View.GONE
            percent = 1.0
        } else if (percent < 0.9) {
            binding.rlSelectProductTitle.elevation = 0f
            binding.viewSelectProductCategory.visibility = View.GONE
            // Guide 2 comes back when the header is expanded again, but only while the stored
            // stage is still 1 and guideShown is true.
            if ((DataStoreHelper.readIntData("is_index_guide") == 1) && guideShown
            ) {
                binding.rlSelectProductGuide2.visibility = View.VISIBLE
            }
        }

        // Keeps the background's RGB and replaces only its alpha with percent × 255: 0.5 gives
        // alpha 127. The check skips non-colour backgrounds; setBackgroundColor then leaves a
        // ColorDrawable behind for the next call.
        if (bg is ColorDrawable) {
            val color = bg.color
            val tempColor = Color.argb((percent * 255).toInt(), Color.red(color), Color.green(color), Color.blue(color))
            this.binding?.rlSelectProductTitle?.setBackgroundColor(tempColor)
        }
    }

    private fun onRefreshHeader(binding: FragmentSelectProductBinding) {
        // When the pull header reports isSwitchReady, the gesture opens the platform panel in its
        // final state with no animation, matching showHeader's end state. Otherwise the pull
        // reloads only page 1 of the feed, not the banners or statistics.
        if (binding.refreshHeaderSelectProductTop.isSwitchReady) {
            binding.refreshSelectProductTop.finishRefresh()
            binding.refreshSelectProductTop.setEnableRefresh(false)
            binding.llPlatformRouter.translationY = 0f
            binding.llPlatformRouter.alpha = 1f
            binding.llPlatformRouter.visibility = View.VISIBLE
            binding.tvSelectProductMask.visibility = View.VISIBLE
            binding.rlSelectProductTitle.visibility = View.GONE
            headerHidden = true
        } else {
            page = 1
            getPreferenceProduct()
        }
    }

    private fun onLoadMore() {
        // The next page uses the current category and sort fields; applyProductList appends the
        // result.
        page += 1
        getPreferenceProduct()
    }


    private fun onGuideNextClick(binding: FragmentSelectProductBinding, view: View) {
        binding.rlSelectProductGuide1.visibility = View.GONE
        guideShown = false
        // Stage 1 means guide 1 has been handled, so the next initView or login shows guide 2.
        DataStoreHelper.saveSyncIntData(
            "is_index_guide", 1,
        )
        EventReport.newReportDB(
            this,
            accountViewModel,
            DBAttributes("SelectionLibraryNewUserBubbleGuidance", "Click", "Nexttime")
        )
    }

    private fun onIndexGuideViewNow(binding: FragmentSelectProductBinding, view: View) {
        binding.rlSelectProductGuide1.visibility = View.GONE
        guideShown = false
        DataStoreHelper.saveSyncIntData(
            "is_index_guide", 1,
        )
        // Saves the stage first, so the guide is gone even if the user leaves for the library
        // screen and does not come back.
        ActivityLauncher.launch(requireContext(), SelectProductActivity::class.java)
        EventReport.newReportDB(
            this,
            accountViewModel,
            DBAttributes("SelectionLibraryNewUserBubbleGuidance", "Click", "ViewNow")
        )
    }

    private fun onIndexGuideNext2(binding: FragmentSelectProductBinding, view: View) {
        binding.rlSelectProductGuide2.visibility = View.GONE
        guideShown = false
        // Stage 2 moves on to the toolbox guide.
        DataStoreHelper.saveSyncIntData(
            "is_index_guide", 2,
        )
        EventReport.newReportDB(
            this,
            accountViewModel,
            DBAttributes("AddpalletNewUserBubbleGuidance", "Click", "Nexttime")
        )
    }

    private fun onIndexGuideViewNow2(binding: FragmentSelectProductBinding, view: View) {
        binding.rlSelectProductGuide2.visibility = View.GONE
        guideShown = false
        DataStoreHelper.saveSyncIntData(
            "is_index_guide", 2,
        )
        openAddPallet()
        EventReport.newReportDB(
            this,
            accountViewModel,
            DBAttributes("AddpalletNewUserBubbleGuidance", "Click", "ViewNow")
        )
    }

    private fun onToolboxGuideNext(binding: FragmentSelectProductBinding, view: View) {
        binding.rlSelectProductGuide3.visibility = View.GONE
        guideShown = false
        // Stage 3 matches no branch in initView or onLoginStateChanged, so the first-run guides
        // stop here.
        DataStoreHelper.saveSyncIntData(
            "is_index_guide", 3,
        )
        EventReport.newReportDB(
            this,
            accountViewModel,
            DBAttributes("ToolboxNewUserBubbleGuidance", "Click", "Nexttime")
        )
    }

    private fun onToolboxGuideViewNow(binding: FragmentSelectProductBinding, view: View) {
        binding.rlSelectProductGuide3.visibility = View.GONE
        guideShown = false
        DataStoreHelper.saveSyncIntData(
            "is_index_guide", 3,
        )
        ActivityLauncher.launch(requireContext(), ToolboxActivity::class.java)
        EventReport.newReportDB(
            this,
            accountViewModel,
            DBAttributes("ToolboxNewUserBubbleGuidance", "Click", "ViewNow")
        )
    }

    private fun onPalletGuideKnow(binding: FragmentSelectProductBinding, view: View) {
        binding.rlSelectProductGuide4.visibility = View.GONE
        // The pallet bubble uses its own boolean key, not the stage counter, so once it is
        // dismissed applyProductList never shows it again.
        DataStoreHelper.saveSyncBooleanData(
            "is_index_view_guide",
            true
        )
        EventReport.newReportDB(
            this,
            accountViewModel,
            DBAttributes("PalletListGuidetoAdjustPalletBubbles", "Click", "Know")
        )
    }

    private fun onPalletGuideAdjust(binding: FragmentSelectProductBinding, view: View) {
        binding.rlSelectProductGuide4.visibility = View.GONE
        DataStoreHelper.saveSyncBooleanData(
            "is_index_view_guide",
            true
        )
        openAddPallet()
        EventReport.newReportDB(
            this,
            accountViewModel,
            DBAttributes("PalletListGuidetoAdjustPalletBubbles", "Click", "AdjustNow")
        )
    }


    private fun onLoginStateChanged(it: Boolean) {
        // Both login and logout mark the page for a full reload on resume. Only login hides the
        // login tip and re-shows the guide for the stored stage; it leaves guideShown as it is
        // when the stage is past 2.
        needRefresh = true
        if (it) {
            binding?.rlLoginTip?.visibility = View.GONE
            if (guideShown) {
                when (
                    DataStoreHelper.readIntData("is_index_guide")
                ) {
                    0 -> binding?.rlSelectProductGuide1?.visibility =
                        View.VISIBLE

                    1 -> binding?.rlSelectProductGuide2?.visibility =
                        View.VISIBLE

                    2 -> binding?.rlSelectProductGuide3?.visibility =
                        View.VISIBLE

                }
            }
        }
    }

    private fun onCategoryUpdated(it: Boolean) {
        // The event value is ignored; any category change forces a reload.
        needRefresh = true
    }


    private fun onBannerRouterClick(type: Int, position: Int) {
        // type is the banner page and position is the slot on that page, as reported by
        // IndexRouterBannerAdapter. Only some slots also send a HomeVajraZone report.
        when (type) {
            0 -> when (position) {
                0 -> {
                    requireContext().routeUri("cxapp://wxmini?path=/package-tools/copywriting/index?id=MINI_APP_ID_2&isLogin=1")
                    EventReport.newReportDB(
                        this,
                        accountViewModel,
                        DBAttributes("HomeVajraZone", "Click", "Copyextraction")
                    )
                }

                1 -> requireContext().routeUri("cxapp://wxmini?path=/pagesA/pallet/copy-pallet?isLogin=1")

                2 -> requireContext().routeUri("cxapp://wxmini?path=/pages_video_tools/duplication_detection/index?isLogin=1")

                3 -> requireContext().routeUri("cxapp://wxmini?path=/package-tools/text-generate/index?id=MINI_APP_ID_2&isLogin=1")

                4 -> {
                    requireContext().routeUri("cxapp://wxmini?path=/package-tools/watermark/index?id=MINI_APP_ID_3&isLogin=1")
                    EventReport.newReportDB(
                        this,
                        accountViewModel,
                        DBAttributes("HomeVajraZone", "Click", "Removewatermark")
                    )
                }
            }

            1 -> when (position) {
                0 -> requireContext().routeUri("cxapp://wxmini?path=pagesA/commission/index?source_position_self=24&source_position_detail=25&isLogin=1")

                1 -> requireContext().routeUri("cxapp://wxmini?path=/pages/index/index?id=MINI_APP_ID_4&isLogin=1")

                2 -> ActivityLauncher.launch(requireContext(), WindowManageActivity::class.java, true)

                3 -> requireContext().routeUri("cxapp://wxmini?path=/pagesB/highCommissionBatchSearch/index")

                4 -> requireContext().routeUri("/mission/list")
            }

            2 -> when (position) {
                0 -> {
                    requireContext().routeUri("cxapp://wxmini?path=pagesB/valuation/index?isLogin=1")
                    EventReport.newReportDB(
                        this,
                        accountViewModel,
                        DBAttributes("HomeVajraZone", "Click", "Accountvaluation")
                    )
                }

                1 -> requireContext().routeUri("cxapp://wxmini?path=/pages_points/points-center", true)

                2 -> {
                    ActivityLauncher.launch(requireContext(), NoticeManageActivity::class.java, true)
                    EventReport.newReportDB(
                        this,
                        accountViewModel,
                        DBAttributes("HomeVajraZone", "Click", "Burstorderreminder")
                    )
                }

                3 -> ActivityLauncher.launch(requireContext(), NoticeManageActivity::class.java, true)

                4 -> ActivityLauncher.launch(requireContext(), NoticeManageActivity::class.java, true)
            }

            3 -> when (position) {
                0 -> ActivityLauncher.launch(requireContext(), NoticeManageActivity::class.java, true)

                1 -> ActivityLauncher.launch(requireContext(), NoticeManageActivity::class.java, true)

                2 -> requireContext().routeUri("/wx/dy-hot-rank/index")

                3 -> ActivityLauncher.openWebDetail(
                    requireContext(),
                    CommonWebActivity::class.java,
                    "https://mp.weixin.qq.com/s/NUmKRBiicZVpIv4QjqYzeg"
                )

                4 -> requireContext().routeUri("cxapp://wxmini?path=/package-tools/golden/index?id=MINI_APP_ID_2&isLogin=1")
            }

            else -> when (position) {
                // Posts on lifecycleScope, unlike the other home_router posts, which build a new
                // main-dispatcher scope.
                0 -> FlowEventBus.obtainEventBus<Int>("home_router").post(lifecycleScope, 3)

                1 -> ActivityLauncher.launch(requireContext(), ToolboxActivity::class.java)
            }
        }
    }


    //================================================================
    // API 回调
    //================================================================
    private fun onVajraClick(it: Int) {
        // Positions follow the routerAdapter list in initView: 0 hot rank, 1 library, 2 a route
        // link, 3 a home_router post of 2, and 4 FollowActivity.
        when (it) {
            0 -> {
                ActivityLauncher.launch(requireContext(), HotProductActivity::class.java)
                EventReport.newReportDB(
                    this,
                    accountViewModel,
                    DBAttributes("HomeVajraZone", "Click", "ExplosiveGoodsLeaderboard")
                )
            }

            1 -> {
                ActivityLauncher.launch(requireContext(), SelectProductActivity::class.java)
                EventReport.newReportDB(
                    this,
                    accountViewModel,
                    DBAttributes("HomeVajraZone", "Click", "Library")
                )
            }

            2 -> {
                val jumpLink =
                    "/mini-selection/pages_kuaishou/selectGoods/index?isInApp=1&is_navi=0&isLogin=1"
                requireContext().routeUri(jumpLink)
            }

            3 -> {
                EventReport.newReportDB(
                    this,
                    accountViewModel,
                    DBAttributes("HomeVajraZone", "Click", "Directslice")
                )
                FlowEventBus.obtainEventBus<Int>("home_router").post(
                    CoroutineScope(Dispatchers.Main), 2
                )
            }

            4 -> {
                ActivityLauncher.launch(
                    requireContext(),
                    FollowActivity::class.java,
                    true
                )
                EventReport.newReportDB(
                    this,
                    accountViewModel,
                    DBAttributes("HomeVajraZone", "Click", "Trainingcamp")
                )
            }
        }
    }

    fun onRouterChipClick(it: MainMiniResponse) {
        // Follows the same link rule as onBannerClick but tags from_index=1095 and reports under
        // ChipArea; empty links are ignored.
        if (it.jump_link_mini.isNotEmpty()) {
            val jumpLink = if (it.jump_link_mini.contains("?")) {
                it.jump_link_mini + "&from_index=1095"
            } else {
                it.jump_link_mini + "?from_index=1095"
            }
            requireContext().routeUri(jumpLink)
            val param = JsonObject()
            param.addProperty("ResourceId", "1095")
            param.addProperty("ResourceUrl", jumpLink)
            param.addProperty("ResourceUrlName", it.name)
            param.addProperty("TextName", it.name)
            EventReport.newReportDB(
                this,
                accountViewModel,
                DBAttributes("ChipArea", "Click", "", param.toString())
            )
        }
    }


    private fun onCategoryClick(adapter: IndexCategoryAdapter, category: Map<String, Any>, position: Int) {
        // Position 0 is always the prepended "综合" chip. Other chips count as hot rank when their
        // pallet_name equals the hot_product string and as custom otherwise, and only those taps
        // send a report.
        val name = category["pallet_name"]
        adapter.selectedIndex = position

        if (position == 0) {
            selectCategory(0)
        } else {
            if (name == getString(R.string.hot_product)) {
                selectCategory(1, category)
            } else {
                selectCategory(2, category)
            }
            EventReport.newReportDB(
                this,
                accountViewModel,
                DBAttributes("Home", "Click", "Palletnamebutton")
            )
        }
        // Collapses the app bar so the product list moves up under the chip row after a switch.
        binding?.blSearchSelectProduct?.setExpanded(false, true)
    }

    private fun onRecentStatsLoaded(result: RecentStatsResponse) {
        // The two lines go to the text switcher, which then starts cycling through them.
        val newList = ArrayList<String>()
        newList.add("近1小时出单数 ${result.order_count.formatNumber()}")
        newList.add("近1小时出单达人 ${result.author_count.formatNumber()}")
        binding?.tsSelectProductNotice?.let { b ->
            b.setDataList(newList)
            b.startAutoScroll()
        }
    }

    private fun onRouterListLoaded(data: BasePageResponse<MainMiniResponse>) {
        val binding = binding ?: return
        // Replaces routerList in place, sorted by ascending sort value, so an index from
        // adImageAdapter maps to the same entry in onAdImageClick.
        routerList.clear()
        routerList.addAll(data.list)
        routerList.sortBy { it.sort }
        binding.rvSelectProductAd.visibility = View.VISIBLE
        adImageAdapter.submitList(routerList)
    }

    private fun onRouterListEmpty() {
        binding?.rvSelectProductAd?.visibility = View.GONE
    }

    private fun onIndexLoaded(data: IndexResponse) {
        // Sets the slides even when the list is empty; the header colour is taken from slide 0
        // only when there is at least one.
        binding?.bannerSelectProduct?.setDatas(data.slice_adzones)
        if (!data.slice_adzones.isNullOrEmpty()) setRefreshHeaderColor(0)
    }


    private fun onCategoriesLoaded(data: MutableList<Map<String, Any>>) {
        binding?.rvSelectProductCategory?.visibility = View.VISIBLE
        binding?.rlSelectProductAdd?.visibility = View.VISIBLE
        // Puts "综合" in front of the server categories, so every server index moves up by one in
        // the chip list.
        data.add(
            0,
            mapOf("category_id" to "0", "pallet_name" to "综合")
        )
        var defIndex = 0
        // Keeps the index of the last entry with default_choice 1. For [综合, A, B(default)],
        // defIndex becomes 2; if none is marked, it stays 0.
        data.forEachIndexed { index, map ->
            if (toIntValue(map["default_choice"]) == 1) {
                defIndex = index
            }
        }
        categoryAdapter.submitList(data)
        // A default chip named "爆品榜" opens the hot-rank tab and any other opens a custom tab; with
        // no default, the "综合" tab is loaded.
        if (defIndex > 0) {
            val category = data[defIndex]
            if (category["pallet_name"].toString() == "爆品榜") {
                selectCategory(1, category)
            } else {
                selectCategory(2, category)
            }
        } else
            selectCategory(0)
        categoryAdapter.selectedIndex = defIndex
    }

    private fun onCategoriesError(it: Throwable) {
        // On failure, only the "综合" chip remains and its feed is loaded, so the list is never left
        // without a tab.
        categoryAdapter.submitList(
            listOf(
                mapOf("category_id" to "0", "pallet_name" to "综合")
            )
        )
        categoryAdapter.selectedIndex = 0
        selectCategory(0)
    }


    private fun onVersionLoaded(data: VersionResponse) {
        // A dialog is built only when the app is not on the latest version, announce equals 1, and
        // the per-version key is_checked_version plus latest_version is false.
        if (!data.is_latest && data.latest_version_info.announce == 1 && !DataStoreHelper.readBooleanData(
                "is_checked_version${data.latest_version}"
            )
        ) {
            updateDialog = UpdateDialog()
            updateDialog?.bindVersion(
                data.latest_version_info,
                childFragmentManager
            )
        }
        // If the conditions fail, updateDialog still holds its earlier value (null on the first
        // load) and that value is queued, so the chain always gets its entry.
        enqueueDialog(updateDialog)
    }

    private fun onVersionError(it: Throwable) {
        enqueueDialog(null)
    }

    private fun onNewIndexLoaded(data: NewIndexResponse) {
        if (data.pop.isNotEmpty()) {
            val pop = data.pop[0]
            // Only the first pop is used. It must have a non-zero frequency and the current time
            // from DateUtils.getNowSeconds() must lie strictly between its begin and end times.
            if (pop.frequency != 0 && pop.assert_begin_time < DateUtils.getNowSeconds() && pop.assert_end_time > DateUtils.getNowSeconds()) {
                if (pop.frequency == 1) {
                    // 每天只弹一次
                    if (!DataStoreHelper.readBooleanData(pop.id + DateUtils.formatNow())) {
                        // The key is the pop id joined with DateUtils.formatNow(), and it is saved
                        // before the dialog is shown, so the pop counts as seen as soon as the
                        // dialog is created.
                        DataStoreHelper.saveSyncBooleanData(pop.id + DateUtils.formatNow(), true)
                        imageDialog = ImageDialog(requireContext())
                    }
                } else {
                    // Any other non-zero frequency uses the bare pop id as the key, so the pop is
                    // created at most once per install.
                    if (!DataStoreHelper.readBooleanData(pop.id)) {
                        DataStoreHelper.saveSyncBooleanData(pop.id, true)
                        imageDialog = ImageDialog(requireContext())
                    }
                }
            }
            // These calls also reach an imageDialog from an earlier load when no new one was
            // created, and do nothing when it is null.
            imageDialog?.setImageUrl(pop.martet_img)
            imageDialog?.callback = { onPopClick(pop) }
        }
        // Queues whatever imageDialog holds, null included, so this request fills its slot in the
        // chain.
        enqueueDialog(imageDialog)
    }

    private fun onNewIndexError(it: Throwable) {
        enqueueDialog(null)
    }

    private fun onPopClick(pop: Pop) {
        // Adds from_index=1096 with "&" or "?" as in onBannerClick, but routes even when
        // jump_link_mini is empty.
        val jumpLink = if (pop.jump_link_mini.contains("?")) {
            pop.jump_link_mini + "&from_index=1096"
        } else {
            pop.jump_link_mini + "?from_index=1096"
        }
        requireContext().routeUri(jumpLink)
        val param = JsonObject()
        param.addProperty("ResourceId", "1096")
        param.addProperty("ResourceUrl", jumpLink)
        param.addProperty("ResourceUrlName", pop.name)
        param.addProperty("TextName", pop.name)
        EventReport.newReportDB(
            this,
            accountViewModel,
            DBAttributes("Pop-upWindow", "Click", "", param.toString())
        )
    }

    private fun onOrderInfoLoaded(dateType: String, data: JsonObject) {
        try {
            val binding = binding ?: return
            // Expects the reply to hold all, chain, previous and chain_ratio. A missing or
            // mistyped key throws into the catch below, and views not yet written keep their old
            // text; tvOrderGmv is written first, so it can update while the rest stay stale.
            val all = data.get("all").asJsonObject
            val chain = data.get("chain").asJsonObject
            val previous = data.get("previous").asJsonObject

            binding.tvOrderGmv.text =
                PriceFormatter.formatAmount(all.get("total_pay_amount").asLong)
            val chainText = dateType + PriceFormatter.formatAmount(
                chain.get("last_period_total_pay_amount").asLong
            )
            // A ratio of 0 or more gets the first colour and a "+" sign; a negative ratio keeps
            // its own minus sign and gets the second colour.
            val chainRatio = data.get("chain_ratio").asFloat
            val chainSpan: CharSequence
            val ratioSpan: CharSequence
            if (chainRatio >= 0f) {
                // The coloured range starts after the prefix label. With "前一天 " (4 characters) and
                // an amount "12.50", chainText has 9 characters and IntRange(4, 9) covers just the
                // amount.
                chainSpan = colorText(
                    chainText, IntRange(dateType.length, chainText.length),
                    ContextCompat.getColor(requireContext(), R.color.color_FF6D6D)
                )
                // Starting the range at 2 leaves the two-character "环比" label uncoloured, so the
                // colour begins at the space before the sign.
                val ratioText = "环比 +$chainRatio%"
                ratioSpan = colorText(
                    ratioText, IntRange(2, ratioText.length),
                    ContextCompat.getColor(requireContext(), R.color.color_FF6D6D)
                )
            } else {
                chainSpan = colorText(
                    chainText, IntRange(dateType.length, chainText.length),
                    ContextCompat.getColor(requireContext(), R.color.color_76C1A1)
                )
                val ratioText = "环比 $chainRatio%"
                ratioSpan = colorText(
                    ratioText, IntRange(2, ratioText.length),
                    ContextCompat.getColor(requireContext(), R.color.color_76C1A1)
                )
            }
            // Shows the previous period's order count after the prefix, coloured by whether the
            // current total is at least the previous one.
            val orderText = "$dateType${previous.get("order_cnt")}"
            val orderSpan =
                if (all.get("order_cnt").asLong >= previous.get("order_cnt").asLong) {
                    colorText(
                        orderText, IntRange(dateType.length, orderText.length),
                        ContextCompat.getColor(requireContext(), R.color.color_FF6D6D)
                    )
                } else {
                    colorText(
                        orderText, IntRange(dateType.length, orderText.length),
                        ContextCompat.getColor(requireContext(), R.color.color_76C1A1)
                    )
                }
            val commissionText = dateType + PriceFormatter.formatAmount(
                previous.get("estimated_total_commission").asLong
            )
            val commissionSpan =
                if (all.get("estimated_total_commission").asLong >= previous.get("estimated_total_commission").asLong) {
                    colorText(
                        commissionText, IntRange(dateType.length, commissionText.length),
                        ContextCompat.getColor(requireContext(), R.color.color_FF6D6D)
                    )
                } else {
                    colorText(
                        commissionText, IntRange(dateType.length, commissionText.length),
                        ContextCompat.getColor(requireContext(), R.color.color_76C1A1)
                    )
                }
            binding.tvOrderGmvBefore.text = chainSpan
            binding.tvOrderGmvRatio.text = ratioSpan
            binding.tvOrderTotal.text =
                with(PriceFormatter) { all.get("order_cnt").asString.formatCount() }
            binding.tvOrderTotalBefore.text = orderSpan
            binding.tvOrderCommission.text = PriceFormatter.formatAmount(
                all.get("estimated_total_commission").asLong
            )
            binding.tvOrderCommissionBefore.text = commissionSpan
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onPreferenceLoaded(body: String) {
        binding?.rlLoginTip?.visibility = View.GONE
        // A TypeToken subclass keeps the generic BasePageResponse<ProductResponse> type, which
        // Gson needs to build typed list items.
        val type = object : TypeToken<BasePageResponse<ProductResponse>>() {}.type
        val pageResponse = Gson().fromJson<BasePageResponse<ProductResponse>>(
            aesDecrypt(body),
            type
        ) //对数据解密

        // The hot-rank feed charts every info30_list entry, while onProductsLoaded keeps only the
        // last seven.
        applyProductList(fillSalesChart(pageResponse.list))
    }

    private fun onProductsLoaded(data: PreferenceProductResponse) {
        binding?.rlLoginTip?.visibility = View.GONE
        // A successful reply also hides the login tip that onPreferenceErrorNoData shows.
        applyProductList(fillRecentSalesChart(data.list.product_list))
    }

    private fun applyProductList(list: List<ProductResponse>) {
        val binding = this.binding
        if (page == 1) {
            // Page 1 clears a "no more data" state left by an earlier tab, ends the pull refresh
            // and swaps in the list; an empty page 1 hides the list and shows the empty text.
            binding?.refreshSelectProduct?.resetNoMoreData()
            binding?.refreshSelectProductTop?.finishRefresh()
            productAdapter.submitList(list)
            if (list.isEmpty()) {
                binding?.refreshSelectProduct?.visibility = View.GONE
                binding?.tvSelectProductEmpty?.visibility = View.VISIBLE
            } else {
                binding?.refreshSelectProduct?.visibility = View.VISIBLE
                binding?.tvSelectProductEmpty?.visibility = View.GONE
            }

            // 首次默认不提示
            if (firstLoad) {
                firstLoad = false
            } else if (isVisible) {
                showToast("小蝉同学为你更新推荐商品")
            }
            // Schedules an exposure report for the rows visible three seconds after a fresh first
            // page, even if the user never scrolls.
            handler.postDelayed(refreshRunnable, 3000)
        } else {
            // An empty later page turns off load-more; otherwise the spinner stops and the rows
            // are appended.
            if (list.isEmpty())
                binding?.refreshSelectProduct?.finishLoadMoreWithNoMoreData()
            else binding?.refreshSelectProduct?.finishLoadMore()
            productAdapter.addAll(list)
        }
        // The pallet bubble appears once loading goes past page 4, that is on page 5 or later,
        // only after the first-run guides are off, and only until its boolean key is saved.
        if (page > 4 && !DataStoreHelper.readBooleanData("is_index_view_guide")
            && !guideShown
        ) {
            viewGuideShown = true
            binding?.rlSelectProductGuide4?.visibility = View.VISIBLE
        }
    }

    /**
     * Ends the pull refresh and shows the message; a failed load-more is not finished here.
     */
    private fun onPreferenceError(code: Int?, msg: String?, result: JsonObject?) {
        binding?.refreshSelectProductTop?.finishRefresh()
        showToast(msg)
    }

    /**
     * Needing login ends both refresh states and shows the login tip in place of the feed.
     */
    private fun onPreferenceErrorNoData(code: Int?, msg: String?) {
        binding?.refreshSelectProductTop?.finishRefresh()
        binding?.refreshSelectProduct?.finishLoadMore()
        binding?.rlLoginTip?.visibility = View.VISIBLE
    }

    private fun onFavorited(pos: Int) {
        // Updates the row's model and redraws only that row; a position the adapter no longer
        // holds gives null and nothing changes.
        productAdapter.getItem(pos)?.is_fav = true
        productAdapter.notifyItemChanged(pos)
        showToast("收藏成功")
    }

    private fun onUnfavorited(pos: Int) {
        productAdapter.getItem(pos)?.is_fav = false
        productAdapter.notifyItemChanged(pos)
        showToast("取消收藏成功")
    }

    private fun onProductClick(it: ProductResponse, position: Int) {
        val logParam = JsonObject()
        val reportParams = JsonObject()
        // "综合" opens the detail page with from_index 1037 but logs fromIndex 1109 at position 5;
        // other tabs use 1107 for both, at position 22.
        val fromIndex = when {
            categoryName == "综合" -> {
                logParam.addProperty("position", 5)
                logParam.addProperty("fromIndex", 1109)
                reportParams.addProperty("fromIndex", 1109)
                1037
            }
            else -> {
                logParam.addProperty("position", 22)
                logParam.addProperty("fromIndex", 1107)
                reportParams.addProperty("fromIndex", 1107)
                1107
            }
        }
        // For product "p1" on the "综合" tab, the path becomes
        // /goods/detail?product_id=p1&from_index=1037 after the h5 base URL.
        val url = ApiConfig.h5AppBaseUrl +
                String.format(
                    "/goods/detail?product_id=%s&from_index=%d",
                    it.product_id, fromIndex
                )

        logParam.addProperty("Url", "Home")
        logParam.addProperty("UrlName", "推荐-首页")
        logParam.add("product_info_list", EventReport.toProductResponseJson(it))
        logParam.addProperty("index", position)

        // The first report goes with the page launch as DBAttributes; the second, sent by
        // newReportDB below, carries the A/B id, ids and tab name.
        ActivityLauncher.openWebDetail(
            requireContext(), DetailsWebActivity::class.java, url,
            DBAttributes("HomeFeeds", "Click", "GoodsDetail", logParam.toString()),
            Product(it.product_id, it.activity_id, it.biz_tag_arr, it.layerid_expid, it.match_id)
        )
        reportParams.addProperty("ab_test", it.layerid_expid)
        reportParams.addProperty("product_id", it.product_id)
        reportParams.addProperty("activity_id", it.activity_id)
        // Only the first business tag's dimension_id is reported, and none when the array is null
        // or empty.
        it.biz_tag_arr?.let { tags ->
            if (tags.isNotEmpty())
                reportParams.addProperty("dimension_id", tags[0].dimension_id)
        }
        reportParams.addProperty("recommendtype", categoryName)
        reportParams.addProperty("index", position)

        EventReport.newReportDB(
            this,
            accountViewModel,
            DBAttributes("HomeFeeds", "Click", "GoodsDetail", reportParams.toString())
        )
    }


    private fun onProductFavToggle(
        it: ProductResponse,
        fav: Boolean,
        position: Int
    ) {
        currentProduct = it
        // fav is true when the row is already a favourite, so removal asks for confirmation first
        // while adding runs at once.
        if (fav) {
            val tipDialog = TipDialog(requireContext())
            tipDialog.setContentText("是否取消收藏")
            tipDialog.setContentGravity(Gravity.CENTER)
            tipDialog.setRightClickListener { confirmDelFav(position) }
            tipDialog.show()
        } else {
            addFavProduct(position)
        }
    }

    private fun confirmDelFav(position: Int) {
        delFavProduct(position)
    }

    private fun onProductAddToShowcase(
        it: ProductResponse,
        pos: Int
    ) {
        // Guests are sent to login, and currentProduct is left unchanged.
        if (!UserSession.isLoggedIn) {
            ActivityLauncher.openOneKeyLogin()
        } else {
            currentProduct = it
            addToShowcase(pos)
        }
    }

    private fun onTagClick(adapter: SelectProductTagAdapter2, it: Int) {
        // On the hot-rank tab, a tap selects that rank and rank_type becomes position + 1, so the
        // third tag sends "3". The adapter's volume range is kept in step.
        if (palletPageType == 1) {
            adapter.toggleSelection(it)
            val rankType = it + 1
            hotProductParams.rank_type = rankType.toString()
            productAdapter.setVolumeRange(rankType)
        } else {
            // Custom tabs use the multi-select form, which returns whether the tapped tag is now
            // selected; tags 0 and 1 switch their sort option between 2 and 0.
            val selected = adapter.toggleSelection(it, true)
            when (it) {
                0 -> {
                    sortOption0 = if (selected) 2 else 0
                }

                1 -> {
                    sortOption1 = if (selected) 2 else 0
                }

                // sortField holds one value, so tags 2 and 3 each call removeItem on the other
                // index before setting it; deselecting sets it back to an empty string.
                2 -> {
                    adapter.removeItem(3)
                    sortField = if (selected) "activity_cos_ratio" else ""
                }

                3 -> {
                    adapter.removeItem(2)
                    sortField = if (selected) "order_count" else ""
                }
            }
        }
        // Every tag tap reloads from page 1 with the new parameters.
        page = 1
        getPreferenceProduct()
    }

    fun delFavProduct(position: Int) {
        if (!isAdded) return
        if (!UserSession.isLoggedIn) {
            ActivityLauncher.openOneKeyLogin()
            return
        }
        // The row position is passed along only so that onUnfavorited can redraw it; the id comes
        // from currentProduct.
        launchAndCollect({ selectProductViewModel.delFavProduct(currentProduct?.product_id ?: "") }) {
            onSuccess = { onUnfavorited(position) }
        }
    }

    fun addFavProduct(position: Int) {
        if (!UserSession.isLoggedIn) {
            ActivityLauncher.openOneKeyLogin()
            return
        }
        launchAndCollect({ selectProductViewModel.addFavProduct(currentProduct?.product_id ?: "") }) {
            onSuccess = { onFavorited(position) }
        }
    }

    //================================================================
    // 列表
    //================================================================

    val categoryAdapter by lazy { createCategoryAdapter() }//首页一级品类的adapter
    /**
     * Sent as recommendtype in reports and compared to "综合" to pick the resource codes;
     * selectCategory takes it from category_name.
     */
    private var categoryName = "综合"
    /**
     * Defaults to 1 for the "综合" tab; selectCategory resets it to 1 there and reads pallet_type
     * for other tabs.
     */
    private var palletTypeId = 1
    private var categoryId = 0
    /**
     * Each is 2 when its sort tag is selected and 0 otherwise; they are sent only for custom tabs.
     */
    private var sortOption0 = 0
    private var sortOption1 = 0
    private var sortField = ""

    val tagAdapter by lazy {
        createTagAdapter()
    }
    val productAdapter by lazy { createProductAdapter() }

    val routerAdapter by lazy { createRouterAdapter() }//爆品榜 选品库 快手选品 直播切片等adapter
    val bannerRouterAdapter by lazy { createBannerRouterAdapter() }//工具入口轮播adapter
    val serviceDialog by lazy { createServiceDialog() }//微信客服
    /**
     * Bound to the main looper, so refreshRunnable always runs on the UI thread and can read the
     * RecyclerView.
     */
    val handler = Handler(Looper.getMainLooper())

    // 上报当前可见商品的曝光
    val refreshRunnable = Runnable {
        // Reports the inclusive range from the first to the last visible row. NO_POSITION (-1) on
        // an empty list fails the check, and rows the adapter cannot return are skipped.
        val binding = binding
        if (binding != null && binding.rvSelectProduct.layoutManager != null) {
            val firstVisibleItemPos =
                (binding.rvSelectProduct.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
            val lastVisibleItemPos =
                (binding.rvSelectProduct.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            if (firstVisibleItemPos >= 0) {
                val arr = ArrayList<ProductResponse>()
                for (i in firstVisibleItemPos..lastVisibleItemPos) {
                    productAdapter.getItem(i)?.let { arr.add(it) }
                }
                val jsonObject = JsonObject()
                jsonObject.addProperty("recommendtype", categoryName)
                jsonObject.addProperty("resource", 1109)
                jsonObject.add("product_info_list", EventReport.toProductResponseListJson(arr))
                jsonObject.addProperty("index", firstVisibleItemPos)

                EventReport.newReportDB(
                    this@SelectProductFragment,
                    accountViewModel,
                    DBAttributes(
                        "Recommend",
                        "Click",
                        "GoodsExposure",
                        jsonObject.toString()
                    )
                )
            }
        }
    }

    val adImageAdapter by lazy { createAdImageAdapter() }

    /**
     * Each slide loads its adzone's mini_martet_img with Glide into the holder's image view; click
     * handling is set in initListener.
     */
    private val bannerAdapter = object : BannerImageAdapter<SliceAdzone>(ArrayList()) {
        override fun onBindView(holder: BannerImageHolder, data: SliceAdzone, position: Int, size: Int) {
            Glide.with(holder.itemView).load(data.adzone.mini_martet_img).into(holder.imageView)
        }
    }

    /**
     * Starts on rank 1 with recommendation reasons and tags requested; page is written before each
     * request and rank_type by tags and selectCategory.
     */
    private val hotProductParams = HotProductBean().apply {
        rank_type = "1"
        need_recommend_reason = "1"
        need_tag_list = "1"
    }

    private fun onAdImageClick(it: Int) {
        // The index comes straight from adImageAdapter, which was given routerList, so the two
        // stay aligned.
        onRouterChipClick(routerList[it])
    }

    // 金刚区下方的小程序入口列表
    private val routerList = mutableListOf<MainMiniResponse>()

    // 待排队弹出的Dialog
    private val dialogQueue = mutableListOf<ChainDialog?>()

    /**
     * The number of entries the chain waits for, matching the two requests in initDialogData.
     */
    private var dialogChainSize = 2


    fun setRefreshHeaderColor(position: Int) {
        // getData(position) assumes the banner already holds at least position+1 items.
        // onIndexLoaded calls this with 0 right after setDatas, only when there is a slice.
        val adzone = bannerAdapter.getData(position).adzone
        // A remark starting with "#" is used as the colour spec itself. Otherwise an average hue
        // of the slide image is requested in a coroutine, so the colour appears later.
        if (adzone.remark.startsWith("#")) {
            applyHeaderColor(adzone.remark)
        } else {
            launch {
                val color = configViewModel.getImageAverageHue(adzone.mini_martet_img)
                // Strips any "0x" and adds "#", so "0xFF8800" becomes "#FF8800"; applyHeaderColor
                // then parses it.
                val colorStr = "#" + color.replace("0x", "")
                try {
                    applyHeaderColor(colorStr)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun onShowcaseCopied(dialog: AddWindowDialog, reportParams: JsonObject) {
        // The report goes out under the dialog rather than this fragment, using the payload built
        // in addToShowcase.
        copyProductUrl()
        EventReport.newReportDB(
            dialog,
            accountViewModel,
            DBAttributes("Home", "Click", "CopyLink", reportParams.toString())
        )
    }

    fun openAddPallet() {
        // Shared by the add button, guide 2 and the pallet bubble, so every way in reports
        // Addpallet.
        ActivityLauncher.launch(
            requireContext(),
            BusinessDirectionManagementActivity::class.java,
            true
        )
        EventReport.newReportDB(
            this,
            accountViewModel,
            DBAttributes("Home", "Click", "Addpallet")
        )
    }

    //================================================================
    // 工具方法
    //================================================================
    /**
     * 颜色渐变更改-推荐商品
     */
    fun applyHeaderColor(colors: String) {
        try {
            // No comma of either width means one colour for both ends of the gradient.
            if (!colors.contains("，") && !colors.contains(",")) {
                val color = Color.parseColor(colors)
                applyHeaderGradient(color, color)
            } else {
                // The full-width comma is used when present and the ASCII comma otherwise.
                // "#FF0000,#00FF00" gives a red-to-green gradient from the first two parts; any
                // extra parts are ignored.
                val array = colors.split(
                    if (!colors.contains("，")) "," else "，"
                )
                if (array.size >= 2) {
                    applyHeaderGradient(
                        Color.parseColor(array[0].trim()),
                        Color.parseColor(array[1].trim())
                    )
                } else {
                    val color = Color.parseColor(colors)
                    applyHeaderGradient(color, color)
                }
            }
        } catch (e: Exception) {
            // Any parse failure, such as an empty part in "#FF0000,", falls back to a plain white
            // gradient.
            e.printStackTrace()
            try {
                applyHeaderGradient(
                    Color.WHITE, Color.WHITE
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    fun applyHeaderGradient(startColor: Int, endColor: Int) {
        val orientation = GradientDrawable.Orientation.LEFT_RIGHT
        // Two separate drawables are built because one Drawable instance should not be the
        // background of two views at once.
        val radii = GradientDrawable(
            orientation,
            intArrayOf(startColor, endColor)
        ).mutate()
        val radii2 = GradientDrawable(
            orientation,
            intArrayOf(startColor, endColor)
        ).mutate()
        binding?.refreshSelectProductTop?.background = radii
        binding?.llPlatformRouter?.background = radii2
    }

    /**
     * Copies every sales value from info30_list into salesChartList in place. A null list gives an
     * empty chart, and the same list is returned.
     */
    private fun fillSalesChart(list: List<ProductResponse>): List<ProductResponse> {
        list.forEach {
            val salesList = ArrayList<Float>()
            it.info30_list?.forEach { info ->
                salesList.add(info.sales)
            }
            it.salesChartList = salesList
        }
        return list
    }

    /**
     * 商品卡片-近七日销量
     */
    fun fillRecentSalesChart(list: List<ProductResponse>): List<ProductResponse> {
        list.forEach {
            val salesList = ArrayList<Float>()
            it.info30_list?.let {
                // Keeps the last seven entries: 30 entries give start 23 and indices 23 to 29; 5
                // entries give start 0 and all five.
                val start =
                    if (it.size >= 7) it.size - 7 else 0
                val subList = it.subList(
                    start, it.size
                )
                subList.forEach { info ->
                    salesList.add(info.sales)
                }
            }
            it.salesChartList = salesList
        }
        return list
    }

    fun selectCategory(type: Int, item: Map<String, Any>? = null) {
        palletPageType = type
        // Without an item, every filter returns to the "综合" defaults. With an item, the tab's
        // name, pallet type and id are read, and the hot-rank type goes back to 1, while the sort
        // options are left as they were.
        if (item == null) {
            categoryName = "综合"
            palletTypeId = 1
            categoryId = 0
            sortOption0 = 0
            sortOption1 = 0
            sortField = ""
        } else {
            categoryName = item["category_name"].toString()
            palletTypeId = toIntValue(item["pallet_type"])
            categoryId = toIntValue(item["id"])
            hotProductParams.rank_type = "1"
        }
        when (palletPageType) {
            0 -> {//综合
                binding?.rvSeletctProductTag?.visibility = View.GONE
            }

            1 -> {//爆品榜
                binding?.rvSeletctProductTag?.visibility = View.VISIBLE
                tagAdapter.submitList(
                    mutableListOf(
                        "新兴榜", "潜力榜", "热销榜", "好货榜"
                    )
                )
                // The hot-rank tab always starts on its first tag, in line with rank_type "1".
                tagAdapter.toggleSelection(0)
            }

            else -> {//自建
                binding?.rvSeletctProductTag?.visibility = View.VISIBLE
                tagAdapter.submitList(
                    mutableListOf(
                        "免费素材",
                        "创作灵感多",
                        "佣金高",
                        "销量高"
                    )
                )
                // Custom tabs start with no tag selected; the sort fields are not reset here.
                tagAdapter.clearSelection()
            }
        }
        // Every tab switch reloads from page 1.
        page = 1
        getPreferenceProduct()
    }

    fun showAmount(it: Boolean) {
        // Only the visibility and the eye icon change; the figures come from onOrderInfoLoaded.
        val binding = this.binding ?: return
        amountVisible = it
        if (it) {
            binding.clOrderVisible.visibility = View.VISIBLE
            binding.clOrderInvisible.visibility = View.GONE
            binding.icOrderEye.setImageResource(R.drawable.ic_eye)
        } else {
            binding.clOrderVisible.visibility = View.GONE
            binding.clOrderInvisible.visibility = View.VISIBLE
            binding.icOrderEye.setImageResource(R.drawable.ic_eye_close)
        }
    }

    fun enqueueDialog(d: ChainDialog?) {
        dialogQueue.add(d)
        // The chain is built and started only at the moment the queue size equals dialogChainSize,
        // so it runs once, after both startup requests have answered in either order; null entries
        // are passed along as they are.
        if (dialogQueue.size == dialogChainSize) {
            dialogChain =
                DialogShowChain.builder(dialogChainSize).owner(this)
                    .dialogs(dialogQueue).build()
            dialogChain.start()
        }
    }

    //================================================================
    // 创建列表
    //================================================================
    private fun createTagAdapter(): SelectProductTagAdapter2 {
        val adapter = SelectProductTagAdapter2()
        // The adapter reports the tapped index, and onTagClick decides its meaning from
        // palletPageType.
        adapter.onSelectListener = { position -> onTagClick(adapter, position) }
        return adapter
    }

    private fun createCategoryAdapter(): IndexCategoryAdapter {
        val adapter = IndexCategoryAdapter()
        adapter.onItemClick = { item, position ->
            onCategoryClick(adapter, item, position)
        }
        return adapter
    }

    private fun createProductAdapter(): IndexProductAdapter {
        val adapter = IndexProductAdapter()
        adapter.onCardClick = { item, position -> onProductClick(item, position) }
        // isFav is passed on as the favourite flag that decides between the confirm-removal dialog
        // and adding.
        adapter.onSelectChanged = { item, isFav, position ->
            onProductFavToggle(item, isFav, position)
        }
        adapter.onAddWindowClick = { item, position ->
            onProductAddToShowcase(item, position)
        }
        return adapter
    }

    private fun createRouterAdapter(): SelectProductRouterAdapter {
        val adapter = SelectProductRouterAdapter()
        adapter.onItemClick = { position ->
            onVajraClick(position)
        }
        return adapter
    }

    private fun createBannerRouterAdapter(): IndexRouterBannerAdapter {

        // Built with five page keys "0" to "4"; onBannerRouterClick receives the page type and
        // slot position.
        val adapter = IndexRouterBannerAdapter(
            requireContext(), mutableListOf(
                "0", "1", "2", "3", "4"
            )
        )
        adapter.onItemClick = { type, pos ->
            onBannerRouterClick(
                type,
                pos
            )
        }
        return adapter
    }


    private fun createServiceDialog(): IndexServiceDialog {
        val dialog = IndexServiceDialog(requireContext())
        // The callback saves the bundled QR image, naming the file with the current seconds so
        // saves made in different seconds get different names.
        dialog.serviceCallback = {
            val bitmap = BitmapFactory.decodeResource(
                resources, R.drawable.img_qr_code2
            )
            SaveUtils.saveBitmap(
                requireActivity(), bitmap, "qrcode_${DateUtils.getNowSeconds()}"
            )
        }
        return dialog
    }

    private fun createAdImageAdapter(): AdImageAdapter {
        val adapter = AdImageAdapter()
        // Positions are indexes into routerList, resolved in onAdImageClick.
        adapter.clickListener = { position -> onAdImageClick(position) }
        return adapter
    }
}
