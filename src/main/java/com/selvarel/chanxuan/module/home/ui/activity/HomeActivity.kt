/*
 * Runs the home screen: five bottom-navigation tabs are fragments kept in one container and
 * swapped by hiding and showing, and two notice bars sit above them. initData loads captcha
 * settings, app config, authorized accounts, user info and maintenance status through the view
 * models. initObserver reacts to event-bus messages from other screens and to the
 * authorized-account flow. A tab click sets currentTab, picks which notice to show for that tab,
 * then calls showTabFragment, which posts home_tab_switch unless the switch came from home_router.
 * Notice dismissals are saved in DataStoreHelper under a prefix plus tab index plus
 * DateUtils.formatNow(), so a dismissal only counts while that date string stays the same.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import animations.startViewAnimation
import animations.stopViewAnimation
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.base.utils.StatusBarUtils
import com.selvarel.chanxuan.base.utils.collectIn
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityHomeBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.AppConfig
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.home.ui.dialog.AuthExpiredDialog
import com.selvarel.chanxuan.module.home.ui.fragment.SelectProductFragment
import com.selvarel.chanxuan.module.home.vm.WindowManageViewModel
import com.selvarel.chanxuan.module.login.vm.LoginViewModel
import com.selvarel.chanxuan.module.material.ui.fragment.MaterialFragment
import com.selvarel.chanxuan.module.mine.ui.activity.WindowManageActivity
import com.selvarel.chanxuan.module.mine.ui.dialog.AccountAuthDialog
import com.selvarel.chanxuan.module.mine.ui.fragment.MineFragment
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.module.mine.vm.ConfigViewModel
import com.selvarel.chanxuan.module.order.ui.fragment.OrderFragment
import com.selvarel.chanxuan.module.qiepian.ui.fragment.QPAuthorFragment
import com.selvarel.chanxuan.module.qiepian.ui.fragment.QPHomeFragment
import com.selvarel.chanxuan.module.web.ui.CommonWebActivity
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.net.bean.EventList
import com.selvarel.chanxuan.net.bean.MergeListBean
import com.selvarel.chanxuan.net.response.AuthAccountResponse
import com.selvarel.chanxuan.utils.formatDoubleCount
import com.selvarel.chanxuan.utils.routeUri
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.setOnSingleClickListener
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.dialog.TipDialog2
import com.selvarel.network.ResultBuilder
import com.google.gson.JsonObject
import com.selvarel.chanxuan.utils.glide.loadDrawable
import kotlinx.coroutines.Job
import java.util.Date
import com.selvarel.chanxuan.view.navigation.OnNavigationClickListener
import app.text.applyColor

class HomeActivity : BaseActivity<ActivityHomeBinding>(ActivityHomeBinding::inflate) {

    /**
     * Time in milliseconds of the back press that last showed the exit toast. Starting at 0 makes
     * the first press always fall outside the 3000 ms window.
     */
    private var lastBackPressTime = 0L

    // 其他页面要求登录时置位，在 onResume 中跳转登录
    private var needLoginOnResume = false

    // 由 home_router 事件切换 Tab 时不再发送 home_tab_switch
    private var suppressTabEvent = false

    // 首页提佣提示的请求，离开首页 Tab 时取消
    private var windowConfigJob: Job? = null

    // 为 true 时，登录成功后打开窗口管理
    internal var windowRouterPending = false

    // 配置是否已拉取成功
    private var configLoaded = false

    /**
     * All four view models are scoped to this activity, so fragments reading them through the
     * activity share the same instances.
     */
    private val loginViewModel by viewModels<LoginViewModel>()
    private val accountViewModel by viewModels<AccountViewModel>()
    private val windowManageViewModel by viewModels<WindowManageViewModel>()
    private val configViewModel by viewModels<ConfigViewModel>()

    override fun initData() {

        launch {
            val data = loginViewModel.getCasConfig()
            // The captcha settings are applied only when a response arrived with code 0; otherwise
            // AppConfig keeps whatever it held before.
            if (data != null && data.code == 0) {
                AppConfig.setNativeCaptcha(data.data.captcha_app_type == "native")
                AppConfig.setCaptchaDisabled(data.data.captcha_disable)
            }
        }

        loadConfig()//获取Config

        // Does nothing while logged out; results come back through authListFlow, collected in
        // initObserver.
        fetchAuthList()

        //获取账户信息
        if (UserSession.isLoggedIn) {
            fetchUserInfo()
        }

        checkSystemUpgrade()
    }

    override fun initObserver() {
        // 在别的页面让登录
        FlowEventBus.obtainEventBus<Boolean>("to_login").register(this) {
            // Only records the request; onResume opens login, so the login screen is launched
            // while this activity is in the foreground.
            needLoginOnResume = true
        }

        // 其他页面切底部导航
        FlowEventBus.obtainEventBus<Int>("home_router").register(this) {
            // Set before changing the selection so that showTabFragment, if reached by this
            // change, skips posting home_tab_switch and clears the flag.
            suppressTabEvent = true
            binding.navigationViewHome.setSelectItem(it)
        }

        // 保存 device_token，并向后台上报
        FlowEventBus.obtainEventBus<String>("device_token").register(this) {
            // updateDeviceToken reads the token back from UserSession.phoneCache, so it must be
            // stored before the call.
            UserSession.phoneCache = it
            updateDeviceToken()
        }

        // 登录状态变化
        FlowEventBus.obtainEventBus<Boolean>("login_state").register(this) {
            if (it) {
                updateDeviceToken()

                // 跳转等待的链接
                if (pendingJumpUrl.isNotEmpty()) {
                    // The saved link is routed 500 ms after login and then cleared, so each
                    // pending link is opened at most once.
                    Handler().postDelayed({
                        routeUri(this, pendingJumpUrl)
                        pendingJumpUrl = ""
                    }, 500)
                }

                // windowRouterPending is set by the notice router click when the user was logged
                // out, so login finishes the action the user started.
                if (windowRouterPending) {
                    openWindowManage()
                } else {
                    refreshWindowConfig()
                }

                // 刷新账户授权信息
                fetchAuthList()

                fetchUserInfo()

            } else {
                // On logout only the first notice bar is hidden; the second notice bar keeps its
                // visibility.
                binding.clHomeWindowNotice.visibility = View.GONE
            }
        }

        // 得到待跳转的链接
        FlowEventBus.obtainStickEventBus<String>("wait_jump").register(this) {
            // The link is only held here; it is opened on the next login_state true.
            pendingJumpUrl = it
        }

        // 是否隐藏底部导航
        FlowEventBus.obtainEventBus<Boolean>("hide_navigation").register(this) {
            if (it) {
                binding.navigationViewHome.visibility = View.GONE
            } else {
                binding.navigationViewHome.visibility = View.VISIBLE
            }
        }

        // Keeps only accounts of type 3 and always hands the filtered list, even when empty, to
        // the dialog before deciding whether to pop it up.
        accountViewModel.authListFlow.collectIn(this) {
            onSuccess = {
                val type3Accounts = ArrayList<AuthAccountResponse>()
                it.forEach { account ->
                    if (account.type == 3) {
                        type3Accounts.add(account)
                    }
                }
                authExpiredDialog.showAuthAccounts(type3Accounts)
                if (type3Accounts.isNotEmpty()) {
                    // The popup date is stored under this class's full name as a
                    // DateUtils.formatNow() string.
                    val key = this::class.java.name
                    val saveDate = DataStoreHelper.readStringData(key)
                    // 超过 6 天未提示则再次弹出授权过期弹窗
                    if (saveDate.isEmpty() || DateUtils.daysBetween(
                            DateUtils.parseDate(saveDate),
                            Date()
                        ) > 6
                    ) {
                        // Example: last shown on day 1, on day 7 daysBetween is 6, not above 6, so
                        // nothing pops up; on day 8 it is 7 and the dialog shows again and the
                        // date is rewritten. An empty stored value always shows it.
                        authExpiredDialog.show()
                        DataStoreHelper.saveSyncStringData(
                            key,
                            DateUtils.formatNow()
                        )
                    }
                }
            }
            // Errors are ignored; the dialog and stored date stay unchanged.
            onError = {
            }
        }
    }

    override fun initView() {
        StatusBarUtils.setTransparentStatusBar(this)
        // 底部导航
        initBottomNavigation()
        // Shows the free tip only on the first ever launch; see showFreeTipOnce.
        showFreeTipOnce()
        EventReport.reportDB(this, accountViewModel, EventList("state", "app_begin"))
        binding.ivHomeOrder.loadDrawable(R.drawable.gif_home_order_normal)
        // The order icon animates on every tab except tab 3; onTabClick toggles it.
        binding.ivHomeOrder.startViewAnimation()
    }

    override fun initAction() {
        // 关闭提示
        binding.ivHomeWindowClose.setOnClickListener {
            // The router label tells which message the bar holds. Closing the auth-expired message
            // marks today's show1 flag and switches the same bar to the auto-commission prompt
            // instead of hiding it.
            if (binding.tvHomeWindowRouter.text == "去授权") {
                DataStoreHelper.saveSyncBooleanData("home_window_can_show1" + currentTab + DateUtils.formatNow(),true,)
                binding.tvHomeWindowContent.text ="开启自动提佣，实时检测，第一时间提升商品佣金"
                binding.tvHomeWindowRouter.text = "去开启"
            }else{
                // Closing any other message marks today's show2 flag for this tab and hides the
                // bar.
                DataStoreHelper.saveSyncBooleanData("home_window_can_show2" + currentTab + DateUtils.formatNow(),true,)
                binding.clHomeWindowNotice.visibility = View.GONE

                // With the cosratio change reminder on, closing the notice on tab 3 does not lead to the shortcut
                // notice.
                if (AppConfig.isCosRatioChangeReminder() && currentTab == 3) {
                    // Returns before the second notice bar can appear.
                    return@setOnClickListener
                }
                // On tab 3 the second notice bar appears after closing, unless its show3 flag is
                // already set today.
                if (currentTab == 3 && !DataStoreHelper.readBooleanData(
                        "home_window_can_show3" + currentTab + DateUtils.formatNow()
                    )
                ) {
                    binding.clHomeWindowNotice2.visibility = View.VISIBLE
                }
            }
        }

        // 去授权 / 去开启 / 提佣
        binding.tvHomeWindowRouter.setOnSingleClickListener { _ ->
            if (binding.tvHomeWindowRouter.text == "去授权") {
                // Router click follows the label: the auth-expired message opens the dialog, the
                // auto-commission prompt turns the setting on, and the commission prompt opens
                // window management or login.
                authExpiredDialog.show()
                EventReport.newReportDB(this, accountViewModel, DBAttributes("pop", "Click", "Authorize"))
            } else if (binding.tvHomeWindowRouter.text == "去开启") {
                setConfig()
            } else if (UserSession.isLoggedIn) {
                openWindowManage()
            } else {
                // 登录成功后在 login_state 回调中打开窗口管理
                windowRouterPending = true
                // The flag stays set until openWindowManage clears it after login.
                ActivityLauncher.openOneKeyLogin()
            }
        }

        binding.ivHomeWindowNoticeClose2.setOnSingleClickListener {
            binding.clHomeWindowNotice2.visibility = View.GONE
            // Marks today's show3 flag so the second notice bar stays hidden on tab 3 for the rest
            // of the day.
            DataStoreHelper.saveSyncBooleanData( "home_window_can_show3" + currentTab + DateUtils.formatNow(), true,)
        }

        binding.tvHomeWindowNoticeOpen.setOnSingleClickListener {
            // Switches to tab 3; suppressTabEvent is not set here, so the switch still posts
            // home_tab_switch if it reaches showTabFragment.
            binding.navigationViewHome.setSelectItem(3)
            binding.clHomeWindowNotice2.visibility = View.GONE

            EventReport.newReportDB(this, accountViewModel, DBAttributes("Earnings_shortcut", "open", "click"))

        }

    }

    /**
     * Indices 0 to 3 map to their own fragments; any other value, including -1, yields
     * MineFragment.
     */
    fun createTabFragment(index: Int): Fragment {
        return when (index) {
            0 -> SelectProductFragment.newInstance()
            1 -> MaterialFragment.newInstance()
            2 -> QPHomeFragment.newInstance()
            3 -> OrderFragment.newInstance()
            else -> MineFragment.newInstance()
        }
    }

    /**
     * Every existing tab fragment is hidden, then the one at index is shown or, on first visit,
     * created and added under its tag. Fragments therefore stay alive between switches and keep
     * their state. An index outside tabTags hides all and shows none.
     */
    private fun showTabFragment(index: Int) {
        val ft = supportFragmentManager.beginTransaction()
        // 隐藏所有 Fragment
        tabTags.forEachIndexed { _, tag ->
            supportFragmentManager.findFragmentByTag(tag)?.let { ft.hide(it) }
        }
        // 显示当前 Fragment，不存在时创建
        tabTags.forEachIndexed { i, tag ->
            if (i == index) {
                supportFragmentManager.findFragmentByTag(tag)?.let { ft.show(it) }
                    ?: run {
                        val fragment = createTabFragment(index)
                        ft.add(R.id.frame_content_home, fragment, tag)
                    }
            }
        }
        // Commits even after state has been saved, accepting that this change may be dropped on
        // state restore.
        ft.commitAllowingStateLoss()
        // The suppression flag is consumed by exactly one switch.
        if (suppressTabEvent) {
            suppressTabEvent = false
        } else {
            FlowEventBus.obtainStickEventBus<Int>("home_tab_switch").post(lifecycleScope, index)
        }
        // 离开首页 Tab 时取消提佣提示的请求
        if (index != 0) {
            // The commission-notice request only matters on tab 0, so leaving it cancels the
            // pending request.
            windowConfigJob?.cancel()
        }
    }

    /**
     * Sends UserSession.phoneCache as device_token through signAgreement and stores the returned
     * value in UserSession.tokenCache; skipped while logged out.
     */
    fun updateDeviceToken() {
        if (!UserSession.isLoggedIn) return
        launchAndCollect({
            val param = mapOf("device_token" to UserSession.phoneCache)
            loginViewModel.signAgreement(param.toRequestBody())
        }) {
            onSuccess = { token ->
                UserSession.tokenCache = token
            }
        }
    }

    /**
     * When running is true, opens the maintenance web page with the whole config JSON in its query
     * and finishes this activity. Otherwise, when upgrade is true, shows the label in a dialog at
     * most once per date string.
     */
    fun checkSystemUpgrade() {
        // 系统维护/升级检查
        launch {
            val configJson = configViewModel.getConfigJson()

            configJson?.let {
                val isRunning = it.get("running").asBoolean
                val isUpgrade = it.get("upgrade").asBoolean


                if (isRunning) {
                    val json = it.toString()
                    ActivityLauncher.openWebDetail(
                        this@HomeActivity,
                        CommonWebActivity::class.java,
                        "https://www.maintenance-portal.example/pc/maintenance?platform=10016&isMini=1&maintenanceInfo=${json}"
                    )
                    finish()
                } else if (isUpgrade) {
                    // 每天只提示一次
                    val key = "systemUpgrade" + DateUtils.formatNow()
                    if (!DataStoreHelper.readBooleanData(key)) {
                        // The flag is saved before the dialog shows, so the dialog counts as shown
                        // even if the user never sees it.
                        DataStoreHelper.saveSyncBooleanData(key, true)
                        val label = it.get("label").asString
                        TipDialog2(this@HomeActivity).apply {
                            setNoteText("系统维护中")
                            setTipContent(label)
                        }.show()
                    }
                }
            }
        }
    }

    /**
     * Created on first use; its manage action opens the account authorization dialog, tagged with
     * this dialog's class name.
     */
    val authExpiredDialog by lazy {
        val dialog = AuthExpiredDialog(this)
        dialog.onManageAction = {
            accountAuthDialog.show(supportFragmentManager, dialog.javaClass.name)
        }
        dialog
    }

    /**
     * A successful authorization reloads the account list, which feeds authListFlow and the expiry
     * popup logic again.
     */
    private val accountAuthDialog: AccountAuthDialog by lazy {
        AccountAuthDialog().apply {
            onSuccess = {
                fetchAuthList()
            }
        }
    }

    /**
     * Empty means no link waits for login.
     */
    private var pendingJumpUrl: String = ""

    /**
     * Position in this array is the tab index, matching createTabFragment and the order of
     * navigation items.
     */
    private val tabTags = arrayOf("follow", "select_product", "material", "order", "mine")

    /**
     * Stays -1 until onTabClick runs; while it is not 0, refreshWindowConfig does nothing.
     */
    internal var currentTab = -1

    fun fetchAuthList() {
        if (UserSession.isLoggedIn) {
            launch {
                accountViewModel.getAuthList()
            }
        }
    }

    /**
     * While logged out only the notice is refreshed and configLoaded stays false, so every tab
     * change calls this again. On success, auto_change_cosratio.status equal to 2 means auto
     * commission is on, the same value setConfig posts.
     */
    fun loadConfig() {
        if (!UserSession.isLoggedIn) {
            refreshWindowConfig()
            return
        }
        launchAndCollect({
            configViewModel.getAppConfig()
        }) {
            onSuccess = {
                configLoaded = true
                val status =
                    (it.getAsJsonObject().get("auto_change_cosratio") as JsonObject).get("status")
                        .asInt
                AppConfig.setAutoCosRatio(status == 2)
                refreshWindowConfig()
            }
        }
    }

    /**
     * The watermark flag is true only when both the whitelist flag and the whitelist watermark
     * flag are true.
     */
    fun fetchUserInfo() {
        launchAndCollect({
            accountViewModel.userInfo()
        }) {
            onSuccess = {
                AppConfig.setSensitiveWhitelist(it.is_sensitive_whitelist)
                AppConfig.setSensitiveWatermark(it.is_sensitive_whitelist && it.is_sensitive_whitelist_watermark)
                AppConfig.setSensitivePrice(it.is_sensitive_price)
            }
        }
    }

    // 首页 Tab 的提佣提示条
    fun refreshWindowConfig() {
        // Only the first tab shows this notice; currentTab is copied once for the dismissal key
        // below.
        val index = currentTab
        if (index != 0) return
        // True when the commission notice was closed today on this tab.
        val has2 = DataStoreHelper.readBooleanData("home_window_can_show2" + index + DateUtils.formatNow(),)
        if (UserSession.isLoggedIn) {
            // No request is made when the second notice was closed today or when
            // AppConfig.isAutoCosRatio() is already true.
            if (!has2 && !AppConfig.isAutoCosRatio()) {
                // Asks for three items without updated data; only the extend counters are read
                // from the result.
                val request = MergeListBean().apply {
                    need_updated_data = false
                    size = 3
                }
                // The job is kept so showTabFragment can cancel it when the user leaves tab 0.
                windowConfigJob = launchAndCollect({
                    windowManageViewModel.refreshMergeList(request)
                }) {
                    onSuccess = {
                        if (currentTab == 0) {//Tab可能发生变化，需要判断当前tab
                            // currentTab is checked again because the tab can change before the
                            // response arrives. With no authorized accounts the generic prompt
                            // shows; with convertible items their count shows; otherwise the bar
                            // hides.
                            if (it.extend.auth_dy_count == 0) {
                                binding.clHomeWindowNotice.visibility = View.VISIBLE
                                binding.tvHomeWindowContent.text = "定制提佣，同享大达人高佣机制"
                                binding.tvHomeWindowRouter.text = getString(R.string.commissio_now)
                            } else if (it.extend.can_change_cx_count > 0) {
                                binding.clHomeWindowNotice.visibility = View.VISIBLE
                                binding.tvHomeWindowRouter.text = getString(R.string.commissio_now)
                                val countStr =
                                    if (it.extend.can_change_cx_count > 100) "99+" else it.extend.can_change_cx_count.toString()
                                if (it.extend.total_increase_commission > 0) {
                                    val money = formatDoubleCount(it.extend.total_increase_commission, 2)
                                    val text = "$countStr 款商品可换高佣，预估多赚 ¥$money"
                                    // Example: count "5" and money "12.30" give a 21-character
                                    // text; colorRange is 0..1 and moneyRange starts at the ¥
                                    // sign, index 15, and ends at 21, the text length.
                                    val colorRange = IntRange(0, countStr.length)
                                    val moneyRange = IntRange(text.length - money.length - 1, text.length)
                                    binding.tvHomeWindowContent.text = text
                                        .applyColor(colorRange, ContextCompat.getColor(this@HomeActivity,R.color.colorPrimary))
                                        .applyColor(moneyRange, ContextCompat.getColor(this@HomeActivity,R.color.colorPrimary))
                                } else {
                                    val text = "$countStr 款商品可换高佣，享星辰高佣保障"
                                    binding.tvHomeWindowContent.text = text
                                    // The plain text set first is replaced at once by the version
                                    // with the count colored.
                                    binding.tvHomeWindowContent.text = text.applyColor(IntRange(0, countStr.length),ContextCompat.getColor(this@HomeActivity,R.color.colorPrimary))
                                }
                            } else {
                                // 无可换高佣商品时隐藏提示条
                                binding.clHomeWindowNotice.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        } else {
            // 未登录时也显示提示条
            binding.clHomeWindowNotice.visibility = View.VISIBLE
            // Logged out, the prompt shows without checking has2; tapping it then leads to login
            // and window management.
            binding.tvHomeWindowContent.text = "定制提佣，同享大达人高佣机制"
            binding.tvHomeWindowRouter.text = getString(R.string.commissio_now)
        }
    }

    fun initBottomNavigation() {
        // Items are added in tab-index order, which must match tabTags and createTabFragment.
        binding.navigationViewHome.addItem(
            getString(R.string.select_product),
            R.drawable.ic_home_product_selected,
            R.drawable.ic_home_product_normal
        )
        binding.navigationViewHome.addItem(
            getString(R.string.material),
            R.drawable.ic_home_material,
            R.drawable.ic_home_material_normal
        )
        binding.navigationViewHome.addItem(
            getString(R.string.slice),
            R.drawable.ic_home_hot_product_selected,
            R.drawable.ic_home_hot_product_normal
        )
        binding.navigationViewHome.addItem(
            getString(R.string.income),
            R.drawable.ic_home_order_selected,
            R.drawable.ic_home_order_normal
        )
        binding.navigationViewHome.addItem(
            getString(R.string.mine),
            R.drawable.ic_home_mine_selected,
            R.drawable.ic_home_mine_normal
        )
        binding.navigationViewHome.setCurrentSelectIndex(0)
        binding.navigationViewHome.setOnNavigationClick(object : OnNavigationClickListener {
            override fun onTabClick(index: Int) {

                // A repeated click on the current tab skips notice logic, fragment switching and
                // reporting; only the animation toggle below still runs.
                if (currentTab != index) {
                    currentTab = index
                    // Both bars are hidden first so only the branch below decides what this tab
                    // shows.
                    binding.clHomeWindowNotice.visibility = View.GONE
                    binding.clHomeWindowNotice2.visibility = View.GONE

                    // Until config loads, loadConfig runs instead of the per-tab notice logic, so
                    // tab 3 notices are not evaluated on that click.
                    if (!configLoaded) {
                        // 配置尚未拉取成功时重新拉取
                        loadConfig()
                    } else {
                        when (index) {
                            0 -> {
                                refreshWindowConfig()
                            }

                            3 -> {
                                // Tab 3 shows at most one message, in this order: expired
                                // authorizations, then auto commission off, then the second notice
                                // bar, each skipped when dismissed today.
                                if (authExpiredDialog.authAccountCount > 0
                                    && !DataStoreHelper.readBooleanData("home_window_can_show1" + currentTab + DateUtils.formatNow())
                                ) {
                                    binding.tvHomeWindowRouter.text = "去授权"
                                    binding.tvHomeWindowContent.text =
                                        "${authExpiredDialog.authAccountCount}个抖音号授权过期，影响订单数据统计"
                                    binding.clHomeWindowNotice.visibility = View.VISIBLE
                                    binding.clHomeWindowNotice2.visibility = View.GONE

                                } else if (!AppConfig.isAutoCosRatio()
                                    && !DataStoreHelper.readBooleanData("home_window_can_show2" + currentTab + DateUtils.formatNow())
                                ) {
                                    binding.clHomeWindowNotice.visibility = View.VISIBLE
                                    binding.clHomeWindowNotice2.visibility = View.GONE
                                    binding.tvHomeWindowContent.text = "开启自动提佣，实时检测，第一时间提升商品佣金"
                                    binding.tvHomeWindowRouter.text = "去开启"
                                } else if (!AppConfig.isCosRatioChangeReminder()
                                    && !DataStoreHelper.readBooleanData("home_window_can_show3" + currentTab + DateUtils.formatNow())
                                ) {

                                    binding.clHomeWindowNotice.visibility = View.GONE
                                    binding.clHomeWindowNotice2.visibility = View.VISIBLE

                                } else {
                                    binding.clHomeWindowNotice.visibility = View.GONE
                                    binding.clHomeWindowNotice2.visibility = View.GONE
                                }
                            }

                            else -> {
                                binding.clHomeWindowNotice.visibility = View.GONE
                                binding.clHomeWindowNotice2.visibility = View.GONE
                            }
                        }
                    }

                    // Called after currentTab is updated and notices are set, so the fragment
                    // switch and home_tab_switch use the new index.
                    showTabFragment(currentTab)



                    when (index) {
                        0 -> {
                            EventReport.newReportDB(this@HomeActivity, accountViewModel, DBAttributes("Home", "Click", "Library"))
                        }
                        1 -> {
                            EventReport.newReportDB(this@HomeActivity, accountViewModel, DBAttributes("Home", "Click", "MaterialLibrary"))
                        }
                        2 -> {
                            // Visiting tab 2 hides the first-launch free tip.
                            binding.tvHomeFreeTip.visibility = View.GONE
                            EventReport.newReportDB(this@HomeActivity, accountViewModel, DBAttributes("Home", "Click", "Directslice"))
                        }
                        3 -> {
                            EventReport.newReportDB(this@HomeActivity, accountViewModel, DBAttributes("Home", "Click", "Earnings"))
                        }
                        4 -> {
                            EventReport.newReportDB(this@HomeActivity, accountViewModel, DBAttributes("Home", "Click", "Mine"))
                        }
                    }
                }

                if (index == 3) {
                    // Runs on every click, including repeated ones.
                    binding.ivHomeOrder.stopViewAnimation()
                } else {
                    binding.ivHomeOrder.startViewAnimation()
                }
            }

            fun onTabLongClick(index: Int): Boolean {
                // Long clicks are never consumed.
                return false
            }
        })
    }

    // 两次点击退出应用
    override fun onBackPressed() {
        // A visible QPHomeFragment gets first use of back: a QPAuthorFragment child whose web view
        // can go back steps back instead of starting the exit check.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment.isVisible && fragment is QPHomeFragment) {
                fragment.childFragmentManager.fragments.forEach { child ->
                    if (child is QPAuthorFragment && child.canWebGoBack()) {
                        child.goBackInWeb();
                        return
                    }
                }
            }
        }
        val currentTime = System.currentTimeMillis()
        // Example: a press at 10000 ms shows the toast; a press at 12500 ms is 2500 ms later and
        // finishes; a press at 14000 ms would be 4000 ms later and show the toast again.
        if (currentTime - lastBackPressTime > 3000) {
            showToast("再按一次退出")
            lastBackPressTime = currentTime
        } else {
            finish()
        }
    }

    // 退出，上报数据
    override fun onDestroy() {
        super.onDestroy()
        // Reported after super.onDestroy(), once per destruction of this activity.
        EventReport.reportDB(this, accountViewModel, EventList("state", "app_end"))
    }

    override fun onPause() {
        super.onPause()

        // Paired with the page_enter report in onResume.
        EventReport.reportDB(this, accountViewModel, EventList("page_leave", "Home"))

    }

    override fun onResume() {
        super.onResume()

        // 其他页面要求登录时跳转登录
        if (needLoginOnResume) {
            // Cleared before launching so one request opens login only once.
            needLoginOnResume = false
            ActivityLauncher.openOneKeyLogin()
        }
        EventReport.reportDB(this, accountViewModel, EventList("page_enter", "Home"))
        // Runs on every resume, but acts only while tab 0 is current.
        refreshWindowConfig()
    }


    // 打开窗口管理
    fun openWindowManage() {
        // Clears the flag so a later login does not reopen window management.
        windowRouterPending = false
        ActivityLauncher.launch(this, WindowManageActivity::class.java, true)
        EventReport.newReportDB(this, accountViewModel, DBAttributes("Home", "Click", "OneClickReplace"))
    }

    // 开启自动提佣（auto_change_cosratio 设为 2）
    fun setConfig() {
        // Posts status 2 for auto_change_cosratio. On success the first bar hides, AppConfig is
        // updated, and the second notice bar appears unless the change reminder is on or today's
        // show2 flag is set.
        launchAndCollect({
            configViewModel.postLogConfig(
                mapOf("name" to "auto_change_cosratio", "status" to 2).toRequestBody()
            )
        }) {
            onSuccess = {
                binding.clHomeWindowNotice.visibility = View.GONE
                AppConfig.setAutoCosRatio(true)
                showToast("已为您开启自动提佣")
                // After turning it on, the shortcut notice is shown unless the cosratio change
                // reminder is on or it has been dismissed today.
                if (!AppConfig.isCosRatioChangeReminder()
                    && !DataStoreHelper.readBooleanData("home_window_can_show2" + currentTab + DateUtils.formatNow())
                ) {
                    binding.clHomeWindowNotice2.visibility = View.VISIBLE
                }
            }
            // Failures only show the server message; the bar and AppConfig stay unchanged.
            onFailed = { _, msg, _ ->
                showToast(msg)
            }
        }

    }

    /**
     * The key has no date, so the tip appears once per install; the flag is saved before the tip
     * is made visible.
     */
    fun showFreeTipOnce() {
        val key = "has_free_tip"
        if (DataStoreHelper.readBooleanData(key)) return

        DataStoreHelper.saveSyncBooleanData(key, true)
        binding.tvHomeFreeTip.visibility = View.VISIBLE
    }
}
