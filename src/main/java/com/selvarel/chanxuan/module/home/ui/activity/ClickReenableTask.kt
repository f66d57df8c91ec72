/*
 * A generic runnable that makes the given view clickable again.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.view.View

 class ClickReenableTask(
	private val target: View,
) : Runnable {
	override fun run() {
		target.isClickable = true
	}
}
