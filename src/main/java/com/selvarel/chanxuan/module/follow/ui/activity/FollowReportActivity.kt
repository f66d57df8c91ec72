/*
 * Shows one author's report for a chosen date range: a header with the author's sales figures, a
 * date label, and three pages of products (live, video, all) in a ViewPager2. initView reads the
 * intent into ReportDetailModel and loads the header; after that the header, the date label and
 * the pages all read the shared model state (dates, author id, currentType, selection counts).
 * Page fragments are never called directly; the activity posts keyed FlowEventBus events
 * (report_detail_refresh, report_detail_select_all, report_detail_option). It also listens on
 * select_all itself. A batch mode switches the bottom bar between grouping and bulk actions and
 * tracks how many products are selected.
 */
package com.selvarel.chanxuan.module.follow.ui.activity

import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityFollowReportBinding
import com.selvarel.chanxuan.module.follow.ui.dialog.ReportCalendarDialog
import com.selvarel.chanxuan.module.follow.ui.fragment.FollowReportFragment
import com.selvarel.chanxuan.module.follow.vm.AuthorViewModel
import com.selvarel.chanxuan.module.follow.vm.ReportDetailModel
import com.selvarel.chanxuan.module.home.ui.dialog.AssociateGroupDialog
import com.selvarel.chanxuan.module.home.vm.MyCollectionViewModel
import com.selvarel.chanxuan.net.bean.ShareBean
import com.selvarel.chanxuan.net.response.AuthorReportResponse
import com.selvarel.chanxuan.net.response.GroupListResponse
import com.selvarel.chanxuan.net.response.GroupResponse
import com.selvarel.chanxuan.utils.ScoreDialogHelper
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.utils.captureScreen
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.view.dialog.ShareDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.config.SdkKeys
import com.selvarel.chanxuan.utils.glide.loadImage
import java.util.Date

class FollowReportActivity : BaseActivity<ActivityFollowReportBinding>(ActivityFollowReportBinding::inflate) {
    /**
     * Set from the "data" extra in initView; the header success handler reads ing_live_id from it,
     * so it must be assigned before fetchAuthorDynamicHead is first called.
     */
    lateinit var authorReport: AuthorReportResponse

    /**
     * Empty until a header load succeeds; after that it holds response.author_id and is the only
     * id sent by subscribeAuthor and deleteAuthor.
     */
    var authorId = ""

    /**
     * Recomputed in updateSelection: true only when the total is above zero and every product is
     * selected; the select-all button toggles on it.
     */
    var allSelected = false

    /**
     * Order matters: tab position p maps to report type p + 1 (1 live, 2 video, 3 all). The
     * observers later replace these titles with versions that carry counts.
     */
    val tabTitles = listOf("直播商品", "视频商品", "全部商品")

    /**
     * Holds the date range, author id, current type, search keyword and selection counts that
     * every handler in this activity reads and writes.
     */
    val reportDetailModel: ReportDetailModel by viewModels()

    private val authorViewModel: AuthorViewModel by viewModels()

    // 获取我的收藏ViewModel
    val myCollectionViewModel: MyCollectionViewModel by viewModels()

    // 分享
    var shareBean: ShareBean? = null

    val shareDialog by lazy {
        ShareDialog(this, 1)
    }
    /**
     * Copied from is_subscribe on each header load; decides whether the follow button unsubscribes
     * or subscribes.
     */
    var subscribed = false

    /**
     * Inside apply, this is the dialog, so the refresh below is posted on the dialog's
     * lifecycleScope. hasLoaded records whether the range changed: picking the same start and end
     * again leaves it false, so a later tab switch keeps the batch selection.
     */
    val calendarDialog by lazy {
        ReportCalendarDialog().apply {
            callback = { startDate, endDate ->
                val isDateChange = (reportDetailModel.startDate != startDate || reportDetailModel.endDate != endDate)
                reportDetailModel.hasLoaded = isDateChange
                reportDetailModel.startDate = startDate
                reportDetailModel.endDate = endDate
                fetchAuthorDynamicHead()
                updateDateTitle()
                FlowEventBus.obtainEventBus<Int>("report_detail_refresh").post(this.lifecycleScope, reportDetailModel.currentType)
            }
        }
    }

    // 订阅
    fun subscribeAuthor() {
        // Request body is {"author_id": authorId}, so the id comes from the last successful header
        // load.
        val body = mapOf("author_id" to authorId).toRequestBody()
        launchAndCollect({
            authorViewModel.uploadJson(body)
        }) {
            // Reloading the header makes is_subscribe flip the button text; the score tip is read
            // as a JSON object from the response.
            onSuccess = { json ->
                showToast("关注成功")
                fetchAuthorDynamicHead()
                ScoreDialogHelper.showScoreDialog(this@FollowReportActivity, json["score_tip"].asJsonObject)
            }
            onFailed = { _, message, _ ->
                showToast(message)
            }
        }
    }

    // 取消订阅
    fun deleteAuthor() {
        val body = mapOf("author_id" to authorId).toRequestBody()
        launchAndCollect({
            authorViewModel.uploadFile(body)
        }) {
            // Only success is handled here; the header reload is what turns the button back to the
            // follow text.
            onSuccess = {
                showToast("取消关注成功")
                fetchAuthorDynamicHead()
            }
        }
    }

    // 获取作者动态报告头部信息
    fun fetchAuthorDynamicHead() {
        // Called from initView, the calendar callback and both follow handlers, so the header, the
        // share data and the three tab counts always follow the current dates.
        launchAndCollect({
            reportDetailModel.getReportDetailHead()
        }) {
            onSuccess = { response ->

                val startDate = reportDetailModel.startDate
                val endDate = reportDetailModel.endDate
                val reportAuthorId = reportDetailModel.authorId
                // Share path built from the current view model state, for example
                // author_id=12&start_date=A&end_date=B&live_id=L&currentTabs=2. It reads
                // authorReport, so initView must set it before this success handler runs.
                val path = "/pagesA/talent/briefReport?author_id=" + reportAuthorId + "&start_date=" + startDate + "&end_date=" + endDate + "&live_id=" + authorReport.ing_live_id + "&currentTabs=" + reportDetailModel.currentType
                shareBean = ShareBean(
                    userName = SdkKeys.miniProgramId,
                    path = path, title = response.author_nickname
                )

                binding.ivFollowReportAvatar.loadImage(response.author_avatar, true)

                authorId = response.author_id
                subscribed = response.is_subscribe
                binding.tvFollowReportName.text = response.author_nickname
                binding.tvFollowReportSalesVolume.text = response.amount_text
                binding.tvFollowReportSalesNumber.text = response.volume_text
                binding.tvFollowReportMovingGoods.text = response.has_volume_count.toString()
                binding.tvFollowReportFollow.text = if (subscribed) {
                    getString(R.string.followed)
                } else {
                    getString(R.string.follow)
                }
                reportDetailModel.searchKeyword = response.author_bring_product_label
                reportDetailModel.updateTotal(response.live_count)
                reportDetailModel.updateRefresh(response.aweme_count)
                reportDetailModel.updateOrder(response.product_count)
            }
            // Errors are ignored, so the header and shareBean keep their previous values.
            onError = { }
        }
    }

    /**
     * A single day reads as today, yesterday or "MM.dd动态". For a range, it checks the week start
     * of endDate against the current week and then against the previous week. If neither matches,
     * it shows "start-end动态". endDate must parse, or the !! throws.
     */
    fun updateDateTitle() {
        val curEndDate = reportDetailModel.endDate
        val curStartDate = reportDetailModel.startDate
        val label = if (curStartDate == curEndDate) {
            // 单天
            if (DateUtils.isToday(curEndDate)) "今日动态"
            else if (DateUtils.isYesterday(curEndDate)) "昨日动态"
            else "${DateUtils.reformatDate(curEndDate, "MM.dd")}动态"
        } else {
            // 日期区间
            if (DateUtils.isSameWeek(Date(), DateUtils.getWeekStart(DateUtils.parseDate(curEndDate)!!))) "本周动态"
            else if (DateUtils.isSameWeek(DateUtils.getPreviousWeekStart(Date()), DateUtils.getWeekStart(DateUtils.parseDate(curEndDate)!!))) "上周动态"
            else "${DateUtils.reformatDate(curStartDate, "MM.dd")}-${DateUtils.reformatDate(curEndDate, "MM.dd")}动态"
        }
        binding.tvFollowReportCalendar.text = label
    }

    /**
     * Batch buttons post report_detail_option as [action, scope]: action 1 collection, 2 copy, 3
     * window; scope 0 for the batch bar buttons and 1 for the tvFollowReportAll* buttons. The
     * fragment on the page decides what each pair does.
     */
    override fun initAction() {
        binding.ivBack.setOnClickListener {
            finish()
        }

        // 设置编辑按钮点击事件
        binding.tvFollowReportBatch.setOnClickListener {
            enterBatchMode()
        }

        // 设置退出批量按钮点击事件
        binding.tvExitBatch.setOnClickListener {
            exitBatchMode()
        }

        // 设置全选按钮点击事件
        binding.tvFollowReportAll.setOnSingleClickListener {
            // Toggle: if everything is already selected the count drops to 0; otherwise it becomes
            // saleValue, the total.
            if (allSelected) {
                reportDetailModel.updateCount(0)
            } else {
                reportDetailModel.updateCount(reportDetailModel.saleValue)
            }
            // updateCount runs updateSelection at once, so the flag is already the new state: 1 the
            // page selects every product, 0 it clears them.
            FlowEventBus.obtainEventBus<List<Int>>("report_detail_select_all").post(
                lifecycleScope,
                listOf(reportDetailModel.currentType, if (allSelected) 1 else 0)
            )
        }

        // 设置收藏按钮点击事件
        binding.tvFollowReportCollection.setOnSingleClickListener {
            FlowEventBus.obtainEventBus<List<Int>>("report_detail_option").post(lifecycleScope, listOf(1, 0))
        }

        // 设置复制按钮点击事件
        binding.tvFollowReportCopy.setOnSingleClickListener {
            FlowEventBus.obtainEventBus<List<Int>>("report_detail_option").post(lifecycleScope, listOf(2, 0))
        }

        // 设置加橱窗按钮点击事件
        binding.tvFollowReportWindow.setOnSingleClickListener {
            FlowEventBus.obtainEventBus<List<Int>>("report_detail_option").post(lifecycleScope, listOf(3, 0))
        }

        // 设置分享按钮点击事件
        binding.tvFollowReportShare.setOnSingleClickListener {
            // Does nothing until a header load has built shareBean; the screen is captured anew as
            // the thumbnail on every click.
            shareBean?.apply {
                thumb = captureScreen(this@FollowReportActivity)
                shareDialog.setShareBean(this)
                shareDialog.show()
            }
        }

        // 日期选择弹窗
        binding.tvFollowReportCalendar.setOnClickListener {
            onFollowMenuClick(binding)
        }

        // 设置关注按钮点击事件
        binding.tvFollowReportFollow.setOnSingleClickListener {
            // subscribed comes from the last header load, so the action matches the button text
            // shown.
            if (subscribed) {
                deleteAuthor()
            } else {
                subscribeAuthor()
            }
        }

        // 设置复制按钮点击事件
        binding.tvFollowReportAllCopy.setOnSingleClickListener {
            FlowEventBus.obtainEventBus<List<Int>>("report_detail_option").post(lifecycleScope, listOf(2, 1))
        }

        // 设置加橱窗按钮点击事件
        binding.tvFollowReportAllAddWindow.setOnSingleClickListener {
            FlowEventBus.obtainEventBus<List<Int>>("report_detail_option").post(lifecycleScope, listOf(3, 1))
        }

        // 设置修改分组按钮点击事件
        binding.tvFollowModifyGroups.setOnSingleClickListener {
            // Uses whichever productId the model currently holds for group editing.
            productGroup(reportDetailModel.productId)
        }
    }

    private fun onFollowMenuClick(binding: ActivityFollowReportBinding) {
        // The fragment tag is the binding class name.
        calendarDialog.show(supportFragmentManager, binding.javaClass.name)
    }

    /**
     * Order matters: authorReport and the model dates are set before the header fetch and the date
     * label, which read them; the tabs and adapter are set up before setCurrentItem. A missing
     * "type" gives 1, so page 0; type 3 opens page 2.
     */
    override fun initView() {
        // The cast throws if the "data" extra is missing or of another type.
        authorReport = intent.extras?.getSerializable("data") as AuthorReportResponse
        reportDetailModel.currentType = intent.extras?.getInt("type", 1) ?: 1
        reportDetailModel.authorId = intent.extras?.getString("id") ?: ""
        reportDetailModel.startDate = authorReport.start_date
        reportDetailModel.endDate = authorReport.end_date
        reportDetailModel.liveId = authorReport.ing_live_id
        fetchAuthorDynamicHead() // 加载作者动态头部信息
        updateDateTitle()
        calendarDialog.setDateRange(reportDetailModel.startDate, reportDetailModel.endDate)
        setupTabs()
        binding.vpFollowReport.setCurrentItem(reportDetailModel.currentType - 1, false)
    }

    override fun initObserver() {
        // 获取全选接收值
        FlowEventBus.obtainEventBus<List<Int>>("report_detail_select_all").register(this) { (_, flag) ->
            reportDetailModel.loading = flag == 1
            val checkedRes = if (flag == 1) R.drawable.ic_selected else R.drawable.ic_no_selected
            binding.tvFollowReportAll.setCompoundDrawablesRelativeWithIntrinsicBounds(checkedRes, 0, 0, 0)
        }

        // 观察直播商品数量
        reportDetailModel.totalLive.observe(this) {
            binding.tabFollowReport.getTabAt(0)?.text = "直播商品($it)"
        }

        // 观察视频商品数量
        reportDetailModel.refreshLive.observe(this) {
            binding.tabFollowReport.getTabAt(1)?.text = "视频商品($it)"
        }

        // 观察全部商品数量
        reportDetailModel.orderLive.observe(this) {
            binding.tabFollowReport.getTabAt(2)?.text = "全部商品($it)"
        }

        // 观察商品总数
        reportDetailModel.saleLive.observe(this) {
            // 更新全选区域的数据
            val selectedCount = reportDetailModel.countValue
            // The selected part comes from countValue at the moment the total changes.
            binding.tvFollowReportAll.text = "全选(${selectedCount}/${it})"
        }

        // 观察刷新事件，得到已选商品个数
        reportDetailModel.countLive.observe(this) {
            updateSelection(it)
        }

        // 显示提示，3秒后隐藏
        reportDetailModel.loadingLive.observe(this) {
            binding.rlFollowReportEdit2.visibility = View.VISIBLE
            Handler().postDelayed({
                binding.rlFollowReportEdit2.visibility = View.GONE
            }, 3000)
        }

    }

    override fun initData() {
    }

    /**
     * Example: total 5, selected 5 gives allSelected true; total 0, selected 0 gives false,
     * because of the totalCount > 0 guard.
     */
    fun updateSelection(selectedCount: Int) {
        val totalCount = reportDetailModel.saleValue

        allSelected = totalCount > 0 && totalCount == selectedCount

        // 更新全选区域的数据
        binding.tvFollowReportAll.text = "全选(${selectedCount}/${totalCount})"

        // 更新全选按钮的状态
        val checkedRes = if (allSelected) R.drawable.ic_selected else R.drawable.ic_no_selected

        binding.tvFollowReportAll.setCompoundDrawablesRelativeWithIntrinsicBounds(checkedRes, 0, 0, 0)

        // The model's loading flag mirrors allSelected, the same flag the select_all receiver
        // sets.
        reportDetailModel.loading = allSelected
    }


    // 退出批量操作
    fun exitBatchMode() {
        binding.apply {
            rlFollowGroup.visibility = View.VISIBLE // 显示商品分组
            rlFollowReportEdit1.visibility = View.INVISIBLE // 隐藏批量操作
            tvExitBatch.visibility = View.INVISIBLE // 隐藏退出批量操作
            ivBack.visibility = View.VISIBLE // 显示返回按钮
        }

        // Leave batch mode in the model, then clear the selection; updateSelection then recomputes
        // allSelected from a count of 0.
        reportDetailModel.updateLoading(false)
        reportDetailModel.updateCount(0) // 设置订单为0

        // Tells the page for currentType to apply the flag computed after the reset, so its
        // checkboxes match the cleared count.
        FlowEventBus.obtainEventBus<List<Int>>("report_detail_select_all").post(
            lifecycleScope,
            listOf(reportDetailModel.currentType, if (allSelected) 1 else 0)
        )
    }

    // 进入批量操作
    fun enterBatchMode() {
        binding.apply {
            rlFollowGroup.visibility = View.INVISIBLE // 隐藏商品分组
            rlFollowReportEdit1.visibility = View.VISIBLE // 显示批量操作
            tvExitBatch.visibility = View.VISIBLE // 显示退出批量操作
            ivBack.visibility = View.INVISIBLE // 隐藏返回按钮
        }

        reportDetailModel.updateLoading(true)
        // Collapses the search/select area so the batch bar is in view.
        binding.blSearchSelectProduct.setExpanded(false)
    }

    /**
     * 修改分组
     * @param productId 产品id
     */
    fun productGroup(productId: String) {
        launchAndCollect({
            myCollectionViewModel.groupListByName(productId)
        }) {
            // A default group entry, carrying the server's total_count, is put at index 0 ahead of
            // the returned groups. Choosing groups in the dialog calls updateGroup for this
            // productId.
            onSuccess = { value: GroupListResponse ->
                val groups = ArrayList<GroupResponse>()
                groups.addAll(value.list)
                groups.add(0, GroupResponse(group_name = "默认分组", count = value.total_count))
                val dialog = AssociateGroupDialog(this@FollowReportActivity, groups)
                dialog.onSelected = { selectedIds ->
                    updateGroup(productId, selectedIds)
                }
                dialog.show()
            }
            // With no groups from the server, the dialog offers only the default group.
            onEmpty = {
                val groups = listOf(GroupResponse(group_name = "默认分组"))
                val dialog = AssociateGroupDialog(this@FollowReportActivity, groups)
                dialog.onSelected = { selectedIds ->
                    updateGroup(productId, selectedIds)
                }
                dialog.show()
            }
            onFailed = { _, message, _ ->
                showToast(message)
            }
        }
    }

    // 更新商品所属分组
    fun updateGroup(productId: String, selectedIds: List<Int>) {
        // Sends the product id with the chosen group ids as a list.
        val body = mapOf("product_id" to productId, "group_id_list" to selectedIds).toRequestBody()
        launchAndCollect({
            myCollectionViewModel.postText(body)
        }) {
            onSuccess = {
                showToast("更新分组成功")
            }
            onFailed = { _, message, _ ->
                showToast(message)
            }
        }
    }

    private fun setupTabs() {
        binding.apply {
            for (title in tabTitles) {
                tabFollowReport.addTab(tabFollowReport.newTab().setText(title).apply {
                    view.setOnLongClickListener {
                        // 防止长按点击
                        true
                    }
                })
            }
            // Swiping is off, so pages change only through tab selection, which also keeps
            // currentType in step.
            vpFollowReport.isUserInputEnabled = false

            vpFollowReport.adapter = FollowReportPagerAdapter(supportFragmentManager, lifecycle, tabTitles)
            // 当页签切换的时候，需要同步更改viewPager2的页签
            TabLayoutMediator(tabFollowReport, vpFollowReport) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()
            tabFollowReport.setOnLongClickListener {
                false
            }
            // On select: show the page, set currentType = position + 1 and, if batch mode is on
            // and the dates changed, clear the select-all flag and icon. Then post a refresh so
            // the new page reloads for the current dates.
            tabFollowReport.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    vpFollowReport.setCurrentItem(tab.position, false)
                    reportDetailModel.currentType = tab.position + 1
                    if (reportDetailModel.isLoadingValue && reportDetailModel.hasLoaded) {
                        reportDetailModel.loading = false
                        binding.tvFollowReportAll.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_no_selected, 0, 0, 0)
                    }
                    FlowEventBus.obtainEventBus<Int>("report_detail_refresh").post(this@FollowReportActivity.lifecycleScope, reportDetailModel.currentType)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    /**
     * Page i is FollowReportFragment.newInstance(i + 1), so each fragment gets the same type
     * number that currentType uses. The page count equals the number of titles, 3.
     */
    class FollowReportPagerAdapter(
        fragmentManager: FragmentManager, lifeCycle: Lifecycle, val tabList: List<String>
    ) : FragmentStateAdapter(fragmentManager, lifeCycle) {
        override fun createFragment(position: Int): Fragment {
            return FollowReportFragment.newInstance(position + 1)
        }

        override fun getItemCount() = tabList.size
    }
}
