/*
 * Click handler that opens BusinessDirectionManagementActivity, reports a Mine/Click/Mypallet
 * event, and blocks repeat taps by disabling target until BusinessDirectionReenableTask runs after
 * delayMillis.
 */
package com.selvarel.chanxuan.module.mine.ui.fragment

import android.view.View
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.mine.ui.activity.BusinessDirectionManagementActivity
import com.selvarel.chanxuan.net.bean.DBAttributes

class BusinessDirectionClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val fragment: MineFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        // requireContext throws if the fragment is not attached; the launch passes true as a third
        // argument, which the active-center listener does not.
        ActivityLauncher.launch(fragment.requireContext(),
            BusinessDirectionManagementActivity::class.java, true
        )
        EventReport.newReportDB(fragment, fragment.accountViewModel,
            DBAttributes("Mine", "Click", "Mypallet")
        )
        target.postDelayed(BusinessDirectionReenableTask(target), delayMillis)
    }
}
