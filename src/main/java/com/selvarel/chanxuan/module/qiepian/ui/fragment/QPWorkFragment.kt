/*
 * Drives the clips workbench screen: for the author currently chosen in the activity-scoped
 * QPViewModel it lists products with quick-filter chips, a filter dialog, search, paging and a
 * batch mode that adds up to ten products to a showcase. Each new auditDetail resets every filter,
 * reloads page 1, the live entry and the explanation dates, then starts a server check chain:
 * firstQr, getMustDoneTask, checkAuditAuth, checkAuditTermination, checkAuditWarning. Each step
 * either shows a dialog or calls the next step. The chain starts only while the page is visible;
 * otherwise pendingRefresh holds it until onResume or onHiddenChanged.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.ui.BaseFragment
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.FragmentQpWorkBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.mine.ui.dialog.AccountAuthDialog
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.qiepian.adapter.QpProductAdapter
import com.selvarel.chanxuan.module.qiepian.adapter.WorkCategoryAdapter
import com.selvarel.chanxuan.module.qiepian.ui.dialog.AuthorDialog
import com.selvarel.chanxuan.module.qiepian.ui.dialog.QPMaterialDialog
import com.selvarel.chanxuan.module.qiepian.ui.dialog.QPWorkDialog
import com.selvarel.chanxuan.module.qiepian.ui.dialog.QpContactDialog
import com.selvarel.chanxuan.module.qiepian.ui.dialog.QpContactDialog2
import com.selvarel.chanxuan.module.qiepian.ui.dialog.QpGuideDialog
import com.selvarel.chanxuan.module.qiepian.vm.QPViewModel
import com.selvarel.chanxuan.module.web.ui.CommonWebActivity
import com.selvarel.chanxuan.module.web.ui.DetailsWebActivity
import com.selvarel.chanxuan.net.bean.AddWindowBean
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.EventList
import com.selvarel.chanxuan.net.bean.FilterValues
import com.selvarel.chanxuan.net.bean.WindowProduct
import com.selvarel.chanxuan.net.response.AuditResponse
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.net.response.QpProductResponse
import com.selvarel.chanxuan.utils.copyToClipboard
import com.selvarel.chanxuan.utils.routeUri
import com.selvarel.chanxuan.utils.showCustomToast
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.LoadingDialog
import com.selvarel.chanxuan.view.dialog.TipDialog2
import com.selvarel.chanxuan.view.dialog.filter.QPFilterDialog
import com.selvarel.chanxuan.view.dialog.window.AddWindowDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.JsonObject
import app.api.ApiConfig
import com.selvarel.chanxuan.utils.glide.ImageLoader.loadImage
import app.text.clickableSpan
import app.config.WebUrls

/**
 * @description 切片-工作台
 */
@SuppressLint("NotifyDataSetChanged")
class QPWorkFragment : BaseFragment<FragmentQpWorkBinding>() {
    /**
     * Activity-scoped, so auditList, auditDetail and messageResponse are shared with the host;
     * authorDialog writes auditDetail and the observer in observeData reacts to it.
     */
    private val qpViewModel by activityViewModels<QPViewModel>()
    /**
     * Fragment-scoped; here it is only handed to EventReport with each report.
     */
    internal val accountViewModel by viewModels<AccountViewModel>()
    /**
     * Quick-filter chips shown by categoryAdapter. Several of these same instances are also placed
     * in filterGroups, so a chip and its dialog option share one checked flag; resetFilters clears
     * all of them.
     */
    internal val allFilterValues = mutableListOf<FilterValues>()
    /**
     * Grouped options built once in initFilters and given to filterDialog.filters.
     */
    private val filterGroups = mutableListOf<FilterValues>()
    private var authorName = ""
    /**
     * Used for the product page query and explanation dates; cooperationAuthorAutoId is used for
     * tasks, live status, the detail link and taskAllDone. Both are set in updateAuditResponse.
     */
    private var cooperationAuthorId = ""
    internal var cooperationAuthorAutoId = ""
    /**
     * Empty until an author is applied; every audit and QR call returns early while it is empty,
     * so the check chain does nothing before the first auditDetail.
     */
    internal var auditId = ""
    /**
     * Reset to 1 by every fresh query and raised by one only for load-more, so onSuccess and
     * onEmpty use it to choose between replacing and appending.
     */
    private var pageNo = 1
    private var searchKeyword = ""
    /**
     * Only 1 makes the notice bar open the message center; it is set by the messageResponse
     * observer.
     */
    internal var messageType = 0 // 0:公告 1:警告消息
    /**
     * These fields are passed as they are to findPageByAuthorId. resetFilters restores the
     * defaults shown here, and updateFilterValue sets one of them to an item's value, or to ""
     * when the item is unchecked.
     */
    private var latestFilter = "0" // 过滤 0全部 1最新上架
    private var sortValue = "" // 排序值
    private var presellType = "0" // 现货预售
    private var materialValue = "0" // 切片素材
    private var stockValue = "0" // 库存
    private var explainTime = "" // 讲解时间
    private var firstLiveFilter = "0" // 首次直播商品
    private var convention = ""
    /**
     * Record of the selected author; the material download dialog opens only once it is set.
     */
    private var auditResponse: AuditResponse? = null
    /**
     * Copy of the latest non-empty author list, handed to authorDialog.
     */
    private val auditResponses = mutableListOf<AuditResponse>()
    /**
     * Switched by tvQpBatch and exitBatchMode; addToShowcase reads it to choose between the
     * selected set and a single item.
     */
    internal var batchMode = false
    /**
     * Cap used by onSelectClick, selectAll and the counter in updateSelectionCount.
     */
    private val maxSelectCount = 10
    /**
     * Kept in step with each product's isSelected flag. It is cleared by deselectAll and by every
     * page-1 reload, which replaces the items.
     */
    private val selectedProducts = mutableListOf<QpProductResponse>()
    /**
     * Derived in updateSelectionCount; tvWorkAll uses it to choose between selecting and
     * deselecting.
     */
    internal var allSelected = false
    /**
     * True only while the app bar offset is 0; the parent's pull-to-refresh is enabled from this
     * in the scroll listener and again in onResume.
     */
    private var appBarExpanded = false
    /**
     * Marks a check chain that is still owed. Whichever of updateAuditResponse, onHiddenChanged or
     * onResume finds the page able to run it clears the flag and calls showFirstQr. The first
     * authorization dialog also sets it so the chain runs again after the user returns.
     */
    private var pendingRefresh = false
    /**
     * Cleared in onPause and recomputed in onResume and onHiddenChanged; updateAuditResponse
     * starts the chain at once only when it is true.
     */
    private var pageVisible = true
    /**
     * Chip click handler. Sort chips act as one exclusive group: tapping a sort chip unchecks
     * every other sort chip. Other keys toggle on their own. For example, with "讲解日期" checked,
     * tapping "昨日销量" unchecks the first, checks the second, sets sortValue to day_volume and
     * volumeType to 1, then reloads page 1.
     */
    val categoryAdapter by lazy {
        WorkCategoryAdapter().apply {
            listener = { position, item ->
                if (item.key == "sort") {
                    for ((index, category) in items.withIndex()) {
                        if (category.key == "sort" && position != index) {
                            category.checked = false
                            notifyItemChanged(index)
                        }
                    }
                }
                item.checked = !item.checked
                if (item.checked) {
                    EventReport.newReportDB(
                        this@QPWorkFragment,
                        accountViewModel,
                        DBAttributes("Workbench", "Click", "QuickFilter", item.name)
                    )
                }
                notifyItemChanged(position)
                updateFilterValue(item)
                findPageByAuthorId()
            }
        }
    }
    /**
     * On confirm it first clears all filter fields and chips. Each chosen item is then applied as
     * checked and mirrored onto the matching chip through updateFilterValue(item, true). Only the
     * sort, presell_type and material choices go into the report JSON, and the list then reloads
     * from page 1.
     */
    val filterDialog by lazy {
        QPFilterDialog().apply {
            confirmListener = { _, filterData ->
                resetFilters()
                val jsonObject = JsonObject()
                filterData.forEach { item ->
                    item.checked = true
                    updateFilterValue(item, true)
                    if (item.key == "sort") {
                        jsonObject.addProperty("排序", item.name)
                    } else if (item.key == "presell_type") {
                        jsonObject.addProperty("货源", item.name)
                    } else if (item.key == "material") {
                        jsonObject.addProperty("创作素材", item.name)
                    }
                }
                EventReport.newReportDB(
                    this@QPWorkFragment,
                    accountViewModel,
                    DBAttributes("Workbench", "Click", "Filter", jsonObject.toString())
                )
                findPageByAuthorId()
            }
        }
    }
    val productAdapter by lazy {
        QpProductAdapter().apply adapter@{
            // Opens the H5 detail page for the tapped product, built from ApiConfig.h5AppBaseUrl
            // plus a path carrying the product id, a fixed from_index and cooperationAuthorAutoId.
            // A separate workbench report follows.
            onContentClick = {
                val jsonObject = JsonObject().apply {
                    addProperty("position", 85)
                    addProperty("fromIndex", 1163)
                }
                val link = String.format(
                    "/goods/detail?product_id=%s&from_index=%d&kol_id=%s",
                    it.product_id,
                    1163,
                    cooperationAuthorAutoId
                )
                ActivityLauncher.openWebDetail(
                    requireContext(),
                    DetailsWebActivity::class.java,
                    "${ApiConfig.h5AppBaseUrl}$link",
                    DBAttributes("HomeFeeds", "Click", "GoodsDetail", jsonObject.toString()),
                    null,
                    85
                )
                EventReport.newReportDB(
                    this@QPWorkFragment,
                    accountViewModel,
                    DBAttributes("Workbench", "Click", "GoodsDetail", it.product_id)
                )
            }
            // Deselecting is always allowed; selecting is allowed only below maxSelectCount. With
            // 10 already selected, tapping an eleventh product changes nothing except redrawing
            // its row and the counter.
            onSelectClick = { position, item ->
                // 批量加入橱窗：切换商品选中状态
                if (item.isSelected) {
                    item.isSelected = false
                    selectedProducts.remove(item)
                } else if (selectedProducts.size < maxSelectCount) {
                    item.isSelected = true
                    selectedProducts.add(item)
                }
                notifyItemChanged(position)
                updateSelectionCount()
            }
            // Single-item path: addToShowcase uses the item only while batchMode is false.
            onAddWindowClick = { position, item ->
                // 单品加入橱窗
                addToShowcase(position, item)
            }
            // The click is reported even when auditResponse is still null, but the material dialog
            // opens only once it is set.
            onDownloadClick = {
                val jsonObject = JsonObject().apply {
                    addProperty("product_id", it.product_id)
                }
                EventReport.newReportDB(
                    this@QPWorkFragment,
                    accountViewModel,
                    DBAttributes("Workbench", "Click", "Materia", jsonObject.toString())
                )
                auditResponse?.let { protocol ->
                    QPMaterialDialog.newInstance(protocol, it.product_id)
                        .show(childFragmentManager, this@adapter.javaClass.name)
                }
            }
        }
    }
    val guideDialog by lazy {
        QpGuideDialog(requireContext()).apply {
            // Closing the guide reports the tasks as done on the server through taskAllDone.
            callback = {
                taskAllDone()
                EventReport.newReportDB(
                    this@QPWorkFragment,
                    accountViewModel,
                    DBAttributes("Workbench", "Click", "NewNeedOff")
                )
            }
        }
    }
    val authorDialog by lazy {
        AuthorDialog(requireContext()).apply {
            // Writing auditDetail triggers the observer in observeData, which calls
            // updateAuditResponse; switching author therefore runs the full reset, reload and
            // check chain.
            onSelected = {
                qpViewModel.auditDetail.value = it
                EventReport.newReportDB(
                    this@QPWorkFragment,
                    accountViewModel,
                    DBAttributes("Workbench", "Click", "ChangeKol")
                )
            }
            onProgressClick = {
                ActivityLauncher.openWebDetail(
                    context,
                    CommonWebActivity::class.java,
                    ApiConfig.qiepianBaseUrl + String.format(WebUrls.cooperationStepUrl)
                )
            }
            // Posts an index of "0" on the "qp_router" event bus, in this fragment's lifecycle
            // scope.
            onMoreClick = {
                FlowEventBus.obtainEventBus<Map<String, String>>("qp_router")
                    .post(this@QPWorkFragment.lifecycleScope, mapOf("index" to "0"))
            }
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentQpWorkBinding =
        { inflater: LayoutInflater, viewGroup: ViewGroup?, attachToRoot: Boolean ->
            FragmentQpWorkBinding.inflate(
                inflater,
                viewGroup,
                attachToRoot
            )
        }

    /**
     * Wires every view on the bound layout. It does nothing if binding is null when it runs.
     */
    override fun initListener() {
        binding?.apply {
            rlQpSlicedWallet.setOnSingleClickListener(500L) {
                routeUri(requireContext(), WebUrls.QP_CHANNEL_URI)
            }
            rlQpVideoDetection.setOnClickListener(DuplicationDetectionClickListener(rlQpVideoDetection, 500L, this@QPWorkFragment))
            ivQpGuideClose.setOnSingleClickListener(500L) {
                guideDialog.show()
            }
            // Entering batch mode shows the batch bar, clears any leftover selection and puts the
            // adapter into selection mode; a second tap leaves through exitBatchMode.
            tvQpBatch.setOnSingleClickListener(500L) {
                if (!batchMode) {
                    batchMode = true
                    clWorkBatch.visibility = View.VISIBLE
                    tvQpBatch.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.ic_qp_selected,
                        0,
                        0,
                        0
                    )
                    deselectAll()
                    productAdapter.selectionMode = true
                } else {
                    exitBatchMode()
                }
            }
            tvWorkCancel.setOnClickListener {
                exitBatchMode()
            }
            tvWorkConfirmAdd.setOnSingleClickListener(500L) {
                // Batch mode is on whenever this button is visible, so the null item is ignored
                // and addToShowcase takes selectedProducts.
                addToShowcase(0, null)
            }
            tvQpFilter.setOnSingleClickListener(500L) {
                // The dialog is a single lazily created fragment. Showing it again while it is
                // already added would make FragmentManager throw, so the repeated tap is ignored.
                if (filterDialog.isAdded) return@setOnSingleClickListener
                filterDialog.show(childFragmentManager, QPWorkFragment::class.java.name)
            }
            clQpAvatar.setOnSingleClickListener(500L) {
                authorDialog.show()
            }
            refreshQpProduct.setOnLoadMoreListener {
                // Load-more keeps every current filter and asks for the next page.
                findPageByAuthorId(true)
            }
            ivQpBanner.setOnSingleClickListener(500L) {
                openKnowledgeBase()
            }
            etQpSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                // Runs on every edit, including the setText("") from ivQpClean. Each keystroke
                // therefore reports a search and reloads page 1 with the trimmed keyword.
                override fun afterTextChanged(s: Editable?) {
                    searchKeyword = etQpSearch.text.toString().trim()
                    val jsonObject = JsonObject().apply {
                        addProperty("Search", searchKeyword)
                    }
                    EventReport.newReportDB(
                        this@QPWorkFragment,
                        accountViewModel,
                        DBAttributes("Workbench", "Click", "Search", jsonObject.toString())
                    )
                    findPageByAuthorId()
                    // The clear button is shown while there is text and hidden, keeping its space,
                    // once the field is empty.
                    ivQpClean.visibility = if (s == null || (s.isNotEmpty())) View.VISIBLE
                    else View.INVISIBLE
                }
            })
            etQpSearch.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Focusing the search field collapses the app bar so the list has room beside
                    // the keyboard.
                    binding?.appbarQpWork?.setExpanded(false, true)
                }
            }
            ivQpClean.setOnClickListener {
                searchKeyword = ""
                etQpSearch.setText("")
            }
            rlQpGuide1.setOnClickListener(WebClickListener(rlQpGuide1, 500L, this@QPWorkFragment))
            rlQpGuide2.setOnClickListener(HiddenVideoClickListener(rlQpGuide2, 500L, this@QPWorkFragment))
            rlQpGuide3.setOnClickListener(UnrelatedProductDeleteClickListener(rlQpGuide3, 500L, this@QPWorkFragment))
            rlQpGuide4.setOnClickListener(AttachExclusiveLinkClickListener(rlQpGuide4, 500L, this@QPWorkFragment))
            llQpLive.setOnSingleClickListener(500L) {
                routeUri(requireContext(), WebUrls.QP_LIVE_LIST_URI)
            }
            rlQpNotice.setOnSingleClickListener(500L) {
                if (messageType == 1) {
                    routeUri(requireContext(), WebUrls.QP_MESSAGE_CENTER_URI)
                }
            }
            rlQpOrderProceeds.setOnClickListener(HomeRouterClickListener(rlQpOrderProceeds, 500L))
            // The parent is cast to QPHomeFragment without a check, so this fragment must be
            // hosted there. Its refresh is allowed only while the bar is fully expanded.
            appbarQpWork.scrollListener = { _, offset ->
                appBarExpanded = offset == 0
                (parentFragment as QPHomeFragment).setRefreshEnabled(appBarExpanded)
            }
            rvQpProduct.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(-1) is true whenever the list is not at its very top, so
                    // the back-to-top button shows from the first scrolled pixel.
                    if (recyclerView.canScrollVertically(-1)) {
                        ivTheTop.visibility = View.VISIBLE
                    } else {
                        ivTheTop.visibility = View.GONE
                    }
                }
            })
            ivTheTop.setOnClickListener {
                ivTheTop.visibility = View.GONE
                scrollToTop()
            }
            tvWorkAll.setOnSingleClickListener(500L) {
                // Acts as a toggle driven by allSelected, which updateSelectionCount recomputes
                // after each change.
                if (allSelected) {
                    deselectAll()
                } else {
                    selectAll()
                }
            }
        }
    }

    override fun initData() {
        // Only the local filter lists are built here. Data loading waits for auditDetail.
        initFilters()
    }

    override fun observeData() {
        qpViewModel.auditList.observe(this) {
            // An empty list is ignored, so the author dialog keeps its previous entries.
            if (it.isNotEmpty()) {
                auditResponses.clear()
                auditResponses.addAll(it)
                authorDialog.setList(auditResponses)
            }
        }

        qpViewModel.auditDetail.observe(this) {
            updateAuditResponse(it)
        }

        qpViewModel.messageResponse.observe(this) {
            // Unread warnings take priority over plain notices, and only the first entry's content
            // is shown. messageType records which kind is on screen.
            if (it.warring.unRead != 0) {
                binding?.rlQpNotice?.visibility = View.VISIBLE
                binding?.tvQpNotice?.text = it.warring.list.first().content
                messageType = 1
            } else if (it.notify.list.isNotEmpty()) {
                binding?.rlQpNotice?.visibility = View.VISIBLE
                binding?.tvQpNotice?.text = it.notify.list.first().content
                messageType = 0
            } else {
                binding?.rlQpNotice?.visibility = View.GONE
            }
        }

        FlowEventBus.obtainEventBus<Int>("qp_home_refresh").register(this) {
            // Only the value 1 reloads page 1; any other value on this bus is ignored.
            if (it == 1) {
                findPageByAuthorId()
            }
        }
    }

    override fun initView() {
        binding?.apply {
            rvQpCategory.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            rvQpCategory.adapter = categoryAdapter
            rvQpProduct.layoutManager = LinearLayoutManager(requireContext())
            rvQpProduct.adapter = productAdapter
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // onHiddenChanged fires on both hide and show, also when the clips tab holding this page
        // is hidden or shown (hidden is then false), so a pending chain runs only on the
        // transition that leaves the page visible.
        pageVisible = !hidden && isResumed && parentFragment?.isHidden != true
        if (pendingRefresh && pageVisible) {
            pendingRefresh = false
            showFirstQr()
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared so that an author change arriving while paused defers its check chain rather
        // than showing dialogs off-screen.
        pageVisible = false
        EventReport.reportDB(this, accountViewModel, EventList("page_leave", "Workbench"))
    }

    override fun onResume() {
        super.onResume()
        (parentFragment as QPHomeFragment).setRefreshEnabled(appBarExpanded)
        EventReport.reportDB(this, accountViewModel, EventList("page_enter", "Workbench"))
        pageVisible = isVisible
        // Runs any owed chain on resume, for example after returning from the authorization mini
        // program.
        if (pendingRefresh) {
            pendingRefresh = false
            showFirstQr()
        }
    }

    /**
     * Third step of the chain. auth_status 1 shows an expired-authorization dialog, which ends the
     * chain there. Any other status, or an error, moves on to checkAuditTermination.
     */
    fun checkAuditAuth() {
        if (auditId.isEmpty()) return
        launchAndCollect({ qpViewModel.checkAuditAuth(auditId) }) {
            onSuccess = {
                if (it.get("auth_status").asInt == 1) {
                    // auth_type 1 sends the user to the mini program. replace swaps the
                    // placeholder host in the route for ApiConfig.qiepianBaseUrl, and
                    // pendingRefresh makes the whole chain run again on return.
                    if (it.get("auth_type").asInt == 1) {
                        val tip =
                            "您的抖音号($authorName)授权已过期，请打开星采PC/小程序切片工作台，在PC/小程序上点击授权"
                        TipDialog2(requireContext()).apply {
                            setNoteText("授权过期")
                            setTipContent(tip)
                            setConfirmText("点击授权")
                            setSubtitle("*及时授权可避免因为数据不准确问题被系统自动清退")
                            setConfirmClickListener {
                                routeUri(
                                    requireContext(),
                                    "cxapp://wxmini?path=/pagesA/qiepian/index?fromWithEncode=https://qiepian.example%2Fh5%2Fvideo-clip%2Fcontent-index".replace(
                                        "https://qiepian.example",
                                        ApiConfig.qiepianBaseUrl
                                    )
                                )
                                pendingRefresh = true
                            }
                            show()
                        }
                    } else {
                        val tip = "您的抖音号($authorName)授权已过期，请点击扫码授权"
                        TipDialog2(requireContext()).apply tip@{
                            setNoteText("授权过期")
                            setTipContent(tip)
                            setConfirmText("点击授权")
                            setSubtitle("*及时授权可避免因为数据不准确问题被系统自动清退")
                            setConfirmClickListener {
                                // The in-app authorization dialog re-runs checkAuditAuth after
                                // both success and failure. The expired dialog therefore keeps
                                // coming back until the server reports a different auth_status.
                                AccountAuthDialog().apply {
                                    onSuccess = {
                                        checkAuditAuth()
                                    }
                                    onFailure = {
                                        checkAuditAuth()
                                    }
                                    show(this@QPWorkFragment.childFragmentManager, this@tip.javaClass.name)
                                }
                            }
                            show()
                        }
                    }
                } else {
                    checkAuditTermination()
                }
            }
            onError = {
                checkAuditTermination()
            }
        }

    }

    /**
     * Second step of the chain. It counts the four task flags in the response. For example, three
     * true flags give doneCount 3, which shows the task dialog. Only all four true skips straight
     * to checkAuditAuth. Nothing happens if the view is already gone.
     */
    fun getMustDoneTask() {
        launchAndCollect({ qpViewModel.getMustDoneTask(cooperationAuthorAutoId) }) {
            onSuccess = {
                if (binding != null) {
                    var doneCount = if (it.get("replace_four_piece_set").asBoolean) 1 else 0
                    if (it.get("hide_showcase_video").asBoolean) {
                        doneCount++
                    }
                    if (it.get("remove_irrelevant_products").asBoolean) {
                        doneCount++
                    }
                    if (it.get("post_exclusive_link").asBoolean) {
                        doneCount++
                    }
                    // 四项必做任务未全部完成时弹出任务弹窗
                    if (doneCount != 4) {
                        // A copy the system re-created (rotation, process restore) has lost its
                        // dismissListener: the new one takes its place. (Found by type: the tag
                        // given to show() does not stay on it.)
                        childFragmentManager.fragments.filterIsInstance<QPWorkDialog>()
                            .forEach { it.dismissAllowingStateLoss() }
                        // Closing the task dialog marks the tasks done on the server and then
                        // continues the chain with checkAuditAuth.
                        QPWorkDialog.newInstance(cooperationAuthorAutoId, convention).let { dialog ->
                            dialog.dismissListener = {
                                taskAllDone()
                                checkAuditAuth()
                            }
                            dialog.show(
                                childFragmentManager,
                                FragmentQpWorkBinding::class.java.name
                            )
                        }
                    } else {
                        checkAuditAuth()
                    }
                }
            }
            // A failed task request does not stop the chain.
            onError = {
                checkAuditAuth()
            }
        }
    }

    /**
     * Fourth step. termination_status 1 shows the unbind reason with a copy link; the chain
     * continues only after the user confirms. Any other status moves straight to
     * checkAuditWarning.
     */
    fun checkAuditTermination() {
        if (auditId.isEmpty()) return
        launchAndCollect({ qpViewModel.checkAuditTermination(auditId) }) {
            onSuccess = {
                if (it.get("termination_status").asInt == 1) {
                    val tip = "解绑原因：" + it.get("termination_content").asString +
                            "\n若您需要提现，请点击复制链接到PC打开"
                    TipDialog2(requireContext()).apply {
                        // The span range is counted back from the end of the fixed suffix, so it
                        // does not depend on the length of termination_content. tip.length - 9
                        // falls on the first character of 复制链接.
                        setTipContent(
                            clickableSpan(
                                tip,
                                IntRange(tip.length - 9, tip.length - 5),
                                ContextCompat.getColor(requireContext(), R.color.colorPrimary),
                                false
                            ) {
                                // Copies a fixed wallet address to the clipboard and confirms with
                                // a toast.
                                requireContext().copyToClipboard("https://www.qp-wallet.example/mine/wallet")
                                "复制成功".showCustomToast()
                            }
                        )
                        setFooterText("您的授权账号已解绑，请重新申请授权")
                        setConfirmClickListener {
                            confirmAuditTermination()
                        }
                        // LinkMovementMethod is needed for the clickable span to receive taps;
                        // without it the text is coloured but inert.
                        getTipContentView().movementMethod =
                            LinkMovementMethod.getInstance()
                        show()
                    }
                } else {
                    checkAuditWarning()
                }
            }
        }
    }

    /**
     * Acknowledges the unbind on the server. checkAuditWarning runs from onComplete rather than
     * onSuccess.
     */
    fun confirmAuditTermination() {
        if (auditId.isEmpty()) return
        launchAndCollect({
            qpViewModel.confirmAuditTermination(mapOf("audit_id" to auditId).toRequestBody())
        }) {
            onSuccess = { }
            onComplete = {
                checkAuditWarning()
            }
        }
    }

    /**
     * Last step of the chain. warning_status 1 shows the warning with a contact link, and
     * confirming acknowledges it. Other statuses end the chain silently.
     */
    fun checkAuditWarning() {
        if (auditId.isEmpty()) return
        launchAndCollect({ qpViewModel.checkAuditWarning(auditId) }) {
            onSuccess = {
                if (it.get("warning_status").asInt == 1) {
                    val tip = it.get("warning_content").asString +
                            "，请在接下去的时间继续努力，否则可能会面临月底解绑的风险，若有疑问，请联系客服"
                    TipDialog2(requireContext()).apply {
                        // The range starts four characters from the end, on the 联 of 联系客服, and
                        // runs to the end of the text. Tapping it opens the contact dialog.
                        setTipContent(
                            clickableSpan(
                                tip,
                                IntRange(tip.length - 4, tip.length),
                                ContextCompat.getColor(requireContext(), R.color.colorPrimary),
                                false
                            ) {
                                QpContactDialog(requireContext()).show()
                            })
                        setConfirmClickListener {
                            confirmAuditWarning()
                        }
                        getTipContentView().movementMethod =
                            LinkMovementMethod.getInstance()
                        show()
                    }
                }
            }
        }
    }

    /**
     * Acknowledges the warning on the server; the chain ends here.
     */
    fun confirmAuditWarning() {
        if (auditId.isEmpty()) return
        launchAndCollect({
            qpViewModel.confirmAuditWarning(mapOf("audit_id" to auditId).toRequestBody())
        }) {
            onSuccess = { }
        }
    }

    /**
     * An empty res.cover hides the live entry entirely. Otherwise the entry shows, and the exist
     * flag chooses between the animated on-air state and the notice text.
     */
    fun existLive() {
        launchAndCollect({ qpViewModel.existLive(cooperationAuthorAutoId) }) {
            onSuccess = {
                binding?.apply {
                    val cover = (it.get("res") as JsonObject).get("cover").asString
                    if (cover.isEmpty()) {
                        llQpLive.visibility = View.GONE
                        return@apply
                    } else {
                        llQpLive.visibility = View.VISIBLE
                    }
                    if (it.get("exist").asBoolean) {
                        lavQpLive.visibility = View.VISIBLE
                        tvQpLive.text = getString(R.string.in_live_broadcast)
                    } else {
                        lavQpLive.visibility = View.GONE
                        tvQpLive.text = getString(R.string.in_live_notice)
                    }
                }
            }
        }
    }

    fun findExplanationTime() {
        // Loads the author's explanation dates into the filter dialog's calendar.
        launchAndCollect({ qpViewModel.findExplanationTime(cooperationAuthorId) }) {
            onSuccess = {
                filterDialog.updateCalendar(it, "")
            }
        }
    }

    /**
     * Every call except load-more restarts at page 1 with all current filter fields. A loading
     * indicator shows until onComplete.
     */
    fun findPageByAuthorId(loadMore: Boolean = false) {
        showLoading()
        pageNo = if (loadMore) pageNo.plus(1) else 1
        launchAndCollect({
            qpViewModel.findPageByAuthorId(
                cooperationAuthorId,
                pageNo,
                searchKeyword,
                sortValue,
                presellType,
                materialValue,
                stockValue,
                explainTime,
                firstLiveFilter,
                latestFilter
            )
        }) {
            onSuccess = { it ->
                it.list.forEach { item ->
                    if (item.presell_type != 1) {
                        item.tags.add(0, "预售")
                    } else {
                        item.tags.add(0, "现货")
                    }
                    // Builds the chart data from the daily sales counts. For example, sales_num
                    // values 3 and 5 become [3.0f, 5.0f].
                    val sales = item.promote_summary_dto.daily_data.map { data -> data.sales_num.toFloat() }
                    item.salesList = sales.toMutableList()
                }
                if (pageNo == 1) {
                    binding?.refreshQpProduct?.visibility = View.VISIBLE
                    binding?.tvQpProductEmpty?.visibility = View.GONE
                    productAdapter.submitList(it.list)
                    selectedProducts.clear()
                } else {
                    productAdapter.addAll(it.list)
                }
                updateSelectionCount()
            }
            onEmpty = {
                if (pageNo == 1) {
                    binding?.refreshQpProduct?.visibility = View.GONE
                    binding?.tvQpProductEmpty?.visibility = View.VISIBLE
                } else {
                    binding?.refreshQpProduct?.finishLoadMoreWithNoMoreData()
                }
            }
            onFailed = { _, msg, _ -> msg.showCustomToast() }
            onComplete = {
                if (pageNo != 1) {
                    binding?.refreshQpProduct?.finishLoadMore()
                }
                dismissLoading()
            }
            onError = { }
        }
    }

    fun taskAllDone() {
        launchAndCollect({
            qpViewModel.taskAllDone(mapOf("cooperation_author_id" to cooperationAuthorAutoId).toRequestBody())
        }) {
            onSuccess = { }
            onFailed = { _, msg, _ -> msg.showCustomToast() }
        }
    }

    /**
     * Applies a newly selected author. auditResponse is stored even without a view, but the ids,
     * reset, reload and check chain run only while binding exists.
     */
    private fun updateAuditResponse(response: AuditResponse) {
        auditResponse = response
        binding?.let {
            loadImage(it.ivQpAvatar, response.cooperation_author_avatar, true)
            it.tvQpName.text = response.cooperation_author_name
            cooperationAuthorId = response.cooperation_author_id
            cooperationAuthorAutoId = response.cooperation_author_auto_id
            auditId = response.audit_id
            convention = response.convension
            authorName = response.author_name
            resetFilters()
            // Clears the dialog's own selections as well, so the dialog and the chips both start
            // from defaults for the new author.
            filterDialog.resetAll(true)
            refreshAll()
            // The chain is marked as owed first and run at once only if the page is visible;
            // otherwise onResume or onHiddenChanged picks it up.
            pendingRefresh = true
            if (pageVisible) {
                pendingRefresh = false
                showFirstQr()
            }
        }
    }

    /**
     * Restores every filter field to its declared default, unchecks all chips and resets the
     * volume column to type 0. It neither reloads nor touches the search keyword.
     */
    private fun resetFilters() {
        sortValue = ""
        presellType = "0"
        materialValue = "0"
        stockValue = "0"
        explainTime = ""
        firstLiveFilter = "0"
        latestFilter = "0"
        allFilterValues.forEach { it.checked = false }
        productAdapter.volumeType = 0
        categoryAdapter.notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    private fun updateSelectionCount() {
        val selectedCount = selectedProducts.size
        binding?.apply {
            if (productAdapter.itemCount > maxSelectCount) {
                tvWorkAll.text = "全选($selectedCount/$maxSelectCount)"
                allSelected = selectedCount == maxSelectCount
            } else {
                tvWorkAll.text = "全选($selectedCount/${productAdapter.itemCount})"
                allSelected = selectedCount == productAdapter.itemCount
            }

            if (allSelected) {
                tvWorkAll.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_selected, 0, 0, 0)
            } else {
                tvWorkAll.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_no_selected, 0, 0, 0)
            }
        }
    }

    /**
     * With checked true, as from the dialog, the item's state is copied onto the chip with the
     * same key and value, if one exists. Each key then maps to one filter field. Sort values also
     * pick the adapter's volume column; a sort value not listed leaves volumeType as it was.
     */
    private fun updateFilterValue(item: FilterValues, checked: Boolean = false) {
        val index = allFilterValues.indexOfFirst { it.key == item.key && it.value == item.value }
        if (checked && index != -1) {
            allFilterValues[index].checked = item.checked
        }
        when (item.key) {
            "sort" -> {
                sortValue = if (item.checked) item.value else ""
                when (item.value) {
                    "explain_time" -> productAdapter.volumeType = 0
                    "day_volume" -> productAdapter.volumeType = 1
                    "day7_volume" -> productAdapter.volumeType = 2
                    "cos_ratio" -> productAdapter.volumeType = 3
                    "latest_room_volume" -> productAdapter.volumeType = 4
                    "created_at" -> productAdapter.volumeType = 5
                }
            }
            "presell_type" -> presellType = if (item.checked) item.value else ""
            "material" -> materialValue = if (item.checked) item.value else ""
            "is_stock" -> stockValue = if (item.checked) item.value else ""
            "explain_time" -> explainTime = if (item.checked) item.value else ""
            "is_first_live_product" -> firstLiveFilter = if (item.checked) item.value else ""
            "is_latest" -> latestFilter = if (item.checked) item.value else ""
        }
    }

    /**
     * Entry point for the check chain, used by every caller that consumes pendingRefresh.
     */
    fun showFirstQr() {
        firstQr()
    }

    /**
     * First step of the chain. If the server reports exist as true, the chain goes straight to
     * getMustDoneTask. Otherwise a QR dialog is shown, and its callback confirms the scan and then
     * continues. A failed request also continues the chain.
     */
    fun firstQr() {
        if (auditId.isEmpty()) return
        launchAndCollect({ qpViewModel.firstQr(auditId) }) {
            onSuccess = {
                val isBound = it.get("exist").asBoolean
                val qrUrl = it.get("qr_code").asString
                if (isBound) {
                    getMustDoneTask()
                } else {
                    QpContactDialog2(requireContext(), qrUrl).apply {
                        callback = {
                            firstQrConfirm()
                            getMustDoneTask()
                        }
                        show()
                    }
                }
            }
            onFailed = { _, _, _ -> getMustDoneTask() }
        }
    }

    /**
     * Tells the server the QR prompt was handled.
     */
    fun firstQrConfirm() {
        if (auditId.isEmpty()) return
        launchAndCollect({ qpViewModel.firstQrConfirm(mapOf("audit_id" to auditId).toRequestBody()) }) {
            onSuccess = { }
        }
    }

    /**
     * Builds the showcase request with fixed source values. Batch mode takes every product in
     * selectedProducts that is still flagged; otherwise only the given item, with its list
     * position in the report. The click is reported before the empty check, so an empty batch is
     * reported and then stopped by a toast.
     */
    fun addToShowcase(position: Int, item: QpProductResponse?) {
        val bean = AddWindowBean()
        val selected = mutableListOf<WindowProduct>()
        bean.fromIndex = "1161"
        bean.add_source = 83
        val jsonObject = JsonObject().apply {
            addProperty("resource", 1161)
            addProperty("UrlName", "切片-工作台")
        }
        if (batchMode) {
            val productInfoList = mutableListOf<Product>()
            selectedProducts.forEach {
                if (it.isSelected) {
                    selected.add(WindowProduct(it.product_id, it.product_url))
                    productInfoList.add(
                        Product(
                            it.product_id,
                            it.activity_id,
                            it.biz_tag_arr,
                            it.layerid_expid,
                            it.match_id
                        )
                    )
                }
            }
            jsonObject.add("product_info_list", EventReport.toProductListJson(productInfoList))
            EventReport.newReportDB(
                this,
                accountViewModel,
                DBAttributes("Workbench", "Click", "BatchAddShowcase", jsonObject.toString())
            )
        } else {
            item?.apply {
                selected.add(WindowProduct(product_id, product_url))
                jsonObject.addProperty("product_id", product_id)
                jsonObject.addProperty("activity_id", activity_id)
                jsonObject.addProperty("ab_test", layerid_expid)
                jsonObject.addProperty("index", position)
                if (!biz_tag_arr.isNullOrEmpty()) {
                    // Only the first business tag's dimension_id is reported.
                    jsonObject.addProperty("dimension_id", biz_tag_arr[0].dimension_id)
                }
            }
            EventReport.newReportDB(
                this,
                accountViewModel,
                DBAttributes("Workbench", "Click", "AddShowcase", jsonObject.toString())
            )
        }
        if (selected.isEmpty()) {
            "请选择要添加橱窗的商品".showCustomToast()
            return
        }
        bean.products = selected
        AddWindowDialog.newInstance(bean, 1)
            .show(childFragmentManager, QPWorkFragment::class.java.name)
    }

    /**
     * Walks the list from the top and adds unselected products until the set holds maxSelectCount.
     * For example, with 25 items and 3 already selected, the first unselected rows fill up to 10
     * and the toast shows. With exactly 10 items the loop ends without the toast.
     */
    internal fun selectAll() {
        for (product in productAdapter.items) {
            if (selectedProducts.size >= maxSelectCount) {
                showToast("每次限选${maxSelectCount}个商品，已补充排名前列的商品")
                break
            }
            if (product.isSelected.not()) {
                product.isSelected = true
                selectedProducts.add(product)
            }
        }
        productAdapter.notifyDataSetChanged()
        updateSelectionCount()
    }

    internal fun deselectAll() {
        // Flags are cleared before the list is emptied, since the list is the only record of which
        // items to reset.
        selectedProducts.forEach { it.isSelected = false }
        productAdapter.notifyDataSetChanged()
        selectedProducts.clear()
        updateSelectionCount()
    }

    /**
     * Hides the batch bar, restores the icon, clears the selection and takes the adapter out of
     * selection mode. binding may be null here, and the state is still reset.
     */
    fun exitBatchMode() {
        binding?.let {
            it.clWorkBatch?.visibility = View.GONE
            it.tvQpBatch?.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_qp_no_selected, 0, 0, 0)
        }
        batchMode = false
        deselectAll()
        productAdapter.selectionMode = false
    }

    private fun scrollToTop() {
        binding?.let {
            it.rvQpProduct.scrollToPosition(0)
            // Scrolling the list alone leaves the collapsed app bar in place. Its behavior offset
            // is reset to 0 and the bar expanded, but only when it is not already at 0.
            var behavior = (it.appbarQpWork.layoutParams as CoordinatorLayout.LayoutParams).behavior
            if (behavior is AppBarLayout.Behavior) {
                behavior = behavior as AppBarLayout.Behavior
                if (behavior.topAndBottomOffset != 0) {
                    behavior.topAndBottomOffset = 0
                    it.appbarQpWork.setExpanded(true, true)
                }
            }
        }
    }

    /**
     * Builds the eight quick chips, in display order, and the dialog groups from shared instances.
     * For example, filterOnlyPublished is both a chip and the middle option of 商品模式, so checking
     * either shows in both.
     */
    private fun initFilters() {
        val filterApproved = FilterValues("is_latest", "最新上架", null, "1").apply {
            secondName = "最新上架"
        }
        val filterOnlyPublished = FilterValues("presell_type", "现货", null, "1").apply {
            secondName = "只看现货"
        }
        val filterInStock = FilterValues("is_stock", "有", null, "1").apply {
            secondName = "有库存"
        }
        val filterNonPublished = FilterValues("sort", "讲解日期", null, "explain_time").apply {
            secondName = "讲解日期优先"
        }
        val filterNonApproved = FilterValues("sort", "最新直播销量", null, "latest_room_volume").apply {
            secondName = "最新直播销量优先"
        }
        val filterApprovedToday = FilterValues("sort", "昨日销量", null, "day_volume").apply {
            secondName = "昨日销量优先"
        }
        val filterNonApprovedAtDay = FilterValues("sort", "7日销量", null, "day7_volume").apply {
            secondName = "7日销量优先"
        }
        val filterNonApprovedAnd7DayAgo = FilterValues("sort", "上架时间", null, "created_at").apply {
            secondName = "上架时间优先"
        }
        allFilterValues.add(filterApproved)
        allFilterValues.add(filterOnlyPublished)
        allFilterValues.add(filterInStock)
        allFilterValues.add(filterNonPublished)
        allFilterValues.add(filterNonApproved)
        allFilterValues.add(filterApprovedToday)
        allFilterValues.add(filterNonApprovedAtDay)
        allFilterValues.add(filterNonApprovedAnd7DayAgo)
        categoryAdapter.submitList(allFilterValues)

        // The quick-filter group holds only the 最新上架 option.
        filterGroups.add(FilterValues("is_latest", "快捷筛选", mutableListOf(filterApproved)))

        // Material
        val materialGroup = mutableListOf(
            FilterValues("material", "切片素材", null, "7")
        )
        filterGroups.add(FilterValues("material", "素材类型", materialGroup))

        // Goods mode
        val sourceList = mutableListOf(
            FilterValues("presell_type", "全部", null, "0", true),
            filterOnlyPublished,
            FilterValues("presell_type", "预售", null, "2")
        )
        // defaultIndex 0 points at the 全部 entry, whose value "0" matches presellType's default.
        filterGroups.add(FilterValues("presell_type", "商品模式", sourceList).apply {
            defaultIndex = 0
        })

        // Stock
        val fileCategoryList = mutableListOf(
            FilterValues("is_stock", "全部", null, "0", true),
            filterInStock,
            FilterValues("is_stock", "无", null, "2")
        )
        filterGroups.add(FilterValues("is_stock", "库存状态", fileCategoryList).apply {
            defaultIndex = 0
        })

        // Explain date
        filterGroups.add(FilterValues("explain_time", "请选择讲解日期", mutableListOf(
            FilterValues("explain_time", "请选择讲解日期", null, "", false, 3)
        )).apply {
            spanCount = 2
            optionType = 3
        })

        // Holds the five sort chips plus a 佣金率 option that exists only in the dialog.
        filterGroups.add(FilterValues("sort", "排序优先", mutableListOf(
            filterNonPublished, filterNonApproved,
            filterApprovedToday, filterNonApprovedAtDay,
            filterNonApprovedAnd7DayAgo,
            FilterValues("sort", "佣金率", null, "cos_ratio")
        )).apply {
            spanCount = 4
        })

        filterDialog.filters = filterGroups
    }

    /**
     * Opens the knowledge base only once auditDetail has a value. The click is reported either
     * way.
     */
    internal fun openKnowledgeBase() {
        val audit = qpViewModel.auditDetail.value
        if (audit != null) {
            ActivityLauncher.openWebDetail(
                requireContext(),
                CommonWebActivity::class.java,
                ApiConfig.qiepianBaseUrl + String.format(
                    WebUrls.knowledgeBaseUrl,
                    audit.cooperation_author_id,
                    audit.id
                )
            )
        }
        EventReport.newReportDB(this, accountViewModel, DBAttributes("Home", "Click", "KnowledgeBase"))
    }

    /**
     * 切换达人后的刷新逻辑
     */
    private fun refreshAll() {
        // 1. 刷新作品列表
        findPageByAuthorId()
        // 2. 重新检查是否有直播
        existLive()
        // 3. 重新获取讲解日期
        findExplanationTime()
    }

    companion object {
        /**
         * Plain factory; the fragment takes no arguments.
         */
        fun newInstance(): QPWorkFragment = QPWorkFragment()
    }
}
