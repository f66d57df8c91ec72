/*
 * Answers a web page's version query: handle builds a JSON object holding the session id and a
 * fixed version, wraps it in a bridge-return script call, and collects that single string into the
 * view model's evaluateScriptSource.
 */
package com.selvarel.chanxuan.module.web.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.log.Logger
import org.json.JSONObject

internal object AppVersionReply {

    /**
     * Returns only after the reply is collected; an error while building the reply is logged, not
     * thrown to the caller.
     */
    internal suspend fun handle(sessionId: String, model: WebViewModel) {
        flow<String> {
            val json = JSONObject()
            json.put("sessionid", sessionId)
            json.put("version", "3.4.5")
            emit("javascript:WebViewJavascriptBridgeReturn('$json')")
        }
            .flowOn(Dispatchers.IO)
            .catch { Logger.error("Reply web failed.$it") }
            .collect(ReplyCollector(model))
    }

    /**
     * Each emitted reply script is written to evaluateScriptSource.
     */
    private class ReplyCollector(private val model: WebViewModel) : FlowCollector<String> {

        override suspend fun emit(value: String) {
            updateValue(value)
        }

        private fun updateValue(value: String) {
            model.evaluateScriptSource.value = value
        }
    }

}
