/*
 * Handles a tap by launching the activity's imagePickerLauncher with its pickImageIntent, logging
 * an UploadAgain click event, and blocking repeat taps on v for t milliseconds. Only the event
 * label differs from UploadPictureClickListener.
 */
package com.selvarel.chanxuan.module.qiepian.ui.activity

import android.view.View
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.net.bean.DBAttributes

internal class UploadAgainClickListener(private val v: View, private val t: Long, private val activity: QPAuthActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        v.isClickable = false
        activity.imagePickerLauncher.launch(activity.pickImageIntent)
        EventReport.newReportDB(
            activity,
            activity.accountViewModel,
            DBAttributes("TiktokLicense", "Click", "UploadAgain")
        )
        v.postDelayed(UploadAgainReenableRunnable(v), t)
    }
}
