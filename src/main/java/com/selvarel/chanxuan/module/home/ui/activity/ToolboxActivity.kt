/*
 * Shows a toolbox screen of five fixed tool groups, each bound to its own list through
 * createAdapter, plus a "recent tools" list fetched from the server. Every tool is a map of name,
 * cover drawable and a string "value", and that value drives everything. It picks the click
 * branch, is saved as the recent tool and is matched when the recent list is rebuilt. A tap saves
 * the value, routes by it, then reports a click event. Each finished save, and each login event,
 * reloads the recent list.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.StatusBarUtils
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityToolboxBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.follow.ui.activity.FollowActivity
import com.selvarel.chanxuan.module.home.adapter.ToolboxAdapter
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.EventList
import com.selvarel.chanxuan.utils.routeUri
import com.selvarel.chanxuan.utils.toRequestBody

class ToolboxActivity : BaseActivity<ActivityToolboxBinding>(ActivityToolboxBinding::inflate) {

    private val accountViewModel by viewModels<AccountViewModel>()
    
    // 工具数据
    private val allTools = mutableListOf<Map<String, Any>>()
    /**
     * The "value" strings are unique across all five lists. The click handler switches on them,
     * and loadRecentToolNames matches server results against them, so a repeated value would open
     * the same tool and show it twice in the recent list.
     */
    private val textTools = listOf(
        mapOf("name" to "文案提取", "cover" to R.drawable.ic_router1, "value" to "0"),
        mapOf("name" to "审词大师", "cover" to R.drawable.ic_router3, "value" to "1"),
        mapOf("name" to "黄金3秒", "cover" to R.drawable.ic_router2, "value" to "2"),
        mapOf("name" to "AI文案生成", "cover" to R.drawable.ic_index_ai, "value" to "3")
    )

    /**
     * "14" has its own branch in the click handler. No tool in any list uses "13".
     */
    private val videoTools = listOf(
        mapOf("name" to "去水印", "cover" to R.drawable.ic_router5, "value" to "4"),
        mapOf("name" to "切片视频检测", "cover" to R.drawable.ic_router21, "value" to "14")
    )

    private val detectionTools = listOf(
        mapOf("name" to "查高佣", "cover" to R.drawable.ic_router6, "value" to "5"),
        mapOf("name" to "橱窗高佣检测", "cover" to R.drawable.ic_router7, "value" to "6"),
        mapOf("name" to "抖音榜单", "cover" to R.drawable.ic_router16, "value" to "10")
    )

    private val analysisTools = listOf(
        mapOf("name" to "收益分析", "cover" to R.drawable.ic_router8, "value" to "7"),
        mapOf("name" to "ROI保本计算器", "cover" to R.drawable.ic_router19, "value" to "11")
    )

    private val accountTools = listOf(
        mapOf("name" to "账号估值", "cover" to R.drawable.ic_router9, "value" to "8"),
        mapOf("name" to "盯对标", "cover" to R.drawable.ic_router18, "value" to "9"),
        mapOf("name" to "直播货盘", "cover" to R.drawable.ic_router20, "value" to "12")
    )

    private fun setupStatusBar() {
        StatusBarUtils.setTransparentStatusBar(this)
    }

    override fun initView() {
        setupStatusBar()
        setupViews()
    }

    override fun initData() {
    }

    override fun initAction() {
    }

    /**
     * allTools must be filled before loadRecentToolNames runs, because matching only searches
     * allTools. Otherwise a fast response would match nothing. Filling it before the login check
     * keeps that order.
     */
    private fun setupViews() {
        // 收集所有工具用于查找
        allTools.addAll(textTools)
        allTools.addAll(videoTools)
        allTools.addAll(detectionTools)
        allTools.addAll(analysisTools)
        allTools.addAll(accountTools)
        
        // 文本工具列表
        binding.rvTools1.adapter = createAdapter(textTools)

        // 视频工具列表
        binding.rvTools2.adapter = createAdapter(videoTools)

        // 检测工具列表
        binding.rvTools3.adapter = createAdapter(detectionTools)

        // 分析工具列表
        binding.rvTools4.adapter = createAdapter(analysisTools)

        // 账号管理工具列表
        binding.rvTools5.adapter = createAdapter(accountTools)
        
        // 加载最近使用的工具
        if (UserSession.isLoggedIn) {
            // When logged out, the recent views keep their layout visibility. A later
            // "login_state" true event triggers this load instead.
            loadRecentToolNames()
        }
    }

    /**
     * Every list, the recent list included, gets a fresh adapter with the same click handling.
     * Tapping a recent tool therefore also saves it again and reloads the recent list.
     */
    fun createAdapter(tools: List<Map<String, Any>>): ToolboxAdapter {
        return ToolboxAdapter().apply {
            submitList(tools)
            // The save is started before routing, so its coroutine runs alongside the navigation.
            // Its completion later rebuilds the recent list.
            onViewClickListener = { link ->
                //点击记录最新工具
                saveRecentToolName(link)
                // 处理工具点击事件
                val value = when (link) {
                    "0" -> {
                        // Each branch performs its navigation and then yields the event name used
                        // for reporting. An unmatched value yields "", but that value has already
                        // been saved and a click with an empty name is still reported.
                        routeUri(this@ToolboxActivity,"cxapp://wxmini?path=/package-tools/copywriting/index?id=gh_2f85b36640b6&isLogin=1")
                        "Copyextraction"
                    }

                    "1" -> {
                        routeUri(this@ToolboxActivity,"cxapp://wxmini?path=/package-tools/wordReview/index?id=gh_2f85b36640b6&isLogin=1")
                        "MasterReview"
                    }

                    "2" -> {
                        routeUri(this@ToolboxActivity,"cxapp://wxmini?path=/package-tools/golden/index?id=gh_2f85b36640b6&isLogin=1")
                        "Golden3Seconds"
                    }

                    "3" -> {
                        routeUri(this@ToolboxActivity,"cxapp://wxmini?path=/package-tools/text-generate/index?id=gh_2f85b36640b6&isLogin=1")
                        "AIWriter"
                    }

                    "4" -> {
                        routeUri(this@ToolboxActivity,"cxapp://wxmini?path=/package-tools/watermark/index?id=gh_480a46834f3d&isLogin=1")
                        "VideoWatermarking"
                    }

                    "5" -> {
                        routeUri(this@ToolboxActivity,"cxapp://wxmini?path=pagesA/commission/index?source_position_self=24&source_position_detail=25&isLogin=1")
                        "HomeCommission"
                    }

                    "6" -> {
                        routeUri(this@ToolboxActivity,"cxapp://wxmini?path=pagesA/displayWindow/generate?isLogin=1")
                        "WindowsHighCheck"
                    }

                    "7" -> {
                        // Income analysis opens no new screen. It posts 3 on the "home_router" bus
                        // within lifecycleScope and closes this activity.
                        FlowEventBus.obtainEventBus<Int>("home_router").post(lifecycleScope,3)
                        finish()
                        "IncomeAnalysis"
                    }

                    "8" -> {
                        routeUri(this@ToolboxActivity,"cxapp://wxmini?path=pagesB/valuation/index?isLogin=1")
                        "Accountvaluation"
                    }

                    "9" -> {
                        ActivityLauncher.launch(this@ToolboxActivity, FollowActivity::class.java, true)
                        "PalletTalent"
                    }

                    "10" -> {
                        routeUri(this@ToolboxActivity,"/wx/dy-hot-rank/index")
                        "DyRank"
                    }

                    "11" -> {
                        routeUri(this@ToolboxActivity,"cxapp://wxmini?path=/pages_video_tools/tools/calculateRoi?isLogin=1")
                        "ROICalculator"
                    }

                    "12" -> {
                        routeUri(this@ToolboxActivity,"cxapp://wxmini?path=/pagesA/pallet/copy-pallet?isLogin=1")
                        "CopyPallet"
                    }
                    "14" -> {
                        routeUri(this@ToolboxActivity,"cxapp://wxmini?path=/pages_video_tools/duplication_detection/index?isLogin=1")
                        "VideoDetection"
                    }

                    else -> ""
                }
                EventReport.newReportDB(this@ToolboxActivity,accountViewModel, DBAttributes("Toolbox","Click",value))
            }
        }
    }

    /**
     * The result is walked in the order the server returns it, and every tool whose value equals
     * each entry is collected. For example, ["7", "0"] gives 收益分析 then 文案提取, while a name with no
     * matching tool is silently dropped.
     */
    fun loadRecentToolNames() {
        launchAndCollect(
            {
                accountViewModel.getAuthTypes()
            },
            {
                // If no names match, the header and list are still made visible, and the list is
                // simply empty.
                onSuccess = {
                    val recentToolNames = it
                    // 根据保存的工具名称值，从所有工具中匹配显示
                    val recentToolItems = mutableListOf<Map<String, Any>>()
                    recentToolNames.forEach { toolName ->
                        allTools.forEach { tool ->
                            if (tool["value"] == toolName) {
                                recentToolItems.add(tool)
                            }
                        }
                    }
                    binding.rvRecentTools.adapter = createAdapter(recentToolItems)
                    binding.tvRecentTools.visibility = View.VISIBLE
                    binding.rvRecentTools.visibility = View.VISIBLE
                }
                // An empty response hides both the recent header and its list. This undoes any
                // earlier successful load.
                onEmpty = {
                    binding.tvRecentTools.visibility = View.GONE
                    binding.rvRecentTools.visibility = View.GONE
                }
            }
        )
    }

    /**
     * 保存最近使用的工具名称
     */
    fun saveRecentToolName(toolName: String) {
        // The request body carries the single field "tool_name". The reload hangs off onComplete
        // rather than onSuccess, and this call does not check whether the user is logged in.
        launchAndCollect(
            {
                val requestbody = mapOf(
                    "tool_name" to toolName
                ).toRequestBody()
                accountViewModel.saveRecentToolName(requestbody)
            },
            {
                onSuccess = {  }
                onComplete = { loadRecentToolNames() }
            }
        )
    }

    override fun initObserver() {
        // This is tied to this activity through register(this). Only an exact true reloads, while
        // false or any other value hides the recent section.
        FlowEventBus.obtainEventBus<Boolean>("login_state").register(this) {
            if (it == true) {
                loadRecentToolNames()
            } else {
                // 登出时隐藏最近使用的工具
                binding.tvRecentTools.visibility = View.GONE
                binding.rvRecentTools.visibility = View.GONE
            }
        }
    }

    /**
     * This pairs with onResume. Leaving to a routed tool and coming back therefore reports one
     * page_leave and one new page_enter.
     */
    override fun onPause() {
        super.onPause()
        EventReport.reportDB(this,accountViewModel,
            EventList("page_leave","Toolbox"))
    }
    /**
     * This runs on every resume, not just the first, so each return to this screen counts as a new
     * page_enter.
     */
    override fun onResume() {
        super.onResume()
        EventReport.reportDB(this,accountViewModel,
            EventList("page_enter","Toolbox"))
    }
}
