/*
 * Builds Retrofit service proxies that share one OkHttp client per instance. The first getService
 * call creates the client lazily with a logging interceptor and a 5-second connect timeout. The
 * subclass hook then edits the builder before it is built. Every later call reuses that client,
 * but each call makes a new Retrofit with a Gson converter.
 */
package com.selvarel.network

import com.selvarel.chanxuan.BuildConfig
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class BaseRetrofitClient {
    private val client: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder()
            .addNetworkInterceptor(getHttpLoggingInterceptor())
            .connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
        // Runs after the defaults are set, so a subclass can replace the timeout or add
        // interceptors, and it runs only once per instance.
        handleBuilder(builder)
        return@lazy builder.build()
    }

    private fun getHttpLoggingInterceptor(): HttpLoggingInterceptor {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // Debug builds log full headers and bodies, while other builds log nothing from this
        // interceptor.
        if (BuildConfig.DEBUG) {
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BODY
        } else {
            httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        }
        return httpLoggingInterceptor
    }

    /**
     * @param builder 处理其他自定义逻辑
     */
    abstract fun handleBuilder(builder: OkHttpClient.Builder)

    open fun <Service> getService(serviceClass: Class<Service>, baseUrl: String): Service {
        return Retrofit.Builder()
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(serviceClass)
    }

    companion object CLIENT {
        private const val TIME_OUT = 5
    }
}
