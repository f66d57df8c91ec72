/*
 * Handles the filter tap by choosing between two dialogs based on whether any authors are already
 * selected. Repeat taps are blocked until delayMillis has passed.
 */
package com.selvarel.chanxuan.module.mine.ui.activity

import android.view.View
import com.selvarel.chanxuan.databinding.ActivityBusinessDirectionManagementBinding

class FilterDialogClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val activity: BusinessDirectionManagementActivity,
    private val binding: ActivityBusinessDirectionManagementBinding
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        // With no selected authors, the account authorization dialog opens. Otherwise the
        // direction dialog is first handed the current selection and then shown.
        if (activity.selectedAuthors.isEmpty()) {
            activity.accountAuthDialog.show(activity.supportFragmentManager, binding::class.java.name)
        } else {
            activity.directionAuthDialog.addSelectedAccounts(activity.selectedAuthors)
            activity.directionAuthDialog.show(activity.supportFragmentManager, binding::class.java.name)
        }
        target.postDelayed({ target.isClickable = true }, this.delayMillis)
    }
}
