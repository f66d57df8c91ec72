/*
 * Handles a tap by calling the activity's addOneByApp and logging a StartLicense click event. It
 * keeps v unclickable for t milliseconds until StartLicenseReenableRunnable restores it, which
 * blocks rapid repeat submissions.
 */
package com.selvarel.chanxuan.module.qiepian.ui.activity

import android.view.View
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.net.bean.DBAttributes

internal class StartLicenseClickListener(private val v: View, private val t: Long, private val activity: QPAuthActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        v.isClickable = false
        activity.addOneByApp()
        EventReport.newReportDB(
            activity,
            activity.accountViewModel,
            DBAttributes("TiktokLicense", "Click", "StartLicense")
        )
        v.postDelayed(StartLicenseReenableRunnable(v), t)
    }
}
