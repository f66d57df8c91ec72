package com.selvarel.chanxuan.module.home.ui.activity

import android.view.View

 class FilterClickListener3ReenableTask(
	private val target: View,
) : Runnable {
	/**
	 * Turns clicks back on for the view that FilterClickListener3 disabled.
	 */
	override fun run() {
		target.isClickable = true
	}
}
