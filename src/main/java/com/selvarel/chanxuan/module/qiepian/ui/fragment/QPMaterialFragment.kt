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
import com.selvarel.chanxuan.utils.copyContent
import com.selvarel.chanxuan.utils.dp2px
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.startPageWithRoute
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import imageloader.setImage
import tablayout.BaseTabConfigurationStrategy
import tablayout.TabTextStyle
import tablayout.createTabMediator

class QPMaterialFragment :
    BaseFragment<FragmentQpMaterialBinding>() {

    private val qpViewModel: QPViewModel by activityViewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    private val timeAdapter: QPMaterialTimeAdapter by lazy { QPMaterialTimeAdapter() }
    private var authorId = ""
    private var dates = mutableListOf<String>()
    private var authorAutoId = ""
    private var downloadUrl = ""
    private var selectedDate = ""
    private var auditId = ""
    private var tabPosition = -1
    private var videoPath = ""
    private var tabLayoutMediator: TabLayoutMediator? = null
    private var isAtTop: Boolean = false

    override fun setBinding(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentQpMaterialBinding =
        FragmentQpMaterialBinding::inflate

    override fun initView2() {
        timeAdapter.onItemClick { position ->
            //选择时间
            timeAdapter.index = position
            if (position > 0) {
                // The time list has a leading "all" entry, so list position N maps to dates[N - 1]
                // and dialog index N - 1; position 0 clears the date filter and sets the dialog
                // index to -1.
                dateDialog.index = position - 1
                selectedDate = dates[position - 1]
            } else {
                dateDialog.index = -1
                selectedDate = ""
            }
            refreshMaterials()
            EventReport.reportAction(
                this,
                accountViewModel, DBAttributes(
                    action_id = "DirectMaterial",
                    action_name = "Click",
                    action_target = "SelectSession",
                    action_place_name = selectedDate,
                )
            )
        }
        binding?.rvQpMaterialTime?.adapter = timeAdapter
    }

    override fun initData2() {
        binding?.run {
            //负责人
            tvQpNickname.setOnClickListener {
                // Each entry button disables itself for 500 ms so a quick double tap cannot open
                // the dialog or start the action twice.
                tvQpNickname.isClickable = false
                authorDialog.show()
                tvQpNickname.postDelayed({
                    tvQpNickname.isClickable = true
                }, 500)
            }
            clQpName.setOnClickListener {
                clQpName.isClickable = false
                authorDialog.show()
                clQpName.postDelayed({
                    clQpName.isClickable = true
                }, 500)
            }
            //百度网盘
            tvQpAllMaterial.setOnClickListener {
                tvQpAllMaterial.isClickable = false
                val pm = requireActivity().packageManager
                val appIntent = pm.getLaunchIntentForPackage("com.baidu.netdisk")
                // The link is copied before the app is launched, so it is already on the clipboard
                // either way.
                if (downloadUrl.isNotEmpty())
                    requireContext().copyContent(downloadUrl)
                if (appIntent != null) {
                    startActivity(appIntent)
                } else {
                    showToast("未安装百度网盘，已为您复制链接")
                }
                EventReport.reportAction(
                    this@QPMaterialFragment,
                    accountViewModel,
                    DBAttributes(
                        action_id = "DirectMaterial",
                        action_name = "Click",
                        action_target = "AllVideoMaterial"
                    )
                )
                tvQpAllMaterial.postDelayed({
                    tvQpAllMaterial.isClickable = true
                }, 500)
            }
            //日期选择
            ivQpMaterialAdd.setOnClickListener {
                ivQpMaterialAdd.isClickable = false
                dateDialog.showBelow(rvQpMaterialTime)
                ivQpMaterialAdd.postDelayed({
                    ivQpMaterialAdd.isClickable = true
                }, 500)
            }

            svQpMaterial.setScrollListener { _, scrollY ->
                isAtTop = scrollY == 0
                (parentFragment as QPHomeFragment).setChildAtTop(isAtTop)

            }
            //展开
            ivExpand.setOnClickListener {
                qpViewModel.selectMode.value = true
                llOperation.visibility = View.VISIBLE
                ivExpand.visibility = View.INVISIBLE
                ivCollapse.visibility = View.VISIBLE
                // Selection mode hides the bottom navigation; resetSelectionMode, onPause and
                // onResume keep that flag in sync.
                FlowEventBus.event<Boolean>("hide_navigation").valueWithScope(lifecycleScope, true)
            }
            //收起
            ivCollapse.setOnClickListener {
                resetSelectionMode()
            }
            //显示加载
            tvValue.setOnClickListener {
                llProgress.visibility = View.VISIBLE
                Handler().postDelayed({
                    llProgress.visibility = View.GONE
                }, 3000)
            }
            //批量下载
            tvDownload.setOnClickListener {
                tvDownload.isClickable = false
                // The current tab position goes with the event so only the matching list page
                // starts the download; selection mode ends right after.
                FlowEventBus.event<Int>("qp_material_batch_download").valueWithScope(lifecycleScope, tabPosition)
                resetSelectionMode()
                tvDownload.postDelayed({
                    tvDownload.isClickable = true
                }, 500)
            }
            //裁剪完整视频
            tvCutVideo.setOnClickListener {
                onCutVideoClick()
            }
        }
    }

    override fun initListener() {
        setupTabs()
    }

    @SuppressLint("SetTextI18n")
    override fun observeData() {
        qpViewModel.authorList.observe(this) { list ->
            onAuthorsLoaded(list)
        }
        qpViewModel.currentAudit.observe(this) { audit ->
            onAuditResponse(audit)
        }
        qpViewModel.selectedCount.observe(this) { count ->
            onSelectedCountChanged(count)
        }
        qpViewModel.totalCount.observe(this) { total ->
            onTotalCountChanged(total)
        }
        FlowEventBus.event<Int>("qp_home_refresh").collectInVmStickyScope(this) { state ->
            onHomeRefresh(state)
        }
        FlowEventBus.stickyEvent<Map<String, String>>("qp_router").collectInVmStickyScope(this) { list ->
            onRouterEvent(list)
        }
    }

    private fun setupTabs() {
        val tabTitle =
            listOf(
                getString(R.string.slice_material),
                "直播录屏",
                "手动切片",
                "高光时刻"
            )
        // The order here must match tabTitle and the type mapping in onRouterEvent; the first
        // argument is the material type, the second the tab index.
        val fragments: List<Fragment> = listOf(
            QPMaterialListFragment.newInstance("3", 0),
            QPMaterialListFragment.newInstance("7", 1),
            QPMaterialListFragment.newInstance("1", 2),
            QPMaterialListFragment.newInstance("2", 3)
        )
        binding?.run {
            vpQpMaterial.adapter = BasePagerAdapter(childFragmentManager, lifecycle, fragments)
            // Swiping is turned off, so pages change only through the tabs.
            vpQpMaterial.isUserInputEnabled = false
            tabLayoutMediator = createTabMediator(
                tabQpMaterial, vpQpMaterial,
                object : BaseTabConfigurationStrategy(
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

                    override fun customizeTabText(tv: TextView) {
                    }
                }
            )
            vpQpMaterial.offscreenPageLimit = 1
            tabQpMaterial.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(p0: TabLayout.Tab) {
                    // The first selection arrives while the mediator attaches and tabPosition is
                    // still -1; it only records the position, so no refresh runs before an author
                    // and dates are loaded.
                    if (this@QPMaterialFragment.tabPosition != -1) {
                        this@QPMaterialFragment.tabPosition = p0.position
                        refreshMaterials()
                    }
                    this@QPMaterialFragment.tabPosition = p0.position
                    EventReport.reportAction(
                        this@QPMaterialFragment,
                        accountViewModel,
                        DBAttributes(
                            action_id = "DirectMaterial",
                            action_name = "Click",
                            action_target = "MaterialType",
                            action_place_name = tabTitle[p0.position]
                        )
                    )

                }

                override fun onTabUnselected(p0: TabLayout.Tab?) {

                }

                override fun onTabReselected(p0: TabLayout.Tab?) {

                }

            })
            tabLayoutMediator?.attach()
            tabQpMaterial.setOnLongClickListener {
                false
            }
        }
    }

    /**
     * Publishes the filter as a sticky event, so list pages created later still receive the latest
     * filter; fromIndex is the tab position as a string, "-1" before any tab is selected.
     */
    fun refreshMaterials(productId: String = "", title: String = "") {
        showLoading()
        // The room path is fetched for the same author and date, and the cut video action stays
        // unavailable while it is empty.
        loadRoomId()
        // Any reload drops the current selection, so the selected count restarts at 0.
        qpViewModel.selectedCount.value = 0
        FlowEventBus.stickyEvent<Map<String, String>>("qp_material_refresh").valueWithScope(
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

    private val authorDialog: QPAuthorDialog by lazy { createAuthorDialog() }
    private val dateDialog: QPDateDialog by lazy { createDateDialog() }

    private fun createAuthorDialog(): QPAuthorDialog {
        return QPAuthorDialog(requireContext()).apply {
            setOnAuthorSelected { audit ->
                onAuthorSelected(audit)
            }
        }
    }

    private fun onAuthorSelected(audit: AuditResponse) {
        qpViewModel.currentAudit.value = audit
    }

    private fun createDateDialog(): QPDateDialog {
        return QPDateDialog(requireContext()).apply {
            setOnDateSelected { value ->
                onDateSelected(value)
            }
        }
    }

    private fun onDateSelected(position: Int) {
        // Inverse of the time list click mapping: dialog position 0 is list position 1, because
        // list position 0 is the "all" entry.
        timeAdapter.index = position + 1
        selectedDate = dates[position]
        refreshMaterials("", "")
        EventReport.reportAction(
            this@QPMaterialFragment,
            accountViewModel,
            DBAttributes(
                action_id = "DirectMaterial",
                action_name = "Click",
                action_target = "SelectSession",
                action_place_name = selectedDate
            )
        )
    }

    fun updateCooperationAuthor(audit: AuditResponse) {
        binding?.run {
            // A selected sub account other than the first one is shown instead of the main author
            var kolShown = false
            // Only the first selected sub account counts; it sets auditId even when it is at index
            // 0, but then the main author is still shown.
            audit.sub_kols?.let { kols ->
                for ((index, kol) in kols.withIndex()) {
                    if (kol.isSelected) {
                        auditId = kol.kol_author_id
                        if (index != 0) {
                            ivQpAvatar.setImage(kol.kol_avatar, isCircle = true)
                            tvTitleCloud.text = audit.cooperation_author_name
                            tvQpKolName.text = kol.kol_name
                            if (kol.kol_type == 1) {
                                llKwl.visibility = View.VISIBLE
                                llRtl.visibility = View.INVISIBLE
                            } else {
                                llKwl.visibility = View.INVISIBLE
                                llRtl.visibility = View.VISIBLE
                            }
                            tvQpNickname.visibility = View.GONE
                            clQpName.visibility = View.VISIBLE
                            kolShown = true
                        }
                        break
                    }
                }
            }

            if (!kolShown) {
                tvQpNickname.visibility = View.VISIBLE
                clQpName.visibility = View.GONE
                ivQpAvatar.setImage(audit.cooperation_author_avatar, isCircle = true)
                tvQpNickname.text = audit.cooperation_author_name
            }
            authorId = audit.cooperation_author_id
            authorAutoId = audit.cooperation_author_auto_id
            // The copied link carries the extraction code as a pwd query parameter, e.g. url
            // "…/s/abc" and code "x1y2" give "…/s/abc?pwd=x1y2".
            downloadUrl = audit.download_url + "?pwd=" + audit.extract_code
            // Loading the columns resets dates and triggers the refresh, so the author fields
            // above must be set first.
            loadSelectColumn()
        }
    }

    fun loadRoomId() {
        launchAndCollect({ qpViewModel.getRoomIdByDate(authorAutoId, selectedDate) }) {
            onSuccess { path ->
                videoPath = path
            }
        }
    }

    fun loadSelectColumn(productId: String = "", title: String = "") {
        showLoading()
        launchAndCollect({
            qpViewModel.getSelectColumn(authorAutoId)
        }) {
            onSuccess { response ->
                binding?.run {
                    dates.clear()
                    // The date filter is cleared before the new dates go in, so the refresh at the
                    // end always asks for all sessions of the newly selected author.
                    selectedDate = ""
                    dates.addAll(response.date)
                    val times = mutableListOf<String>()
                    val authorName = mutableListOf<String>()
                    times.add("全部/场次")
                    dates.forEach {
                        // Each date is expected to be at least 8 characters with a separator at
                        // index 7, e.g. "2024-05-12" gives "2024-05" and "12", shown as
                        // "2024-05/12"; a shorter string throws.
                        val month = it.substring(0, 7)
                        val day = it.substring(8)
                        times.add(month + "/" + day)
                        authorName.add(month + "/" + day)
                    }
                    // Resets both pickers to "all" to match the cleared selectedDate; the dialog
                    // index -1 means no date is selected there.
                    timeAdapter.index = 0
                    dateDialog.index = -1
                    timeAdapter.submitList(times)
                    // Only the real dates go to the dialog, without the "all" entry, so the add
                    // button is hidden when the author has no dates.
                    if (authorName.isEmpty()) {
                        ivQpMaterialAdd.visibility = View.GONE
                    } else {
                        ivQpMaterialAdd.visibility = View.VISIBLE
                        dateDialog.setDates(authorName)
                    }
                    qpViewModel.materialCategories.value = response.aifragment_categorys
                    // Refreshing here, after dates and categories are set, makes the list request
                    // carry the new author id and cleared date.
                    refreshMaterials(productId, title)

                }
            }
            onFailed { _, msg, _ ->
                showToast(msg)

            }
            onError { _ ->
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
        // An empty path means no room was found for the current author and date.
        if (videoPath.isEmpty()) {
            showToast("没有可剪辑的素材")
        } else {
            requireContext().startPageWithRoute(String.format("/cut-video/%s", videoPath))
        }
    }

    private fun onAuthorsLoaded(it: List<AuditResponse>) {
        if (it.isNotEmpty()) {
            authorDialog.setAuthors(it)
        }
    }

    private fun onAuditResponse(audit: AuditResponse) {
        updateCooperationAuthor(audit)
    }

    private fun onSelectedCountChanged(it: Int?) {
        binding?.run {
            // Both count observers rebuild the same label from the other value's current state, so
            // whichever changes last the label stays complete; an unset value shows as "null".
            tvValue.text = "已选($it/${qpViewModel.totalCount.value})"
            // Download is enabled only while something is selected; a null count also enables it.
            tvDownload.isEnabled = it != 0
        }
    }

    private fun onTotalCountChanged(total: Int?) {
        binding?.run {
            tvValue.text = "已选(${qpViewModel.selectedCount.value}/$total)"
        }
    }

    private fun onHomeRefresh(state: Int) {
        // Only home refresh state 2 reloads the materials here; other states are ignored.
        if (state == 2) {
            refreshMaterials()
        }
    }

    private fun onRouterEvent(list: Map<String, String>) {
        // Only router events whose index is 2 apply here; toInt throws if the value is present but
        // not a number.
        if (list["index"]?.toInt() == 2) {
            loadSelectColumn(list["product_id"] ?: "", list["title"] ?: "")
            // Maps the server type to the tab order used in setupTabs ("3", "7", "1", "2"); an
            // unknown or missing type falls back to the last tab.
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
            binding?.tabQpMaterial?.getTabAt(type)?.select()
        }
    }

    fun resetSelectionMode() {
        qpViewModel.selectMode.value = false
        qpViewModel.selectedCount.value = 0
        binding?.run {
            llOperation.visibility = View.GONE
            llProgress.visibility = View.GONE
            ivExpand.visibility = View.VISIBLE
            ivCollapse.visibility = View.GONE
        }
        FlowEventBus.event<Boolean>("hide_navigation").valueWithScope(lifecycleScope, false)
    }

    override fun onResume() {
        super.onResume()
        // Restores the navigation state on return, because onPause always shows the navigation
        // again.
        val list = qpViewModel.selectMode.value
        list?.let { FlowEventBus.event<Boolean>("hide_navigation").valueWithScope(lifecycleScope, it) }
        (parentFragment as QPHomeFragment).setChildAtTop(isAtTop)
        EventReport.reportEvent(
            this,
            accountViewModel,
            EventList(
                event = "page_enter",
                page_id = "DirectMaterial"
            )
        )
    }

    override fun onPause() {
        super.onPause()
        FlowEventBus.event<Boolean>("hide_navigation").valueWithScope(lifecycleScope, false)
        EventReport.reportEvent(
            this,
            accountViewModel,
            EventList(
                event = "page_leave",
                page_id = "DirectMaterial"
            )
        )
    }
}
