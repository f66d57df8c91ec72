/*
 * Runs a two-step onboarding screen: first the user picks one content category from a two-column
 * grid whose tag set rotates on each "换一批" press, then, once the recommendation request for that
 * category succeeds, the same screen switches to a grid of recommended authors that can be
 * followed or unfollowed. The flag authorStep decides which step is visible; updateStepView
 * repaints titles and buttons from it, and the shared buttons read it to choose their action.
 * selectedId and pageNum feed getTopList, while authorCount is filled from the follow list,
 * adjusted by bus events and handed to the add-author screen. Both the skip link and the final
 * button post 0 on the "home_router" bus before opening home.
 */
package com.selvarel.chanxuan.module.login.ui.activity

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.StatusBarUtils
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityLaunchConfigBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.follow.ui.activity.AddAuthorActivity
import com.selvarel.chanxuan.module.follow.vm.AuthorViewModel
import com.selvarel.chanxuan.module.follow.vm.FollowViewModel
import com.selvarel.chanxuan.module.login.adapter.LaunchAuthorAdapter
import com.selvarel.chanxuan.module.login.adapter.LaunchConfigAdapter
import com.selvarel.chanxuan.module.login.vm.LoginViewModel
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody
import app.text.SpanUtils

/**
 * 启动配置页面
 * 选择用户感兴趣的内容品类，并引导关注对标达人
 */
class LaunchConfigActivity :
    BaseActivity<ActivityLaunchConfigBinding>(ActivityLaunchConfigBinding::inflate) {

    /** 登录 ViewModel */
    private val loginViewModel: LoginViewModel by viewModels()

    /** 关注列表 ViewModel */
    private val followViewModel: FollowViewModel by viewModels()

    /** 作者操作 ViewModel */
    private val authorViewModel: AuthorViewModel by viewModels()

    /** 当前作者总数 */
    private var authorCount = 0

    /** 是否处于关注达人页面 */
    private var authorStep = false

    /** 当前批次索引 */
    var batchIndex = 1

    /** 当前页码 */
    var pageNum = 1

    /** 选中的品类分类标识 */
    var selectedId = ""

    // ==================== 标签数据 ====================

    private val lifestyleTags =
        listOf("时尚", "生活", "测评", "教育培训", "颜值达人", "美食", "母婴亲子", "家居家装")
    /**
     * The "换一批" handler picks one of these four lists by batchIndex % 4; initData shows
     * lifestyleTags first while batchIndex starts at 1, so presses show techTags,
     * entertainmentTags, hobbyTags, then lifestyleTags again.
     */
    private val techTags =
        listOf("科技数码", "才艺技能", "情感", "艺术文化", "美妆", "音乐", "汽车", "运动健身")
    private val entertainmentTags =
        listOf("影视娱乐", "旅行", "游戏", "剧情搞笑", "萌宠", "政务", "财经投资", "舞蹈")
    private val hobbyTags =
        listOf("二次元", "随拍", "三农", "明星", "其他", "园艺", "房产", "图文控")

    // ==================== Adapter ====================

    /** 品类选择适配器 */
    val configAdapter: LaunchConfigAdapter by lazy {
        LaunchConfigAdapter().apply {
            // The tapped tag text becomes selectedId, which is sent as the category in getTopList.
            setSelectListener { index, data ->
                selectedId = data
                selectedPosition = index
                // A full redraw is used so the previously highlighted item loses its highlight as
                // well as the new one gaining it.
                notifyDataSetChanged()
            }
        }
    }

    /** 达人推荐适配器 */
    val authorAdapter: LaunchAuthorAdapter by lazy {
        LaunchAuthorAdapter().apply {
            // The adapter reports the row position along with the id so the success handler can
            // update that single row in place.
            setFollowListener { position, follow, authorId ->
                if (follow) {
                    subscribeAuthor(authorId, position)
                } else {
                    deleteAuthor(authorId, position)
                }
            }
        }
    }

    // ==================== 数据加载 ====================

    /**
     * 加载关注达人列表
     */
    private fun getAuthorList() {
        // Only the size of the returned list is kept; it is what the add-author screen later
        // receives as "total".
        launchAndCollect({ followViewModel.getFollowList() }) {
            onSuccess = { response ->
                authorCount = response.list.size
            }
        }
    }

    /**
     * 加载达人推荐列表
     *
     * @param isNext 是否为下一步（进入关注达人页面）
     */
    fun getTopList(isNext: Boolean = false) {
        // The request uses the current selectedId and pageNum at call time.
        launchAndCollect({ loginViewModel.getDirectionList(selectedId, pageNum) }) {
            onSuccess = { response ->
                if (isNext) {
                    authorStep = true
                    pageNum = 1
                    updateStepView()
                }
                authorAdapter.submitList(response.list)
            }
        }
    }

    // ==================== 关注/取关操作 ====================

    /**
     * 关注作者
     */
    private fun subscribeAuthor(authorId: String, position: Int) {
        // Follow and unfollow send the same one-key body; they differ only in which view-model
        // call carries it.
        val requestBody = mapOf("author_id" to authorId).toRequestBody()
        launchAndCollect({ authorViewModel.uploadJson(requestBody) }) {
            onSuccess = {
                showToast("关注成功")
                authorAdapter.getItem(position)?.is_subscribe = true
                authorAdapter.notifyItemChanged(position)
                getAuthorList()
            }
            onFailed = { code, msg, data -> showToast(msg) }
        }
    }

    /**
     * 取消关注作者
     */
    fun deleteAuthor(authorId: String, position: Int) {
        val requestBody = mapOf("author_id" to authorId).toRequestBody()
        // Unfollowing goes through uploadFile, mirroring subscribeAuthor otherwise.
        launchAndCollect({ authorViewModel.uploadFile(requestBody) }) {
            onSuccess = {
                showToast("取消关注成功")
                authorAdapter.getItem(position)?.is_subscribe = false
                authorAdapter.notifyItemChanged(position)
                getAuthorList()
            }
            onFailed = { code, msg, data -> showToast(msg) }
        }
    }

    // ==================== UI 交互 ====================

    /**
     * 更新当前步骤的 UI 展示
     * 根据 authorStep 状态切换品类选择/达人推荐视图
     */
    fun updateStepView() {
        if (authorStep) {
            // 切换到达人推荐模式
            binding.launchConfigList.isVisible = false
            binding.authorLayout.isVisible = true
            binding.titleText.text = "关注对标达人"
            binding.subtitleText.text = "关注后可获取更精准科学的带货指导"
            binding.changeBatchText.text = "返回上一步"
            // All zeros strip the leading icon for "返回上一步"; the category branch restores
            // R.drawable.ic_change.
            binding.changeBatchText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0, 0, 0, 0
            )
            binding.nextText.text = "开始带货吧"
        } else {
            // 切换到品类选择模式
            binding.launchConfigList.isVisible = true
            binding.authorLayout.isVisible = false
            binding.titleText.text = "选择主要创作方向"
            binding.subtitleText.text = "不同的创作方向，为你推荐不同的商品"
            binding.changeBatchText.text = "换一批"
            binding.changeBatchText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                R.drawable.ic_change, 0, 0, 0
            )
            binding.nextText.text = "下一步"
        }
    }

    // ==================== 生命周期覆写 ====================

    override fun initView() {
        // 系统栏适配
        StatusBarUtils.setTransparentStatusBar(this)
        // 初始化品类选择列表
        binding.launchConfigList.layoutManager = GridLayoutManager(this, 2)
        binding.launchConfigList.adapter = configAdapter
        // 初始化达人推荐列表
        binding.authorList.layoutManager = GridLayoutManager(this, 2)
        binding.authorList.adapter = authorAdapter
        // 初始化"跳过"文字高亮
        binding.jumpText.text = SpanUtils.clickableSpan(
            "我有非常丰富的带货经验，直接使用",
            IntRange(12, 16),
            ContextCompat.getColor(this, R.color.colorPrimary),
            false
        ) {
            FlowEventBus.obtainEventBus<Int>("home_router").post(lifecycleScope, 0)
            ActivityLauncher.openHome(this)
        }
        // Without a LinkMovementMethod the clickable span in jumpText would not receive taps.
        binding.jumpText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun initAction() {
        // 换一批 / 返回上一步
        binding.changeBatchText.setOnClickListener {
            // The same button means "back" on the author step and "next batch" on the category
            // step.
            if (authorStep) {
                // 返回上一步
                authorStep = false
                updateStepView()
            } else {
                // 换一批品类
                selectedId = ""
                // Clearing both the id and the highlight means "下一步" shows the reminder toast
                // until a tag from the new batch is chosen.
                configAdapter.selectedPosition = -1
                val list = when (batchIndex % 4) {
                    0 -> lifestyleTags
                    1 -> techTags
                    2 -> entertainmentTags
                    3 -> hobbyTags
                    else -> null
                }
                if (list != null) {
                    configAdapter.submitList(list)
                }
                // batchIndex advances after choosing, so the value used for this press is the one
                // before the increment.
                batchIndex++
            }
        }
        // 下一步 / 开始带货
        binding.nextText.apply {
            setOnClickListener {
                // Clicks are blocked for 500 ms to stop double taps from firing the request or
                // opening home twice.
                isClickable = false
                if (authorStep) {
                    // 前往首页
                    FlowEventBus.obtainEventBus<Int>("home_router").post(lifecycleScope, 0)
                    ActivityLauncher.openHome(this@LaunchConfigActivity)
                } else {
                    // An empty selectedId means no category is chosen, either initially or after a
                    // batch change.
                    if (selectedId.isNotEmpty()) {
                        getTopList(true)
                    } else {
                        showToast("请选择主要创作方向")
                    }
                }
                postDelayed({ isClickable = true }, 500)
            }
        }
        // 换一批（达人列表）
        binding.changeBatch2Text.setOnClickListener {
            it.isClickable = false
            // pageNum grows by one per press with no upper bound in this code; getTopList without
            // isNext keeps the author step and just replaces the list.
            pageNum++
            getTopList()
            it.postDelayed({ it.isClickable = true }, 500)
        }
        // 添加达人
        binding.addText.setOnClickListener {
            it.isClickable = false
            val bundle = Bundle().apply {
                putInt("total", authorCount)
            }
            // The current authorCount is passed as "total" for the add-author screen to use.
            ActivityLauncher.launch(this, AddAuthorActivity::class.java, true, bundle)
            it.postDelayed({ it.isClickable = true }, 500)
        }
    }

    override fun initObserver() {
        // 监听关注状态变化
        FlowEventBus.obtainEventBus<Boolean>("author_follow_change").register(this) { isFollow ->
            if (isFollow) {
                // The count is adjusted locally from the event instead of reloading the follow
                // list, and the recommendations are refetched so their follow states match.
                authorCount++
            } else {
                authorCount--
            }
            getTopList()
        }
    }

    /**
     * Shows the first batch, loads the follow count, then reports completion; none of these depend
     * on each other's results.
     */
    override fun initData() {
        // 默认展示第一批品类
        configAdapter.submitList(lifestyleTags)
        // 加载关注达人列表
        getAuthorList()
        // 上报启动完成
        bootComplete()
    }

    /**
     * 上报启动配置完成
     */
    fun bootComplete() {
        // The response is collected with an empty handler, so nothing on this screen uses the
        // returned token.
        launchAndCollect({ loginViewModel.getCaptchaToken() }) {}
    }
}
