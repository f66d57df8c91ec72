/*
 * Shows a centred dialog that cannot be cancelled, with two buttons. Each button runs its optional
 * callback and then dismisses. A callback left null just closes the dialog.
 */
package com.selvarel.chanxuan.module.qiepian.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.selvarel.base.ui.BaseDialog
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogQpApplySuccessBinding
import com.selvarel.chanxuan.utils.getScreenWidth

class QpApplySuccessDialog(context: Context) : BaseDialog<DialogQpApplySuccessBinding>(context, R.style.commonDialog, DialogQpApplySuccessBinding::inflate) {

    var confirmListener: (() -> Unit)? = null
    var cancelListener: (() -> Unit)? = null

    init {
        setCancelable(false)
        window?.attributes?.apply {
            width = context.getScreenWidth() * 4 / 5
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
        // The cooperation-progress view triggers confirmListener, while the tvConfirm view
        // triggers cancelListener.
        binding.tvCooperationProgress.setOnClickListener(::onConfirmClicked)
        binding.tvConfirm.setOnClickListener(::onCancelClicked)
    }

    /**
     * The callback runs before dismiss(), so it sees the dialog still showing.
     */
    private fun onConfirmClicked(view: View?) {
        confirmListener?.invoke()
        dismiss()
    }

    private fun onCancelClicked(view: View?) {
        cancelListener?.invoke()
        dismiss()
    }
}
