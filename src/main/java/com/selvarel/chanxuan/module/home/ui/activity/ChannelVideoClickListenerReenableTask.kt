package com.selvarel.chanxuan.module.home.ui.activity

import android.view.View

 class ChannelVideoClickListenerReenableTask(
	private val target: View,
) : Runnable {
	/**
	 * Turns clicks back on for the view that ChannelVideoClickListener disabled.
	 */
	override fun run() {
		// Sets true unconditionally, even if other code disabled the view meanwhile.
		target.isClickable = true
	}
}
