/*
 * Shows a fixed-size, non-cancelable dialog whose WebView loads the captcha page from
 * ApiConfig.captchaHost and gets the result back through a JavaScript bridge. initView sets up the
 * WebView and the window. The page then calls setAction with a JSON message, which is parsed and
 * passed to the UI thread so the ticket goes to ticketCallback and the dialog is dismissed. Assign
 * the callback before the page reports success, or the ticket is dropped.
 */
package com.selvarel.chanxuan.module.login.ui.dialog.captcha

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.api.ApiConfig
import com.selvarel.chanxuan.R
import com.selvarel.base.ui.BaseDialogFragment
import com.selvarel.chanxuan.databinding.DialogH5CaptchaBinding
import com.selvarel.chanxuan.utils.dpToPx
import app.log.Logger
import org.json.JSONObject

class H5CaptchaDialog :
    BaseDialogFragment<DialogH5CaptchaBinding>(DialogH5CaptchaBinding::inflate) {

    /**
     * Called with the ticket after a successful verification, or with null when the success
     * message has no data object.
     */
    var ticketCallback: ((String?) -> Unit)? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        binding?.captchaWebView?.apply {
            settings.apply {
                useWideViewPort = true
                loadWithOverviewMode = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                javaScriptEnabled = true
            }

            webViewClient = UrlLoadingWebViewClient()
            // This dialog is the bridge object, so the page's scripts reach setAction through the
            // name messageHandlers.
            addJavascriptInterface(this@H5CaptchaDialog, "messageHandlers")
            loadUrl("${ApiConfig.captchaHost}/?aid=YOUR_APP_ID")
            setBackgroundColor(Color.TRANSPARENT)
            background.alpha = 0x00
        }
        // Back press and outside touches cannot close the dialog, so in this file only the page's
        // close or success messages dismiss it.
        dialog?.window?.let { window ->
            setCancelable(false)
            window.setBackgroundDrawableResource(R.color.transparent)
            window.attributes.gravity = Gravity.CENTER
            window.setDimAmount(0.3f)
            window.setLayout(
                dpToPx(requireContext(), 320f),
                dpToPx(requireContext(), 340f)
            )
        }
    }

    override fun initData() {
    }

    override fun initObserver() {
    }

    override fun initAction() {
    }

    // Keeps every navigation inside the captcha WebView
    class UrlLoadingWebViewClient : WebViewClient() {
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Loading the URL in the same view and returning true keeps navigation inside the
            // dialog instead of handing it to another app.
            url?.let { view?.loadUrl(url) }
            return true
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // The same handling for the request-based overload used on newer API levels.
            view?.loadUrl(request?.url.toString())
            return true
        }
    }

    @JavascriptInterface
    fun setAction(json: String) {
        Logger.info("H5-------$json")
        // Expected shape:
        // {"cmdid":"sider-verify","params":{"msg":"verifySuccess","data":{"ticket":...}}}. Other
        // cmdid or msg values are ignored, and malformed JSON is only logged.
        try {
            JSONObject(json).run {
                val cmdid = optString("cmdid")
                if (cmdid == "sider-verify") {
                    val params = optJSONObject("params")
                    when (params?.optString("msg")) {
                        "verifySuccess" -> {
                            val ticket = params.optJSONObject("data")?.optString("ticket")
                            // Bridge calls arrive off the main thread, so the callback and dismiss
                            // are posted to the UI thread. If the fragment is detached, activity
                            // is null and nothing runs.
                            activity?.runOnUiThread {
                                ticketCallback?.invoke(ticket)
                                dismiss()
                            }
                        }

                        "close" -> {
                            activity?.runOnUiThread { dismiss() }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Logger.error("Parse json error.$e")
        }
    }
}
