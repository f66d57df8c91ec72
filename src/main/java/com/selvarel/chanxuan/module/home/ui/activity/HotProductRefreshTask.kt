/*
 * Dismisses the activity's tipPopup; RefreshClickListener posts it after 5000 ms.
 */
package com.selvarel.chanxuan.module.home.ui.activity

class HotProductRefreshTask(
	private val activity: HotProductActivity,
) : Runnable {
	override fun run() {
		activity.tipPopup.dismiss()
	}
}
