package com.selvarel.chanxuan.module.home.ui.activity

import android.view.View

 class SortClickListener3ReenableTask(
	private val target: View,
) : Runnable {
	/**
	 * Turns clicks back on for the view that SortClickListener3 disabled.
	 */
	override fun run() {
		target.isClickable = true
	}
}
