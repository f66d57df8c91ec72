/*
 * Calls showHeaderAnimated on the activity, then keeps the target unclickable until
 * ResetFilterReenableTask runs after delayMillis.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.view.View

 class ResetFilterClickListener(
	private val target: View,
	private val delayMillis: Long,
	private val activity: HotProductActivity,
) : View.OnClickListener {
	override fun onClick(view: View) {
		target.isClickable = false
		activity.showHeaderAnimated()
		target.postDelayed(ResetFilterReenableTask(target), delayMillis)
	}
}
