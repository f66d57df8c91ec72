/*
 * Shows a short notice in the centre of the screen and schedules its own dismissal on the dialog's
 * root view each time show() is called.
 */
package com.selvarel.chanxuan.view.dialog

import android.content.Context
import android.view.Gravity
import com.selvarel.base.ui.BaseDialog
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogToastBinding

/**
 * Toast-like notice in the middle of the screen ("copied"), which closes itself after
 * SHOW_MILLIS.
 */
class ToastDialog(context: Context) :
    BaseDialog<DialogToastBinding>(context, R.style.commonDialog, DialogToastBinding::inflate) {

    /**
     * The isShowing check means a runnable that fires after the dialog was already closed does
     * nothing.
     */
    private val dismissRunnable = Runnable { if (isShowing) dismiss() }

    init {
        window?.setGravity(Gravity.CENTER)
    }

    override fun show() {
        super.show()
        // Cancelling any pending dismissal first makes a second show() restart the full 1500 ms.
        binding.root.removeCallbacks(dismissRunnable)
        binding.root.postDelayed(dismissRunnable, SHOW_MILLIS)
    }

    companion object {
        private const val SHOW_MILLIS = 1500L
    }
}
