package com.selvarel.chanxuan.module.web.base

import android.content.MutableContextWrapper
import com.selvarel.chanxuan.App
import java.util.Stack
import app.log.Logger

/**
 * WebView 复用池，回收后的 WebView 可再次获取使用
 * */
class WebViewPool private constructor() {

    private val pool = Stack<BaseWebView>()
    /**
     * Keeps at most two idle WebViews; any more recycled are destroyed.
     */
    private val maxSize = 2

    /**
     * 获取一个 WebView
     * 从栈中获取一个回收的 WebView
     * 没有则新创建
     */
    fun getWebView(): BaseWebView {
        val webView: BaseWebView
        if (pool.size > 0) {
            webView = pool.pop()
            // A pooled WebView was let go of its last screen; it now belongs to the current one.
            (webView.context as MutableContextWrapper).baseContext = App.curActivity
            Logger.log("getWebView from pool")
        } else {
            webView =
                BaseWebView(MutableContextWrapper(App.curActivity))
            Logger.log("getWebView from create")
        }
        // New clients on every hand-out, so currentUrl from an earlier page does not carry over.
        webView.webChromeClient = BaseWebChromeClient();
        webView.webViewClient = BaseWebViewClient();
        return webView
    }

    /**
     * 回收一个 WebView
     * 清理后添加到栈中
     */
    fun recycleWebView(webView: BaseWebView) {
        webView.apply {
            // Released before it is either pooled or destroyed.
            release()
            if (pool.size < maxSize) {
                pool.push(this)
            } else {
                this.destroy()
            }
        }
    }

    companion object {
        // 单例模式
        @Volatile
        private var instance: WebViewPool? = null

        fun getInstance(): WebViewPool {
            return instance ?: WebViewPool().also {
                instance = it
            }
        }

    }

}
