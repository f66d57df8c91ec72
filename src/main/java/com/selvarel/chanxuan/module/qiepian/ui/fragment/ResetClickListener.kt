/*
 * Debounced click handler that calls the fragment's addToShowcase with -1 and null, then restores
 * clickability after delay ms.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import android.view.View

/**
 * 点击事件
 * 点击后禁用，[delay] 毫秒后恢复可点击
 */
class ResetClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: QPWorkFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        this.view.isClickable = false
        fragment.addToShowcase(-1, null)
        // The posted runnable only sets clickable back to true.
        this.view.postDelayed(RefreshClickEnabler(this.view), delay)
    }

    class RefreshClickEnabler(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
