/*
 * Builds lazily created ApiService instances for the main API and CAS hosts on top of
 * BaseRetrofitClient, and adds an interceptor that puts token, user-agent, client-id and platform
 * headers on every outgoing request.
 */
package com.selvarel.chanxuan.net

import com.selvarel.chanxuan.global.UserSession
import com.selvarel.network.BaseRetrofitClient
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.UUID

object RetrofitClient : BaseRetrofitClient() {
    /**
     * Built on first access, so the base URL comes from runEnvironment at that moment, and later
     * changes are not picked up.
     */
    val service: ApiService by lazy { getService(ApiService::class.java, UrlConfig.getBaseUrl()) }

    val casService: ApiService by lazy { getService(ApiService::class.java, UrlConfig.getCasBaseUrl()) }

    override fun handleBuilder(builder: OkHttpClient.Builder) {
        builder.addInterceptor { chain ->
            var request: Request = chain.request()
            val newBuilder = "chanxuan-android/1.9.1"
            // A new random UUID is made per request, so X-Client-Id differs on every call.
            request =
                chain.request().newBuilder().url(request.url.toUrl().toString()).addHeader("X-Authorization-Cx", UserSession.token).addHeader("User-Agent", newBuilder).addHeader("X-Client-Id", UUID.randomUUID().toString()).addHeader("X-Platform-Id", "10011").build()
            chain.proceed(request)
        }
    }

}
