package com.selvarel.chanxuan.module.web.vm

import org.json.JSONObject

/**
 * Same is_show rule as handleNavigationBarShow; a null obj posts nothing.
 */
internal suspend fun handleStatusBarShow(
    obj: JSONObject?,
    model: WebViewModel
) {
    obj?.let {
        // Missing or null is_show posts false, so the status bar turns transparent.
        model.statusBarVisibleSource.value = obj.let { if (it.isNull("is_show")) false else it.getBoolean("is_show") }
    }
}
