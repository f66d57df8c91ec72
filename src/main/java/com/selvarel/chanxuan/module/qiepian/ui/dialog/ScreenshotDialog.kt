/*
 * Shows one image in a full-screen, fading, non-cancelable dialog whose close icon dismisses it.
 * The close click also makes that icon unclickable for 500 ms before a posted runnable re-enables
 * it, so rapid repeated taps have no effect. Callers choose the image through setScreenshotImage.
 */
package com.selvarel.chanxuan.module.qiepian.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.databinding.DialogScreenShotBinding
import com.selvarel.base.ui.BaseDialog

class ScreenshotDialog(context: Context) : BaseDialog<DialogScreenShotBinding>(
    context,
    R.style.commonDialog,
    { inflater -> DialogScreenShotBinding.inflate(inflater) }
) {
    init {
        // Back presses and outside taps therefore leave the dialog open, so the close icon is how
        // it gets dismissed.
        setCancelable(false)
        window?.setWindowAnimations(R.style.FadeAnimation)

        // Safe calls skip all sizing if the dialog has no window.
        val attributes = window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.gravity = Gravity.CENTER

        binding.ivClose.setOnClickListener(ClickDelayListener(binding.ivClose, 500, this))
    }

    fun setScreenshotImage(resId: Int) {
        // resId must be a drawable resource id.
        binding.ivImage.setImageResource(resId)
    }

    // Dismisses the dialog and blocks further clicks on the view until the delay has passed
    private class ClickDelayListener(
        private val view: View,
        private val delayMillis: Long,
        private val dialog: ScreenshotDialog
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            // Clickability is turned off before dismissing, so a second tap within 500 ms is
            // ignored.
            view.isClickable = false
            dialog.dismiss()
            view.postDelayed(ReenableClickRunnable(view), delayMillis)
        }

        private class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                // Runs on the view's handler once delayMillis has elapsed, even after the dialog
                // is gone.
                view.isClickable = true
            }
        }
    }
}
