/*
 * Opens WalletActivity from the fragment's context and keeps clickedView unclickable for
 * delayMillis, so a double tap within that window does not launch it twice.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import android.view.View
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.mine.ui.activity.WalletActivity

class WalletNavClickListener(
    private val clickedView: View,
    private val delayMillis: Long,
    private val fragment: QPWorkFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        clickedView.isClickable = false
        // requireContext throws if the fragment is not attached when the click arrives, and the
        // view then stays unclickable.
        ActivityLauncher.launch(fragment.requireContext(), WalletActivity::class.java, true)
        clickedView.postDelayed(ClickReenableRunnable(clickedView), delayMillis)
    }

    /**
     * Sets clickable back to true once delayMillis has passed.
     */
    private class ClickReenableRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
