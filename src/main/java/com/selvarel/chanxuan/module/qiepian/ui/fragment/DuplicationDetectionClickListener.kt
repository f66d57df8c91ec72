/*
 * Opens a fixed in-app route to a duplication detection page and suppresses repeat taps on
 * clickedView until ClickReenableRunnable runs after delayMillis.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import android.view.View
import com.selvarel.chanxuan.utils.routeUri

class DuplicationDetectionClickListener(
    private val clickedView: View,
    private val delayMillis: Long,
    private val fragment: QPWorkFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        clickedView.isClickable = false
        // The URI is constant, so every click opens the same route whatever state the fragment is
        // in.
        fragment.requireContext().routeUri("cxapp://wxmini?path=/pages_video_tools/duplication_detection/index?isLogin=1")
        clickedView.postDelayed(ClickReenableRunnable(clickedView), delayMillis)
    }

    /**
     * Ends the tap block started at the top of onClick.
     */
    private class ClickReenableRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
