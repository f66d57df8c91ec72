/*
 * Shows a centered notice dialog with a tick box. Tapping the notice text switches the agreed flag
 * and swaps its icon between ticked and unticked. Confirm stores a true flag under a key made from
 * the user id, the class name and the current date, but only while the box is ticked. Both buttons
 * close the dialog.
 */
package com.selvarel.chanxuan.view.dialog

import android.content.Context
import android.view.Gravity
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.databinding.DialogMerchantRequirementsBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.getScreenWidth
import com.selvarel.base.ui.BaseDialog

class MerchantRequirementDialog(context: Context) :
    BaseDialog<DialogMerchantRequirementsBinding>(
        context,
        R.style.commonDialog,
        DialogMerchantRequirementsBinding::inflate
    ) {
    var callback: (() -> Unit)? = null
    /**
     * Starts false, so confirming without first tapping the notice saves nothing. The icon at that
     * point comes from the layout.
     */
    private var agreed: Boolean = false

    init {
        val layoutParams = window?.attributes
        // 3/4 of the screen width, for example 1080 px becomes 810 px, with a fixed height of 276
        // dp.
        layoutParams?.width = (getScreenWidth(context) * 3) / 4
        layoutParams?.height = dpToPx(context, 276f)
        layoutParams?.gravity = Gravity.CENTER

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvConfirm.setOnClickListener {
            if (agreed) {
                // 按用户和日期记录已勾选
                DataStoreHelper.saveSyncBooleanData(
                    "${UserSession.userId}" + "MerchantRequirementDialog" + DateUtils.formatNow(),
                    true
                )
            }
            // Dismisses whether or not the flag was saved.
            dismiss()
        }
        binding.tvNotice.setOnClickListener {
            // Each tap reverses the flag and sets the matching icon, so the picture always shows
            // the current state.
            if (agreed) {
                agreed = false
                binding.tvNotice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_no_selected,
                    0,
                    0,
                    0
                )
            } else {
                agreed = true
                binding.tvNotice.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.ic_selected,
                    0,
                    0,
                    0
                )
            }
        }
    }
}
