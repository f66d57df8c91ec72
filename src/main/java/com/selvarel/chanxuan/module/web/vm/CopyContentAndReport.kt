/*
 * Copies page-supplied content to the clipboard and, only when the copy succeeds, shows a toast
 * and reports back.
 */
package com.selvarel.chanxuan.module.web.vm

import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.utils.copyToClipboard
import com.selvarel.chanxuan.utils.showToast
import org.json.JSONObject

suspend fun copyContentAndReport(
    json: JSONObject?,
    model: WebViewModel,
    cmdId: String,
    sessionId: String
) {
    // A null json yields null content; a missing key throws instead.
    val content = json?.getString("content")
    val copyResult = App.curActivity.copyToClipboard(content)
    if (copyResult) {
        "复制成功".showToast()
        model.reportData(cmdId, sessionId)
    }
}
