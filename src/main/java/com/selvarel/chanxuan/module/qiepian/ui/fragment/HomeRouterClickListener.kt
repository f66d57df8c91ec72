/*
 * Sends the value 3 on the "home_router" event bus and disables clickedView until
 * ClickReenableRunnable runs after delayMillis. Unlike the other listeners, it takes no fragment.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import android.view.View
import com.selvarel.chanxuan.base.utils.FlowEventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class HomeRouterClickListener(
    private val clickedView: View,
    private val delayMillis: Long
) : View.OnClickListener {

    override fun onClick(view: View) {
        clickedView.isClickable = false
        // Each click builds a new CoroutineScope on Dispatchers.Main, and that scope is not bound
        // to any lifecycle.
        FlowEventBus.obtainEventBus<Int>("home_router").post(CoroutineScope(Dispatchers.Main), 3)
        clickedView.postDelayed(ClickReenableRunnable(clickedView), delayMillis)
    }

    private class ClickReenableRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
