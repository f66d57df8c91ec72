/*
 * Shows the about screen with a version label and rows that open web pages for the user agreement,
 * privacy policy and account cancellation. In debug builds it also shows a notice-test area whose
 * text field is passed straight to routeUri, and it appends the stored run environment to the
 * version label. switchEnvironment saves run_environment_key, logs the user out, posts an exit_app
 * event and finishes this activity.
 */
package com.selvarel.chanxuan.module.login.ui.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.api.ApiConfig
import app.config.AppSettings
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.databinding.ActivityAboutBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.module.web.ui.CommonWebActivity
import com.selvarel.chanxuan.utils.routeUri
import com.selvarel.chanxuan.utils.showToast

class AboutActivity: BaseActivity<ActivityAboutBinding>(ActivityAboutBinding::inflate) {

    override fun initObserver() {
    }

    override fun initData() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        val binding = this.binding
        // If nothing is saved, the stored environment defaults to "debug", giving "v 3.4.5-debug".
        // A saved "stage" shows "v 3.4.5-stage".
        if (AppSettings.isDebug()) {
            binding.rlAboutNotice.visibility = View.VISIBLE
            val env = DataStoreHelper.readStringData("run_environment_key", "debug")
            binding.tvAboutVersion.text = "v 3.4.5-${env}"
        } else {
            binding.tvAboutVersion.text = "v 3.4.5"
        }
    }

    override fun initAction() {
        val binding = this.binding
        //用户服务协议
        binding.rlAboutUserAgreement.setOnClickListener {
            // String.format with no arguments returns the path unchanged. The agreement and policy
            // pages use h5BaseUrl, while account cancellation uses h5AppBaseUrl.
            val url = ApiConfig.h5BaseUrl + String.format("/privacy-word/service")
            ActivityLauncher.openWebDetail(this, CommonWebActivity::class.java, url)
        }
        //隐私政策
        binding.rlAboutPrivacyPolicy.setOnClickListener {
            val url = ApiConfig.h5BaseUrl + String.format("/privacy-word/policy")
            ActivityLauncher.openWebDetail(this, CommonWebActivity::class.java, url)
        }
        //注销账号
        binding.rlAboutLogoutAccount.setOnClickListener {
            val url = ApiConfig.h5AppBaseUrl + String.format("/account/cancellation")
            ActivityLauncher.openWebDetail(this, CommonWebActivity::class.java, url)
        }
        //通知测试地址
        binding.tvNoticeTest.setOnClickListener {
            // The entered text is routed exactly as typed, including when it is empty.
            routeUri(this, binding.etNoticeTest.text.toString())
        }
    }

    // Stores the chosen run environment, clears the session and exits so it applies on restart
    fun switchEnvironment(index: Int) {
        // Index 0 saves "debug", 1 saves "stage", and any other value, including negatives, saves
        // "release". Each case shows a toast asking for a restart.
        when (index) {
            0 -> {
                showToast("已切换test环境,请重启app")
                DataStoreHelper.saveSyncStringData("run_environment_key", "debug")
            }
            1 -> {
                showToast("已切换stage环境,请重启app")
                DataStoreHelper.saveSyncStringData("run_environment_key", "stage")
            }
            else -> {
                showToast("已切换release环境,请重启app")
                DataStoreHelper.saveSyncStringData("run_environment_key", "release")
            }
        }
        // The environment is saved before the session is cleared and before exit_app is posted on
        // this activity's lifecycleScope.
        UserSession.logout()
        FlowEventBus.obtainEventBus<Boolean>("exit_app").post(this.lifecycleScope, true)
        finish()
    }
}
