/*
 * Follows the same flow as TiktokNumberDialogAltClickListener. It shows the activity's shared
 * accountAuthDialog, tagged with the binding class name, then logs an AuthorizedTiktokNumber click
 * and disables v for t milliseconds.
 */
package com.selvarel.chanxuan.module.qiepian.ui.activity

import android.view.View
import com.selvarel.chanxuan.databinding.ActivityQpAuthBinding
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.net.bean.DBAttributes

internal class TiktokNumberDialogClickListener(private val v: View, private val t: Long, private val activity: QPAuthActivity, private val binding: ActivityQpAuthBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        v.isClickable = false
        val dialog = activity.accountAuthDialog
        dialog.show(activity.supportFragmentManager, binding.javaClass.name)
        // Both dialog listeners send the same event attributes, so the logged event alone does not
        // show which of the two views was tapped.
        EventReport.newReportDB(
            activity,
            activity.accountViewModel,
            DBAttributes("TiktokLicense", "Click", "AuthorizedTiktokNumber")
        )
        v.postDelayed(TiktokNumberDialogReenableRunnable(v), t)
    }
}
