/*
 * Wraps report data in a bridge-return script under the fixed cmdid get-report-data and posts it
 * to evaluateScriptSource, not loadUrlSource as emitReplyWeb does.
 */
package com.selvarel.chanxuan.module.web.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject
import app.log.Logger

suspend fun emitReportData(
    data: Any?,
    model: WebViewModel
) {
    // flowOn moves only the building to Dispatchers.IO; the collect write stays on the caller's
    // context.
    flow<String> {

        val json = JSONObject().apply {
            put("cmdid", "get-report-data")
            put("data", data)
        }
        emit("javascript:WebViewJavascriptBridgeReturn(${JSONObject.quote(json.toString())})")
    }.flowOn(Dispatchers.IO)
        .catch {
            // The error is logged and swallowed, so nothing is posted.
            Logger.error("Reply web failed.$it")
        }
        .collect { model.evaluateScriptSource.value = it }
}
