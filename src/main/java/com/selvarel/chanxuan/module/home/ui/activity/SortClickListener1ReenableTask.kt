package com.selvarel.chanxuan.module.home.ui.activity

import android.view.View

 class SortClickListener1ReenableTask(
	private val target: View,
) : Runnable {
	/**
	 * Turns clicks back on for the view that SortClickListener1 disabled.
	 */
	override fun run() {
		target.isClickable = true
	}
}
