/*
 * Click listener that only debounces: it clears the clickable flag of the view given at
 * construction and posts a runnable that restores it after delay milliseconds.
 */
package com.selvarel.chanxuan.module.order.ui.activity

import android.view.View

// 显式内部类：仅防抖（不执行业务）+ 点击锁
class DebounceOnClickListener(
    private val view: View,
    private val delay: Long
) : View.OnClickListener {

    override fun onClick(v: View) {
        view.isClickable = false
        view.postDelayed(ReEnableClickRunnable(view), delay)
    }

    private class ReEnableClickRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
