/*
 * Creates `ApiService` clients for three hosts through the base `ApiClient` and adds one
 * interceptor that rewrites every outgoing request. `configureBuilder` receives a mode, and the
 * interceptor keeps it. Mode 0 sends the token as "X-Authorization-Cx" and moves the query string
 * of four product and home endpoints into an encrypted "encode" parameter. Any other mode sends
 * the token as "Authorization". Both modes also add the user agent, client id and platform id
 * headers.
 */
package app.api

import api.ApiService
import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.um.UmengInitHelper
import com.selvarel.chanxuan.utils.aesEncrypt
import com.selvarel.network.ApiClient
import app.log.Logger
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

object AppApiClient : ApiClient() {

    /**
     * `lazy` resolves the base URL on first access and keeps that instance. A later
     * `runEnvironment` change needs a direct `create*Api()` call to take effect.
     */
    val jingxuanApi: ApiService by lazy { createJingxuanApi() }
    val casApi: ApiService by lazy { createCasApi() }
    val clipApi: ApiService by lazy { createClipApi() }

    fun createJingxuanApi(): ApiService = createPrimaryService(
        ApiService::class.java,
        ApiConfig.jingxuanBaseUrl
    )

    fun createCasApi(): ApiService = createPrimaryService(
        ApiService::class.java,
        ApiConfig.casBaseUrl
    )

    fun createClipApi(): ApiService = createService(
        ApiService::class.java,
        ApiConfig.clipBaseUrl
    )

    override fun configureBuilder(builder: OkHttpClient.Builder, mode: Int) {
        // The lambda captures `mode`, so every request through this builder gets the header scheme
        // for that mode.
        builder.addInterceptor { chain ->
            interceptRequest(mode, chain)
        }
    }

    private fun interceptRequest(mode: Int, chain: Interceptor.Chain): Response {
        val originalRequest: Request = chain.request()
        val version = "3.4.5"
        Logger.log("version = $version ;VERSION_NAME = shop-android/$version")
        val originRequestBuilder = chain.request().newBuilder()

        val request = when (mode) {
            0 -> {
                // Each matched pattern ends in "?", so the split gives at least two parts.
                // `urls[1]` is the query up to any second "?".
                var url = originalRequest.url.toUrl().toString()
                val urls = url.split("?")

                // For example, ".../v1/product/rank?page=1" becomes
                // ".../v1/product/rank?encode=<page=1 encrypted>&encrypt=1". Other URLs pass
                // through unchanged.
                url = when {
                    url.contains("/v1/home/getGoodsPage?") -> {
                        buildEncodedUrl(urls)
                    }
                    url.contains("/v1/product/detail/promoteSummary?") -> {
                        buildEncodedUrl(urls)
                    }
                    url.contains("/v1/product/detail/intro?") -> {
                        buildEncodedUrl(urls)
                    }
                    url.contains("/v1/product/rank?") -> {
                        buildEncodedUrl(urls)
                    }
                    else -> {
                        url
                    }
                }
                // `addHeader` appends rather than replaces, so a header of the same name already
                // on the request is sent twice.
                originRequestBuilder
                    .url(url)
                    .addHeader("X-Authorization-Cx", UserSession.token)
                    .addHeader("User-Agent", "shop-android/$version")
                    .addHeader("X-Client-Id", UmengInitHelper.savedOaid)
                    .addHeader("X-Platform-Id", "10011")
                    .build()
            }

            else -> {
                originRequestBuilder
                    .addHeader("Authorization", UserSession.token)
                    .addHeader("User-Agent", "shop-android/$version")
                    .addHeader("X-Client-Id", UmengInitHelper.savedOaid)
                    .addHeader("X-Platform-Id", "10011")
                    .build()
            }
        }

        return chain.proceed(request)
    }

    // Sends the query string encrypted in the "encode" parameter
    fun buildEncodedUrl(urls: List<String>): String {
        // `urls[0]` is the path part, and `urls[1]` is the whole original query, which is replaced
        // by the encrypted form.
        val encodeStr = urls[0]
        val encodeStr2 = urls[1].aesEncrypt()
        return "$encodeStr?encode=$encodeStr2&encrypt=1"
    }
}
