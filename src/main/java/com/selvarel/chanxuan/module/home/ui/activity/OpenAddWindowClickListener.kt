/*
 * Debounced click handler: a tap calls activity.openAddWindow(), then taps on view stay off for
 * delayMillis.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.view.View

/** 添加点击：防重复点击 + 打开添加窗口。 */
class OpenAddWindowClickListener(
    @JvmField val view: View,
    @JvmField val delayMillis: Long,
    @JvmField val activity: HotProductActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Turned off first, so touches on view are not turned into clicks until
        // OpenAddWindowReenableTask runs.
        view.isClickable = false
        activity.openAddWindow()
        view.postDelayed(OpenAddWindowReenableTask(view), delayMillis)
    }
}
