package com.selvarel.chanxuan.module.home.ui.activity

import android.view.View

 class DouyinRankClickListenerReenableTask(
	private val target: View,
) : Runnable {
	/**
	 * Turns clicks back on for the view that DouyinRankClickListener disabled.
	 */
	override fun run() {
		// Sets true unconditionally, even if other code disabled the view meanwhile.
		target.isClickable = true
	}
}
