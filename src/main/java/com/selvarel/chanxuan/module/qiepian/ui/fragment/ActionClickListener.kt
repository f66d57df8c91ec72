/*
 * Guards one view against repeat taps: a click turns its clickability off, opens the knowledge
 * base through the fragment, then schedules re-enabling.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import android.view.View

/**
 * 点击事件
 * 点击后禁用，[delay] 毫秒后恢复可点击
 */
class ActionClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: QPWorkFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        this.view.isClickable = false
        fragment.openKnowledgeBase()
        // Re-enabling runs on the view's handler after delay ms and acts on the stored view, not
        // the clicked one.
        this.view.postDelayed(ActionClickEnabler(this.view), delay)
    }

    class ActionClickEnabler(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
