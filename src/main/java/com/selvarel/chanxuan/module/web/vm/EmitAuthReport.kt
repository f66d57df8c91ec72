/*
 * Emits a bridge-return script with the model's sessionid and auth flag to the receiving
 * collector.
 */
package com.selvarel.chanxuan.module.web.vm

import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject

suspend fun FlowCollector<String>.emitAuthReport(
    model: WebViewModel,
    isAuth: Boolean
) {
    val json = JSONObject().apply {
        put("sessionid", model.sessionId)
        put("isAuth", isAuth)
    }
    // quote() turns the JSON into a JS string literal, so the page receives text.
    val back = "javascript:WebViewJavascriptBridgeReturn(${JSONObject.quote(json.toString())})"
    emit(back)
}
