/*
 * Logs each request with its headers and body before it is sent, and each response with status,
 * elapsed time, headers and body after it arrives. t1, a wall-clock timestamp, is printed on both
 * entries so they can be matched. Call failures are logged and rethrown unchanged.
 */
package com.selvarel.network

import app.log.Logger
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import java.util.concurrent.TimeUnit

/**
 * @description: 接口日志拦截器
 */
class LoggingInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val t1 = System.currentTimeMillis() //请求发起的时间

        // The connection is null for an application interceptor, so the log then shows HTTP/1.1.
        val connection = chain.connection()
        val protocol = if (connection != null) connection.protocol() else Protocol.HTTP_1_1
        logRequest(request, protocol, t1)

        // nanoTime is monotonic, so the measured duration is not affected by wall-clock changes.
        val t2 = System.nanoTime() //用于计算请求耗时
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            Logger.error("<-- HTTP FAILED: $e", e)
            throw e
        }

        // Responses for URLs ending in .apk are not logged, since logResponse buffers the entire
        // body in memory.
        if (!request.url.toString().endsWith(".apk")) {
            logResponse(response, TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - t2), t1)
        }

        return response
    }

    fun logRequest(request: Request, protocol: Protocol, t1: Long) {
        val sb = StringBuilder()
        sb.append("--> ")
        sb.append(request.method).append(' ')
            .append(request.url).append(' ')
            .append(protocol).append(' ')
            .append(t1)

        val headers = request.headers
        for (i in 0 until headers.size) {
            sb.append("\n").append(headers.name(i)).append(": ").append(headers.value(i))
        }

        val body = request.body
        if (body != null) {
            // contentLength can be -1 when the length is unknown.
            sb.append("\n").append("Body: (").append(body.contentLength()).append("-byte body)").append("\n")
            val charset = body.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
            val buffer = Buffer()
            body.writeTo(buffer)
            sb.append(buffer.readString(charset))
        }

        sb.append("\n").append("--> END ").append(request.method)

        Logger.log(sb.toString())
    }

    fun logResponse(response: Response, tookMs: Long, t1: Long) {
        val sb = StringBuilder()
        sb.append("<-- ").append(response.code)
            .append(' ').append(response.request.url)
            .append(" (").append(tookMs).append("ms)")
            .append(' ').append(t1)

        val headers = response.headers
        for (i in 0 until headers.size) {
            sb.append("\n").append(headers.name(i)).append(": ").append(headers.value(i))
        }

        val body = response.body
        val source = body?.source()
        // Buffers the whole response body; reading a clone of the buffer leaves the bytes in place
        // for the caller to consume.
        source?.request(Long.MAX_VALUE)

        val buffer = source?.buffer
        val charset = body?.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8

        // With no body, the text "null" is appended.
        sb.append("\n").append(buffer?.clone()?.readString(charset)).append("\n").append("<-- END HTTP")

        Logger.log(sb.toString())
    }
}
