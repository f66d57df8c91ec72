/*
 * Builds a success reply for the web page's JavaScript bridge and sets it as the view model's URL
 * to load. Errors are logged rather than thrown.
 */
package com.selvarel.chanxuan.module.web.vm

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import app.log.Logger
import org.json.JSONObject

/**
 * 回复web-js地址
 */
suspend fun WebViewModel.replySessionDone(cmdId: String, sessionId: String) {
    flow {
        val json = JSONObject()
        json.put("cmdid", cmdId)
        json.put("errCode", 0)
        json.put("sessionid", sessionId)
        json.put("errMsg", "操作成功")
        // The JSON text sits inside single quotes, so the page's return function receives it as a
        // single string argument.
        val url =
            "javascript:WebViewJavascriptBridgeReturn('${json}')"

        emit(url)
    }
        .flowOn(Dispatchers.Default)
        .catch {
            Logger.log("Reply web failed.$it")
        }
        .collect(ReportStateUpdater(this))
}
