/*
 * Decides at startup whether the user must accept a user agreement before the analytics SDK is set
 * up and the home screen opens. initData reads a stored boolean: when it is false, the view model
 * fetches the protocol text, and a lazily built agreement dialog shows either the server content
 * or the built-in text. Agreeing runs completeFirstLaunch, which initializes the SDK, stores true,
 * opens HomeActivity and finishes. Disagreeing shows a tip dialog whose agree path does the same
 * and whose decline just finishes. When the flag is already true, the SDK is initialized and home
 * opens after a delay.
 */
package com.selvarel.chanxuan.module.login.ui.activity

import androidx.activity.viewModels
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.launch
import com.selvarel.chanxuan.base.utils.launchAndCollect
import com.selvarel.chanxuan.databinding.ActivityLaunchBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.home.ui.activity.HomeActivity
import com.selvarel.chanxuan.module.login.ui.dialog.UserAgreementDialog
import com.selvarel.chanxuan.module.login.ui.dialog.UserAgreementTipDialog
import com.selvarel.chanxuan.module.login.vm.LoginViewModel
import com.selvarel.chanxuan.module.web.ui.CommonWebActivity
import com.selvarel.chanxuan.net.response.ProtocolResponse
import com.selvarel.chanxuan.um.UmengInitHelper
import kotlinx.coroutines.delay

/**
 * 启动页面
 */

class LaunchActivity : BaseActivity<ActivityLaunchBinding>(ActivityLaunchBinding::inflate) {

    /**
     * Scoped to this activity; used here only to request the protocol text.
     */
    private val viewModel by viewModels<LoginViewModel>()
    override fun initView() {


    }

    override fun initData() {
        // 检查是否是第一次启动
        val isFirstLaunch = DataStoreHelper.readBooleanData("is_first_launch")
        // The flag is written as true only in completeFirstLaunch, so false here means the
        // agreement has not been accepted yet.
        if (!isFirstLaunch) {
            // 首次启动显示用户协议对话框
            launchAndCollect({ viewModel.getUserProtocol() }) {
                onSuccess = { protocolData ->
                    // 显示服务器返回的用户协议内容
                    showProtocolContent(protocolData)
                }
                // Falls back to the built-in agreementText so the dialog still appears when the
                // request fails.
                onError = {
                    // API失败时使用默认协议
                    showDefaultAgreement(it)
                }
            }
        } else {
            // 已经不是首次启动，在LaunchActivity阶段完成完整的隐私SDK初始化
            launch {
                initPrivacySdkOnLaunch()
                // SDK init runs first, then the launch screen is held for 2000 ms before
                // navigating.
                delay(2000)
                // 跳转到首页
                ActivityLauncher.launch(this@LaunchActivity, HomeActivity::class.java)
                this@LaunchActivity.finish()
            }
        }
    }

    override fun initAction() {

    }

    override fun initObserver() {

    }

    /**
     * 在LaunchActivity阶段初始化SDK（非首次启动的完整流程）
     */
    private fun initPrivacySdkOnLaunch() {
        initPrivacySdk()
    }

    /**
     * 完成首次启动设置并跳转（调用完整的SDK初始化）
     */
    fun completeFirstLaunch() {
        // Saving true after init makes every later start take the delayed path in initData and
        // skip both dialogs.
        initPrivacySdk()
        DataStoreHelper.saveSyncBooleanData("is_first_launch", true)
        ActivityLauncher.launch(this@LaunchActivity, HomeActivity::class.java)
        this@LaunchActivity.finish()
    }

    // 用户协议文本内容
    private val agreementText = "欢迎使用蝉选，我们根据法律法规及监管政策，修订了ProtocolA《用户协议》ProtocolA和ProtocolB《隐私政策》ProtocolB，请您仔细阅读并确保充分理解相关条款，特别是以加粗方式进行标识的条款。\n" +
            "1.您可以通过《隐私政策》了解我们如何手机、使用、存储您的个人信息，以及您拥有哪些权利等事宜\n" +
            "2.您在使用蝉选时，我们会向您申请相关权限：粗略定位（友盟为开发者提供反作弊功能，同时校验地域分布数据，包括设备MAC地址、软件安装列表）、访问剪贴板（用于自动识别），其他功能所必须的权限，我们会主动向您申请\n" +
            "3.为了保障软件与服务的安全运营、运营的的质量及效率，我们将采集您的SIM卡信息，设备信息（包括IMEI、MEID、Android ID、IMSI、GUID、MAC地址）\n" +
            "4.我们会努力采取各种安全技术保护您的个人信息，未经您的同意，我们不向第三方主动提供、分享您的信息\n" +
            "5.您还可访问、更正、删除您的个人信息，我们也会提供注销、投诉方式"

    /**
     * Built once on first use, so the server and default paths configure and show the same
     * instance.
     */
    private val agreementDialog: UserAgreementDialog by lazy { createAgreementDialog() }
    private val agreementTipDialog: UserAgreementTipDialog by lazy { createAgreementTipDialog() }
    /**
     * 显示默认协议内容
     */
    private fun showDefaultAgreement(e: Throwable) {
        agreementDialog.setupAgreementText(agreementText)
        agreementDialog.show()
    }

    /**
     * 显示服务器返回的协议内容
     */
    private fun showProtocolContent(protocolData: ProtocolResponse) {
        agreementDialog.setupAgreementText(protocolData.content)
        agreementDialog.show()
    }

    /**
     * Reached from both startup paths; on the first-launch path it runs only after the user agrees
     * in either dialog.
     */
    fun initPrivacySdk() {
        UmengInitHelper.instance.init(this@LaunchActivity)
    }

    /**
     * 创建协议弹窗
     */
    private fun createAgreementDialog(): UserAgreementDialog {
        return UserAgreementDialog(this).apply {
            agreeAction = {
                acceptAgreement()
            }
            disagreeAction = {
                showAgreementTip()
            }
            // The URL of the tapped link inside the agreement text is opened in CommonWebActivity.
            linkClickListener = { url ->
                openAgreementLink(url)
            }
        }
    }

    /**
     * 用户同意协议后，完成首次启动设置并跳转
     */
    private fun acceptAgreement() {
        completeFirstLaunch()
    }

    /**
     * 显示协议提示
     */
    private fun showAgreementTip() {
        with(agreementTipDialog) {
            show()
        }
    }

    /**
     * 打开协议链接
     */
    private fun openAgreementLink(url: String) {
        ActivityLauncher.openWebDetail(this, CommonWebActivity::class.java, url)
    }

    /**
     * 创建协议提示弹窗
     */
    private fun createAgreementTipDialog(): UserAgreementTipDialog {
        return UserAgreementTipDialog(this).apply {
            agreeAction = {
                acceptAgreementTip()
            }
            // Declining the second prompt leaves the flag unsaved, so the agreement dialog appears
            // again on the next start.
            disagreeAction = {
                exitOnDecline()
            }
        }
    }

    /**
     * 用户同意协议提示，完成首次启动设置并跳转
     */
    private fun acceptAgreementTip() {
        completeFirstLaunch()
    }

    /**
     * 用户拒绝协议，退出应用
     */
    private fun exitOnDecline() {
        // Only this activity is finished; no SDK init or flag write has happened on this path.
        finish()
    }
}
