/*
 * Shows the user's followed authors and, below them, either a feed of hot-product updates for all
 * authors or the daily or weekly reports of one selected author. `initData` triggers the
 * pull-to-refresh layout, and its refresh and load-more listeners go through `refreshData` and
 * `loadMore`. Those pick a request by login state and by whether `authorId` is empty. The author
 * list, the two feed adapters, the header texts, `period` and the `lastDate` cursor are state
 * shared by these paths. Event-bus flags raised in the background are consumed in `onResume`, and
 * the setting dialogs chain into `blastSetting` and `deleteAuthor`.
 */
package com.selvarel.chanxuan.module.follow.ui.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.ApiConfig
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityFollowBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.follow.adapter.AuthorAdapter
import com.selvarel.chanxuan.module.follow.adapter.FollowDynamicAdapter
import com.selvarel.chanxuan.module.follow.adapter.FollowReportAdapter
import com.selvarel.chanxuan.module.follow.ui.dialog.FollowProductSettingDialog
import com.selvarel.chanxuan.module.follow.ui.dialog.FollowSettingDialog
import com.selvarel.chanxuan.module.follow.vm.AuthorViewModel
import com.selvarel.chanxuan.module.follow.vm.FollowViewModel
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.web.ui.DetailsWebActivity
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.EventList
import com.selvarel.chanxuan.net.response.AuthorResponse
import com.selvarel.chanxuan.net.response.FollowDynamicResponse
import com.selvarel.chanxuan.net.response.FollowProduct
import com.selvarel.chanxuan.net.response.Product
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.ConfirmDialog
import com.selvarel.chanxuan.view.dialog.TipDialog
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import app.text.SpanUtils

/**
 * View binding is inflated by the base class; the `init*` overrides below register listeners,
 * adapters and event-bus observers and start the first load.
 */
class FollowActivity : BaseActivity<ActivityFollowBinding>(ActivityFollowBinding::inflate) {
    private val followViewModel: FollowViewModel by viewModels()

    private val authorViewModel: AuthorViewModel by viewModels()

    /**
     * Internal so other code in the module can reach it; here it is only handed to `EventReport`
     * calls.
     */
    internal val accountViewModel: AccountViewModel by viewModels()

    /**
     * Sales threshold of the selected author, passed to the setting dialog together with
     * `authorId` and `authorName`.
     */
    internal var salesNum: Int = 0
    /**
     * Number of followed authors, sent as "total" to the add-author screen; `submitAuthorList`
     * sets it and the empty-list branches reset it to 0.
     */
    private var authorCount: Int = 0
    /**
     * Raised by the "author_follow_change" event and consumed in `onResume`; `refreshData` clears
     * it.
     */
    private var needRefresh: Boolean = false
    /**
     * True when the last author list was shorter than the page size, which means the add-author
     * placeholder was appended; selection removes that placeholder and `resetSelection` adds it
     * back.
     */
    private var authorListEnded: Boolean = false
    /**
     * Raised only when "author_follow_change" carries false; `onResume` shows the explanation
     * dialog once and clears it.
     */
    private var showUpdateTip: Boolean = false
    /**
     * While true, the app-bar listener shows or hides the guide overlay; dismissing the guide or
     * opening a report clears it.
     */
    internal var showGuide: Boolean = false

    private var title: String = ""
    /**
     * Either "day" or "week"; it feeds the report requests, `reportAdapter.dateType` and the
     * report title.
     */
    private var period = "day"
    /**
     * An empty value means no author is selected, so refresh and load-more go to the all-authors
     * feed and the setting button opens add-author instead of the settings dialog.
     */
    internal var authorId: String = ""
    /**
     * Cut to four characters plus "..." when longer; its length sets how much of the title prefix
     * is colored.
     */
    internal var authorName: String = ""
    /**
     * Paging cursor for older hot-product updates in `yyyyMMdd` form; it starts two days back, and
     * each parsed response replaces it with that response's first date key.
     */
    private var lastDate: String = DateUtils.formatDaysAgo(2, "yyyyMMdd")

    /**
     * One instance is reused for every add and remove, so `refreshHeader` can remove the same
     * object that `submitAuthorList` and `resetSelection` appended.
     */
    private val addAuthorPlaceholder: AuthorResponse = AuthorResponse(
        lastPosition = true
    )

    private val authorAdapter: AuthorAdapter by lazy {
        AuthorAdapter().apply {
            // Selecting an author needs a login. The handler clears every other selection flag,
            // marks this row read, stores its name, id and threshold, and then switches the screen
            // to report mode.
            itemClickCallback = {
                if (UserSession.isLoggedIn) {
                    items.forEach { authorResponse ->
                        if (authorResponse.isSelected) {
                            authorResponse.isSelected = false
                        }
                    }
                    it.isSelected = true
                    it.show_red_dot = false
                    authorName = it.author_name
                    // For example, a seven-character name becomes its first four characters plus
                    // "...", seven characters in all.
                    if (authorName.length > 4) {
                        authorName = "${authorName.substring(0, 4)}..."
                    }
                    authorId = it.author_id
                    salesNum = it.sales_num
                    // A full redraw is used because both the old and the new selected rows change.
                    notifyDataSetChanged()
                    refreshHeader()
                } else {
                    ActivityLauncher.openOneKeyLogin()
                }
            }
            // Fired from the add-author placeholder row.
            moreClickCallback = {
                openAddAuthor()
            }
        }
    }

    /**
     * Confirming forwards the author to the product setting dialog; the author action asks for
     * confirmation before unfollowing.
     */
    internal val settingDialog: FollowSettingDialog by lazy {
        FollowSettingDialog().apply {
            // Inside `apply` the receiver is the setting dialog, so the product dialog is shown on
            // that dialog's own child fragment manager.
            onConfirm = { id, n, name ->
                productSettingDialog.initArgs(id, n, name)
                productSettingDialog.show(
                    childFragmentManager, FollowSettingDialog::class.java.name
                )
            }
            onAuthorAction = { id ->
                val tipDialog = TipDialog(this@FollowActivity)
                tipDialog.setContentText("确认不再关注TA？")
                tipDialog.setContentGravity(17)
                tipDialog.setRightClickListener {
                    // On success, `deleteAuthor` resets the selection and closes this settings
                    // dialog.
                    deleteAuthor(id)
                }
                tipDialog.show()
            }
        }
    }

    /**
     * Confirming sends the author id and the new sales threshold to `blastSetting`.
     */
    private val productSettingDialog: FollowProductSettingDialog by lazy {
        FollowProductSettingDialog().apply {
            onConfirm = { id, n ->
                blastSetting(id, n)
            }
        }
    }

    private val dynamicAdapter: FollowDynamicAdapter by lazy {
        FollowDynamicAdapter().apply {
            //点击关注大图小图
            onItemClick = {
                openProductDetail(it)
            }
            //点击关注头像
            onAuthorClick = { id, n, name ->
                var authorName = name
                if (name.length > 4) {
                    // This local shadows the field, so the field `authorName` keeps its value
                    // here; only the dialog gets the shortened name.
                    authorName = "${name.substring(0, 4)}..."
                }
                settingDialog.setArgs(id, n, authorName)
                settingDialog.show(supportFragmentManager, javaClass.name)
            }
            //点击关注
            onFollowClick = { id ->
                val index = authorAdapter.items.indexOfFirst { it.author_id == id }
                authorAdapter.getItem(index)?.let { item ->
                    item.isSelected = true
                    // Works like the author-list click, but only this row is changed and notified;
                    // selection flags on other rows are left as they are.
                    item.show_red_dot = false
                    authorName = item.author_name
                    if (authorName.length > 4) {
                        authorName = "${authorName.substring(0, 4)}..."
                    }
                    authorId = item.author_id
                    salesNum = item.sales_num
                    authorAdapter.notifyItemChanged(index)
                    // Because `authorId` is now set, the refresh that `refreshHeader` starts loads
                    // this author's reports.
                    refreshHeader()
                }
            }
            //获取商品详情
            onCoverMissing = { id, n ->
                getAuthorHotProductDetail(id, n)
            }
        }
    }

    /**
     * Report actions open the report screen with the report object, the selected author id and the
     * action type from the adapter.
     */
    private val reportAdapter: FollowReportAdapter by lazy {
        FollowReportAdapter().apply {
            actionListener = { response, i ->
                val bundle = Bundle()
                bundle.putSerializable("data", response)
                bundle.putString("id", authorId)
                bundle.putInt("type", i)
                ActivityLauncher.launch(
                    this@FollowActivity,
                    FollowReportActivity::class.java,
                    true,
                    bundle
                )
            }
            // Product taps open the web product detail through `openReportProductDetail`.
            productClickListener = {
                openReportProductDetail(it)
            }
        }
    }

    /**
     * Process-wide page size shared by all instances; each author-list response overwrites it with
     * `subscribe_limit`, and 30 applies until the first response arrives.
     */
    object PageSizeConfig {
        var pageSize: Int = 30
    }

    override fun initAction() {
        // Every refresh, manual or from `autoRefresh()`, ends up in `refreshData`.
        binding.refreshFollow.setOnRefreshListener {
            refreshData()
        }

        // Load-more picks the feed or the reports depending on whether an author is selected.
        binding.refreshFollow.setOnLoadMoreListener {
            loadMore()
        }

        // Position 0 selects "day" and any other position selects "week". After the title and
        // adapter date type are updated, the auto-refresh reloads reports for the new period when
        // an author is selected.
        binding.segmentedFollowReport.setOnItemClick { _, position ->
            if (position == 0) {
                period = "day"
                title = "$authorName  的每日动态简报"
            } else {
                period = "week"
                title = "$authorName  的每周动态简报"
            }
            reportAdapter.dateType = period
            // The colored range is derived from the shortened name, so only the name prefix of the
            // title is highlighted.
            binding.tvFollowReport.text = SpanUtils.colorize(
                title, 0..authorName.length, ContextCompat.getColor(this, R.color.colorPrimary)
            )
            binding.refreshFollow.autoRefresh()
        }

        // Returns to the all-authors feed.
        binding.tvFollowReturnAll.setOnClickListener {
            resetSelection()
        }

        // With no author selected, the button opens add-author; otherwise it opens that author's
        // settings with the stored threshold.
        binding.tvFollowSetting.setOnSingleClickListener {
            if (authorId.isEmpty()) {
                openAddAuthor()
            } else {
                settingDialog.setArgs(authorId, salesNum, authorName)
                settingDialog.show(supportFragmentManager, FollowSettingDialog::class.java.name)
            }
        }

        binding.rlFollowNoLogin.setOnClickListener {
            ActivityLauncher.openOneKeyLogin()
        }

        binding.tvFollowAddAuthor.setOnClickListener {
            openAddAuthor()
        }

        // Static explanation of the hot-product data.
        binding.ivFollowDynamic.setOnClickListener {
            val dialog = ConfirmDialog(this)
            dialog.setNoteText("数据说明")
            dialog.setTitleText(
                "1、爆品销售数据均为预估数据\n" +
                        "2、爆品：指该达人当日某一商品销量达到100，则为爆品。（可对每个达人自主调整爆品阈值，操作路径：点击【头像】--》点击【TA的设置】）\n" +
                        "3、爆品动态更新频率：今日的直播销售数据于完播后实时更新，今日的视频销售数据于次日0时统一更新。历史爆品动态仅可查看30天内数据\n" +
                        "4、新品首播：近30日内发现该商品第一次直播上架\n" +
                        "5、返场n次：近30日内发现该商品第n-1次直播上架\n"
            )
            dialog.setConfirmText("我知道了")
            dialog.show()
        }

        binding.ivFollowReport.setOnClickListener {
            val dialog = ConfirmDialog(this)
            dialog.setNoteText("数据说明")
            dialog.setTitleText("仅统计直播和短视频的销售数据")
            dialog.setConfirmText("我知道了")
            dialog.show()
        }

        // Hides the guide and stores the flag so the list loaders skip it later; only this button
        // also reports a click event.
        binding.tvFlowGuideIsee.setOnClickListener {
            binding.rlFlowGuide.visibility = View.GONE
            showGuide = false
            DataStoreHelper.saveSyncBooleanData("is_flow_guide", true)
            EventReport.newReportDB(
                this, accountViewModel,
                DBAttributes("BenchmarkingNewUserBubbleGuidance", "Click", "Nexttime")
            )
        }

        // Same dismissal as above, but with no event report.
        binding.tvFlowGuideView.setOnSingleClickListener {
            showGuide = false
            binding.rlFlowGuide.visibility = View.GONE
            DataStoreHelper.saveSyncBooleanData("is_flow_guide", true)
        }

        // Only acts while the guide is pending: it hides the overlay when the listener passes true
        // and shows it when the listener passes false.
        binding.appbarFollow.listener = { b ->
            if (showGuide) {
                if (b) {
                    binding.rlFlowGuide.visibility = View.GONE
                } else {
                    binding.rlFlowGuide.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun initData() {
        // Starts the first load through the refresh listener.
        binding.refreshFollow.autoRefresh()
    }

    override fun initObserver() {
        // On login, the no-login banner is hidden and the followed list is loaded; on logout, the
        // banner returns and the recommended list is loaded instead.
        FlowEventBus.obtainEventBus<Boolean>("login_state").register(this) {
            if (it) {
                binding.rlFollowNoLogin.visibility = View.GONE
                getAuthorList()
            } else {
                binding.rlFollowNoLogin.visibility = View.VISIBLE
                getDefaultAuthorList()
            }
        }
        // Any event marks the screen for a refresh on the next resume; only false also queues the
        // update tip.
        FlowEventBus.obtainEventBus<Boolean>("author_follow_change").register(this) {
            if (!it) {
                showUpdateTip = true
            }
            needRefresh = true
        }
    }

    /**
     * Both feeds get a hidden empty-state view with its own text, made visible only when a load
     * returns nothing.
     */
    override fun initView() {
        //关注列表
        binding.rvFollowAuthor.adapter = authorAdapter

        //达人爆品
        binding.rvFollowDynamic.layoutManager = LinearLayoutManager(this)
        binding.rvFollowDynamic.adapter = dynamicAdapter
        dynamicAdapter.isStateViewEnable = true
        dynamicAdapter.setStateViewLayout(this, R.layout.layout_follow_report_empty)
        dynamicAdapter.stateView?.visibility = View.GONE
        dynamicAdapter.stateView?.findViewById<TextView>(R.id.tv_follow_report_empty)
            ?.text = "暂未发现TA的爆品动态"

        //达人简报
        binding.rvFollowReport.layoutManager = LinearLayoutManager(this)
        binding.rvFollowReport.adapter = reportAdapter
        reportAdapter.isStateViewEnable = true
        reportAdapter.setStateViewLayout(this, R.layout.layout_follow_report_empty)
        reportAdapter.stateView?.visibility = View.GONE
        reportAdapter.stateView?.findViewById<TextView>(R.id.tv_follow_report_empty)
            ?.text = "暂未发现TA的动态简报"

        //日/周切换
        binding.segmentedFollowReport.addItems(mutableListOf("每日", "每周"))

        // Logged-out users see the login banner from the start; the refresh then loads the
        // recommended list.
        if (!UserSession.isLoggedIn) {
            binding.rlFollowNoLogin.visibility = View.VISIBLE
        }
    }

    /**
     * Loads the followed authors, applies the server page size, fills the author row and then
     * loads today's hot products.
     */
    private fun getAuthorList() {
        launchAndCollect({
            followViewModel.getFollowList()
        }) {
            // The guide is offered only when the first author's `platform_id` is "default" and the
            // stored guide flag is not set.
            onSuccess = {
                PageSizeConfig.pageSize = it.subscribe_limit
                binding.refreshFollow.visibility = View.VISIBLE
                binding.rlFollowAddAuthor.visibility = View.GONE
                submitAuthorList(it.list)
                refreshAuthorHotProduct()
                if (it.list[0].platform_id == "default" && !DataStoreHelper.readBooleanData(
                        "is_flow_guide"
                    )
                ) {
                    showGuide = true
                    binding.rlFlowGuide.visibility = View.VISIBLE
                }
            }
            // With no authors, the whole feed is hidden and the add-author prompt is shown.
            onEmpty = {
                authorCount = 0
                binding.refreshFollow.visibility = View.GONE
                binding.rlFollowAddAuthor.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Switches the header to selected-author mode and rebuilds the report title for the current
     * period. It then starts a refresh, which goes to `refreshAuthorReport` because `authorId` is
     * already set.
     */
    private fun refreshHeader() {
        binding.tvFollowAuthorTip.visibility = View.GONE
        binding.tvFollowReturnAll.visibility = View.VISIBLE
        binding.tvFollowSetting.text = "TA的设置"
        title = if (period == "day") {
            "$authorName  的每日动态简报"
        } else {
            "$authorName  的每周动态简报"
        }
        binding.tvFollowReport.text = SpanUtils.colorize(
            title, 0..authorName.length, ContextCompat.getColor(this, R.color.colorPrimary)
        )
        binding.refreshFollow.autoRefresh()

        // The placeholder exists only when the list ended short, so it is removed only then.
        if (authorListEnded) {
            authorAdapter.remove(addAuthorPlaceholder)
        }
    }

    /**
     * With a page size of 30, a list of 12 authors gets the placeholder appended, and
     * `authorCount` becomes the adapter count minus that placeholder, 12. A list of 30 authors
     * gets no placeholder, and `authorCount` is set to 30.
     */
    private fun submitAuthorList(list: List<AuthorResponse>) {
        authorAdapter.submitList(list)
        if (list.size < PageSizeConfig.pageSize) {
            authorAdapter.add(addAuthorPlaceholder)
            authorListEnded = true
            authorCount = authorAdapter.itemCount - 1
        } else {
            authorListEnded = false
            authorCount = PageSizeConfig.pageSize
        }
    }

    /**
     * Clearing `authorId` sends later refreshes and load-mores back to the all-authors path.
     */
    private fun resetSelection() {
        authorId = ""
        if (authorListEnded) {
            authorAdapter.add(addAuthorPlaceholder)
        }
        binding.tvFollowAuthorTip.visibility = View.VISIBLE
        binding.tvFollowReturnAll.visibility = View.GONE
        binding.tvFollowSetting.text = "管理"
        // When logged in, this refresh reloads the followed list, and that reload resubmits the
        // author rows.
        binding.refreshFollow.autoRefresh()
    }

    /**
     * Logged-out counterpart of `getAuthorList`, using recommended authors; here the guide is
     * offered whenever the stored flag is not set.
     */
    private fun getDefaultAuthorList() {
        launchAndCollect({
            followViewModel.getRecommendList()
        }) {
            onSuccess = {
                PageSizeConfig.pageSize = it.subscribe_limit
                binding.refreshFollow.visibility = View.VISIBLE
                binding.rlFollowAddAuthor.visibility = View.GONE
                submitAuthorList(it.list)
                refreshAuthorHotProduct()
                if (!DataStoreHelper.readBooleanData("is_flow_guide")) {
                    showGuide = true
                    binding.rlFlowGuide.visibility = View.VISIBLE
                }
            }
            onEmpty = {
                authorCount = 0
                binding.refreshFollow.visibility = View.GONE
                binding.rlFollowAddAuthor.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Switches the lower section to the hot-product feed and loads today's updates. An empty
     * result clears the feed, shows the empty view and ends paging.
     */
    private fun refreshAuthorHotProduct() {
        binding.rvFollowDynamic.visibility = View.VISIBLE
        binding.clFollowDynamicReport.visibility = View.GONE

        launchAndCollect({
            followViewModel.getTodayReport()
        }) {
            onSuccess = { res ->
                val list = parseDynamicResponses(res)

                if (list.isEmpty()) {
                    binding.refreshFollow.finishLoadMoreWithNoMoreData()
                    dynamicAdapter.submitList(emptyList())
                    dynamicAdapter.stateView?.visibility = View.VISIBLE
                } else {
                    dynamicAdapter.stateView?.visibility = View.GONE
                    // Each update takes its `isLive` flag from the matching author's
                    // `room_status`, so it depends on the author list already being submitted.
                    authorAdapter.items.forEach {
                        list.forEach { dn ->
                            if (it.author_id == dn.author_id) {
                                dn.isLive = it.room_status == 2
                            }
                        }
                    }
                    dynamicAdapter.submitList(list)
                }

            }
            // Runs after the request, so the refresh spinner stops on success and on failure
            // alike.
            onComplete = { binding.refreshFollow.finishRefresh() }
            onFailed = { c, s, e -> showToast(s) }
            // Errors are swallowed here; only failures with a message show a toast.
            onError = { }
        }
    }

    /**
     * Loads older updates using the `lastDate` cursor that the previous parse left behind.
     */
    private fun loadMoreAuthorHotProduct() {
        launchAndCollect({
            followViewModel.getDailyReport(lastDate)
        }) {
            onSuccess = { res ->
                val list = parseDynamicResponses(res)

                if (list.isEmpty()) {
                    binding.refreshFollow.finishLoadMoreWithNoMoreData()
                } else {
                    authorAdapter.items.forEach {
                        list.forEach { dn ->
                            if (it.author_id == dn.author_id) {
                                dn.isLive = it.room_status == 2
                            }
                        }
                    }
                    // Appends to the feed, unlike the refresh path, which replaces it.
                    dynamicAdapter.addAll(list)
                }
            }
            onEmpty = { binding.refreshFollow.finishLoadMoreWithNoMoreData() }
            onComplete = { binding.refreshFollow.finishLoadMore() }
            onFailed = { c, s, e -> showToast(s) }
        }
    }

    /**
     * The response is an object keyed by date strings, each holding an array of items. Items are
     * flattened in key order, and only the first item of each date gets a label. For two dates
     * holding 3 and 2 items, five models come back, and only the first and fourth carry
     * `updateTime`.
     */
    private fun parseDynamicResponses(res: JsonObject): List<FollowDynamicResponse> {
        // Keys are taken in the order the JSON object holds them; that order decides both the feed
        // order and the next cursor.
        val keys = res.keySet().toList()
        if (keys.isEmpty()) {
            return emptyList()
        } else {
            val list = mutableListOf<FollowDynamicResponse>()
            // Each element is turned back into JSON text and parsed again into the response type.
            val gson = GsonBuilder().create()
            keys.forEach { date ->
                res.getAsJsonArray(date).forEachIndexed { i, jsonElement ->
                    val model = gson.fromJson(
                        gson.toJson(jsonElement),
                        FollowDynamicResponse::class.java
                    )
                    if (i == 0) {
                        // Today's date is labelled with the current time plus "更新", yesterday with
                        // "昨日", and any other date with its formatted form.
                        val formatDate = when (date) {
                            DateUtils.formatNow("yyyyMMdd") -> {
                                "${DateUtils.formatNow("HH:mm")}更新"
                            }

                            DateUtils.formatYesterday("yyyyMMdd") -> {
                                "昨日"
                            }

                            else -> {
                                DateUtils.formatDate(
                                    DateUtils.parseDate(date, "yyyyMMdd")
                                )
                            }
                        }
                        model.updateTime = formatDate
                    }
                    list.add(model)
                }
            }
            // The first key of this response becomes the date sent by the next load-more.
            lastDate = keys.first()
            return list
        }
    }

    /**
     * Called by the adapter when an item has no cover. It reads the nested object stored under the
     * author id and patches status, cover and product status on the item at the given position,
     * then redraws that row.
     */
    private fun getAuthorHotProductDetail(id: String, position: Int) {
        launchAndCollect({
            followViewModel.getAuthorDetail(id)
        }) {
            onSuccess = { res ->
                val obj = res.getAsJsonObject(id)
                val model = dynamicAdapter.items[position]
                model.jx_status = obj.get("jx_status").asInt
                model.product_cover = obj.get("product_cover").asString
                model.product_status = obj.get("product_status").asInt
                dynamicAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * With no reports shown, there is no cursor, so load-more ends at once; otherwise the first
     * report's `start_date` and the current period are sent.
     */
    private fun loadMoreAuthorReport() {
        if (reportAdapter.items.isEmpty()) {
            binding.refreshFollow.finishLoadMore()
        } else {
            launchAndCollect({
                followViewModel.getAuthorReports(
                    authorId, reportAdapter.items.first().start_date, period
                )
            }) {
                onSuccess = {
                    reportAdapter.addAll(
                        it.filter { a ->
                            (a.live_products.size != 0 && a.live_amount_percent != 0f) || (a.aweme_products.size != 0 && a.aweme_amount_percent != 0f)
                        }
                    )
                }
                onEmpty = { binding.refreshFollow.finishLoadMoreWithNoMoreData() }
                onComplete = { binding.refreshFollow.finishLoadMore() }
            }
        }
    }

    /**
     * Selection state decides which paging source is used.
     */
    private fun loadMore() {
        if (authorId.isEmpty()) {
            loadMoreAuthorHotProduct()
        } else {
            loadMoreAuthorReport()
        }
    }

    private fun refreshData() {
        // Re-enables load-more, which earlier loads may have marked as finished.
        binding.refreshFollow.setNoMoreData(false)
        needRefresh = false
        // Logged-out users always get the recommended list, whatever `authorId` holds.
        if (UserSession.isLoggedIn) {
            if (authorId.isEmpty()) {
                getAuthorList()
            } else {
                refreshAuthorReport()
            }
        } else {
            getDefaultAuthorList()
        }
    }

    /**
     * Report mode hides the guide and the hot-product feed and shows the report section, then
     * loads reports for the selected author and period.
     */
    private fun refreshAuthorReport() {
        showGuide = false
        binding.rlFlowGuide.visibility = View.GONE
        binding.rvFollowDynamic.visibility = View.GONE
        binding.clFollowDynamicReport.visibility = View.VISIBLE

        launchAndCollect({
            followViewModel.getReportsByRange(authorId, period)
        }) {
            onSuccess = {
                reportAdapter.stateView?.visibility = View.GONE
                val newList = it.filter { a ->
                    (a.live_products.size != 0 && a.live_amount_percent != 0f) || (a.aweme_products.size != 0 && a.aweme_amount_percent != 0f)
                }
                reportAdapter.submitList(newList)
            }
            // No reports: the list is cleared, the empty view is shown and further paging stops.
            onEmpty = {
                binding.refreshFollow.finishLoadMoreWithNoMoreData()
                reportAdapter.submitList(emptyList())
                reportAdapter.stateView?.visibility = View.VISIBLE
            }
            onComplete = { binding.refreshFollow.finishRefresh() }
        }
    }

    /**
     * Sends the unfollow request with the author id as the body; on success the selection is
     * reset, which also refreshes the screen.
     */
    private fun deleteAuthor(id: String) {
        val req = mapOf("author_id" to id)
        launchAndCollect({
            authorViewModel.uploadFile(req.toRequestBody())
        }) {
            onSuccess = {
                resetSelection()
                settingDialog.dismiss()
            }
        }
    }

    /**
     * The add-author screen receives the current followed count as "total".
     */
    internal fun openAddAuthor() {
        val bundle = Bundle()
        bundle.putInt("total", authorCount)
        ActivityLauncher.launch(
            this,
            AddAuthorActivity::class.java,
            true,
            bundle
        )
    }

    /**
     * Builds the click-event payload and a `Product` from the update item, then opens the web
     * detail page with the product id and the source index; the page visit is logged afterwards.
     */
    @SuppressLint("DefaultLocale")
    private fun openProductDetail(follow: FollowDynamicResponse) {
        val eventJson = JsonObject()
        eventJson.addProperty("position", 0)
        eventJson.addProperty("UrlName", "盯对标-盯对标页")
        eventJson.addProperty("product_id", follow.product_id)
        eventJson.add("product_info_list", EventReport.toDynamicJson(follow))
        eventJson.addProperty("resource", 1060)

        val product = with(follow) {
            Product(
                product_id = product_id,
                activity_id = activity_id,
                biz_tag_arr = biz_tag_arr,
                layerid_expid = layerid_expid,
                match_id = match_id
            )
        }

        ActivityLauncher.openWebDetail(
            this@FollowActivity, DetailsWebActivity::class.java,
            ApiConfig.h5AppBaseUrl + String.format(
                "/goods/detail?product_id=%s&from_index=%d", follow.product_id, 1060
            ),
            DBAttributes("", "Click", "GoodsDetail", eventJson.toString()), product
        )
        EventReport.newReportDB(
            this, accountViewModel, DBAttributes("PalletTalent", "Click", "GoodsDetail")
        )
    }

    /**
     * Same flow as `openProductDetail` for a product from a report; its event payload also carries
     * a "Url" entry.
     */
    @SuppressLint("DefaultLocale")
    private fun openReportProductDetail(follow: FollowProduct) {
        val eventJson = JsonObject()
        eventJson.addProperty("Url", "DynamicBriefing")
        eventJson.addProperty("position", 0)
        eventJson.addProperty("UrlName", "盯对标-盯对标页")
        eventJson.addProperty("product_id", follow.product_id)
        eventJson.add("product_info_list", EventReport.toFollowJson(follow))
        eventJson.addProperty("resource", 1060)

        val product = with(follow) {
            Product(
                product_id = product_id,
                activity_id = activity_id,
                biz_tag_arr = biz_tag_arr,
                layerid_expid = layerid_expid,
                match_id = match_id
            )
        }

        ActivityLauncher.openWebDetail(
            this@FollowActivity, DetailsWebActivity::class.java,
            ApiConfig.h5AppBaseUrl + String.format(
                "/goods/detail?product_id=%s&from_index=%d", follow.product_id, 1060
            ),
            DBAttributes("", "Click", "GoodsDetail", eventJson.toString()), product
        )
        EventReport.newReportDB(
            this, accountViewModel, DBAttributes("PalletTalent", "Click", "GoodsDetail")
        )
    }

    /**
     * Saves the author's new sales threshold. On success, the server message is shown, the screen
     * returns to all-authors mode and reloads, and the settings dialog closes.
     */
    private fun blastSetting(id: String, sales: Int) {
        val req = mapOf("author_id" to id, "sales_num" to sales)
        launchAndCollect({
            followViewModel.followAuthor(req.toRequestBody())
        }) {
            onSuccess = {
                showToast(it)
                resetSelection()
                refreshData()
                settingDialog.dismiss()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Logs the page-leave event each time the screen pauses.
        EventReport.reportDB(
            this@FollowActivity, accountViewModel, EventList("page_leave", "PalletTalent")
        )
    }

    override fun onResume() {
        super.onResume()
        // Changes to the follow list made elsewhere take effect here: the selection is dropped and
        // the data is reloaded.
        if (needRefresh) {
            resetSelection()
            refreshData()
        }
        if (showUpdateTip) {
            // Cleared before the dialog is shown, so the tip appears once per follow-change event.
            showUpdateTip = false
            val dialog = ConfirmDialog(this)
            dialog.setNoteText("数据说明")
            dialog.setTitleText(
                "正在为你努力更新【刚关注的达人数据】...\n\n" +
                        "1、初始化仅更新TA的30天内历史爆品动态\n" +
                        "2、TA今日的直播销售数据于完播后实时更新\n" +
                        "3、TA今日的视频销售数据于次日0时统一更新\n" +
                        "4、商品销售数据均为预估数据"
            )
            dialog.setConfirmText("知道了")
            dialog.show()
        }
        // Logs the page-enter event each time the screen resumes.
        EventReport.reportDB(
            this@FollowActivity, accountViewModel, EventList("page_enter", "PalletTalent")
        )
    }
}
