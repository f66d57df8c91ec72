/*
 * Shows two privacy switches. The recommendation switch mirrors a stored close_privacy_recommend
 * flag that is inverted against it: opening saves false and closing saves true. The report-log
 * switch controls a service started from App.floatingButtonIntent, which needs the overlay
 * permission.
 */
package com.selvarel.chanxuan.module.mine.ui.activity

import android.app.ActivityManager
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.selvarel.chanxuan.App
import com.selvarel.base.ui.BaseActivity
import com.selvarel.chanxuan.databinding.ActivityPrivacyManageBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.view.SlideSwitch

class PrivacyManageActivity : BaseActivity<ActivityPrivacyManageBinding>(
    ActivityPrivacyManageBinding::inflate
) {

    override fun initView() {
        binding.switchPrivacyRecommend.setSlideListener(RecommendSwitchListener())
        binding.switchReportLog.setSlideListener(object :SlideSwitch.SlideListener{
            override fun open() {
                // Without overlay permission this only opens the system settings page for this
                // package. The service is not started in that case, and nothing in this screen
                // starts it when the user returns.
                if (!Settings.canDrawOverlays(this@PrivacyManageActivity)){
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:$packageName")
                    )
                    startActivity(intent)
                }else{
                    startService(App.floatingButtonIntent)
                }

            }

            override fun close() {
                stopService(App.floatingButtonIntent)
            }
        })
    }

    override fun initData() {
        // True means recommendations were turned off, so the switch is shown closed.
        val isCloseRecommend = DataStoreHelper.readBooleanData("close_privacy_recommend")
        if (isCloseRecommend) {
            binding.switchPrivacyRecommend.setState(false)
        } else {
            binding.switchPrivacyRecommend.setState(true)
        }
    }

    override fun initObserver() {

    }

    override fun initAction() {

    }

    /**
     * Compares each running service's class name with the argument; a null list from
     * ActivityManager gives false.
     */
    fun isServiceRunning(serviceClassName: String): Boolean {
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val services = activityManager.getRunningServices(Integer.MAX_VALUE) ?: return false

        for (service in services) {
            if (serviceClassName == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * A nested rather than inner class, so it holds no reference to the activity and only writes
     * the flag through DataStoreHelper.
     */
    class RecommendSwitchListener : SlideSwitch.SlideListener {
        override fun open() {
            DataStoreHelper.saveSyncBooleanData("close_privacy_recommend", false)
        }

        override fun close() {
            DataStoreHelper.saveSyncBooleanData("close_privacy_recommend", true)
        }
    }
}
