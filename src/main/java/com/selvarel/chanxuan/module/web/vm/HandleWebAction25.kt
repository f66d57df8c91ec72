package com.selvarel.chanxuan.module.web.vm

import org.json.JSONObject

internal suspend fun handleWebAction25(
    obj: JSONObject?,
    model: WebViewModel
) {
    obj?.let {
        // Missing or null is_show hides the status bar, posting false.
        model.statusBarSource.value = obj.let { if (it.isNull("is_show")) false else it.getBoolean("is_show") }
    }
}
