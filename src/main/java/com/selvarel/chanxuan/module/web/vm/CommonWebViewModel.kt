/*
 * Takes JSON commands that page script sends through setAction and dispatches them by their cmdid.
 * Title and page-address commands update the title and url streams. Token and open_dy_direct
 * replies are also sent through url, as javascript: addresses, so url carries both new pages and
 * script replies. The login command calls ActivityLauncher, and account cancellation calls
 * logoutListener.
 */
package com.selvarel.chanxuan.module.web.vm

import android.webkit.JavascriptInterface

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.utils.SingleLiveData
import com.selvarel.network.utils.LogUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import org.json.JSONObject

class CommonWebViewModel : ViewModel() {
    /**
     * The host sets this; while it is null, set-account-cancellation does nothing.
     */
    var logoutListener: (() -> Unit)? = null
    private val _url = SingleLiveData<String>()
    val url: LiveData<String> = _url.asFlow().asLiveData()

    private val _title = SingleLiveData<String>()
    val title: LiveData<String> = _title.asFlow().asLiveData()

    /**
     * WebView calls this on a background thread; the handlers below launch in viewModelScope
     * before they set LiveData values.
     */
    @JavascriptInterface
    fun setAction(json: String) {
        LogUtils.d("From Web<-----\n${json}")
        parseActionJson(json)
    }

    private fun parseActionJson(json: String) {
        // Bad JSON is logged and dropped. A missing cmdid or sessionid becomes an empty string,
        // and an unknown cmdid matches no branch.
        try {
            val jsonObject = JSONObject(json)
            val cmdId = jsonObject.optString("cmdid")
            val sessionId = jsonObject.optString("sessionid")
            val params = jsonObject.optJSONObject("params")
            handleWebAction(cmdId, sessionId, params)
        } catch (e: Exception) {
            LogUtils.w("Parse web action json failed.${e.toString()}")
        }
    }

    private fun handleWebAction(cmdId: String, sessionId: String, params: JSONObject?) {
        when (cmdId) {
            "set-title" -> {
                viewModelScope.launch {
                    params?.takeIf { !it.isNull("title") }?.apply {
                        // The isNull check skips both a missing key and a JSON null, so getString
                        // here does not throw.
                        _title.value = getString("title") ?: ""
                    }
                }
            }

            "open-web-page" -> {
                viewModelScope.launch {
                    params?.takeIf { !it.isNull("url") }?.apply {
                        _url.value = getString("url")
                    }
                }
            }

            "get-user-token" -> {
                replyWeb(cmdId, sessionId, JSONObject().put("token", UserSession.token))
            }

            "user-login" -> {
                ActivityLauncher.openOneKeyLogin()
            }
            "set-account-cancellation" -> {
                logoutListener?.invoke()
            }
            "open_dy_direct" -> {
                // The params received are echoed back unchanged as the reply data.
                replyWeb(cmdId, sessionId, params)
            }
        }
    }

    private fun replyWeb(cmdId: String, sessionId: String, params: JSONObject?) {
        viewModelScope.launch {
            flow {
                val js = JSONObject()
                js.put("cmdid", cmdId)
                js.put("errCode", 0)
                js.put("sessionid", sessionId)
                js.put("errMsg", "操作成功")
                js.put("data", params)
                // Pass the JSON text as a properly escaped JS string literal
                val url = "javascript:WebViewJavascriptBridgeReturn(${JSONObject.quote(js.toString())})"
                emit(url)
            }
                .flowOn(Dispatchers.Default)
                .catch {
                    LogUtils.w("Reply web failed.${it.toString()}")
                }
                .collect {
                    _url.value = it
                }
        }
    }
}
