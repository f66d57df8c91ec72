/*
 * Keeps a process-wide pool of WebViews so they can be reused instead of rebuilt. obtainWebView
 * takes a pooled view or creates a new one, rebinds it to the caller's context, detaches it from
 * any old parent and reapplies the settings. recycleWebView removes its clients, loads a blank
 * page, clears history, points it at the application context and puts it back in the pool. Only
 * views whose context is a MutableContextWrapper are pooled, so views must come from obtainWebView
 * to be reused.
 */
package com.selvarel.chanxuan.utils

import android.app.Activity
import android.content.Context
import android.content.MutableContextWrapper
import android.os.Build
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.selvarel.network.utils.LogUtils
import java.util.LinkedList
import kotlin.LazyThreadSafetyMode

class WebViewCache {
    companion object {
        /***
         * 获取单例对象
         */
        val instance: WebViewCache by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WebViewCache() }
    }

    private val webViewPool: LinkedList<WebView> = LinkedList<WebView>()

    /**
     * 内建清理历史记录的WebViewClient
     */
    private val clearHistoryWebClient: ClearHistoryWebViewClient by lazy {
        ClearHistoryWebViewClient()
    }

    /**
     * 获取WebView对象，如果缓存中有复用的对象，则直接获取，如果没有则新建常用配置的WebView对象
     */
    fun obtainWebView(context: Context): WebView {
        // poll takes the head and returns null when the pool is empty; recycling appends to the
        // tail, so the oldest view is reused first.
        var webView = webViewPool.poll()
        if (webView == null) {
            LogUtils.d("WebView cache size:${webViewPool.size},create new instance.")
            // The wrapper lets the base context be swapped on reuse and on recycle without
            // recreating the view.
            webView = WebView(MutableContextWrapper(context))
        } else {
            LogUtils.d("WebView cache size:${webViewPool.size},use exist instance.")
            (webView.context as MutableContextWrapper).baseContext = context
        }
        // A view that is still attached to an old layout cannot be added to another one, because
        // addView throws when the child already has a parent.
        if (webView.parent != null) {
            (webView.parent as ViewGroup).removeView(webView)
        }
        //WebView设置
        webView.settings.apply {
            // Settings are reapplied on every obtain, so changes made by a previous user do not
            // carry over.
            useWideViewPort = true
            displayZoomControls = false
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            loadWithOverviewMode = true
            javaScriptEnabled = true
            databaseEnabled = true
            domStorageEnabled = true
            allowFileAccess = false
            allowContentAccess = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            // The safeBrowsingEnabled setter exists only from API 26.
            if (Build.VERSION.SDK_INT >= 26) {
                safeBrowsingEnabled = false
            }
        }
        return webView
    }

    /**
     * 回收WebView对象到缓存中
     */
    fun recycleWebView(webView: WebView) {
        try {
            // 清除WebChomeClient
            webView.apply {
                webChromeClient = null
            }
            // 清理webviewClient并清除历史数据
            webView.apply {
                // loadUrl is asynchronous, so the clearHistory call below runs before about:blank
                // finishes; this client clears the history again once the page has loaded.
                webViewClient = clearHistoryWebClient
                loadUrl("about:blank")
                clearHistory()
            }
            // 回收到缓存中
            val webviewContext = webView.context
            if (webviewContext is MutableContextWrapper) {
                // Rebinding to the application context stops the pooled view from holding a
                // reference to the caller's Activity.
                webviewContext.baseContext = webviewContext.applicationContext

                webViewPool.add(webView)
                LogUtils.d("WebView cache size:${webViewPool.size},WebView recycled.")
            } else if (webviewContext is Activity) {
                // The catch below handles this exception, so an Activity-backed view is only
                // logged and left out of the pool.
                throw RuntimeException("WebView's context is Activity,do not cache.")
            }
        } catch (e: Exception) {
            // When a step fails before add, the view is not pooled.
            LogUtils.e("Recycle WebView failed." + e)
        }
    }

    /**
     * 清理历史数据的WebViewClient
     */
    class ClearHistoryWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Runs after every completed load, including the blank page loaded on recycle.
            view?.clearHistory()
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // 在组件内的view里处理网页跳转。
            view?.loadUrl(request?.url.toString())
            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
