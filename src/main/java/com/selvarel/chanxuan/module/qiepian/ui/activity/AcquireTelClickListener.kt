/*
 * Handles a tap by opening a new account authorization dialog, logging a click event, and keeping
 * v unclickable until AcquireTelReenableRunnable runs t milliseconds later. The dialog's success
 * result goes to DyPhoneCallback, which fills the activity's phone field.
 */
package com.selvarel.chanxuan.module.qiepian.ui.activity

import android.view.View
import com.selvarel.chanxuan.databinding.ActivityQpAuthBinding
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.mine.ui.dialog.AccountAuthDialog
import com.selvarel.chanxuan.net.bean.DBAttributes

internal class AcquireTelClickListener(private val v: View, private val t: Long, private val activity: QPAuthActivity, private val binding: ActivityQpAuthBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        v.isClickable = false
        // Each tap builds a fresh dialog, unlike the listeners that reuse
        // activity.accountAuthDialog.
        val dialog = AccountAuthDialog(true)
        dialog.onSuccess = DyPhoneCallback(activity)
        dialog.show(activity.supportFragmentManager, binding.javaClass.name)
        EventReport.newReportDB(
            activity,
            activity.accountViewModel,
            DBAttributes("TiktokLicense", "Click", "AcquireTel")
        )
        v.postDelayed(AcquireTelReenableRunnable(v), t)
    }
}
