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
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject
import logging.Logger

class WebViewModel : ViewModel() {
    private val titleSource = SingleLiveData<String>()
    val titleLiveData: SingleLiveData<String> = titleSource
    private val urlSource = SingleLiveData<String?>()
    val urlLiveData: SingleLiveData<String?> = urlSource
    private val closeSource = SingleLiveData<String?>()
    val closeLiveData: SingleLiveData<String?> = closeSource
    private val progressSource = SingleLiveData<Int>()
    val progressLiveData: SingleLiveData<Int> = progressSource
    private val closeEvent = SingleLiveData<Boolean>()
    val closeEventLiveData: SingleLiveData<Boolean> = closeEvent
    private val shareEvent = SingleLiveData<ShareBean?>()
    val shareLiveData: SingleLiveData<ShareBean?> = shareEvent
    private val copySource = SingleLiveData<String>()
    val copyLiveData: SingleLiveData<String> = copySource
    private val productIdSource = SingleLiveData<String?>()
    val productIdLiveData: SingleLiveData<String?> = productIdSource
    private val shareClickSource = SingleLiveData<String?>()
    val shareClickLiveData: SingleLiveData<String?> = shareClickSource
    private val userSource = MutableLiveData<String>()
    val userLiveData: MutableLiveData<String> = userSource
    private val userInfoSource = SingleLiveData<JSONObject>()
    val userInfoLiveData: SingleLiveData<JSONObject> = userInfoSource
    private val loginSource = MutableLiveData<String>()
    val loginLiveData: MutableLiveData<String> = loginSource
    private val tokenSource = SingleLiveData<String>()
    val tokenLiveData: LiveData<String> = tokenSource.asFlow().asLiveData()
    private var sessionId = ""
    private val jsonSource = MutableLiveData<JSONObject>()
    val jsonLiveData: MutableLiveData<JSONObject> = jsonSource

    private val replySource = MutableLiveData<String>()
    val replyLiveData: MutableLiveData<String> = replySource
    private val favoriteSource = SingleLiveData<Boolean>()
    val favoriteLiveData: SingleLiveData<Boolean> = favoriteSource
    private val favoriteStateSource = MutableLiveData<String>()
    val favoriteStateLiveData: MutableLiveData<String> = favoriteStateSource
    private val refreshSource = SingleLiveData<String>()
    val refreshLiveData: SingleLiveData<String> = refreshSource
    private val appVersionSource = SingleLiveData<String>()
    val appVersionLiveData: SingleLiveData<String> = appVersionSource
    private val menuSource = SingleLiveData<Boolean>()
    val menuLiveData: SingleLiveData<Boolean> = menuSource
    private val statusBarSource = SingleLiveData<Boolean>()
    val statusBarLiveData: SingleLiveData<Boolean> = statusBarSource
    private val navBarSource = SingleLiveData<Boolean>()
    val navBarLiveData: SingleLiveData<Boolean> = navBarSource
    private val copyLinkSource = SingleLiveData<String>()
    val copyLinkLiveData: SingleLiveData<String> = copyLinkSource


    var accountCancelCallback: (() -> Unit)? = null
    var addWindowCallback: ((AddWindowBean) -> Unit)? = null

    fun handleWebAction(cmdid: String, sessionid: String, params: JSONObject?) {
        sessionId = sessionid
        when (cmdid) {
            "get-user-token" -> {
                replyWeb(cmdid, sessionid, JSONObject().put("token", UserSession.getToken2()))
            }

            "open-web-page" -> {
                viewModelScope.launch {
                    handleWebAction1(params,this@WebViewModel)
                }
            }

            "set-title" -> {
                viewModelScope.launch {
                    handleWebAction2(params,this@WebViewModel)
                }
            }

            "set-copy-content" -> {
                viewModelScope.launch {
                    handleWebAction8(params,this@WebViewModel,cmdid, sessionid)
                }
            }

            "save-image-local" -> {
                viewModelScope.launch {
                    handleWebAction11(params,this@WebViewModel)
                }
            }

            "free-material-go" -> {
                viewModelScope.launch {
                    shareClickSource.setValue(params?.getString("product_id"))
                }
            }

            "get-camera-auth" -> {
                viewModelScope.launch {
                    handleWebAction5(params,this@WebViewModel)
                }
            }

            "must-do-once" -> {
            }

            "set-share-content" -> {
                viewModelScope.launch {
                    handleWebAction13(params,this@WebViewModel)
               }
            }

            "goods-report-event" -> {
                viewModelScope.launch {
                    handleWebAction15(params,this@WebViewModel)
                }
            }

            "web-share-click" -> {
                viewModelScope.launch {
                    menuSource.setValue(true)
                }
            }

            "web-add-store" -> {
                if (params == null) return

                val productId = params.getString("productid")
                val fromIndex = params.getString("from_index")
                val url = params.getString("product_url")
                val addSource = if (params.has("add_source")) params.getInt("add_source") else -1

                val info = AddWindowBean(addSource)
                val product = WindowProduct(productId)
                product.activity_url = url
                info.fromIndex = fromIndex
                info.products = mutableListOf(product)

                addWindowCallback?.invoke(info)
            }

            "edit-good-analyse" -> {
                if (params == null) return
                when (params.getInt("type")) {
                    0 -> { // 置顶
                        FlowEventBus.event("window_product_top").emit(viewModelScope, true)
                    }

                    1 -> { // 删除
                        FlowEventBus.event("window_product_delete").emit(viewModelScope, true)
                    }

                    2 -> { // 更换链接
                        FlowEventBus.event("window_product_change_link").emit(viewModelScope, true)
                    }
                }
            }

            "statusbar-show" -> {
                viewModelScope.launch {
                    handleWebAction26(params,this@WebViewModel)
                }
            }

            "navigationbar-show" -> {
                viewModelScope.launch {
                    handleWebAction25(params,this@WebViewModel)
                }
            }

            "edit-favorite-group" -> {
                viewModelScope.launch {
                    handleWebAction23(params,this@WebViewModel)

                }
            }

            "open-baiduyun-url" -> {
                viewModelScope.launch {
                    handleWebAction20(params,this@WebViewModel)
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
                    handleWebAction3_1(url,content)
                }
            }

            "copy-product-link" ->{
                viewModelScope.launch {
                    handleWebAction22(params,this@WebViewModel)
                }
            }

            "route-link" -> {
                viewModelScope.launch {
                    handleWebAction17(params,this@WebViewModel)
                }
            }

            "set-favorite-state" -> {
                val favorite = params?.getBoolean("is_favorite")
                if (favorite != null) {
                    FlowEventBus.event("fav_product_state").emit(viewModelScope, favorite)
                }
            }

            "close" -> {
                viewModelScope.launch {
                    closeEvent.setValue(true)
                }
            }

            "get-app-version" -> {
                viewModelScope.launch {
                    handleWebAction14(sessionid,this@WebViewModel)
                }
            }

            "close-must-do" -> {
                viewModelScope.launch {
                    favoriteSource.setValue(true)
                }
            }

            "report-app-event" -> {
                viewModelScope.launch {
                    handleWebAction18(params,this@WebViewModel)
                }
            }

            "set-account-cancellation" -> {
                accountCancelCallback?.invoke()
            }

            "open-feedback-web" ->{
                viewModelScope.launch {
                    handleWebAction27(params,this@WebViewModel)
                }
            }

            "open-kj-clip" ->{
                viewModelScope.launch {
                    handleWebAction28(params)
                }
            }

            "web-navigation-event" -> {
                viewModelScope.launch {
                    handleWebAction12(params,this@WebViewModel)
                }
            }

            "qiepian-FiveMin-Auth" -> {
                viewModelScope.launch {
                    handleWebAction19(params,this@WebViewModel)
                }
            }
        }
    }

    /**
     * Web动作解析。JSON中包含cmdid（动作指令）、sessionid（会话编码）与params（Json参数）。
     */
    @JavascriptInterface
    fun setAction(json: String) {
        Logger.debug("From Web<-----\n$json")
        parseWebAction(json)
    }

    fun parseWebAction(json: String) {
        try {
            val obj = JSONObject(json)
            val cmdid = obj.optString("cmdid")
            val sessionid = obj.optString("sessionid")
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
        viewModelScope.launch {
           replyWeb1(cmdid, sessionid,params,this@WebViewModel)
            }
        }

    /**
     * 上报程序权限状态
     */
    fun reportAuth(last: Boolean) {
        viewModelScope.launch {
            reportAuthFlow(this@WebViewModel,last)
                .flowOn(Dispatchers.IO)
                .catch(reportAuthHandler())
                .collect(reportAuthCollector(this@WebViewModel))
        }
    }

    /**
     * 上报数据
     */
    fun reportData(params: Any) {
        viewModelScope.launch {
            reportData1(params,this@WebViewModel)
        }
    }

    /**
     * 上报会话
     */
    fun reportData(cmDid: String = "", sessionId: String) {
        viewModelScope.launch{
            reportData2(cmDid,sessionId,this@WebViewModel)
        }
    }


}
