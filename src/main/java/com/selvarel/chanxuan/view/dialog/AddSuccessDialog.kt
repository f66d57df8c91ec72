/*
 * Shows a fixed-size, centered dialog built from the add-success layout, with no click handling of
 * its own.
 */
package com.selvarel.chanxuan.view.dialog

import android.content.Context
import android.view.Gravity
import com.selvarel.base.ui.BaseDialog
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogAddSuccessBinding
import com.selvarel.chanxuan.utils.dpToPx

class AddSuccessDialog(context: Context) : BaseDialog<DialogAddSuccessBinding>(context, R.style.commonDialog, DialogAddSuccessBinding::inflate) {

    init {
        window?.attributes?.apply {
            // Converted from dp so the box keeps the same physical size on any screen density.
            width = context.dpToPx(178f)
            height = context.dpToPx(162f)
            gravity = Gravity.CENTER
        }
    }
}
