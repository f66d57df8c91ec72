/*
 * Shows a followed-author screen with a horizontal author strip above one of two panels. With no
 * author selected, the lower panel is a date-grouped feed of hot products from all authors; with
 * one selected, it is that author's daily or weekly report list. Every load goes through the
 * refresh layout: onRefresh and onLoadMore branch on login state and selectedAuthorId, and each
 * ViewModel call runs through launchAndCollect, whose callbacks fill an adapter and end the
 * spinner. The selected author's id, name and sales threshold are shared by the adapter listeners,
 * both settings dialogs and the report title, while event-bus flags are acted on later in
 * onResume.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selvarel.base.ui.BaseFragment
import com.selvarel.chanxuan.base.utils.FlowEventBus
import app.text.foregroundColorSpan
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.base.utils.TimeUtils
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.FragmentFollowBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.follow.adapter.AuthorAdapter
import com.selvarel.chanxuan.module.follow.adapter.FollowDynamicAdapter
import com.selvarel.chanxuan.module.follow.adapter.FollowReportAdapter
import com.selvarel.chanxuan.module.follow.ui.activity.AddAuthorActivity
import com.selvarel.chanxuan.module.follow.ui.dialog.FollowProductSettingDialog
import com.selvarel.chanxuan.module.follow.ui.dialog.FollowSettingDialog
import com.selvarel.chanxuan.module.follow.vm.AuthorViewModel
import com.selvarel.chanxuan.module.follow.vm.FollowViewModel
import com.selvarel.chanxuan.net.response.AuthorResponse
import com.selvarel.chanxuan.net.response.FollowDynamicResponse
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.ConfirmDialog
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

class FollowFragment : BaseFragment<FragmentFollowBinding>() {

    companion object {
        fun instance(): FollowFragment {
            return FollowFragment()
        }
    }

    override val setBinding: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFollowBinding
        get() = FragmentFollowBinding::inflate

    private val viewModel: FollowViewModel by viewModels()
    private val authorViewModel: AuthorViewModel by viewModels()

    /**
     * True while the author strip ends with the authorFollowMore placeholder, which setAuthorList
     * adds only when fewer than 10 authors came back.
     */
    private var isFollowMore = false

    /**
     * Set by the author_follow_change event and cleared by onRefresh; onResume uses it to drop the
     * selection and reload.
     */
    private var followAuthorChange = false

    /**
     * One-shot flag set when author_follow_change delivers false; onResume clears it before
     * showing the data notice, so the notice appears once per event.
     */
    private var isShowDataDialog = false

    /**
     * Comma-terminated ids of products without a cover, such as "12,34,", rebuilt on every parse
     * in getAuthorHotProductList.
     */
    private var productIds: String = ""

    private val authorAdapter by lazy {
        AuthorAdapter().apply {
            // Tapping the author who is already selected clears the selection; any other author
            // becomes selected, and its blast_settings value becomes the threshold later shown in
            // the product-setting flow.
            setClickListener { position ->
                val author = items[position]
                if (author.author_id == selectedAuthorId) {
                    unSelectedAuthor()
                } else {
                    selectedAuthorId = author.author_id
                    selectedAuthorName = author.author_name
                    selectedSalesNum = author.blast_settings
                    selectedAuthor()
                }
            }
            setAddListener {
                ActivityLauncher.launch(
                    requireContext(),
                    AddAuthorActivity::class.java,
                    true,
                    Bundle().apply { putInt("total", followAuthorTotal) }
                )
            }
        }
    }

    private val followSettingDialog: FollowSettingDialog by lazy {
        FollowSettingDialog().apply {
            // Closes this dialog and then opens the product-setting dialog, so the two are never
            // on screen together.
            setOnProductSettingListener { _, _, _ ->
                dismiss()
                followProductSettingDialog.show(childFragmentManager, null)
            }
            // Deletion only runs when an author is selected; with an empty id the dialog just
            // closes.
            setOnCancelFollowListener {
                dismiss()
                if (selectedAuthorId.isNotEmpty()) {
                    deleteAuthor(selectedAuthorId)
                }
            }
        }
    }

    private val followProductSettingDialog: FollowProductSettingDialog by lazy {
        FollowProductSettingDialog().apply {
            // Stores the new threshold first, because blastSetting is sent with the shared
            // selectedAuthorId and selectedSalesNum.
            setOnConfirmListener { _, salesNum ->
                selectedSalesNum = salesNum
                blastSetting(selectedAuthorId, selectedSalesNum)
            }
        }
    }

    private val followDynamicAdapter by lazy {
        FollowDynamicAdapter().apply {
            setClickListener {
                // The size check ignores a click position that falls outside the current list.
                if (followDynamicAdapter.items.size > it) {
                    Router.navigateToDouYinDetail(
                        requireContext(),
                        product_id = followDynamicAdapter.items[it].product_id.toString()
                    )
                }
            }
            // Records the author from a feed item without calling selectedAuthor(), so the
            // settings dialog acts on that author while the panels stay in feed mode.
            setSettingListener { authorId, authorName, salesNum ->
                selectedAuthorId = authorId
                selectedAuthorName = authorName
                selectedSalesNum = salesNum
                followSettingDialog.show(childFragmentManager, null)
            }
            setAvatarListener {
                unSelectedAuthor()
            }
        }
    }

    private val followReportAdapter by lazy {
        FollowReportAdapter().apply {
            // Only the first tap on an item sets isShowTag and redraws the whole list; later taps
            // on the same item do nothing.
            setClickListener { item, _ ->
                if (!item.isShowTag) {
                    item.isShowTag = true
                    followReportAdapter.notifyDataSetChanged()
                }
            }
            setProductListener {
                Router.navigateToDouYinDetail(
                    requireContext(),
                    product_id = it.toString()
                )
            }
        }
    }

    private var reportTitle: String = ""
    /**
     * Either "day" or "week"; it is sent with report requests and picks the report title wording.
     */
    private var reportType: String = "day"
    private var selectedAuthorId: String = ""
    private var selectedAuthorName: String = ""
    private var selectedSalesNum: Int = 0
    private var followAuthorTotal: Int = 0

    /**
     * Date cursor for feed paging, starting two days back in yyyyMMdd form and replaced by
     * getAuthorHotProductList after every parse.
     */
    private var requestDate = TimeUtils.fewDaysAgo(2, "yyyyMMdd")
    /**
     * Placeholder entry appended to the author strip; selectedAuthor and unSelectedAuthor remove
     * and re-add this same instance.
     */
    private val authorFollowMore = AuthorResponse(true)

    override fun initView() {
        binding?.let {
            it.rvFollowAuthor.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            it.rvFollowAuthor.adapter = authorAdapter

            it.rvFollowDynamic.layoutManager = LinearLayoutManager(requireContext())
            it.rvFollowDynamic.adapter = followDynamicAdapter
            followDynamicAdapter.setEmptyViewEnable(true)
            followDynamicAdapter.setEmptyViewLayout(
                requireContext(),
                R.layout.layout_follow_report_empty
            )
            // Both empty views start hidden and get their own message, because the two adapters
            // share one empty layout.
            followDynamicAdapter.emptyView?.visibility = View.GONE
            val followDynamicEmpty =
                followDynamicAdapter.emptyView?.findViewById<TextView>(R.id.tv_follow_report_empty)
            followDynamicEmpty?.let {
                it.text = "暂未发现TA的爆品动态"
            }

            it.rvFollowReport.layoutManager = LinearLayoutManager(requireContext())
            it.rvFollowReport.adapter = followReportAdapter
            followReportAdapter.setEmptyViewEnable(true)
            followReportAdapter.setEmptyViewLayout(
                requireContext(),
                R.layout.layout_follow_report_empty
            )
            followReportAdapter.emptyView?.visibility = View.GONE
            val followReportEmpty =
                followReportAdapter.emptyView?.findViewById<TextView>(R.id.tv_follow_report_empty)
            followReportEmpty?.let {
                it.text = "暂未发现TA的动态简报"
            }

            it.segmentedFollowReport.addItems(mutableListOf("每日", "每周"))

            // A logged-out user sees the login overlay; tapping it opens one-key login.
            if (!UserSession.isLoggedIn) {
                it.rlFollowNoLogin.visibility = View.VISIBLE
            }
        }
    }

    override fun initData() {
        // Starts the first load through the refresh layout rather than calling a loader directly.
        binding?.refreshFollow?.autoRefresh()
    }

    override fun initAction() {
        binding?.let { binding ->
            binding.refreshFollow.apply {
                setOnRefreshListener { onRefresh() }
                setOnLoadMoreListener { onLoadMore() }
            }
            // Position 0 selects daily reports and any other position weekly; the title's first
            // selectedAuthorName.length characters take the primary color, and the reports are
            // reloaded.
            binding.segmentedFollowReport.setOnItemClick { _, position ->
                when (position) {
                    0 -> {
                        reportType = "day"
                        reportTitle = "$selectedAuthorName  的每日动态简报"
                    }

                    else -> {
                        reportType = "week"
                        reportTitle = "$selectedAuthorName  的每周动态简报"
                    }
                }
                followReportAdapter.setDateType(reportType)
                binding.tvFollowReport.text = reportTitle.foregroundColorSpan(
                    0..selectedAuthorName.length,
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                )
                binding.refreshFollow.autoRefresh()
            }

            binding.tvFollowReturnAll.setOnClickListener {
                unSelectedAuthor()
            }

            binding.tvFollowSetting.setOnSingleClickListener {
                // With no author selected, this button opens the add-author screen and passes the
                // current followed count as "total".
                if (selectedAuthorId.isEmpty()) {
                    ActivityLauncher.launch(
                        requireContext(),
                        AddAuthorActivity::class.java,
                        true,
                        Bundle().apply { putInt("total", followAuthorTotal) }
                    )
                } else {
                    followSettingDialog.show(childFragmentManager, null)
                }
            }

            binding.rlFollowNoLogin.setOnClickListener {
                ActivityLauncher.openOneKeyLogin()
            }

            binding.tvFollowAddAuthor.setOnClickListener {
                ActivityLauncher.launch(
                    requireContext(),
                    AddAuthorActivity::class.java,
                    true,
                    Bundle().apply { putInt("total", followAuthorTotal) }
                )
            }
            binding.ivFollowDynamic.setOnClickListener {
                ConfirmDialog(requireContext()).apply {
                    setTitleText("数据说明")
                    setContent(
                        "1、爆品销售数据均为预估数据\n" +
                                "2、爆品：指该达人当日某一商品销量达到100，则为爆品。（可对每个达人自主调整爆品阈值，操作路径：点击【头像】--》点击【TA的设置】）\n" +
                                "3、爆品动态更新频率：今日的直播销售数据于完播后实时更新，今日的视频销售数据于次日0时统一更新。历史爆品动态仅可查看30天内数据\n" +
                                "4、新品首播：近30日内发现该商品第一次直播上架\n" +
                                "5、返场n次：近30日内发现该商品第n-1次直播上架\n"
                    )
                    setConfirmText("我知道了")
                }.show()
            }
            binding.ivFollowReport.setOnClickListener {
                ConfirmDialog(requireContext()).apply {
                    setTitleText("数据说明")
                    setContent("仅统计直播和短视频的销售数据")
                    setConfirmText("我知道了")
                }.show()
            }
        }
    }

    override fun initObserver() {
        // A login makes the screen load the user's own authors, and a logout falls back to the
        // default author list; either way the overlay visibility follows the new state.
        FlowEventBus.obtainEventBus<Boolean>("login_state").register(this) {
            if (it) {
                binding?.rlFollowNoLogin?.visibility = View.GONE
                getAuthorList()
            } else {
                binding?.rlFollowNoLogin?.visibility = View.VISIBLE
                getDefaultAuthorList()
            }
        }
        // Any value marks the author list as changed, and false also queues the data notice for
        // onResume.
        FlowEventBus.obtainEventBus<Boolean>("author_follow_change").register(this) {
            if (!it) {
                isShowDataDialog = true
            }
            followAuthorChange = true
        }
    }

    private fun onRefresh() {
        // Clears any earlier "no more data" state so that load-more works again after a refresh.
        binding?.refreshFollow?.setNoMoreData(false)
        followAuthorChange = false
        if (UserSession.isLoggedIn) {
            // A logged-in refresh reloads the author list and feed only when no author is
            // selected; otherwise it reloads just that author's reports.
            if (selectedAuthorId.isEmpty()) {
                getAuthorList()
            } else {
                refreshAuthorReport()
            }
        } else {
            getDefaultAuthorList()
        }
    }

    /**
     * Paging follows the same split: feed pages use requestDate, and report pages use the last
     * report's start_date.
     */
    private fun onLoadMore() {
        if (selectedAuthorId.isEmpty()) {
            loadMoreAuthorHotProduct()
        } else {
            loadMoreAuthorReport()
        }
    }

    /**
     * Switches the UI into single-author mode, rebuilds the report title for the current
     * reportType, reloads through autoRefresh and hides the add placeholder.
     */
    private fun selectedAuthor() {
        binding?.let {
            it.tvFollowAuthorTip.visibility = View.GONE
            it.tvFollowReturnAll.visibility = View.VISIBLE
            it.tvFollowSetting.text = "TA的设置"
            reportTitle = if (reportType == "day") {
                "$selectedAuthorName  的每日动态简报"
            } else {
                "$selectedAuthorName  的每周动态简报"
            }
            it.tvFollowReport.text =
                reportTitle.foregroundColorSpan(
                    0..selectedAuthorName.length,
                    ContextCompat.getColor(requireContext(), R.color.colorPrimary)
                )
            it.refreshFollow.autoRefresh()
            if (isFollowMore) {
                authorAdapter.remove(authorFollowMore)
            }
        }
    }

    /**
     * Reverses selectedAuthor: clears the id, restores the placeholder when it applies, resets the
     * labels and triggers a refresh that lands in feed mode.
     */
    private fun unSelectedAuthor() {
        selectedAuthorId = ""
        if (isFollowMore) {
            authorAdapter.add(authorFollowMore)
        }
        binding?.let {
            it.tvFollowAuthorTip.visibility = View.VISIBLE
            it.tvFollowReturnAll.visibility = View.GONE
            it.tvFollowSetting.text = "管理"
            it.refreshFollow.autoRefresh()
        }
    }

    /**
     * Used when logged out; an empty result clears both the author strip and the feed.
     */
    private fun getDefaultAuthorList() = launchAndCollect({ viewModel.defaultAuthorList() }) {
        onSuccess = {
            authorAdapter.submitList(it.list)
            refreshAuthorHotProduct()
        }
        onDataEmpty = {
            authorAdapter.submitList(null)
            followDynamicAdapter.submitList(null)
        }
        onComplete = { binding?.refreshFollow?.finishRefresh() }
    }

    private fun getAuthorList() = launchAndCollect({ viewModel.authorList() }) {
        onSuccess = {
            setAuthorList(it.list)
            refreshAuthorHotProduct()
        }
        onDataEmpty = {
            setAuthorList(mutableListOf())
            followDynamicAdapter.submitList(null)
        }
        onComplete = { binding?.refreshFollow?.finishRefresh() }
    }

    /**
     * Fewer than 10 authors adds the placeholder and counts the real items, so 3 authors give
     * itemCount 4 and a total of 3; 10 or more skip the placeholder and the total is 10.
     */
    private fun setAuthorList(authorList: List<AuthorResponse>) {
        authorAdapter.submitList(authorList)
        if (authorList.size < 10) {
            authorAdapter.add(authorFollowMore)
            isFollowMore = true
            followAuthorTotal = authorAdapter.itemCount - 1
        } else {
            isFollowMore = false
            followAuthorTotal = 10
        }
    }

    /**
     * Shows the feed panel and hides the report panel before loading the first feed page; a
     * successful parse then leads on to the cover lookup.
     */
    private fun refreshAuthorHotProduct() {
        binding?.clFollowDynamic?.isVisible = true
        binding?.clFollowDynamicReport?.isVisible = false
        launchAndCollect({ viewModel.refreshAuthorHotProduct() }) {
            onSuccess = {
                followDynamicAdapter.submitList(getAuthorHotProductList(it))
                getAuthorHotProductDetail()
            }
            onComplete = { binding?.refreshFollow?.finishRefresh() }
        }
    }

    /**
     * Appends the page that comes before requestDate; an empty page marks the end of the data.
     */
    private fun loadMoreAuthorHotProduct() =
        launchAndCollect({ viewModel.loadMoreAuthorHotProduct(requestDate) }) {
            onSuccess = {
                followDynamicAdapter.addAll(getAuthorHotProductList(it))
                getAuthorHotProductDetail()
            }
            onDataEmpty = { binding?.refreshFollow?.finishLoadMoreWithNoMoreData() }
            onComplete = { binding?.refreshFollow?.finishLoadMore() }
        }

    /**
     * Returns early when every parsed product already had a cover.
     */
    private fun getAuthorHotProductDetail() {
        if (productIds.isEmpty()) {
            return
        }
        // 结果未被使用，请求仍使用完整的 productIds
        productIds.removeRange(productIds.lastIndex - 1, productIds.lastIndex).toString()
        launchAndCollect({ viewModel.hotProductDetailMap(productIds) }) {
            // Walks every adapter item, not just the newest page, and fills product_cover from the
            // response keyed by the product id as a string.
            onSuccess = { data ->
                followDynamicAdapter.items.forEach { item ->
                    data.get(item.product_id.toString())?.let { item.product_cover = it.asString }
                }
                followDynamicAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 解析按日期分组的爆品数据，并记录缺少封面的商品id
     */
    private fun getAuthorHotProductList(data: JsonObject): List<FollowDynamicResponse> {
        // The date keys are reversed, so the last key in the response is handled first, and the
        // cursor becomes the first key in the response.
        val dataKeyList = data.keySet().reversed()
        // Resetting here means a load-more only asks about covers missing from the new page.
        productIds = ""
        if (dataKeyList.isEmpty()) {
            return mutableListOf()
        }
        val followDynamicAll = mutableListOf<FollowDynamicResponse>()
        val gson = GsonBuilder().create()
        dataKeyList.forEach { dataKey ->
            var index = 0
            data.getAsJsonArray(dataKey)?.forEach {
                val followDynamic =
                    gson.fromJson(gson.toJson(it), FollowDynamicResponse::class.java)
                // Only the first item of each date group gets a label: today's key gives the
                // current HH:mm plus an update suffix, yesterday's key gives the yesterday label,
                // and any other key is reformatted as a date.
                if (index == 0) {
                    followDynamic.updateTime = when (dataKey) {
                        TimeUtils.nowTime("yyyyMMdd") -> "${TimeUtils.nowTime("HH:mm")}更新"
                        TimeUtils.yesterdayTime("yyyyMMdd") -> "昨日"
                        else -> TimeUtils.dateToString(TimeUtils.stringToDate(dataKey, "yyyyMMdd"))
                    }
                }
                if (followDynamic.product_cover.isEmpty()) {
                    productIds += "${followDynamic.product_id},"
                }
                followDynamicAll.add(followDynamic)
                index++
            }
        }
        // Stores the oldest handled key as the next paging cursor; this line is reached only when
        // at least one key exists.
        requestDate = dataKeyList.last()
        return followDynamicAll
    }

    /**
     * Shows the report panel instead of the feed, then loads the first page for the selected
     * author and reportType.
     */
    private fun refreshAuthorReport() {
        binding?.clFollowDynamic?.isVisible = false
        binding?.clFollowDynamicReport?.isVisible = true
        launchAndCollect({ viewModel.refreshAuthorReport(selectedAuthorId, reportType) }) {
            onSuccess = { followReportAdapter.submitList(it) }
            onDataEmpty = { followReportAdapter.submitList(null) }
            onComplete = { binding?.refreshFollow?.finishRefresh() }
        }
    }

    private fun loadMoreAuthorReport() {
        // An empty list has no start_date to page from, so the load-more spinner is stopped right
        // away.
        if (followReportAdapter.items.isEmpty()) {
            binding?.refreshFollow?.finishLoadMore()
            return
        }
        launchAndCollect({
            viewModel.loadMoreAuthorReport(
                selectedAuthorId,
                followReportAdapter.items.last().start_date,
                reportType
            )
        }) {
            onSuccess = { followReportAdapter.addAll(it) }
            onDataEmpty = { binding?.refreshFollow?.finishLoadMoreWithNoMoreData() }
            onComplete = { binding?.refreshFollow?.finishLoadMore() }
        }
    }

    /**
     * Sends the author's new hot-product threshold; on success a refresh reloads the data under
     * the new threshold.
     */
    private fun blastSetting(authorId: String, salesNum: Int) {
        val params = mapOf("author_id" to authorId, "sales_num" to salesNum).toRequestBody()
        launchAndCollect({ viewModel.blastSetting(params) }) {
            onSuccess = {
                binding?.refreshFollow?.autoRefresh()
            }
        }
    }

    private fun deleteAuthor(authorId: String) {
        val params = mapOf("author_id" to authorId).toRequestBody()
        // After a successful unfollow, the selection is cleared and the screen reloads its author
        // list.
        launchAndCollect({ authorViewModel.deleteAuthor(params) }) {
            onSuccess = {
                unSelectedAuthor()
                onRefresh()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A change to the followed authors while the screen was away drops the selection and
        // reloads everything.
        if (followAuthorChange) {
            unSelectedAuthor()
            onRefresh()
        }
        if (isShowDataDialog) {
            isShowDataDialog = false
            ConfirmDialog(requireContext()).apply {
                setTitleText("数据说明")
                setContent(
                    "正在为你努力更新【刚关注的达人数据】...\n" +
                            "\n1、初始化仅更新TA的30天内历史爆品动态" +
                            "\n2、TA今日的直播销售数据于完播后实时更新" +
                            "\n3、TA今日的视频销售数据于次日0时统一更新" +
                            "\n4、商品销售数据均为预估数据"
                )
                setConfirmText("知道了")
            }.show()
        }
    }

}
