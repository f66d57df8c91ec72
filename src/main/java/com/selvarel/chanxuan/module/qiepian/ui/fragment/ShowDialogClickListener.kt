/*
 * Shows the fragment's guideDialog and keeps clickedView unclickable for delayMillis, so rapid
 * taps cannot call show() again before the runnable re-enables the view.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import android.view.View

class ShowDialogClickListener(
    private val clickedView: View,
    private val delayMillis: Long,
    private val fragment: QPWorkFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        clickedView.isClickable = false
        // guideDialog is read from the fragment at click time, so whichever instance the fragment
        // holds then is the one shown.
        fragment.guideDialog.show()
        clickedView.postDelayed(ClickReenableRunnable(clickedView), delayMillis)
    }

    private class ClickReenableRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
