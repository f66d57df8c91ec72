/*
 * Shows and edits the user's push-notification settings: seven per-type switches, an order count
 * and a report interval held in one BlastConfigResponse, and two app-level switches held in a
 * separate app config. initData loads both configs and fills the views. initAction wires each
 * switch so that turning it on first needs the POST_NOTIFICATIONS permission; without it the
 * switch is flipped back and system settings are opened. Per-type changes go through updateConfig,
 * which edits blastConfig in place, saves the whole object and undoes the edit on failure.
 * App-level changes go through setConfig, and refreshTipVisibility shows the open-all panel
 * whenever any switch is off.
 */
package com.selvarel.chanxuan.module.mine.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityNoticeManageBinding
import com.selvarel.chanxuan.module.mine.ui.dialog.PushFrequencyDialog
import com.selvarel.chanxuan.module.mine.vm.ConfigViewModel
import com.selvarel.chanxuan.net.response.BlastConfigResponse
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.chanxuan.view.SlideSwitch
import com.google.gson.JsonObject
import com.hjq.permissions.XXPermissions

/**
 * 消息通知管理页面
 */
class NoticeManageActivity :
        BaseActivity<ActivityNoticeManageBinding>(ActivityNoticeManageBinding::inflate) {

    private val viewModel by viewModels<ConfigViewModel>()

    /**
     * Null until the getBlastConfig request in initData succeeds; every edit path checks it first,
     * so taps made before loading do nothing.
     */
    private var blastConfig: BlastConfigResponse? = null
    /**
     * Last report interval, in hours, that the server confirmed; a failed save restores
     * blastConfig.report_interval and the dialog selection from this value.
     */
    private var reportInterval: Int = 0
    /**
     * Last order count that the server confirmed, used the same way as reportInterval when a
     * blast_count save fails.
     */
    private var blastCount: Int = 0

    /**
     * Created on first use, which is either the config load in initData or a tap on
     * tvPerformanceMore.
     */
    private val pushFrequencyDialog by lazy {
        PushFrequencyDialog(this).apply {
            // The dialog's index is zero-based and the interval is one-based. For example, picking
            // index 2 stores report_interval = 3.
            onFrequencySelected = { index, name ->
                blastConfig?.apply {
                    // Written into blastConfig before the request, because updateConfig sends the
                    // whole object and treats the map key only as a marker.
                    report_interval = index + 1

                    // 上传后台
                    updateConfig(mapOf("report_interval" to report_interval))

                    // The label changes before the server answers, and a failed save does not set
                    // it back.
                    this@NoticeManageActivity.binding.tvPerformanceMore.text = name
                }
            }
        }
    }

    override fun initView() {}

    /**
     * 打开系统设置-应用-通知
     */
    fun openNotificationSettings() {
        // Needed for the settings screen and for the fallback "package:" URI.
        val packageName = packageName
        // The catch block below reuses this same intent, so any extras already put on it stay when
        // the fallback screen is opened.
        val intent = Intent()
        try {
            // Only Android O and later get the notification-settings action. On older versions the
            // intent has no action, so startActivity can throw and the app-details fallback is
            // used instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, applicationInfo.uid)
            }
            // These two extras are added on every version, next to the standard EXTRA_APP_PACKAGE.
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // Whenever the first attempt throws, the intent is switched to this app's details
            // screen in system settings.
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", packageName, null)
            intent.putExtra("package", packageName)
            startActivity(intent)
        }
    }

    /**
     * SetTextI18n is suppressed because the labels are built by string templates.
     */
    @SuppressLint("SetTextI18n")
    override fun initData() {
        // 获取推送配置
        launchAndCollect({ viewModel.getBlastConfig() }) {
            // Fills each switch from a status field where 1 means on and any other value means
            // off, then caches the count and interval as the last confirmed values.
            onSuccess = {
                blastConfig = it

                binding.switchOrderReminder.setState(it.blast_status == 1)
                blastCount = it.blast_count
                binding.tvOrderReminderMore.text = "${blastCount}单/1分钟"
                binding.switchGoodsNotice.setState(it.cosratio_change_status == 1)
                binding.switchCommissionChanges.setState(it.store_cos_ratio_status == 1)
                binding.switchOrderingCommissionChanges.setState(it.cos_ratio_status == 1)
                binding.switchOrderingDroppedLink.setState(it.link_status == 1)
                binding.switchReport.setState(it.dayily_status == 1)
                binding.switchPerformance.setState(it.report_status == 1)
                reportInterval = it.report_interval
                binding.tvPerformanceMore.text = "${reportInterval}小时/1次"

                pushFrequencyDialog.selectPosition(reportInterval - 1)

                refreshTipVisibility()
            }
            // A failed load leaves blastConfig null, so every per-type edit, the order-count
            // screen and the frequency choice stay inert.
            onFailed = { code, msg, err -> showToast(msg) }
        }

        // 获取app配置
        launchAndCollect({ viewModel.getAppConfig() }) {
            // The app config comes back as raw JSON. Here a status of 2 means on, which is the
            // reverse of the per-type fields. Both this response and the blast config response
            // call refreshTipVisibility, because either one may arrive last.
            onSuccess = {
                val blast_app = it.asJsonObject.get("ding_blast_app") as JsonObject
                val blast_status = blast_app.get("status").asInt == 2
                val report_app = it.asJsonObject.get("dynamic_report_app") as JsonObject
                val report_status = report_app.get("status").asInt == 2
                binding.switchNotice.setState(blast_status)
                binding.switchBriefingNotice.setState(report_status)
                refreshTipVisibility()
            }
        }
    }

    /**
     * Registers the activity-result callback before any click can launch it, then attaches one
     * listener to each switch and to both "more" labels.
     */
    override fun initAction() {
        val getBlastCount =
                registerForActivityResult(
                        ActivityResultContracts.StartActivityForResult(),
                ) {
                    // Runs only when the order-count screen returns RESULT_OK and the config is
                    // already loaded.
                    if (it.resultCode == Activity.RESULT_OK && blastConfig != null) {
                        // A missing "data" extra becomes "0", so the stored count is set to 0.
                        val result = it.data?.getStringExtra("data") ?: "0"
                        blastConfig?.blast_count = result.toInt()

                        // blast_count has already been written into blastConfig; the map entry
                        // only tells updateConfig which rollback and success path to take.
                        updateConfig(mapOf("blast_count" to blastConfig!!.blast_count))
                    }
                }

        // Closing this switch does nothing. Once every switch is on, refreshTipVisibility hides
        // its panel.
        binding.switchAllOpen.setSlideListener(
                object : SlideSwitch.SlideListener {
                    override fun open() {
                        if (XXPermissions.isGranted(
                                        this@NoticeManageActivity,
                                        Manifest.permission.POST_NOTIFICATIONS
                                )
                        ) {
                            enableAllPush()
                        } else {
                            // Puts the slider back off, because permission is missing and nothing
                            // was saved.
                            binding.switchAllOpen.setState(false)
                            openNotificationSettings()
                        }
                    }

                    override fun close() {}
                }
        )

        // The seven per-type switches below share one pattern: open sends status 1 after the
        // permission check, close sends 2 with no check. updateConfig's failure handler puts the
        // switch back if the save fails.
        binding.switchOrderReminder.setSlideListener(
                object : SlideSwitch.SlideListener {
                    override fun open() {
                        if (XXPermissions.isGranted(
                                        this@NoticeManageActivity,
                                        Manifest.permission.POST_NOTIFICATIONS
                                )
                        ) {
                            // Switches on the order reminder (blast_status 1).
                            updateConfig(mapOf("blast_status" to 1))
                        } else {
                            binding.switchOrderReminder.setState(false)
                            openNotificationSettings()
                        }
                    }

                    override fun close() {
                        // Switches off the order reminder (blast_status 2).
                        updateConfig(mapOf("blast_status" to 2))
                    }
                }
        )

        binding.switchGoodsNotice.setSlideListener(
                object : SlideSwitch.SlideListener {
                    override fun open() {
                        if (XXPermissions.isGranted(
                                        this@NoticeManageActivity,
                                        Manifest.permission.POST_NOTIFICATIONS
                                )
                        ) {
                            // Switches on the goods notice (cosratio_change_status 1).
                            updateConfig(mapOf("cosratio_change_status" to 1))
                        } else {
                            binding.switchGoodsNotice.setState(false)
                            openNotificationSettings()
                        }
                    }

                    override fun close() {
                        // Switches off the goods notice (cosratio_change_status 2).
                        updateConfig(mapOf("cosratio_change_status" to 2))
                    }
                }
        )

        binding.switchCommissionChanges.setSlideListener(
                object : SlideSwitch.SlideListener {
                    override fun open() {
                        if (XXPermissions.isGranted(
                                        this@NoticeManageActivity,
                                        Manifest.permission.POST_NOTIFICATIONS
                                )
                        ) {
                            // Switches on the store commission notice (store_cos_ratio_status 1).
                            updateConfig(mapOf("store_cos_ratio_status" to 1))
                        } else {
                            binding.switchCommissionChanges.setState(false)
                            openNotificationSettings()
                        }
                    }

                    override fun close() {
                        // Switches off the store commission notice (store_cos_ratio_status 2).
                        updateConfig(mapOf("store_cos_ratio_status" to 2))
                    }
                }
        )

        binding.switchOrderingCommissionChanges.setSlideListener(
                object : SlideSwitch.SlideListener {
                    override fun open() {
                        if (XXPermissions.isGranted(
                                        this@NoticeManageActivity,
                                        Manifest.permission.POST_NOTIFICATIONS
                                )
                        ) {
                            // Switches on the order commission notice (cos_ratio_status 1).
                            updateConfig(mapOf("cos_ratio_status" to 1))
                        } else {
                            binding.switchOrderingCommissionChanges.setState(false)
                            openNotificationSettings()
                        }
                    }

                    override fun close() {
                        // Switches off the order commission notice (cos_ratio_status 2).
                        updateConfig(mapOf("cos_ratio_status" to 2))
                    }
                }
        )

        binding.switchOrderingDroppedLink.setSlideListener(
                object : SlideSwitch.SlideListener {
                    override fun open() {
                        if (XXPermissions.isGranted(
                                        this@NoticeManageActivity,
                                        Manifest.permission.POST_NOTIFICATIONS
                                )
                        ) {
                            // Switches on the dropped-link notice (link_status 1).
                            updateConfig(mapOf("link_status" to 1))
                        } else {
                            binding.switchOrderingDroppedLink.setState(false)
                            openNotificationSettings()
                        }
                    }

                    override fun close() {
                        // Switches off the dropped-link notice (link_status 2).
                        updateConfig(mapOf("link_status" to 2))
                    }
                }
        )

        binding.switchReport.setSlideListener(
                object : SlideSwitch.SlideListener {
                    override fun open() {
                        if (XXPermissions.isGranted(
                                        this@NoticeManageActivity,
                                        Manifest.permission.POST_NOTIFICATIONS
                                )
                        ) {
                            // Switches on the daily report (dayily_status 1).
                            updateConfig(mapOf("dayily_status" to 1))
                        } else {
                            binding.switchReport.setState(false)
                            openNotificationSettings()
                        }
                    }

                    override fun close() {
                        // Switches off the daily report (dayily_status 2).
                        updateConfig(mapOf("dayily_status" to 2))
                    }
                }
        )

        binding.switchPerformance.setSlideListener(
                object : SlideSwitch.SlideListener {
                    override fun open() {
                        if (XXPermissions.isGranted(
                                        this@NoticeManageActivity,
                                        Manifest.permission.POST_NOTIFICATIONS
                                )
                        ) {
                            // Switches on the performance report (report_status 1).
                            updateConfig(mapOf("report_status" to 1))
                        } else {
                            binding.switchPerformance.setState(false)
                            openNotificationSettings()
                        }
                    }

                    override fun close() {
                        // Switches off the performance report (report_status 2).
                        updateConfig(mapOf("report_status" to 2))
                    }
                }
        )

        // The two app-level switches use the reverse codes: open sends 2 and close sends 1,
        // matching how initData reads them.
        binding.switchNotice.setSlideListener(
                object : SlideSwitch.SlideListener {
                    override fun open() {
                        if (XXPermissions.isGranted(
                                        this@NoticeManageActivity,
                                        Manifest.permission.POST_NOTIFICATIONS
                                )
                        ) {
                            // Turns the app-level blast notice on (2 means on).
                            setConfig("ding_blast_app", 2)
                        } else {
                            binding.switchNotice.setState(false)
                            openNotificationSettings()
                        }
                    }

                    override fun close() {
                        // Turns the app-level blast notice off (1 means off).
                        setConfig("ding_blast_app", 1)
                    }
                }
        )

        binding.switchBriefingNotice.setSlideListener(
                object : SlideSwitch.SlideListener {
                    override fun open() {
                        if (XXPermissions.isGranted(
                                        this@NoticeManageActivity,
                                        Manifest.permission.POST_NOTIFICATIONS
                                )
                        ) {
                            // Turns the app-level briefing notice on (2 means on).
                            setConfig("dynamic_report_app", 2)
                        } else {
                            binding.switchBriefingNotice.setState(false)
                            openNotificationSettings()
                        }
                    }

                    override fun close() {
                        // Turns the app-level briefing notice off (1 means off).
                        setConfig("dynamic_report_app", 1)
                    }
                }
        )

        // 下单提醒更多
        binding.tvOrderReminderMore.setOnClickListener {
            // Before loading there is no count to pass on, so the tap is ignored.
            if (blastConfig != null) {
                val intent =
                        Intent(this@NoticeManageActivity, OrderPushSettingActivity::class.java)
                // The current count travels as a string; the result callback above parses the
                // string sent back.
                intent.putExtra("data", blastConfig!!.blast_count.toString())
                getBlastCount.launch(intent)
            }
        }

        // 报表数据——更多
        binding.tvPerformanceMore.setOnClickListener {
            // Re-selects the last confirmed interval, so a choice whose save failed is not shown
            // as selected again.
            pushFrequencyDialog.selectPosition(reportInterval - 1)
            pushFrequencyDialog.show()
        }
    }

    /** 开启全部推送 */
    fun enableAllPush() {
        // An empty map with state true makes updateConfig set all seven per-type statuses to 1.
        // The two setConfig calls are separate requests, so each can succeed or fail on its own.
        updateConfig(mapOf(), true)
        setConfig("ding_blast_app", 2)
        setConfig("dynamic_report_app", 2)
    }

    /**
     * 设置后台通知开关
     *
     * @param map
     * - blast_status 下单提醒开关(1:开启 2:关闭)
     * - cosratio_change_status 货品价格变动(1:开启 2:关闭)
     * - dayily_status 日报提醒(1:开启 2:关闭)
     * - report_status 报表数据(1:开启 2:关闭)
     * - store_cos_ratio_status 店铺佣金变动(1:开启 2:关闭)
     * - cos_ratio_status 出单佣金变动(1:开启 2:关闭)
     * - link_status 下单掉链接(1:开启 2:关闭)
     * - blast_count 下单数量
     * - report_interval 报表数据推送间隔(小时)
     * @param state 是否全开
     */
    @SuppressLint("SetTextI18n")
    fun updateConfig(map: Map<String, Int>, state: Boolean = false) {
        // Does nothing when the config has not loaded. Status fields are changed first, then the
        // whole object is sent.
        blastConfig?.apply {
            // A failed open-all puts this copy of the statuses back.
            val before = copy()
            // Open-all ignores the map and turns on every per-type status.
            if (state) {
                blast_status = 1
                cosratio_change_status = 1
                dayily_status = 1
                report_status = 1
                store_cos_ratio_status = 1
                cos_ratio_status = 1
                link_status = 1
            } else {
                // Only keys present in the map are applied. blast_count and report_interval are
                // not copied here, because callers write them into blastConfig beforehand.
                map["blast_status"]?.also { blast_status = it }
                map["cosratio_change_status"]?.also { cosratio_change_status = it }
                map["dayily_status"]?.also { dayily_status = it }
                map["report_status"]?.also { report_status = it }
                map["store_cos_ratio_status"]?.also { store_cos_ratio_status = it }
                map["cos_ratio_status"]?.also { cos_ratio_status = it }
                map["link_status"]?.also { link_status = it }
            }

            // The request is built from blastConfig after the local fields above were already
            // changed, so the server gets the optimistic values; on failure the switches, the
            // requested status fields (all of them for an open-all) and blast_count/report_interval
            // are rolled back in blastConfig.
            launchAndCollect({ viewModel.saveBlastConfig(blastConfig!!) }) {
                // On success with open-all, every per-type switch is set on; the tip panel is
                // refreshed later by the setConfig calls from enableAllPush.
                onSuccess = {
                    if (state) {
                        binding.switchOrderReminder.setState(true)
                        binding.switchGoodsNotice.setState(true)
                        binding.switchCommissionChanges.setState(true)
                        binding.switchOrderingCommissionChanges.setState(true)
                        binding.switchOrderingDroppedLink.setState(true)

                        binding.switchReport.setState(true)
                        binding.switchPerformance.setState(true)
                    } else {
                        // For single changes the response is shown as a toast.
                        showToast(it)

                        // Only one branch runs, so a save that changes a status refreshes the tip
                        // panel, while a count or interval save updates the cached confirmed value
                        // instead.
                        if (map["report_interval"] != null) {
                            // The interval label was already set by the dialog callback, so only
                            // the cached value changes here.
                            reportInterval = blastConfig!!.report_interval
                        } else if (map["blast_count"] != null) {
                            blastCount = blastConfig!!.blast_count
                            binding.tvOrderReminderMore.text = "${blastCount}单/1分钟"
                        } else {
                            refreshTipVisibility()
                        }
                    }
                }
                // For open-all the map is empty, so restoring the snapshot is the only rollback
                // and no switch is touched. For single changes each requested key is undone.
                onFailed = { code, msg, err ->
                    if (state) blastConfig = before
                    map["blast_status"]?.also {
                        // Sets the switch to the opposite of the request and flips the field
                        // between 1 and 2. For example, a failed request for blast_status 1 leaves
                        // the switch off and the field at 2.
                        binding.switchOrderReminder.setState(it == 2)
                        blastConfig!!.blast_status = if (it == 1) 2 else 1
                    }
                    map["cosratio_change_status"]?.also {
                        // Same undo for the goods notice.
                        binding.switchGoodsNotice.setState(it == 2)
                        blastConfig!!.cosratio_change_status = if (it == 1) 2 else 1
                    }
                    map["dayily_status"]?.also {
                        // Same undo for the daily report.
                        binding.switchReport.setState(it == 2)
                        blastConfig!!.dayily_status = if (it == 1) 2 else 1
                    }
                    map["report_status"]?.also {
                        // Same undo for the performance report.
                        binding.switchPerformance.setState(it == 2)
                        blastConfig!!.report_status = if (it == 1) 2 else 1
                    }
                    map["store_cos_ratio_status"]?.also {
                        // Same undo for the store commission notice.
                        binding.switchCommissionChanges.setState(it == 2)
                        blastConfig!!.store_cos_ratio_status = if (it == 1) 2 else 1
                    }
                    map["cos_ratio_status"]?.also {
                        // Same undo for the order commission notice.
                        binding.switchOrderingCommissionChanges.setState(it == 2)
                        blastConfig!!.cos_ratio_status = if (it == 1) 2 else 1
                    }
                    map["link_status"]?.also {
                        // Same undo for the dropped-link notice.
                        binding.switchOrderingDroppedLink.setState(it == 2)
                        blastConfig!!.link_status = if (it == 1) 2 else 1
                    }
                    if (map["blast_count"] != null) {
                        // Restores the last confirmed count, which was cached from the load or
                        // from the last successful save.
                        blastConfig!!.blast_count = blastCount
                    }
                    if (map["report_interval"] != null) {
                        // Restores the interval and moves the dialog selection back, for example
                        // to index 1 when the confirmed interval is 2 hours.
                        blastConfig!!.report_interval = reportInterval
                        pushFrequencyDialog.selectPosition(reportInterval - 1)
                    }
                    showToast(msg)
                }
                onError = {}
            }
        }
    }

    /** 更改消息通知开关 */
    fun setConfig(name: String, status: Int) {
        // Sends only the name and status as a request body; unlike updateConfig, no local object
        // is changed before the request.
        launchAndCollect(
                { viewModel.postLogConfig(mapOf("name" to name, "status" to status).toRequestBody()) },
        ) {
            onSuccess = {
                showToast("设定成功")
                if (name == "ding_blast_app") {
                    // Status 2 means on for both app-level switches.
                    binding.switchNotice.setState(status == 2)
                } else if (name == "dynamic_report_app") {
                    binding.switchBriefingNotice.setState(status == 2)
                }
                refreshTipVisibility()
            }
            // Puts the switch back to the state opposite the request. For example, a failed
            // request for status 2 (on) leaves the switch off; refreshTipVisibility is not called
            // on this path.
            onFailed = { code, msg, err ->
                showToast(msg)
                if (name == "ding_blast_app") {
                    binding.switchNotice.setState(status == 1)
                } else if (name == "dynamic_report_app") {
                    binding.switchBriefingNotice.setState(status == 1)
                }
            }
        }
    }

    override fun initObserver() {}

    /**
     * Hides the open-all panel only when all nine switches are on. If any is off, it resets the
     * open-all slider and shows the panel.
     */
    fun refreshTipVisibility() {
        // 检查是否全部开启
        if (binding.switchOrderReminder.isOpen() &&
                        binding.switchGoodsNotice.isOpen() &&
                        binding.switchReport.isOpen() &&
                        binding.switchPerformance.isOpen() &&
                        binding.switchNotice.isOpen() &&
                        binding.switchBriefingNotice.isOpen() &&
                        binding.switchCommissionChanges.isOpen() &&
                        binding.switchOrderingCommissionChanges.isOpen() &&
                        binding.switchOrderingDroppedLink.isOpen()
        ) {
            binding.clAllOpen.visibility = View.GONE
        } else {
            // Resets the slider so the panel never appears with it already on, for example after a
            // permission refusal or a failed open-all.
            binding.switchAllOpen.setState(false)
            binding.clAllOpen.visibility = View.VISIBLE
        }
    }
}
