/*
 * Calls selectChannelType(1) on the activity, then keeps the target unclickable until
 * ChannelVideoClickListenerReenableTask runs after delayMillis.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.view.View

 class ChannelVideoClickListener(
	private val target: View,
	private val delayMillis: Long,
	private val activity: HotProductActivity,
) : View.OnClickListener {
	override fun onClick(view: View) {
		target.isClickable = false
		activity.selectChannelType(1)
		target.postDelayed(ChannelVideoClickListenerReenableTask(target), delayMillis)
	}
}
