/*
 * Bridges a web page and the app. The page calls setAction with a JSON string, and parseActionJson
 * splits it into a command id, a session id and params, which handleWebAction routes by command.
 * Results reach the hosting screen through private SingleLiveData sources, each exposed as a
 * LiveData made by converting to a Flow and back. Product actions go out through addWindowListener
 * or FlowEventBus channels instead. Replies to the page travel as javascript: URLs on the same url
 * stream that opens new pages, so whatever observes url must load both kinds.
 */
package com.selvarel.chanxuan.module.web.vm

import android.Manifest
import android.webkit.JavascriptInterface

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.net.bean.AddWindowBean
import com.selvarel.chanxuan.net.bean.WindowProduct
import com.selvarel.chanxuan.net.bean.Product
import com.selvarel.chanxuan.net.bean.ShareBean
import com.selvarel.chanxuan.net.download.DownloadManager
import com.selvarel.chanxuan.net.download.DownloadState
import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.utils.checkPermission
import com.selvarel.chanxuan.utils.copyToClipboard
import com.selvarel.chanxuan.utils.SaveUtils
import com.selvarel.chanxuan.utils.SingleLiveData
import com.selvarel.network.utils.LogUtils

import java.util.IllegalFormatException
import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import org.json.JSONObject

class DetailsWebViewModel: ViewModel() {
    private val _url = SingleLiveData<String>()
    /**
     * Built with asLiveData, so it collects the source only while observed; it carries page URLs
     * from open-web-page and javascript: replies from replyWeb.
     */
    val url = _url.asFlow().asLiveData()

    private val _title = SingleLiveData<String>()
    val title = _title.asFlow().asLiveData()

    private val _subTitle = SingleLiveData<Int>()
    /**
     * Holds the navigation type sent by web-navigation-event, or 0 when the page sends none.
     */
    val subTitle = _subTitle.asFlow().asLiveData()

    private val _close = SingleLiveData<Boolean>()
    val close = _close.asFlow().asLiveData()

    private val _shareContent = SingleLiveData<ShareBean>()
    val shareContent = _shareContent.asFlow().asLiveData()

    /**
     * Invoked synchronously on the bridge's calling thread for web-add-store; while it is null
     * that command has no effect.
     */
    var addWindowListener: ((AddWindowBean)->Unit)? = null

    /**
     * Once this object is registered on a WebView, page script can call this method, and calls
     * arrive on a WebView background thread rather than the main thread.
     */
    @JavascriptInterface
    fun setAction(json: String) {
        LogUtils.d("From Web<-----\n$json")
        parseActionJson(json)
    }

    private fun parseActionJson(json: String) {
        // The try covers parsing and every step handleWebAction runs synchronously, such as the
        // getString and getInt reads outside launch blocks, so a missing key is logged instead of
        // thrown.
        try {
            val action = JSONObject(json)
            // optString returns an empty string for an absent key, so a message without cmdid
            // matches no branch and does nothing.
            val cmDid = action.optString("cmdid")
            val sessionId = action.optString("sessionid")
            // Null when params is absent or not an object, which is why each handler guards with
            // params?.
            val params = action.optJSONObject("params")
            handleWebAction(cmDid, sessionId, params)
        } catch (e: Exception) {
            LogUtils.w("Parse web action json failed.$e")
        }
    }

    private fun handleWebAction(cmDid: String, sessionId: String, params: JSONObject?) {
        when(cmDid) {
            "get-user-token" -> {
                replyWeb(cmDid, sessionId, JSONObject().put("token", UserSession.token))
            }
            "close" -> {
                // viewModelScope dispatches on the main thread, where LiveData values must be set;
                // setting one directly from the bridge thread would throw.
                viewModelScope.launch {
                    _close.value = true
                }
            }
            "open_dy_direct" -> {
                params?.let {
                    val content = params.getString("content")
                    var outTk = content
                    // Types 1 to 3 replace the content with a path template; any other type keeps
                    // the content itself as the template.
                    when (params.getInt("type")) {
                        1 -> {
                            outTk = "aweme/detail/%s"
                        }
                        2 -> {
                            outTk = "live?room_id=%s"
                        }
                        3 -> {
                            outTk = "user/profile/%s"
                        }
                    }
                    viewModelScope.launch {
                        // The check uses contains, not a prefix test, so a full URL passes through
                        // unchanged. Otherwise the scheme is prepended to String.format(template,
                        // content): type 2 with content 77 gives live?room_id=77. Plain content
                        // without format specifiers formats to itself, and an invalid pattern such
                        // as a lone % falls back to the unformatted template.
                        if (outTk.contains("snssdk1128://")) ActivityLauncher.openExternalUrl(outTk)
                        else ActivityLauncher.openExternalUrl("snssdk1128://" + try { String.format(outTk, content) } catch (e: IllegalFormatException) { outTk })
                    }
                }
            }
            "open-web-page" -> {
                viewModelScope.launch {
                    params?.let {
                        // isNull is true both for a missing key and for a JSON null, so either
                        // case leaves the url unchanged.
                        if (!params.isNull("url")){
                            _url.value = params.getString("url")
                        }
                    }
                }
            }
            "set-title" -> {
                viewModelScope.launch {
                    params?.let {
                        if (!params.isNull("title")){
                            _title.value = params.getString("title")
                        }
                    }
                }
            }
            "web-navigation-event" -> {
                viewModelScope.launch {
                    params?.let {
                        _subTitle.value = if (!params.isNull("type")){
                            params.getInt("type")
                        }else {
                            0
                        }
                    }
                }
            }
            "user-login" -> {
                viewModelScope.launch {
                    ActivityLauncher.openOneKeyLogin()
                }
            }
            "web-add-store" -> {
                params?.let {
                    // All three keys are required; if any is missing, the read throws before a
                    // bean is built and the listener is never called.
                    val productId = params.getString("productid")
                    val fromIndex = params.getString("from_index")
                    val url = params.getString("product_url")
                    val addWindowBean = AddWindowBean(34)
                    val product = WindowProduct(productId)
                    product.activity_url = url
                    addWindowBean.fromIndex = fromIndex
                    addWindowBean.products = mutableListOf(product)
                    addWindowListener?.invoke(addWindowBean)
                }
            }
            "set-share-content" -> {
                viewModelScope.launch {
                    params?.let {
                        // All five fields are read before the value is set, so an observer sees
                        // either a fully filled bean or nothing.
                        val shareBean = ShareBean()
                        shareBean.userName = params.getString("userName")
                        shareBean.path = params.getString("path")
                        shareBean.title = params.getString("title")
                        shareBean.subtitle = params.getString("subtitle")
                        shareBean.image = params.getString("image")
                        _shareContent.value = shareBean
                    }
                }
            }
            "save-image-local" -> {
                // Expected as a comma-separated list of image URLs; it is null when params is
                // absent.
                val imageUrls = params?.getString("url")
                // Without the storage permission, the command ends here with no download and no
                // message.
                if (!checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    return
                }
                viewModelScope.launch {
                    var index: Long = 0
                    val downloadList = ArrayList<DownloadManager.DownloadFile>()
                    imageUrls?.split(",")?.forEach {
                        // A random long below the current time plus a running index keeps names
                        // distinct within one batch, for example selvarel_<random>0.jpeg, then
                        // selvarel_<random>1.jpeg.
                        val fileName = "selvarel_" + Random.nextLong(0L, System.currentTimeMillis()) + index++ + ".jpeg"
                        downloadList.add(DownloadManager.DownloadFile(it, fileName))
                    }

                    // Each Success state triggers a media scan and a toast, so three saved images
                    // give three toasts; other states are ignored.
                    DownloadManager.bulkDownload(downloadList).collect {
                        if (it is DownloadState.Success) { App.instance.run { SaveUtils.scanFile(applicationContext, it.file) } }
                        if (it is DownloadState.Success) showToast("图片已保存，可前往相册查看")
                    }
                }
            }
            "set-copy-content" -> {
                val content = params?.getString("content")
                params?.getString("is_open_dy")
                viewModelScope.launch {
                    // The toast appears only when copyToClipboard reports success.
                    if (copyToClipboard(App.instance, content)) {
                        showToast("复制成功")
                    }
                }
            }
            "set-favorite-state" -> {
                // getBoolean throws when the key is missing, and parseActionJson catches it;
                // otherwise the flag is posted on the fav_product_state bus.
                params?.getBoolean("is_favorite")?.let {
                    FlowEventBus.obtainEventBus<Boolean>("fav_product_state").post(viewModelScope, it)
                }
            }
            "edit-good-analyse" -> {
                params?.let {
                    // Types 0, 1 and 2 each post true on a different bus, so the bus key carries
                    // the meaning; any other type is ignored.
                    when(it.getInt("type")){
                        0 -> {
                            FlowEventBus.obtainEventBus<Boolean>("window_product_top").post(viewModelScope, true)
                        }
                        1 -> {
                            FlowEventBus.obtainEventBus<Boolean>("window_product_delete").post(viewModelScope, true)
                        }
                        2 -> {
                            FlowEventBus.obtainEventBus<Boolean>("window_product_change_link").post(viewModelScope, true)
                        }
                    }
                }
            }
        }
    }

    // The reply reaches the page as a javascript: URL pushed through the url LiveData.
    private fun replyWeb(cmDid: String, sessionId: String, params: JSONObject?) {
        viewModelScope.launch {
            // flowOn moves the JSON building onto Dispatchers.Default, while collecting stays on
            // the main thread, where _url may be set.
            flow {
                val json = JSONObject()
                json.put("cmdid", cmDid)
                // errCode is always 0 with a fixed message, so every reply reports success.
                json.put("errCode", 0)
                json.put("sessionid", sessionId)
                json.put("errMsg", "操作成功")
                // org.json's put with a null value removes the key, so data is left out when
                // params is null.
                json.put("data", params)
                // The serialized JSON is placed inside a single-quoted script string literal.
                emit("javascript:WebViewJavascriptBridgeReturn('$json')")
            }.flowOn(Dispatchers.Default)
                .catch {
                    LogUtils.w("Reply web failed.$it")
                }
                .collect {
                    _url.value = it
                }
        }
    }

    fun reportData(requestId: String, keyword: String) {
        viewModelScope.launch {
            flow {
                // Builds the same javascript: call shape as replyWeb, with request_id and keyword
                // under data but without errCode or sessionid; the result is only logged.
                val params = JSONObject().put("request_id", requestId).put("keyword", keyword)
                val json = JSONObject()
                json.put("cmdid", "get-report-data")
                json.put("data", params)
                emit("javascript:WebViewJavascriptBridgeReturn('$json')")
            }.flowOn(Dispatchers.Default)
                .catch {
                    LogUtils.w("Reply web failed.$it")
                }
                .collect {
                    LogUtils.d(it)
                }
        }
    }
}
