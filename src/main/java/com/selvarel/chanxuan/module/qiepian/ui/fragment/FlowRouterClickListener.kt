/*
 * Posts a routing message on the "qp_router" event bus. It disables clickedView for delayMillis,
 * so a burst of taps sends one message per window.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.selvarel.chanxuan.base.utils.FlowEventBus

class FlowRouterClickListener(
    private val clickedView: View,
    private val delayMillis: Long,
    private val fragment: QPWorkFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        clickedView.isClickable = false
        // The payload holds the strings "2" and "7" under the keys "index" and "type". The
        // fragment's lifecycleScope is passed as the scope for the post.
        FlowEventBus.obtainEventBus<Map<String, String>>("qp_router").post(
            fragment.lifecycleScope,
            mapOf(
                "index" to "2",
                "type" to "7"
            )
        )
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
