/*
 * Handles a tap by launching the activity's imagePickerLauncher with pickImageIntent, logging an
 * UploadPicture click event, and keeping v unclickable for t milliseconds. The lock means a quick
 * double tap launches the picker only once.
 */
package com.selvarel.chanxuan.module.qiepian.ui.activity

import android.view.View
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.net.bean.DBAttributes

internal class UploadPictureClickListener(private val v: View, private val t: Long, private val activity: QPAuthActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        v.isClickable = false
        activity.imagePickerLauncher.launch(activity.pickImageIntent)
        EventReport.newReportDB(
            activity,
            activity.accountViewModel,
            DBAttributes("TiktokLicense", "Click", "UploadPicture")
        )
        v.postDelayed(UploadPictureReenableRunnable(v), t)
    }
}
