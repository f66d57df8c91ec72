package com.selvarel.chanxuan.module.home.ui.activity

import android.view.View

 class FilterClickListener4ReenableTask(
	private val target: View,
) : Runnable {
	/**
	 * Turns clicks back on for the view that FilterClickListener4 disabled.
	 */
	override fun run() {
		target.isClickable = true
	}
}
