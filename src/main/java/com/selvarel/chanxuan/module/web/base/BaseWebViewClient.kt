/*
 * Serves WebView resource requests from local sources where it can, and otherwise lets the WebView
 * load them normally. shouldInterceptRequest sorts each URL by its scheme and file extension.
 * Asset URLs are read from the APK assets. Image URLs are fetched through Glide, and other static
 * files are downloaded once with OkHttp into a disk cache. Any request left without a response
 * falls back to the default WebViewClient behaviour. currentUrl is written in onPageStarted and
 * read in shouldOverrideUrlLoading, so a navigation to the page already loading is reloaded in
 * place.
 */
package com.selvarel.chanxuan.module.web.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.webkit.MimeTypeMap
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import api.WebResourceApi
import com.bumptech.glide.Glide
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import okio.ByteString.Companion.encodeUtf8
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BaseWebViewClient : WebViewClient() {

    /**
     * Stays empty until the first onPageStarted call, so the same-URL reload branch cannot fire
     * before then.
     */
    var currentUrl = ""

    /** OkHttp 接口 */
    private val apiService: WebResourceApi by lazy { createApi() }

    /**
     * Built lazily on the first non-image cache miss. Retrofit requires a base URL even when each
     * call is given its full URL.
     */
    private fun createApi(): WebResourceApi {
        val apiService = Retrofit.Builder()
            .baseUrl("https://www.baidu.com")
            .addConverterFactory(GsonConverterFactory.create())
            .client(createHttpClient().build())
            .build()
            .create(WebResourceApi::class.java)
        return apiService
    }

    /** 获取 OkHttpClient */
    private fun createHttpClient(): OkHttpClient.Builder {
        val okHttpClient: OkHttpClient.Builder = OkHttpClient.Builder()

        // Each timeout is 30 seconds. A slow download holds the intercepting thread for up to this
        // long before falling back to the network.
        okHttpClient.connectTimeout(30, TimeUnit.SECONDS)         // 设置连接超时时间
        okHttpClient.writeTimeout(30, TimeUnit.SECONDS)         // 设置写的超时时间
        okHttpClient.readTimeout(30, TimeUnit.SECONDS)          // 设置读取超时时间

        //设置Log 拦截器添加拦截器
        val interceptor = HttpLoggingInterceptor()
        // HEADERS logs request and response lines and headers, but no bodies.
        interceptor.level = HttpLoggingInterceptor.Level.HEADERS
        okHttpClient.addInterceptor(interceptor)

        return okHttpClient
    }

    /** 是否为静态资源文件扩展名 */
    private fun isStaticResource(request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        return when (MimeTypeMap.getFileExtensionFromUrl(url)) {
            "ico", "bmp", "gif", "jpeg", "jpg", "png", "svg", "webp" -> true
            "css", "js", "json" -> true
            "eot", "otf", "ttf", "woff" -> true
            else -> false
        }
    }

    /** 是否为资源图片扩展名 */
    private fun isImageRequest(request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        return when (MimeTypeMap.getFileExtensionFromUrl(url)) {
            "ico", "bmp", "gif", "jpeg", "jpg", "png", "svg", "webp" -> true
            else -> false
        }
    }

    @SuppressLint("WebViewClientOnReceivedSslError")
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // 不调用 handler，既不继续也不取消
    }

    /** 是否为 assets/ 目录下的资源文件 */
    private fun isAssetRequest(request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        return url.startsWith("file:///android_asset/")
    }

    /** 拦截处理 assets/ 目录下的资源文件 */
    private fun interceptAssetRequest(context: Context, request: WebResourceRequest): WebResourceResponse? {
        return try {
            val url = request.url.toString()
            val fileName = url.substring(url.lastIndexOf("/") + 1)          // 文件名
            val prefix = url.substring(url.lastIndexOf(".") + 1)
            WebResourceResponse(
                getMimeType(url),
                "UTF-8",
                context.assets.open("$prefix/$fileName")
            ).apply {
                // The permissive CORS header lets pages from other origins read the locally served
                // bytes.
                responseHeaders = mapOf("access-control-allow-origin" to "*")
            }
        } catch (e: Exception) {
            // A missing asset returns null, so the request falls through to the default handling.
            e.printStackTrace()
            null
        }
    }

    /** 拦截处理缓存 */
    private fun interceptCachedRequest(context: Context, request: WebResourceRequest): WebResourceResponse? {
        var result: WebResourceResponse? = null
        val url = request.url.toString()
        val type = getMimeType(url)
        // 匹配静态图片
        if (isImageRequest(request)) {
            try {
                // submit().get() blocks until Glide has the image as a file in its own disk cache.
                // The method returns here whether or not that succeeds, so images never use the
                // webCache directory.
                val file = Glide.with(context)
                    .download(url)
                    .submit()
                    .get()
                val inputStream = file.inputStream()
                result = WebResourceResponse(type, "UTF-8", inputStream)
                result.responseHeaders = mapOf("access-control-allow-origin" to "*")
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return result
        }
        // 缓存文件目录
        val dir = WebViewConfig.getWebCacheDir(context)
        // 缓存文件名
        val success = "${File.separator}success-${url.encodeUtf8().md5().hex()}"
        val cacheFile = File(dir + success)
        // 下载并存储至缓存文件
        if (!cacheFile.exists() || !cacheFile.isFile) {
            val tempFile = File(dir + File.separator + url.encodeUtf8().md5().hex())
            // 下载
            runBlocking {
                try {
                    apiService.downloadUrl(url, request.requestHeaders).use { resp ->
                        resp.byteStream().use { inputStream ->
                            tempFile.writeBytes(inputStream.readBytes())
                        }
                    }
                    // 下载成功并写入完成，重命名为静态资源名称
                    tempFile.renameTo(cacheFile)
                } catch (e: Exception) {
                    e.printStackTrace()
                    tempFile.deleteOnExit()
                    cacheFile.deleteOnExit()
                }
            }
        }
        // Checked again after the download attempt. A cached file is served whether it existed
        // before or was just written. If the download failed, null is returned and the WebView
        // loads the URL itself.
        if (cacheFile.exists() && cacheFile.isFile) {
            val inputStream = cacheFile.inputStream()
            result = WebResourceResponse(type, "UTF-8", inputStream)
            result.responseHeaders = mapOf("access-control-allow-origin" to "*")
        }
        return result
    }

    /**
     * 资源文件类型
     */
    private fun getMimeType(url: String): String {
        val noType = "*/*"
        return try {
            val type = MimeTypeMap.getFileExtensionFromUrl(url)
            if (type.isBlank() || type == "null") {
                return noType
            }
            // "json" is mapped here directly instead of going through the MimeTypeMap lookup.
            if (type == "json") {
                return "application/json"
            }
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(type) ?: noType
        } catch (e: Exception) {
            e.printStackTrace()
            return noType
        }
    }
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val reqUrl = request.url.toString()
        // When the requested URL equals the one last seen in onPageStarted, it is loaded again in
        // this view and consumed. Other URLs go to WebViewClient's own String overload, not the
        // override below.
        return if (currentUrl?.isNotEmpty() == true && currentUrl == reqUrl) {
            view.loadUrl(reqUrl)
            return true
        } else super.shouldOverrideUrlLoading(view, reqUrl)
    }


    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        var result: WebResourceResponse? = null

        // 本地资源文件
        if (isAssetRequest(request)) {
            val context = view.context
            result = interceptAssetRequest(context, request)
        }

        // 静态资源文件以及图片
        if (isStaticResource(request)) {
            val context = view.context
            result = interceptCachedRequest(context, request)
        }

        if (result == null) {
            result = super.shouldInterceptRequest(view, request)
        }
        return result
    }

    @RequiresApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Only main-frame failures are forwarded to the deprecated overload. Sub-resource errors
        // are ignored.
        if (request.isForMainFrame) {
            onReceivedError(view, error.errorCode, error.description.toString(), request.url.toString())
        }
    }


     /**
     * 当进入一个网页时
     */
    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // Recorded before the BaseWebView callback runs.
        currentUrl = url;
        if (view is BaseWebView) {
            view.onPageStart()
        }
    }


    /**
     * 页面加载完毕
     */
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        if (view is BaseWebView) {
            view.onPageLoaded()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
    }

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // A URL with no scheme returns false, so the WebView handles it. http and https load in
        // this same view. Every other scheme is consumed and nothing is loaded.
        return when (Uri.parse(url).scheme ?: return false) {
            "http", "https" -> {
                view.loadUrl(url)
                true
            }
            else -> {
                true
            }
        }
    }

}
