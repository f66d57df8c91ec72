/*
 * Click listener that finishes the activity, with the same click lock as the other listeners: the
 * view's clickable flag is cleared, then restored by a runnable posted for delay milliseconds.
 */
package com.selvarel.chanxuan.module.order.ui.activity

import android.view.View

// 显式内部类：finish + 点击锁
class FinishOnClickListener(
    private val view: View,
    private val delay: Long,
    private val activity: OrderAnalyseActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        view.isClickable = false
        activity.finish()
        view.postDelayed(ReEnableClickRunnable(view), delay)
    }

    private class ReEnableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
