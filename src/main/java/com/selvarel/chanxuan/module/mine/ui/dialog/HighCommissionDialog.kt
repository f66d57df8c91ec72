/*
 * Shows a confirmation dialog centred on screen at 4/5 of its width, which can't be cancelled. The
 * confirm button runs onConfirm and then dismisses. The close icon and the close button only
 * dismiss. Both text buttons turn themselves off on a tap and turn back on 500 ms later.
 */
package com.selvarel.chanxuan.module.mine.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogHighCommissionBinding
import com.selvarel.chanxuan.utils.getScreenWidth
import com.selvarel.base.ui.BaseDialog

class HighCommissionDialog(context: Context) : BaseDialog<DialogHighCommissionBinding>(
    context, R.style.commonDialog, DialogHighCommissionBinding::inflate
) {

    var onConfirm: (() -> Unit)? = null

    init {
        // The back key and taps outside the dialog don't close it, so only the close controls and
        // confirm can.
        setCancelable(false)

        binding.apply {
            ivClose.setOnClickListener(this@HighCommissionDialog::onCloseClick)
            // Buttons are disabled for 500 ms after a tap to block repeated clicks
            tvClose.setOnClickListener {
                tvClose.isClickable = false
                dismiss()
                // The re-enable is posted on the button itself, so the button accepts taps again
                // if the same dialog is shown once more.
                tvClose.postDelayed({ tvClose.isClickable = true }, 500)
            }
            tvConfirm.setOnClickListener {
                tvConfirm.isClickable = false
                onConfirm?.invoke()
                dismiss()
                tvConfirm.postDelayed({ tvConfirm.isClickable = true }, 500)
            }
        }

        window?.attributes?.apply {
            // For example, a 1080 px wide screen gives a dialog 864 px wide.
            width = context.getScreenWidth() * 4 / 5
            height = android.view.WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }
}
