/*
 * Posted by BatchModeClickListener to make its target clickable again.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.view.View

 class BatchModeReenableTask(
	private val target: View,
) : Runnable {
	override fun run() {
		target.isClickable = true
	}
}
