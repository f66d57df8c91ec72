/*
 * Receives JSON action messages from a web page through a JavaScript bridge, routes each one by
 * its cmdid, and turns it into LiveData events, event-bus posts, callbacks or helper calls that
 * the hosting screen acts on. Data enters through setAction, goes to parseWebAction, and then to
 * handleWebAction. There, most branches hop onto viewModelScope before touching LiveData or
 * calling a handler, and a few act on the caller's thread. Replies and reports to the page go
 * through replyWeb, reportAuth and the reportData overloads. Each of these launches in
 * viewModelScope and hands the work to emit or reply helpers. The session id of the latest action
 * is kept in sessionId.
 */
package com.selvarel.chanxuan.module.web.vm

import android.webkit.JavascriptInterface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.net.bean.AddWindowBean
import com.selvarel.chanxuan.net.bean.ShareBean
import com.selvarel.chanxuan.net.bean.WindowProduct
import com.selvarel.chanxuan.utils.SingleLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject
import app.log.Logger

class WebViewModel : ViewModel() {
    /**
     * Each internal source and its public counterpart refer to the same object, because the public
     * val is just another reference to it. Observers therefore see every value posted to the
     * source, and the MutableLiveData-typed public fields can still be written from outside.
     */
    internal val loadUrlSource = SingleLiveData<String>()
    val loadUrlLiveData: SingleLiveData<String> = loadUrlSource
    internal val urlSource = SingleLiveData<String?>()
    val urlLiveData: SingleLiveData<String?> = urlSource
    internal val pageTitleSource = SingleLiveData<String?>()
    val pageTitleLiveData: SingleLiveData<String?> = pageTitleSource
    internal val navigationEventSource = SingleLiveData<Int>()
    val navigationEventLiveData: SingleLiveData<Int> = navigationEventSource
    internal val closeEvent = SingleLiveData<Boolean>()
    val closeEventLiveData: SingleLiveData<Boolean> = closeEvent
    internal val shareEvent = SingleLiveData<ShareBean?>()
    val shareLiveData: SingleLiveData<ShareBean?> = shareEvent
    internal val goodsEventIdSource = SingleLiveData<String>()
    val goodsEventIdLiveData: SingleLiveData<String> = goodsEventIdSource
    internal val evaluateScriptSource = SingleLiveData<String?>()
    val evaluateScriptLiveData: SingleLiveData<String?> = evaluateScriptSource
    internal val freeMaterialProductIdSource = SingleLiveData<String?>()
    val freeMaterialProductIdLiveData: SingleLiveData<String?> = freeMaterialProductIdSource
    internal val routeLinkSource = MutableLiveData<String>()
    val routeLinkLiveData: MutableLiveData<String> = routeLinkSource
    internal val appEventSource = SingleLiveData<JSONObject>()
    val appEventLiveData: SingleLiveData<JSONObject> = appEventSource
    internal val loginSource = MutableLiveData<String>()
    val loginLiveData: MutableLiveData<String> = loginSource
    internal val permissionRequestSource = SingleLiveData<String>()
    /**
     * Unlike the other public fields, this is a separate LiveData built from the source through a
     * Flow. It relays the source's values only while it has active observers, and values set while
     * it is unobserved may not reach it.
     */
    val permissionRequestLiveData: LiveData<String> = permissionRequestSource.asFlow().asLiveData()
    /**
     * Overwritten by every handled action, so it always holds the session id of the most recent
     * action, even if earlier launched work has not yet run.
     */
    internal var sessionId = ""
    internal val qpAuthDataSource = MutableLiveData<JSONObject>()
    val qpAuthDataLiveData: MutableLiveData<JSONObject> = qpAuthDataSource

    internal val netdiskUrlSource = MutableLiveData<String>()
    val netdiskUrlLiveData: MutableLiveData<String> = netdiskUrlSource
    internal val closeMustDoSource = SingleLiveData<Boolean>()
    val closeMustDoLiveData: SingleLiveData<Boolean> = closeMustDoSource
    internal val productLinkSource = MutableLiveData<String>()
    val productLinkLiveData: MutableLiveData<String> = productLinkSource
    internal val favoriteGroupProductIdSource = SingleLiveData<String>()
    val favoriteGroupProductIdLiveData: SingleLiveData<String> = favoriteGroupProductIdSource
    internal val saveImageUrlSource = SingleLiveData<String>()
    val saveImageUrlLiveData: SingleLiveData<String> = saveImageUrlSource
    internal val menuSource = SingleLiveData<Boolean>()
    val menuLiveData: SingleLiveData<Boolean> = menuSource
    internal val titleBarVisibleSource = SingleLiveData<Boolean>()
    val titleBarVisibleLiveData: SingleLiveData<Boolean> = titleBarVisibleSource
    internal val statusBarVisibleSource = SingleLiveData<Boolean>()
    val statusBarVisibleLiveData: SingleLiveData<Boolean> = statusBarVisibleSource
    internal val feedbackFromSource = SingleLiveData<String>()
    val feedbackFromLiveData: SingleLiveData<String> = feedbackFromSource


    /**
     * Set by the host. When null, the matching web action is silently dropped.
     */
    var accountCancelCallback: (() -> Unit)? = null
    var addWindowCallback: ((AddWindowBean) -> Unit)? = null

    /**
     * Dispatches a single web action by its exact cmdid string, and a cmdid with no branch is
     * ignored. The getString, getInt and getBoolean calls on params throw JSONException when a key
     * is missing. That exception leaves this method and is caught by parseWebAction when the call
     * arrives through it.
     */
    fun handleWebAction(cmdid: String, sessionid: String, params: JSONObject?) {
        // Recorded before dispatch, so the value is updated even for unknown cmdids.
        sessionId = sessionid
        when (cmdid) {
            "get-user-token" -> {
                // Answered at once with the current token from UserSession. replyWeb does the
                // actual sending in its own coroutine.
                replyWeb(cmdid, sessionid, JSONObject().put("token", UserSession.token))
            }

            "open-web-page" -> {
                // JavascriptInterface methods run on a WebView background thread. Launching in
                // viewModelScope, which runs on the main dispatcher, moves the handler and any
                // setValue calls onto the main thread.
                viewModelScope.launch {
                    handleOpenWebPage(params)
                }
            }

            "set-title" -> {
                viewModelScope.launch {
                    handleSetTitle(params,this@WebViewModel)
                }
            }

            "set-copy-content" -> {
                viewModelScope.launch {
                    copyContentAndReport(params,this@WebViewModel,cmdid, sessionid)
                }
            }

            "save-image-local" -> {
                viewModelScope.launch {
                    handleSaveImageLocal(params)
                }
            }

            "free-material-go" -> {
                // Read on the calling thread before the launch, so a missing key throws here
                // rather than inside the coroutine. It is null only when params is null.
                val productId = params?.getString("product_id")
                viewModelScope.launch {
                    freeMaterialProductIdSource.setValue(productId)
                }
            }

            "get-camera-auth" -> {
                viewModelScope.launch {
                    handleGetCameraAuth(params,this@WebViewModel)
                }
            }

            "must-do-once" -> {
            }

            "set-share-content" -> {
                viewModelScope.launch {
                    handleSetShareContent(params)
               }
            }

            "goods-report-event" -> {
                viewModelScope.launch {
                    handleGoodsReportEvent(params)
                }
            }

            "web-share-click" -> {
                viewModelScope.launch {
                    menuSource.setValue(true)
                }
            }

            "web-add-store" -> {
                // This return exits the whole handleWebAction, not just the branch, so an action
                // without params does nothing.
                if (params == null) return

                val productId = params.getString("productid")
                val fromIndex = params.getString("from_index")
                val url = params.getString("product_url")
                // Optional key. For example, a payload without add_source builds
                // AddWindowBean(-1), and one with "add_source": 2 builds AddWindowBean(2).
                val addSource = if (params.has("add_source")) params.getInt("add_source") else -1

                val info = AddWindowBean(addSource)
                val product = WindowProduct(productId)
                product.activity_url = url
                info.fromIndex = fromIndex
                info.products = mutableListOf(product)

                // Runs synchronously on the thread that called handleWebAction, without switching
                // to viewModelScope.
                addWindowCallback?.invoke(info)
            }

            "edit-good-analyse" -> {
                if (params == null) return
                // Type 0 posts on the pin-to-top bus, 1 on the delete bus and 2 on the change-link
                // bus, each carrying true. Any other type posts nothing.
                when (params.getInt("type")) {
                    0 -> { // 置顶
                        FlowEventBus.obtainEventBus<Boolean>("window_product_top").post(viewModelScope, true)
                    }

                    1 -> { // 删除
                        FlowEventBus.obtainEventBus<Boolean>("window_product_delete").post(viewModelScope, true)
                    }

                    2 -> { // 更换链接
                        FlowEventBus.obtainEventBus<Boolean>("window_product_change_link").post(viewModelScope, true)
                    }
                }
            }

            "statusbar-show" -> {
                viewModelScope.launch {
                    handleStatusBarShow(params,this@WebViewModel)
                }
            }

            "navigationbar-show" -> {
                viewModelScope.launch {
                    handleNavigationBarShow(params,this@WebViewModel)
                }
            }

            "edit-favorite-group" -> {
                viewModelScope.launch {
                    handleEditFavoriteGroup(params,this@WebViewModel)

                }
            }

            "open-baiduyun-url" -> {
                viewModelScope.launch {
                    handleOpenBaiduyunUrl(params,this@WebViewModel)
                }
            }

            "user-login" -> {
                viewModelScope.launch {
                    loginSource.setValue(sessionid)
                }
            }

            "open_dy_direct" -> {
                if (params == null) return
                val content = params.getString("content")
                val vType = params.getInt("type")
                // Picks a path template for types 1 to 3 and uses content itself for any other
                // type. For example, type 2 with content "123" passes the live template plus "123"
                // to handleOpenDyDirect, while type 9 passes "123" for both arguments.
                val url = when (vType) {
                    1 -> {
                        "aweme/detail/%s"
                    }

                    2 -> {
                        "live?room_id=%s"
                    }

                    3 -> {
                        "user/profile/%s"
                    }

                    else -> {
                        content
                    }
                }
                viewModelScope.launch {
                    handleOpenDyDirect(url,content)
                }
            }

            "copy-product-link" ->{
                viewModelScope.launch {
                    handleCopyProductLink(params,this@WebViewModel)
                }
            }

            "route-link" -> {
                viewModelScope.launch {
                    handleRouteLink(params)
                }
            }

            "set-favorite-state" -> {
                // Null only when params is null. If params exists but lacks is_favorite,
                // getBoolean throws instead of returning null.
                val favorite = params?.getBoolean("is_favorite")
                if (favorite != null) {
                    FlowEventBus.obtainEventBus<Boolean>("fav_product_state").post(viewModelScope, favorite)
                }
            }

            "close" -> {
                viewModelScope.launch {
                    closeEvent.setValue(true)
                }
            }

            "get-app-version" -> {
                viewModelScope.launch {
                    AppVersionReply.handle(sessionid,this@WebViewModel)
                }
            }

            "close-must-do" -> {
                viewModelScope.launch {
                    closeMustDoSource.setValue(true)
                }
            }

            "report-app-event" -> {
                viewModelScope.launch {
                    handleReportAppEvent(params)
                }
            }

            "set-account-cancellation" -> {
                // Invoked directly on the calling thread, like addWindowCallback.
                accountCancelCallback?.invoke()
            }

            "open-feedback-web" ->{
                viewModelScope.launch {
                    handleOpenFeedbackWeb(params,this@WebViewModel)
                }
            }

            "open-kj-clip" ->{
                viewModelScope.launch {
                    handleOpenKjClip(params)
                }
            }

            "web-navigation-event" -> {
                viewModelScope.launch {
                    handleWebNavigationEvent(params)
                }
            }

            "qiepian-FiveMin-Auth" -> {
                viewModelScope.launch {
                    handleQiepianFiveMinAuth(params,this@WebViewModel)
                }
            }
        }
    }

    /**
     * Web动作解析。JSON中包含cmdid（动作指令）、sessionid（会话编码）与params（Json参数）。
     */
    @JavascriptInterface
    fun setAction(json: String) {
        // Logs the raw payload before parsing, so malformed messages still show up in the log.
        Logger.debug("From Web<-----\n$json")
        parseWebAction(json)
    }

    fun parseWebAction(json: String) {
        try {
            // Any exception from parsing the string or from handleWebAction is caught below and
            // only logged, so a bad message never reaches the bridge caller.
            val obj = JSONObject(json)
            // optString returns a default instead of throwing when the key is missing, so a
            // message without cmdid reaches the dispatcher and matches no branch.
            val cmdid = obj.optString("cmdid")
            val sessionid = obj.optString("sessionid")
            // Null when params is absent or is not a JSON object. Branches that need params either
            // return early or use safe calls.
            val params = obj.optJSONObject("params")

            handleWebAction(cmdid, sessionid, params)
        } catch (e: Exception) {
            Logger.error("Parse web action json failed.$e")
        }
    }

    /**
     * 响应WEB端的请求。
     * @param cmdid 响应的cmdid
     * @param sessionid 响应的sessionid
     * @param params 响应参数
     */
    fun replyWeb(cmdid: String, sessionid: String, params: JSONObject) {
        // Sending happens in a coroutine, so replyWeb returns at once and may be called from any
        // thread, including the bridge thread.
        viewModelScope.launch {
           emitReplyWeb(cmdid, sessionid,params,this@WebViewModel)
            }
        }

    /**
     * 上报程序权限状态
     */
    fun reportAuth(last: Boolean) {
        viewModelScope.launch {
            // The report is produced inside a flow that runs on Dispatchers.IO. Errors thrown
            // upstream are logged by catch instead of cancelling viewModelScope, and the remaining
            // values are collected on the main dispatcher by AuthReportCollector.
            flow<String> { emitAuthReport(this@WebViewModel, last) }
                .flowOn(Dispatchers.IO)
                .catch { it.logAuthReportFailure() }
                .collect(AuthReportCollector(this@WebViewModel))
        }
    }

    /**
     * 上报数据
     */
    fun reportData(params: Any) {
        // Takes any object as params. A call with one positional argument always resolves to this
        // overload, because the other one requires sessionId.
        viewModelScope.launch {
            emitReportData(params,this@WebViewModel)
        }
    }

    /**
     * 上报会话
     */
    fun reportData(cmDid: String = "", sessionId: String) {
        // Chosen by passing sessionId by name, for example reportData(sessionId = id). The work is
        // launched and returns immediately.
        viewModelScope.launch{
            replySessionDone(cmDid,sessionId)
        }
    }


}
