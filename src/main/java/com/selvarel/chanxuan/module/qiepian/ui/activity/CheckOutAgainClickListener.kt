/*
 * Handles a tap by uploading the activity's current imageFile again and logging a CheckOutAgain
 * click event. It also keeps v unclickable for t milliseconds, so repeat taps within that window
 * start no further uploads.
 */
package com.selvarel.chanxuan.module.qiepian.ui.activity

import android.view.View
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.net.bean.DBAttributes

internal class CheckOutAgainClickListener(private val v: View, private val t: Long, private val activity: QPAuthActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        v.isClickable = false
        activity.uploadImage(activity.imageFile)
        EventReport.newReportDB(
            activity,
            activity.accountViewModel,
            DBAttributes("TiktokLicense", "Click", "CheckOutAgain")
        )
        v.postDelayed(CheckOutAgainReenableRunnable(v), t)
    }
}
