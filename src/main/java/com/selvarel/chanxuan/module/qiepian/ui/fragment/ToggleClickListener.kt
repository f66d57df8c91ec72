/*
 * Flips the fragment's selection: deselectAll runs when allSelected is true, and selectAll runs
 * otherwise. clickedView stays unclickable for delayMillis, so one burst of taps toggles only
 * once.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import android.view.View

class ToggleClickListener(
    private val clickedView: View,
    private val delayMillis: Long,
    private val fragment: QPWorkFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        clickedView.isClickable = false
        // The branch depends on the fragment keeping allSelected current after each selectAll or
        // deselectAll call.
        if (fragment.allSelected) {
            fragment.deselectAll()
        } else {
            fragment.selectAll()
        }
        clickedView.postDelayed(ClickReenableRunnable(clickedView), delayMillis)
    }

    private class ClickReenableRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
