/*
 * Click listener that shows the activity's wheelDialog, clearing the view's clickable flag first
 * and restoring it through a runnable posted for delay milliseconds.
 */
package com.selvarel.chanxuan.module.order.ui.activity

import android.view.View

// 显式内部类：显示分析对话框 + 点击锁
class ShowDialogOnClickListener(
    private val view: View,
    private val delay: Long,
    private val activity: OrderAnalyseActivity
) : View.OnClickListener {

    override fun onClick(v: View) {
        view.isClickable = false
        activity.wheelDialog.show()
        view.postDelayed(ReEnableClickRunnable(view), delay)
    }

    private class ReEnableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
