/*
 * Calls jumpRankType(3) on the activity, then keeps the target unclickable until
 * XhsRankClickListenerReenableTask runs after delayMillis.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.view.View

 class XhsRankClickListener(
	private val target: View,
	private val delayMillis: Long,
	private val activity: HotProductActivity,
) : View.OnClickListener {
	override fun onClick(view: View) {
		target.isClickable = false
		activity.jumpRankType(3)
		target.postDelayed(XhsRankClickListenerReenableTask(target), delayMillis)
	}
}
