/*
 * Starts an automatic refresh on the activity's refreshHotProduct layout.
 */
package com.selvarel.chanxuan.module.home.ui.activity

 internal suspend fun HotProductActivity.initObserverRefresh() {
	binding.refreshHotProduct.autoRefresh()
}
