/*
 * Base for Retrofit services that run on one of two lazily built OkHttp clients, primary and
 * secondary. Each client gets a logging interceptor and a 15-second connect timeout, then the
 * subclass's configureBuilder adds its own setup, with environment 0 for primary and 1 for
 * secondary. The reified helpers turn a service type into a Class and build a Gson-backed Retrofit
 * service on the matching client.
 */
package com.selvarel.network

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

abstract class ApiClient {

    companion object {
        // 配置超时时间, 可根据需要调整
        const val TIMEOUT_SECONDS = 15
    }

    /**
     * Lazy, so each client is built once on first use and shared by every service made from it;
     * configureBuilder runs then, not at construction.
     */
    val primaryClient by lazy {
        buildPrimaryClient()
    }
    val secondaryClient by lazy {
        buildSecondaryClient()
    }

    private fun buildPrimaryClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .addInterceptor(createLoggingInterceptor())
            .connectTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
        // Runs after the shared defaults, so a subclass can replace the timeout and add
        // interceptors after the logging one.
        configureBuilder(builder, 0)
        return builder.build()
    }

    private fun buildSecondaryClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .addInterceptor(createLoggingInterceptor())
            .connectTimeout(TIMEOUT_SECONDS.toLong(), TimeUnit.SECONDS)
        configureBuilder(builder, 1)
        return builder.build()
    }

    // 配置 OkHttpClient.Builder 的方法，由子类实现以添加额外的配置
    abstract fun configureBuilder(builder: OkHttpClient.Builder, environment: Int)

    /**
     * 配置使用辅助线路的接口
     */
    protected inline fun <reified Service> createSecondaryApiService(baseUrl: String): Service {
        return createService(Service::class.java, baseUrl)
    }

    /**
     * Builds a new Retrofit instance on each call, all on the secondary client.
     */
    open fun <Service> createService(serviceClass: Class<Service>, baseUrl: String): Service {
        return Retrofit.Builder()
            .client(secondaryClient)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(serviceClass)
    }

    fun createLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // Level NONE makes this interceptor log nothing.
            level = HttpLoggingInterceptor.Level.NONE
        }
    }

    /**
     * 配置使用主线路的接口
     */
    protected inline fun <reified Service> createPrimaryApiService(baseUrl: String): Service {
        return createPrimaryService(Service::class.java, baseUrl)
    }

    open fun <Service> createPrimaryService(serviceClass: Class<Service>, baseUrl: String): Service {
        return Retrofit.Builder()
            .client(primaryClient)
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
            .create(serviceClass)
    }
}
