/*
 * Shows the activity's tipPopup and schedules HotProductRefreshTask to dismiss it after 5000 ms.
 * Separately, the target stays unclickable for delayMillis.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.os.Handler
import android.view.View

 class RefreshClickListener(
	private val target: View,
	private val delayMillis: Long,
	private val activity: HotProductActivity,
) : View.OnClickListener {
	override fun onClick(view: View) {
		target.isClickable = false
		activity.tipPopup.show()
		Handler().postDelayed(HotProductRefreshTask(activity), 5000)
		target.postDelayed(RefreshReenableTask(target), delayMillis)
	}
}
