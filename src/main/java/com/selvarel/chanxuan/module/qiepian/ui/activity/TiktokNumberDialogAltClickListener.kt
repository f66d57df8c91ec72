/*
 * Handles a tap by showing the activity's shared accountAuthDialog, logging an
 * AuthorizedTiktokNumber click event, and blocking repeat taps on v for t milliseconds.
 */
package com.selvarel.chanxuan.module.qiepian.ui.activity

import android.view.View
import com.selvarel.chanxuan.databinding.ActivityQpAuthBinding
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.net.bean.DBAttributes

internal class TiktokNumberDialogAltClickListener(private val v: View, private val t: Long, private val activity: QPAuthActivity, private val binding: ActivityQpAuthBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        v.isClickable = false
        // The shared instance is shown instead of a new one, so no onSuccess is assigned here,
        // unlike AcquireTelClickListener.
        val dialog = activity.accountAuthDialog
        // The binding's class name serves only as the fragment tag.
        dialog.show(activity.supportFragmentManager, binding.javaClass.name)
        EventReport.newReportDB(
            activity,
            activity.accountViewModel,
            DBAttributes("TiktokLicense", "Click", "AuthorizedTiktokNumber")
        )
        v.postDelayed(TiktokNumberDialogAltReenableRunnable(v), t)
    }
}
