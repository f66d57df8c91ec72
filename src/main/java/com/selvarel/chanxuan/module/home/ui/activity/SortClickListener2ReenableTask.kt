package com.selvarel.chanxuan.module.home.ui.activity

import android.view.View

 class SortClickListener2ReenableTask(
	private val target: View,
) : Runnable {
	/**
	 * Turns clicks back on for the view that SortClickListener2 disabled.
	 */
	override fun run() {
		target.isClickable = true
	}
}
