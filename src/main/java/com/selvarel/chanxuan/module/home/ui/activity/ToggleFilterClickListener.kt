/*
 * Calls hideHeaderAnimated only when the activity's headerHidden is true. On every click it locks
 * the target until ToggleFilterReenableTask runs.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.view.View

 class ToggleFilterClickListener(
	private val target: View,
	private val delayMillis: Long,
	private val activity: HotProductActivity,
) : View.OnClickListener {
	override fun onClick(view: View) {
		target.isClickable = false
		if (activity.headerHidden) {
			activity.hideHeaderAnimated()
		}
		target.postDelayed(ToggleFilterReenableTask(target), delayMillis)
	}
}
