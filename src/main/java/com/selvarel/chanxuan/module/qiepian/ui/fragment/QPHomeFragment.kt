package com.selvarel.chanxuan.module.qiepian.ui.fragment

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.ui.BaseFragment
import com.selvarel.chanxuan.base.ui.BasePagerAdapter
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.FragmentQpHomeBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.qiepian.ui.activity.QPAuthActivity
import com.selvarel.chanxuan.module.qiepian.ui.activity.QPMessageActivity
import com.selvarel.chanxuan.module.qiepian.vm.QPViewModel
import com.selvarel.chanxuan.module.web.ui.CommonWebActivity
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.response.AuditResponse
import com.selvarel.chanxuan.net.response.SubKol
import com.selvarel.chanxuan.utils.routeUri
import com.selvarel.chanxuan.utils.spToPx
import app.api.ApiConfig
import app.config.WebUrls
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.JsonObject

/**
 * 切片
 */
class QPHomeFragment : BaseFragment<FragmentQpHomeBinding>() {

    private var tabLayoutMediator: TabLayoutMediator? = null

    private val qpViewModel: QPViewModel by activityViewModels()

    private val accountViewModel: AccountViewModel by viewModels()

    companion object {
        fun newInstance(): QPHomeFragment {
            return QPHomeFragment()
        }
    }


    private var targetAuthorId = ""

    private var authData: JsonObject? = null

    private var currentAudit: AuditResponse? = null
    private var auditId = ""
    private var loading = false
    private var tabIndex = 0

    private var customerCode = ""

    /**
     * 开启刷新功能
     */
    fun setRefreshEnabled(enabled: Boolean) {
        binding?.refreshHome?.setEnableRefresh(enabled)
    }

    private fun refreshHome() {
        val audit = currentAudit
        if (audit == null) {
            // With no audit there is nothing to reload, so the refresh indicator is stopped at
            // once; otherwise it is stopped in loadAuditDetail's complete block.
            binding?.refreshHome?.finishRefresh()
        } else {
            loadAuditDetail(audit)
            // Passes the current tab index so only the visible child page needs to react to the
            // refresh.
            FlowEventBus.obtainEventBus<Int>("qp_home_refresh").post(lifecycleScope, tabIndex)
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentQpHomeBinding =
        FragmentQpHomeBinding::inflate

    override fun observeData() {

        FlowEventBus.obtainEventBus<Boolean>("login_state").register(this) {
            if (it) {
                loadAuditList()
            } else {
                loading = false
                // Only tabs other than 0 show the auth panel after logout, matching the empty-list
                // rule in loadAuditList.
                if (binding?.tabQp?.getTabAt(0)?.isSelected == false) {
                    binding?.auth?.visibility = View.VISIBLE
                }
            }
        }
        FlowEventBus.obtainEventBus<Map<String, Any?>>("qp_router").register(this) {
            // A missing index falls back to tab 0; a non-numeric index string would throw in
            // toInt().
            binding?.tabQp?.getTabAt((it["index"] as String? ?: "0").toInt())?.select()
            targetAuthorId = it["id"] as String? ?: ""
            // Without an audit_id, the tab and target author are still applied but the list is not
            // reloaded.
            auditId = it["audit_id"] as String? ?: return@register
            loadAuditList()
        }

        qpViewModel.auditDetail.observe(this) {
            loadAuditDetail(it)
        }
    }

    override fun initView() {
        setupViewPager()
    }

    override fun initData() {
        loadAuditList()
        loadPublicPage()
    }

    override fun initListener() {
        binding?.apply {
            contactUs.setOnClickListener {
                // The button is disabled for 500 ms to stop double taps from opening the page
                // twice.
                contactUs.isClickable = false
                val location = when (tabIndex) {
                    0 -> "AuthorPlaza"
                    1 -> "WorkBench"
                    else -> "Material"
                }
                val from = when (tabIndex) {
                    0 -> "qiepian_daren"
                    1 -> "qiepian_work"
                    else -> "qiepian_material"
                }
                // The feedback page source and the reported location both follow the current tab;
                // any index other than 0 or 1 maps to the material values.
                requireContext().routeUri("/feedback/index?from=${from}&is_navi=1&kolqr=$customerCode")
                val infoJson = JsonObject()
                infoJson.addProperty("location", location)
                EventReport.newReportDB(
                    requireActivity(),
                    accountViewModel,
                    DBAttributes("IncomeAnalysisPage", "Click", "Detail", infoJson.toString())
                )
                contactUs.postDelayed({ contactUs.isClickable = true }, 500)
            }
            message.setOnClickListener {
                message.isClickable = false
                if (currentAudit != null) {
                    ActivityLauncher.launch(
                        requireContext(),
                        QPMessageActivity::class.java,
                        true,
                        Bundle().apply {
                            putSerializable("audit", currentAudit)
                        }
                    )
                }
                EventReport.newReportDB(this@QPHomeFragment, accountViewModel, DBAttributes("Home", "Click", "NewInform"))
                message.postDelayed({ message.isClickable = true }, 500)
            }
            applyAuth.setOnClickListener {
                applyAuth.isClickable = false
                ActivityLauncher.launch(
                    requireContext(),
                    QPAuthActivity::class.java,
                    true,
                    Bundle().apply {
                        // authData is null until loadPublicPage succeeds, in which case toString()
                        // sends the text "null".
                        putString("data", authData.toString())
                    }
                )
                applyAuth.postDelayed({ applyAuth.isClickable = true }, 500)
            }
            refreshHome.setOnRefreshListener {
                this@QPHomeFragment.refreshHome()
            }
        }
    }

    /**
     * 加载切片流程列表
     */
    private fun loadAuditList() {
        // Only the first audit that has non-empty sub_kols is prepended with entries and supplies
        // customerCode; the loop breaks after it, so later audits keep their lists unchanged and
        // customerCode stays "" when no audit has sub_kols.
        launchAndCollect({ qpViewModel.findByUserId(1) }) {
            onSuccess = {
                // loading here means the user has audits, not that a request is in flight; the tab
                // listener uses it to choose between the pager and the auth prompt.
                loading = true
                binding?.auth?.visibility = View.GONE
                binding?.viewPager?.visibility = View.VISIBLE
                for (audit in it.list) {
                    val subKols = audit.sub_kols as MutableList<SubKol>?
                    if (!subKols.isNullOrEmpty()) {
                        subKols.add(
                            0,
                            SubKol(
                                audit.cooperation_author_id,
                                audit.cooperation_author_avatar,
                                audit.cooperation_author_name,
                                1
                            )
                        )
                        // Inserted at index 0 after the author entry, so the final order is the
                        // "all" entry, then the cooperation author, then the original sub_kols;
                        // the count in its label includes the author entry just added, e.g. 3
                        // original sub_kols give "(4)".
                        subKols.add(
                            0,
                            SubKol(
                                "",
                                audit.cooperation_author_avatar,
                                "全部抖音号(${subKols.size})"
                            )
                        )
                        customerCode = audit.customer_code
                        break
                    }
                }
                qpViewModel.auditList.value = it.list
                // Tab 1, or the tab a router event chose along with an audit id, is selected before
                // selectedAudit is set, so its tab listener runs while loading is already true and
                // shows the pager instead of the auth panel.
                binding?.tabQp?.getTabAt(if (auditId.isEmpty()) 1 else tabIndex)?.select()
                //带有达人信息进入时，直接选择对应达人
                if (targetAuthorId.isEmpty()) {
                    // first() throws on an empty list; this relies on the success branch only
                    // running with at least one audit.
                    it.list.first().isSelected = true
                    qpViewModel.auditDetail.value = it.list.first()
                } else {
                    // Every matching audit is marked selected, and selectedAudit ends on the last
                    // match; when none matches, nothing is selected and no detail load is
                    // triggered.
                    it.list.forEach { entity ->
                        if (entity.cooperation_author_id == targetAuthorId) {
                            entity.isSelected = true
                            qpViewModel.auditDetail.value = entity
                        }
                    }
                }
            }
            onEmpty = {
                loading = false
                // On the first tab the auth panel stays hidden, because that tab is shown
                // regardless of authorisation.
                if (tabIndex != 0) {
                    binding?.auth?.visibility = View.VISIBLE
                }
            }
            onFailed = { _, _, _ ->
                loading = false
            }
            onError = {
                loading = false
            }
            onComplete = {
            }
        }
    }

    /**
     * 获取公共信息（切片授权信息）
     */
    fun loadPublicPage() {
        launchAndCollect({ qpViewModel.findPublicPage() }) {
            onSuccess = {
                // Only the first entry of the public page list is kept as the authorisation data.
                authData = it.list.first()
            }
        }
    }

    fun loadAuditDetail(audit: AuditResponse) {
        // Stored before the request, so refresh, onResume and the message button use this audit
        // even when the request fails.
        currentAudit = audit
        launchAndCollect({ qpViewModel.getMessageList(audit.cooperation_author_auto_id, audit.id) }) {
            onSuccess = {
                qpViewModel.messageResponse.postValue(it)
                // The message badge view stays visible while either the notify or the warring list
                // has unread items.
                if (it.notify.unRead == 0 && it.warring.unRead == 0) {
                    binding?.messageView?.visibility = View.GONE
                } else {
                    binding?.messageView?.visibility = View.VISIBLE
                }
            }
            onComplete = {
                binding?.refreshHome?.finishRefresh()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only an audit chosen earlier, so returning from the message screen updates
        // unread counts.
        if (UserSession.isLoggedIn) {
            currentAudit?.let {
                loadAuditDetail(it)
            }
        }
    }

    private fun setupViewPager() {
        binding?.apply {
            val fragments = listOf(
                QPAuthorFragment.newInstance(),
                QPWorkFragment.newInstance(),
                QPMaterialFragment.createInstance()
            )
            val adapter = BasePagerAdapter(childFragmentManager, lifecycle, fragments)
            viewPager.adapter = adapter
            // Swiping is disabled, so pages change only through tab selection.
            viewPager.isUserInputEnabled = false
            // A limit of 2 keeps all three child pages alive, so the qp_home_refresh event can
            // reach pages that are not visible.
            viewPager.offscreenPageLimit = 2
            val tabs = listOf("达人广场", "工作台", "切片素材")
            //TabLayout 联动
            tabLayoutMediator = TabLayoutMediator(
                tabQp, viewPager
            ) { newTab: TabLayout.Tab, position: Int ->
                newTab.customView = createTabView(position, tabs[position])
            }
            // The listener is added before attach(), so it also receives the initial selection the
            // mediator makes.
            tabQp.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.run {
                        val tvTab = findViewById<TextView>(R.id.tv_qp_tab)
                        val ivIndicator = findViewById<ImageView>(R.id.iv_qp_tab_indicator)
                        tvTab.paint.isFakeBoldText = true
                        // Selected tabs use 16sp bold text with the indicator shown; unselected
                        // tabs return to 14sp without bold.
                        tvTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f.spToPx())
                        ivIndicator.visibility = View.VISIBLE
                    }
                    tabIndex = tab?.position ?: 0
                    when (tabIndex) {
                        0 -> {
                            binding?.auth?.visibility = View.GONE
                            binding?.viewPager?.visibility = View.VISIBLE
                            EventReport.newReportDB(
                                this@QPHomeFragment,
                                accountViewModel,
                                DBAttributes(
                                    "Directslice",
                                    "Click",
                                    "AuthorPlaza"
                                )
                            )
                        }

                        1 -> {
                            if (loading) {
                                binding?.auth?.visibility = View.GONE
                                binding?.viewPager?.visibility = View.VISIBLE
                            } else {
                                binding?.auth?.visibility = View.VISIBLE
                                binding?.viewPager?.visibility = View.GONE
                                binding?.applyAuthContent?.text = "获得授权即可切片带货～"
                            }
                            EventReport.newReportDB(
                                this@QPHomeFragment,
                                accountViewModel,
                                DBAttributes("Directslice", "Click", "Workbench")
                            )
                        }

                        2 -> {
                            if (loading) {
                                binding?.auth?.visibility = View.GONE
                                binding?.viewPager?.visibility = View.VISIBLE
                            } else {
                                binding?.auth?.visibility = View.VISIBLE
                                binding?.viewPager?.visibility = View.GONE
                                binding?.applyAuthContent?.text = "获得授权后即可下载素材～"
                            }
                            EventReport.newReportDB(
                                this@QPHomeFragment,
                                accountViewModel,
                                DBAttributes("Directslice", "Click", "DirectMaterial")
                            )
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.run {
                        val tvTab = findViewById<TextView>(R.id.tv_qp_tab)
                        val ivIndicator = findViewById<ImageView>(R.id.iv_qp_tab_indicator)
                        tvTab.paint.isFakeBoldText = false
                        tvTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, 14f.spToPx())
                        ivIndicator.visibility = View.GONE
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
            tabLayoutMediator?.attach()
            tabQp.setOnLongClickListener {
                false
            }
        }
    }

    /**
     * 创建tab的customView
     */
    private fun createTabView(position: Int, text: String): View {
        val customView =
            LayoutInflater.from(requireContext()).inflate(R.layout.tab_qp, null)
        val tvTab = customView.findViewById<TextView>(R.id.tv_qp_tab)
        val ivIndicator = customView.findViewById<ImageView>(R.id.iv_qp_tab_indicator)
        val ivNew = customView.findViewById<ImageView>(R.id.iv_qp_tab_new)
        tvTab.text = text
        // Tab 0 starts styled as selected, because the selection listener may not restyle the tab
        // that is selected first.
        when (position) {
            0 -> {
                tvTab.paint.isFakeBoldText = true
                tvTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, 16f.spToPx())
                ivIndicator.visibility = View.VISIBLE
            }

            1 -> {
                ivIndicator.visibility = View.GONE
            }

            2 -> {
                ivIndicator.visibility = View.GONE
            }
        }
        return customView
    }

    fun openKnowledgeBase() {
        // Nothing opens until an audit is selected, but the click is reported either way.
        val audit = qpViewModel.auditDetail.value
        if (audit != null) {
            ActivityLauncher.openWebDetail(
                requireContext(),
                CommonWebActivity::class.java,
                "${ApiConfig.qiepianBaseUrl}${
                    WebUrls.knowledgeBaseUrl.format(
                        audit.cooperation_author_id,
                        audit.id
                    )
                }"
            )
        }
        EventReport.newReportDB(this, accountViewModel, DBAttributes("Home", "Click", "KnowledgeBase"))
    }

}
