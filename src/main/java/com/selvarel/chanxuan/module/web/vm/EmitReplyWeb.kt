package com.selvarel.chanxuan.module.web.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject
import app.log.Logger

// Builds the bridge callback script for a successful command and hands it to the page.
suspend fun emitReplyWeb(cmdId: String, sessionId: String, data: JSONObject?, model: WebViewModel) {
    flow<String> {
        val json = JSONObject().apply {
            put("cmdid", cmdId)
            put("errCode", 0)
            put("sessionid", sessionId)
            put("errMsg", "操作成功")
            // A null data removes the key, so the page gets no "data" field.
            put("data", data)
        }
        // quote turns the JSON text into one JavaScript string literal, so quotes inside it cannot
        // break the call.
        emit("javascript:WebViewJavascriptBridgeReturn(${JSONObject.quote(json.toString())})")
    }.flowOn(Dispatchers.IO)
        .catch {
            // On failure nothing is posted to loadUrlSource.
            Logger.error("Reply web failed.$it")
        }
        .collect { model.loadUrlSource.value = it }
}
