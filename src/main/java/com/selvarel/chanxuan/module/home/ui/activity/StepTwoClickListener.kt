/*
 * Blocks repeated taps: each click makes the view unclickable, calls navigateToPlatform(2), then
 * re-enables it through StepTwoClickableResetRunnable after delayMillis.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.view.View

class StepTwoClickListener(private val view: View, private val delayMillis: Long,private val activity: SelectProductActivity) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // 设置 View 不可点击
        view.isClickable = false
        // If this throws, the reset is never posted.
        activity.navigateToPlatform(2)
        // 在延迟指定的时间后将 View 可点击
        view.postDelayed(StepTwoClickableResetRunnable(view), delayMillis)
    }
}
