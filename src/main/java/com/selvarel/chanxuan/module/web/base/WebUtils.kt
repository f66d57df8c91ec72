/*
 * Helpers that give a WebView a fixed set of display, zoom, scripting and storage options, and
 * build a cache directory path under the app's internal files directory.
 */
package com.selvarel.chanxuan.module.web.base

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView

object WebUtils {
    /**
     * 获取WebView缓存网页路径
     */
    fun getWebViewCachePath(context: Context): String {
        // The path is only built here; nothing in this method creates the directory.
        return context.filesDir.absolutePath + "/webCache"
    }

    /**
     * 设置默认的WebView配置
     */
    fun defaultSettings(webView: WebView) {
        // 背景透明
        webView.setBackgroundColor(0)
        // 消除硬边
        webView.overScrollMode = WebView.OVER_SCROLL_NEVER
        // With nested scrolling off, the WebView does not pass its scroll on to an enclosing
        // nested-scrolling parent.
        webView.isNestedScrollingEnabled = false

        // With both viewport flags on, a page uses its own viewport width and is zoomed out so
        // that whole width fits the view.
        webView.settings.apply {
            // 设置自适应屏幕，两者合用
            useWideViewPort = true // 将图片调整到适应webView的大小
            loadWithOverviewMode = true  // 缩放至屏幕的大小

            javaScriptEnabled = true // 支持js
            // 禁用缩放及缩放控件
            setSupportZoom(false)  // 不支持缩放
            builtInZoomControls = false
            displayZoomControls = false
            // 文字缩放比例固定为100%
            textZoom = 100

            //其他的一些设置
            allowFileAccess = true // 设置可以访问文件
            //设置js可以直接打开窗口，如window.open()，默认为false
            javaScriptCanOpenWindowsAutomatically = true
            //支持自动加载图片
            loadsImagesAutomatically = true
            blockNetworkImage = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL

            // 启用DOM存储和数据库存储
            domStorageEnabled = true
            databaseEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
    }
}
