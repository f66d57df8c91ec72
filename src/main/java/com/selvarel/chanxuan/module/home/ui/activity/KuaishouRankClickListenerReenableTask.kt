package com.selvarel.chanxuan.module.home.ui.activity

import android.view.View

 class KuaishouRankClickListenerReenableTask(
	private val target: View,
) : Runnable {
	/**
	 * Turns clicks back on for the view that KuaishouRankClickListener disabled.
	 */
	override fun run() {
		// Sets true unconditionally, even if other code disabled the view meanwhile.
		target.isClickable = true
	}
}
