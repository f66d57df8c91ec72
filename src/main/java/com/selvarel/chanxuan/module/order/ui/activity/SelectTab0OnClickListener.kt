/*
 * Click listener that calls activity.toggleChartItem(0), clearing the view's clickable flag first
 * and posting a runnable that restores it after delay milliseconds.
 */
package com.selvarel.chanxuan.module.order.ui.activity

import android.view.View

// 显式内部类：选中图表项 0 + 点击锁
class SelectTab0OnClickListener(
    private val view: View,
    private val delay: Long,
    private val activity: OrderAnalyseActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        view.isClickable = false
        // The sibling listeners pass 1 and 2.
        activity.toggleChartItem(0)
        view.postDelayed(ReEnableClickRunnable(view), delay)
    }

    private class ReEnableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
