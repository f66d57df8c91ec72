/*
 * Builds a feedback source string from obj and posts it to feedbackFromLiveData.
 */
package com.selvarel.chanxuan.module.web.vm

import org.json.JSONObject

internal suspend fun handleOpenFeedbackWeb(
    obj: JSONObject?,
    model: WebViewModel
) {
    obj?.let {
        // A missing from defaults to douyin_index.
        val from = if(obj.isNull("from")) "douyin_index" else obj.getString("from")
        val kol = if(obj.isNull("kol")) "" else obj.getString("kol")
        // a non-empty kol is appended as the kolqr parameter
        val result = (if (kol.isNotEmpty()) from + "&kolqr=" + obj.getString("kol") else from)
        // For example, from a and kol b posts a&kolqr=b.
        model.feedbackFromLiveData.value = result
    }
}
