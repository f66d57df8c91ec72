/*
 * Debounced click handler that shows the fragment's author dialog, then makes the view clickable
 * again after delay ms.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import android.view.View

/**
 * 点击事件
 * 点击后禁用，[delay] 毫秒后恢复可点击
 */
class PopupClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: QPWorkFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Clickability is turned off first and comes back only through the posted runnable.
        this.view.isClickable = false
        fragment.authorDialog.show()
        this.view.postDelayed(PopupClickEnabler(this.view), delay)
    }

    class PopupClickEnabler(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
