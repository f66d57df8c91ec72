/*
 * Runnable posted by BatchCopyClickListener that sets the view clickable again when the delay
 * ends.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.view.View

/** 点击防抖 Runnable：将 view 恢复为可点击。 */
class BatchCopyReenableTask(@JvmField val view: View) : Runnable {
    override fun run() { view.isClickable = true }
}
