/*
 * Applies one shared WebView setup and names the directory used for downloaded static files. The
 * view is made transparent with overscroll and nested scrolling off. Zoom is disabled with text at
 * 100%, and JavaScript, DOM storage, database storage and file access are enabled.
 */
package com.selvarel.chanxuan.module.web.base

import android.content.Context
import android.graphics.Color
import android.webkit.WebSettings
import android.webkit.WebView

object WebViewConfig {

    /** 配置 WebView */
    fun applyWebSettings(webView: WebView) {
        webView.apply {
            setBackgroundColor(Color.TRANSPARENT)
            overScrollMode = WebView.OVER_SCROLL_NEVER
            isNestedScrollingEnabled = false
        }
        webView.settings.apply {
            useWideViewPort = true
            loadWithOverviewMode = true
            javaScriptEnabled = true
            setSupportZoom(false)
            builtInZoomControls = false
            displayZoomControls = false
            textZoom = 100
            allowFileAccess = true
            javaScriptCanOpenWindowsAutomatically = true
            // 主要配置
            loadsImagesAutomatically = true
            blockNetworkImage = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            domStorageEnabled = true
            databaseEnabled = true
            // https 请求中包含 http 请求（仅兼容图片等被动资源）
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }

    /** 静态资源存放路径 */
    fun getWebCacheDir(context: Context) =
        context.filesDir.absolutePath + "/webCache"
}
