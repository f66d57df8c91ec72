/*
 * Logs each HTTP exchange as two text blocks through LogUtils. intercept first logs the request
 * with its method, URL, protocol, wall-clock start time, headers and body text. It then passes the
 * request down the chain and logs the response with its code, elapsed milliseconds, headers and
 * body text. The same requestTime goes into both blocks so they can be matched. A failed call is
 * logged and rethrown, and URLs ending in ".apk" get no response log.
 */
package com.selvarel.network

import com.selvarel.network.utils.LogUtils

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Connection
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

/**
 * 请求日志拦截器
 */
class LogInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val requestTime = System.currentTimeMillis()
        val connection: Connection? = chain.connection()
        // chain.connection() can be null, as it is when this runs as an application interceptor,
        // and then HTTP/1.1 is printed instead.
        val protocol: Protocol = connection?.protocol() ?: Protocol.HTTP_1_1
        printRequestLog(request, protocol, requestTime)
        val startNs = System.nanoTime()
        val response: Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            LogUtils.e("<-- HTTP FAILED: $e", e)
            // Rethrowing leaves the caller's error handling unchanged, and no response block is
            // written for a failed call.
            throw e
        }
        // apk 文件下载不打印响应日志
        if (request.url.toString().endsWith(".apk")) return response
        // Time runs from just before proceed until the response returns. For example, a start of
        // 1,000,000,000 ns and an end of 1,250,000,000 ns prints "(250ms)".
        val tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startNs)
        printResponseLog(response, tookMs, requestTime)
        return response
    }

    private fun printRequestLog(request: Request, protocol: Protocol, requestTime: Long) {
        val logRequestText = StringBuilder()
        logRequestText.append("--> ").append(request.method)
            .append(' ').append(request.url).append(' ').append(protocol)
            .append(' ').append(requestTime)
        val headers = request.headers
        for (i in 0 until headers.size) {
            logRequestText.append("\n").append(headers.name(i))
                .append(": ").append(headers.value(i))
        }
        val body = request.body
        if (body != null) {
            logRequestText.append("\n").append("Body: ")
                .append("(").append(body.contentLength()).append("-byte body)").append("\n")
            var charset = body.contentType()?.charset(Charsets.UTF_8)
            if (charset == null) charset = Charsets.UTF_8
            val buffer = Buffer()
            // The body is serialized into a local Buffer just to read it as text. The request
            // itself is passed on unchanged.
            body.writeTo(buffer)
            logRequestText.append(buffer.readString(charset))
        }
        logRequestText.append("\n").append("--> END ").append(request.method)
        LogUtils.d(logRequestText.toString())

    }

    private fun printResponseLog(response: Response, tookMs: Long, requestTime: Long) {
        val logResponseText = StringBuilder()
        logResponseText.append("<-- ").append(response.code)
            .append(' ').append(response.request.url).append(" (").append(tookMs)
            .append("ms)").append(' ').append(requestTime)
        val responseHeaders = response.headers
        for (i in 0 until responseHeaders.size) {
            logResponseText.append("\n").append(responseHeaders.name(i))
                .append(": ").append(responseHeaders.value(i))
        }
        val responseBody = response.body
        val source = responseBody?.source()
        // Asks the source to buffer the whole response body, so it must fit in memory.
        source?.request(Long.MAX_VALUE)
        val buffer = source?.buffer
        var charset =
            responseBody?.contentType()?.charset(Charsets.UTF_8)
        if (charset == null) charset = Charsets.UTF_8
        // Reading a clone leaves the buffered bytes in place, so the caller can still consume the
        // body. A null body prints "null".
        logResponseText.append("\n").append(buffer?.clone()?.readString(charset))
            .append("\n").append("<-- END HTTP")
        LogUtils.d(logResponseText.toString())
    }
}
