/*
 * Debounced click handler: a tap runs activity.batchCopy(), then taps on view stay off for
 * delayMillis.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.view.View

/** 批量复制点击：防重复点击 + 执行批量复制。 */
class BatchCopyClickListener(
    @JvmField val view: View,
    @JvmField val delayMillis: Long,
    @JvmField val activity: HotProductActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Turned off first, so touches on view are not turned into clicks until
        // BatchCopyReenableTask runs.
        view.isClickable = false
        activity.batchCopy()
        view.postDelayed(BatchCopyReenableTask(view), delayMillis)
    }
}
