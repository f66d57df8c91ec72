/*
 * Shows a centered announcement dialog that can be closed only through its confirm button, because
 * back presses and outside taps are disabled. Callers fill in its texts through the setters. The
 * confirm listener dismisses the dialog and then ignores repeat taps until a delayed runnable
 * re-enables the button.
 */
package com.selvarel.chanxuan.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.selvarel.base.ui.BaseDialog
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogAnnouncementBinding
import com.selvarel.chanxuan.utils.getScreenWidth

class AnnouncementDialog(context: Context) : BaseDialog<DialogAnnouncementBinding>(context, R.style.commonDialog, DialogAnnouncementBinding::inflate) {

    init {
        binding.tvConfirm.setOnClickListener(DismissClickListener(binding.tvConfirm, 500L, this))
        setCancelable(false)
        window?.attributes?.apply {
            // Multiplying before dividing means the integer rounding happens once: a 1079 px
            // screen gives 4316 / 5 = 863 px, not 4 * 215 = 860.
            width = 4 * context.getScreenWidth() / 5
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }

    fun setContentText(text: CharSequence) {
        binding.tvAnnouncementTitle.text = text
    }

    fun setTitleText(text: CharSequence) {
        binding.tvAnnouncementContent.text = text
    }

    fun setConfirmText(text: String) {
        binding.tvConfirm.text = text
    }

    // Makes the view clickable again once the debounce delay has passed.
    class EnableClickRunnable(private val target: View) : Runnable {
        override fun run() {
            target.isClickable = true
        }
    }

    // Dismisses the dialog and blocks further clicks for the given delay.
    class DismissClickListener(
        private val target: View,
        private val delayTime: Long,
        private val dialog: AnnouncementDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Cleared before dismissing so that a second quick tap is ignored until the runnable
            // posted below restores it after delayTime, 500 ms here.
            target.isClickable = false
            dialog.dismiss()
            target.postDelayed(EnableClickRunnable(target), delayTime)
        }
    }
}
