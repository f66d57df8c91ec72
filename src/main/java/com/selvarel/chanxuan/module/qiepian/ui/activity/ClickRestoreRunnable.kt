/*
 * Sets the given view back to clickable when run, the same step each per-listener re-enable
 * runnable performs.
 */
package com.selvarel.chanxuan.module.qiepian.ui.activity

import android.view.View

internal class ClickRestoreRunnable(private val v: View) : Runnable {
    override fun run(): Unit {
        v.isClickable = true
    }
}
