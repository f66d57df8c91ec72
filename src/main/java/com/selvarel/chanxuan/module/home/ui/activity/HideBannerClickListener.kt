/*
 * Handles a tap that hides the second home notice view and saves a true flag under a per-tab key.
 * The tapped view is made unclickable, and a runnable posted after delay milliseconds makes it
 * clickable again, so repeated taps in that window are ignored.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.view.View
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.databinding.ActivityHomeBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper

internal class HideBannerClickListener(
    private val target: View,
    private val delay: Long,
    private val binding: ActivityHomeBinding,
    private val activity: HomeActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        target.isClickable = false
        binding.clHomeWindowNotice2.setVisibility(View.GONE)
        // The key joins a fixed prefix, the current tab and DateUtils.formatNow(), so the flag is
        // kept separately for each tab and each formatted time value.
        val key = "home_window_can_show3" + activity.currentTab + DateUtils.formatNow()
        DataStoreHelper.saveSyncBooleanData(key, true)
        target.postDelayed(BannerClickResetRunnable(target), delay)
    }

    private class BannerClickResetRunnable(private val target: View) : Runnable {
        override fun run() {
            target.isClickable = true
        }
    }
}
