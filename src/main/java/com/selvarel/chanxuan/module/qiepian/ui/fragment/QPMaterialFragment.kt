/*
 * Shows the material screen for one cooperation author: a header with the author or a sub account,
 * a strip of session dates, four tabbed list pages and batch download controls. Picking an author
 * puts it into qpViewModel.auditDetail, and updateCooperationAuthor reacts by storing the author's
 * ids and download link and calling loadSelectColumn. That call rebuilds the date strip and date
 * dialog, then calls refreshMaterials, which posts the current author, date, sub account and tab
 * index as a map on "qp_material_refresh". Batch mode is held in qpViewModel.flag and mirrored on
 * the "hide_navigation" event, so these must be changed together.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import android.annotation.SuppressLint
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.ui.BaseFragment
import com.selvarel.chanxuan.base.ui.BasePagerAdapter
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.FragmentQpMaterialBinding
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.qiepian.adapter.QPMaterialTimeAdapter
import com.selvarel.chanxuan.module.qiepian.ui.dialog.QPAuthorDialog
import com.selvarel.chanxuan.module.qiepian.ui.dialog.QPDateDialog
import com.selvarel.chanxuan.module.qiepian.vm.QPViewModel
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.EventList
import com.selvarel.chanxuan.net.response.AuditResponse
import com.selvarel.chanxuan.utils.copyToClipboard
import com.selvarel.chanxuan.utils.dp2px
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.routeUri
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selvarel.chanxuan.utils.glide.setImage
import com.selvarel.chanxuan.view.tab.BaseTabAdapter
import com.selvarel.chanxuan.view.tab.TabTextStyle
import com.selvarel.chanxuan.view.tab.bindTabLayout

class QPMaterialFragment :
    BaseFragment<FragmentQpMaterialBinding>() {

    /**
     * Scoped to the hosting activity, so flag, taskCount, downloadCount, auditDetail and
     * aiCategories are shared with other fragments of that activity.
     */
    private val qpViewModel: QPViewModel by activityViewModels()
    /**
     * Scoped to this fragment and only handed to EventReport.
     */
    private val accountViewModel: AccountViewModel by viewModels()
    private val timeAdapter: QPMaterialTimeAdapter by lazy { QPMaterialTimeAdapter() }
    /**
     * Sent as "id" in the refresh payload.
     */
    private var authorId = ""
    /**
     * Raw dates from getSelectColumn; dates[i] is strip position i + 1 and date dialog index i.
     */
    private var dates = mutableListOf<String>()
    /**
     * Key for getSelectColumn and getRoomIdByDate.
     */
    private var authorAutoId = ""
    /**
     * Link plus "?pwd=" plus extract code, copied to the clipboard by the allMaterial button.
     */
    private var downloadUrl = ""
    /**
     * An empty value means all sessions.
     */
    private var selectedDate = ""
    /**
     * kol_author_id of the selected sub account, or empty when none is selected.
     */
    private var auditId = ""
    /**
     * Stays -1 until the first tab selection, which lets onTabSelected skip the refresh on that
     * first call.
     */
    private var tabPosition = -1
    /**
     * Filled by loadRoomId; while empty, the cut-video button only shows a toast.
     */
    private var videoPath = ""
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Last scroll state of the app bar, applied again to the parent in onResume.
     */
    private var isAtTop: Boolean = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentQpMaterialBinding =
        FragmentQpMaterialBinding::inflate

    override fun initView() {
        // Strip position 0 is the "all" entry, so position p maps to dates[p - 1] and dialog index
        // p - 1. For example, tapping position 3 selects dates[2] and dialog index 2, while
        // position 0 clears both the date and the dialog selection (-1).
        timeAdapter.selectListener = { position ->
            //选择时间
            timeAdapter.setSelectedPosition(position)
            if (position > 0) {
                dateDialog.selectDate(position - 1)
                selectedDate = dates[position - 1]
            } else {
                dateDialog.selectDate(-1)
                selectedDate = ""
            }
            refreshMaterials()
            EventReport.newReportDB(
                this,
                accountViewModel, DBAttributes(
                    category = "DirectMaterial",
                    action = "Click",
                    opt_label = "SelectSession",
                    opt_value = selectedDate,
                )
            )
        }
        binding?.materialTime?.adapter = timeAdapter
    }

    override fun initData() {
        binding?.run {
            //负责人
            nickname.setOnClickListener {
                // The view stays unclickable for 500 ms so quick repeat taps do not open the
                // dialog twice. The same guard is used on the other buttons below.
                nickname.isClickable = false
                authorDialog.show()
                nickname.postDelayed({
                    nickname.isClickable = true
                }, 500)
            }
            nameLayout.setOnClickListener {
                nameLayout.isClickable = false
                authorDialog.show()
                nameLayout.postDelayed({
                    nameLayout.isClickable = true
                }, 500)
            }
            //百度网盘
            allMaterial.setOnClickListener {
                allMaterial.isClickable = false
                val pm = requireActivity().packageManager
                // Returns null when the netdisk app is not installed. The link is copied before
                // this check whenever it is non-empty, so the toast path still leaves it on the
                // clipboard.
                val appIntent = pm.getLaunchIntentForPackage("com.baidu.netdisk")
                if (downloadUrl.isNotEmpty())
                    requireContext().copyToClipboard(downloadUrl)
                if (appIntent != null) {
                    startActivity(appIntent)
                } else {
                    showToast("未安装百度网盘，已为您复制链接")
                }
                EventReport.newReportDB(
                    this@QPMaterialFragment,
                    accountViewModel,
                    DBAttributes(
                        category = "DirectMaterial",
                        action = "Click",
                        opt_label = "AllVideoMaterial"
                    )
                )
                allMaterial.postDelayed({
                    allMaterial.isClickable = true
                }, 500)
            }
            //日期选择
            materialAdd.setOnClickListener {
                materialAdd.isClickable = false
                // Anchors the date dialog below the date strip.
                dateDialog.showBelowTarget(materialTime)
                materialAdd.postDelayed({
                    materialAdd.isClickable = true
                }, 500)
            }

            // Pull-to-refresh in the parent works only while the app bar is scrolled fully to the
            // top. The cast requires the parent to be a QPHomeFragment and throws otherwise.
            appbar.scrollListener = { _, scrollY ->
                isAtTop = scrollY == 0
                (parentFragment as QPHomeFragment).setRefreshEnabled(isAtTop)

            }
            //展开
            batchDownload.setOnClickListener {
                // Turns on batch selection mode in the shared view model and asks for the
                // navigation bar to be hidden.
                qpViewModel.flag.value = true
                downloadLayout.visibility = View.VISIBLE
                batchDownload.visibility = View.INVISIBLE
                exitBatch.visibility = View.VISIBLE
                FlowEventBus.obtainEventBus<Boolean>("hide_navigation").post(lifecycleScope, true)
            }
            //收起
            exitBatch.setOnClickListener {
                resetSelectionMode()
            }
            //显示加载
            downloadCount.setOnClickListener {
                downloadTip.visibility = View.VISIBLE
                // The tip hides itself after 3000 ms.
                Handler().postDelayed({
                    downloadTip.visibility = View.GONE
                }, 3000)
            }
            //批量下载
            download.setOnClickListener {
                download.isClickable = false
                // Posts the current tab index before resetSelectionMode, which zeroes taskCount
                // and leaves batch mode.
                FlowEventBus.obtainEventBus<Int>("qp_material_batch_download").post(lifecycleScope, tabPosition)
                resetSelectionMode()
                download.postDelayed({
                    download.isClickable = true
                }, 500)
            }
            //裁剪完整视频
            materialClip.setOnClickListener {
                onCutVideoClick()
            }
        }
    }

    override fun initListener() {
        setupTabs()
    }

    @SuppressLint("SetTextI18n")
    override fun observeData() {
        // Observers are tied to the fragment's own lifecycle.
        qpViewModel.auditList.observe(this) { list ->
            onAuthorsLoaded(list)
        }
        qpViewModel.auditDetail.observe(this) { audit ->
            onAuditResponse(audit)
        }
        qpViewModel.taskCount.observe(this) { count ->
            onSelectedCountChanged(count)
        }
        qpViewModel.downloadCount.observe(this) { total ->
            onTotalCountChanged(total)
        }
        // Only state 2 triggers a refresh, see onHomeRefresh.
        FlowEventBus.obtainEventBus<Int>("qp_home_refresh").register(this) { state ->
            onHomeRefresh(state)
        }
        FlowEventBus.obtainEventBus<Map<String, String>>("qp_router").register(this) { list ->
            onRouterEvent(list)
        }
    }

    /**
     * tabTitle and fragments share indices. The type codes "3", "7", "1" and "2" map to tabs 0 to
     * 3, and onRouterEvent uses the same mapping in reverse.
     */
    private fun setupTabs() {
        val tabTitle =
            listOf(
                getString(R.string.slice_material),
                "直播录屏",
                "手动切片",
                "高光时刻"
            )
        val fragments: List<Fragment> = listOf(
            QPMaterialListFragment.newInstance("3", 0),
            QPMaterialListFragment.newInstance("7", 1),
            QPMaterialListFragment.newInstance("1", 2),
            QPMaterialListFragment.newInstance("2", 3)
        )
        binding?.run {
            viewPager.adapter = BasePagerAdapter(childFragmentManager, lifecycle, fragments)
            // Swiping is off, so pages change only through the tabs.
            viewPager.isUserInputEnabled = false
            tabLayoutMediator = bindTabLayout(
                tabMaterial, viewPager,
                object : BaseTabAdapter(
                    TabTextStyle(
                        dp2px(14f),
                        dp2px(12f),
                        ContextCompat.getColor(requireContext(), R.color.color_1D2129),
                        ContextCompat.getColor(requireContext(), R.color.color_86909C)
                    )
                ) {
                    override fun getTabTitle(position: Int): String {
                        return tabTitle[position]
                    }

                    override fun styleTabView(tv: TextView) {
                    }
                }
            )
            // Keeps one page on each side alive off screen.
            viewPager.offscreenPageLimit = 1
            tabMaterial.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(p0: TabLayout.Tab) {
                    // The first selection only records the index because tabPosition is still -1.
                    // Each later selection stores the new index before refreshMaterials so the
                    // payload carries it as "fromIndex".
                    if (this@QPMaterialFragment.tabPosition != -1) {
                        this@QPMaterialFragment.tabPosition = p0.position
                        refreshMaterials()
                    }
                    this@QPMaterialFragment.tabPosition = p0.position
                    EventReport.newReportDB(
                        this@QPMaterialFragment,
                        accountViewModel,
                        DBAttributes(
                            category = "DirectMaterial",
                            action = "Click",
                            opt_label = "MaterialType",
                            opt_value = tabTitle[p0.position]
                        )
                    )

                }

                override fun onTabUnselected(p0: TabLayout.Tab?) {

                }

                override fun onTabReselected(p0: TabLayout.Tab?) {

                }

            })
            // Attached after the selection listener is added.
            tabLayoutMediator?.attach()
            // Returning false leaves the long click unconsumed.
            tabMaterial.setOnLongClickListener {
                false
            }
        }
    }

    /**
     * Shows loading, restarts the room lookup for the current author and date, clears the selected
     * count, then posts the payload. For example, on tab 1 with no date selected, "date" is empty
     * and "fromIndex" is "1".
     */
    fun refreshMaterials(productId: String = "", title: String = "") {
        showLoading()
        loadRoomId()
        qpViewModel.taskCount.value = 0
        FlowEventBus.obtainStickEventBus<Map<String, String>>("qp_material_refresh").post(
            lifecycleScope,
            mutableMapOf(
                "id" to authorId,
                "date" to selectedDate,
                "product_id" to productId,
                "title" to title,
                "audit_id" to auditId,
                "fromIndex" to tabPosition.toString()
            )
        )

    }

    /**
     * Called by a list page when its load has finished, so the loading shown by refreshMaterials
     * is closed.
     */
    fun onRefreshComplete() {
        dismissLoading()
    }

    /**
     * Both dialogs are built on first use and call requireContext, so first access must happen
     * while the fragment is attached.
     */
    private val authorDialog: QPAuthorDialog by lazy { createAuthorDialog() }
    private val dateDialog: QPDateDialog by lazy { createDateDialog() }

    private fun createAuthorDialog(): QPAuthorDialog {
        return QPAuthorDialog(requireContext()).apply {
            auditCallback = { audit ->
                onAuthorSelected(audit)
            }
        }
    }

    private fun onAuthorSelected(audit: AuditResponse) {
        qpViewModel.auditDetail.value = audit
    }

    private fun createDateDialog(): QPDateDialog {
        return QPDateDialog(requireContext()).apply {
            onDateSelected = { value ->
                onDateSelected(value)
            }
        }
    }

    private fun onDateSelected(position: Int) {
        // This is the inverse of the strip listener. Dialog index 0 selects strip position 1 and
        // dates[0].
        timeAdapter.setSelectedPosition(position + 1)
        selectedDate = dates[position]
        refreshMaterials("", "")
        EventReport.newReportDB(
            this@QPMaterialFragment,
            accountViewModel,
            DBAttributes(
                category = "DirectMaterial",
                action = "Click",
                opt_label = "SelectSession",
                opt_value = selectedDate
            )
        )
    }

    /**
     * Only the first sub account marked selected counts. It sets auditId, and if it is not at
     * index 0 the header shows its avatar, name and type badge. Otherwise the main author is
     * shown. The method then stores the ids and the download link and reloads the dates, which in
     * turn refreshes the lists.
     */
    fun updateCooperationAuthor(audit: AuditResponse) {
        binding?.run {
            // A selected sub account other than the first one is shown instead of the main author
            var kolShown = false
            // Cleared so a sub account from a previous author is not carried over when none is
            // selected.
            auditId = ""
            audit.sub_kols?.let { kols ->
                for ((index, kol) in kols.withIndex()) {
                    if (kol.isSelected) {
                        auditId = kol.kol_author_id
                        if (index != 0) {
                            avatar.setImage(kol.kol_avatar, isCircle = true)
                            name.text = audit.cooperation_author_name
                            subName.text = kol.kol_name
                            // Type 1 shows the first badge; any other type shows the second.
                            if (kol.kol_type == 1) {
                                authorType1.visibility = View.VISIBLE
                                authorType2.visibility = View.INVISIBLE
                            } else {
                                authorType1.visibility = View.INVISIBLE
                                authorType2.visibility = View.VISIBLE
                            }
                            nickname.visibility = View.GONE
                            nameLayout.visibility = View.VISIBLE
                            kolShown = true
                        }
                        break
                    }
                }
            }

            if (!kolShown) {
                nickname.visibility = View.VISIBLE
                nameLayout.visibility = View.GONE
                avatar.setImage(audit.cooperation_author_avatar, isCircle = true)
                nickname.text = audit.cooperation_author_name
            }
            authorId = audit.cooperation_author_id
            authorAutoId = audit.cooperation_author_auto_id
            // For example, a link "u" with extract code "ab" becomes "u?pwd=ab".
            downloadUrl = audit.download_url + "?pwd=" + audit.extract_code
            loadSelectColumn()
        }
    }

    fun loadRoomId() {
        // Cleared first so a stale path is not used while the request is pending or if it fails.
        videoPath = ""
        launchAndCollect({ qpViewModel.getRoomIdByDate(authorAutoId, selectedDate) }) {
            onSuccess = { path ->
                videoPath = path
            }
        }
    }

    /**
     * productId and title pass straight through to the refreshMaterials call made on success.
     */
    fun loadSelectColumn(productId: String = "", title: String = "") {
        showLoading()
        launchAndCollect({
            qpViewModel.getSelectColumn(authorAutoId)
        }) {
            onSuccess = { response ->
                binding?.run {
                    // Resets the date list and the chosen date before filling them from the
                    // response.
                    dates.clear()
                    selectedDate = ""
                    dates.addAll(response.date)
                    val times = mutableListOf<String>()
                    val authorName = mutableListOf<String>()
                    times.add("全部/场次")
                    dates.forEach {
                        // Each label is the first seven characters, a slash, then everything from
                        // index 8, which drops the character at index 7. Strings shorter than
                        // eight characters make substring throw.
                        val month = it.substring(0, 7)
                        val day = it.substring(8)
                        times.add(month + "/" + day)
                        // Same labels as the strip but without the "all" entry, so dialog indices
                        // line up with dates.
                        authorName.add(month + "/" + day)
                    }
                    // Both the strip and the dialog go back to "all", matching the cleared
                    // selectedDate.
                    timeAdapter.setSelectedPosition(0)
                    dateDialog.selectDate(-1)
                    timeAdapter.submitList(times)
                    // With no dates, the button that opens the date dialog is hidden.
                    if (authorName.isEmpty()) {
                        materialAdd.visibility = View.GONE
                    } else {
                        materialAdd.visibility = View.VISIBLE
                        dateDialog.setDates(authorName)
                    }
                    qpViewModel.aiCategories.value = response.aifragment_categorys
                    refreshMaterials(productId, title)

                }
            }
            // Loading is dismissed here because refreshMaterials is not reached on failure.
            onFailed = { _, msg, _ ->
                dismissLoading()
                showToast(msg)

            }
            onError = { _ ->
                dismissLoading()
                showToast("加载失败请重新刷新")

            }
        }
    }

    companion object {
        fun createInstance(): QPMaterialFragment {
            return QPMaterialFragment()
        }
    }

    private fun onCutVideoClick() {
        if (videoPath.isEmpty()) {
            showToast("没有可剪辑的素材")
        } else {
            // Routes to "/cut-video/" followed by the stored path.
            requireContext().routeUri(String.format("/cut-video/%s", videoPath))
        }
    }

    private fun onAuthorsLoaded(it: List<AuditResponse>) {
        // An empty author list leaves the dialog as it is.
        if (it.isNotEmpty()) {
            authorDialog.showAuthors(it)
        }
    }

    private fun onAuditResponse(audit: AuditResponse) {
        updateCooperationAuthor(audit)
    }

    private fun onSelectedCountChanged(it: Int?) {
        binding?.run {
            // Shows selected over total, for example "已选(2/10)". Download is enabled only while
            // the count is not 0.
            downloadCount.text = "已选($it/${qpViewModel.downloadCount.value})"
            download.isEnabled = it != 0
        }
    }

    private fun onTotalCountChanged(total: Int?) {
        binding?.run {
            downloadCount.text = "已选(${qpViewModel.taskCount.value}/$total)"
        }
    }

    private fun onHomeRefresh(state: Int) {
        // Any other state value is ignored.
        if (state == 2) {
            refreshMaterials()
        }
    }

    private fun onRouterEvent(list: Map<String, String>) {
        // Only index 2 is handled, and a non-numeric index makes toInt throw.
        if (list["index"]?.toInt() == 2) {
            loadSelectColumn(list["product_id"] ?: "", list["title"] ?: "")
            // A missing or unknown type falls back to tab 3.
            var type = 3
            when (list["type"]) {
                "3" -> {
                    type = 0
                }
                "7" -> {
                    type = 1
                }
                "1" -> {
                    type = 2
                }
                "2" -> {
                    type = 3
                }
            }
            // Selecting the tab goes through onTabSelected, which stores the index.
            binding?.tabMaterial?.getTabAt(type)?.select()
        }
    }

    /**
     * Leaves batch mode: clears the shared flag and count, hides the download controls and shows
     * the navigation bar again.
     */
    fun resetSelectionMode() {
        qpViewModel.flag.value = false
        qpViewModel.taskCount.value = 0
        binding?.run {
            downloadLayout.visibility = View.GONE
            downloadTip.visibility = View.GONE
            batchDownload.visibility = View.VISIBLE
            exitBatch.visibility = View.GONE
        }
        FlowEventBus.obtainEventBus<Boolean>("hide_navigation").post(lifecycleScope, false)
    }

    override fun onResume() {
        super.onResume()
        // Posts the current batch flag again so the navigation bar matches batch mode when the
        // page comes back. Nothing is posted while the flag is null.
        val list = qpViewModel.flag.value
        list?.let { FlowEventBus.obtainEventBus<Boolean>("hide_navigation").post(lifecycleScope, it) }
        (parentFragment as QPHomeFragment).setRefreshEnabled(isAtTop)
        EventReport.reportDB(
            this,
            accountViewModel,
            EventList(
                event_type = "page_enter",
                event_name = "DirectMaterial"
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // Always shows the navigation bar when leaving, even in batch mode. onResume restores it
        // from the flag.
        FlowEventBus.obtainEventBus<Boolean>("hide_navigation").post(lifecycleScope, false)
        EventReport.reportDB(
            this,
            accountViewModel,
            EventList(
                event_type = "page_leave",
                event_name = "DirectMaterial"
            )
        )
    }
}
