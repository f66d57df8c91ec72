/*
 * Click listener that shows the activity's calendarDialog in its supportFragmentManager, clearing
 * the view's clickable flag and restoring it after delay milliseconds.
 */
package com.selvarel.chanxuan.module.order.ui.activity

import android.view.View
import com.selvarel.chanxuan.databinding.ActivityOrderAnalyseBinding

// 显式内部类：显示对话框 Fragment + 点击锁
class ShowFragmentOnClickListener(
    private val view: View,
    private val delay: Long,
    private val activity: OrderAnalyseActivity,
    private val binding: ActivityOrderAnalyseBinding
) : View.OnClickListener {

    override fun onClick(v: View) {
        view.isClickable = false
        // The tag is the binding class's fully qualified name, so every show from this listener
        // uses the same tag.
        activity.calendarDialog.show(
            activity.supportFragmentManager,
            binding.javaClass.name
        )
        view.postDelayed(ReEnableClickRunnable(view), delay)
    }

    private class ReEnableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
