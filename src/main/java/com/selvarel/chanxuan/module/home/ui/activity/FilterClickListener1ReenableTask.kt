package com.selvarel.chanxuan.module.home.ui.activity

import android.view.View

 class FilterClickListener1ReenableTask(
	private val target: View,
) : Runnable {
	/**
	 * Turns clicks back on for the view that FilterClickListener1 disabled.
	 */
	override fun run() {
		target.isClickable = true
	}
}
