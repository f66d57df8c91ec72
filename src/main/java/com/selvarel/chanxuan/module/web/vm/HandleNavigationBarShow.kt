package com.selvarel.chanxuan.module.web.vm

import org.json.JSONObject

/**
 * A null obj posts nothing; an is_show value that is not a boolean throws JSONException.
 */
internal suspend fun handleNavigationBarShow(
    obj: JSONObject?,
    model: WebViewModel
) {
    obj?.let {
        // Missing or null is_show hides the title bar, posting false.
        model.titleBarVisibleSource.value = obj.let { if (it.isNull("is_show")) false else it.getBoolean("is_show") }
    }
}
