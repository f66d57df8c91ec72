/*
 * Shows a centered, non-cancelable confirmation dialog whose confirm and close buttons both
 * dismiss it and then ignore taps for 500 ms. The confirm button also runs confirmCallback, which
 * callers assign as a property. showCloseIcon and setNoteText reveal optional views, and the text
 * setters can be called in any order.
 */
package com.selvarel.chanxuan.view.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.selvarel.base.ui.BaseDialog
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogConfirmBinding
import com.selvarel.chanxuan.utils.getScreenWidth

class ConfirmDialog(context: Context) :
    BaseDialog<DialogConfirmBinding>(context, R.style.commonDialog, DialogConfirmBinding::inflate) {

    /**
     * When this stays null, the confirm button only dismisses the dialog.
     */
    var confirmCallback: (() -> Unit)? = null

    init {
        binding.confirmText.setOnClickListener(ConfirmClickListener(binding.confirmText, 500L, this))
        binding.closeIcon.setOnClickListener(CloseClickListener(binding.closeIcon, 500L, this))
        setCancelable(false)
        window?.attributes?.apply {
            // Four fifths of the screen width in pixels; for example, 1080 gives 864.
            width = 4 * context.getScreenWidth() / 5
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }

    fun showCloseIcon() {
        binding.closeIcon.visibility = View.VISIBLE
    }

    fun setTitleText(text: CharSequence) {
        binding.contentText.text = text
    }

    fun setNoteText(text: CharSequence) {
        // This is the only place the class reveals titleText.
        binding.titleText.visibility = View.VISIBLE
        binding.titleText.text = text
    }

    fun setConfirmText(text: String) {
        binding.confirmText.text = text
    }

    // Makes the view clickable again once the debounce delay has passed.
    class EnableClickRunnable(private val target: View) : Runnable {
        override fun run() {
            target.isClickable = true
        }
    }

    // Dismisses the dialog, runs the confirm callback and blocks further clicks for the given delay.
    class ConfirmClickListener(
        private val target: View,
        private val delayTime: Long,
        private val dialog: ConfirmDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            target.isClickable = false
            // Dismissal comes first, so the callback runs with the dialog already closed and may
            // open another dialog. The re-enable is posted only after the callback returns.
            dialog.dismiss()
            dialog.confirmCallback?.invoke()
            target.postDelayed(EnableClickRunnable(target), delayTime)
        }
    }

    // Dismisses the dialog and blocks further clicks for the given delay.
    class CloseClickListener(
        private val target: View,
        private val delayTime: Long,
        private val dialog: ConfirmDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            target.isClickable = false
            dialog.dismiss()
            target.postDelayed(EnableClickRunnable(target), delayTime)
        }
    }
}
