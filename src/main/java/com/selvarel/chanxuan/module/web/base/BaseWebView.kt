package com.selvarel.chanxuan.module.web.base

import android.content.Context
import android.content.MutableContextWrapper
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The WebView of the app's web pages, set up by [WebViewConfig] and reused through [WebViewPool]:
 * it follows the lifecycle of the screen that shows it and goes back to the pool when that screen
 * is destroyed.
 */
class BaseWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs), LifecycleEventObserver {

    /** True from the start of a page load until the page has finished loading. */
    var isPageLoading = false
        private set

    init {
        WebViewConfig.applyWebSettings(this)
    }

    fun setLifecycleOwner(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> onResume()
            Lifecycle.Event.ON_PAUSE -> onPause()
            Lifecycle.Event.ON_DESTROY -> {
                // Removed first, so the pooled view no longer follows the destroyed owner.
                source.lifecycle.removeObserver(this)
                (parent as? ViewGroup)?.removeView(this)
                WebViewPool.getInstance().recycleWebView(this)
            }
            else -> {}
        }
    }

    fun onPageStart() {
        isPageLoading = true
    }

    fun onPageLoaded() {
        isPageLoading = false
    }

    /**
     * Clears the page and its history before the WebView is pooled, and lets go of the screen it
     * was shown in.
     */
    fun release() {
        stopLoading()
        // Loads a blank page so the view's next user does not show the old page.
        loadUrl("about:blank")
        // The context swap below works only if the view was built on a MutableContextWrapper.
        clearHistory()
        (context as? MutableContextWrapper)?.baseContext = context.applicationContext
    }
}
