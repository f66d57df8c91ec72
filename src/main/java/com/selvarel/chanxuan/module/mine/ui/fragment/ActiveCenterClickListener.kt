/*
 * Click handler that opens CenterActivity, records a Mine/Click/Activecenter event through
 * EventReport, and ignores repeat taps by keeping target unclickable until
 * ActiveCenterReenableTask runs delayMillis later.
 */
package com.selvarel.chanxuan.module.mine.ui.fragment

import android.view.View
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.home.ui.activity.CenterActivity
import com.selvarel.chanxuan.net.bean.DBAttributes

class ActiveCenterClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val fragment: MineFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The view disabled here is target, not the clicked v; only the posted task makes it
        // clickable again.
        target.isClickable = false
        ActivityLauncher.launch(fragment.requireContext(), CenterActivity::class.java)
        EventReport.newReportDB(fragment, fragment.accountViewModel,
            DBAttributes("Mine", "Click", "Activecenter")
        )
        target.postDelayed(ActiveCenterReenableTask(target), delayMillis)
    }
}
