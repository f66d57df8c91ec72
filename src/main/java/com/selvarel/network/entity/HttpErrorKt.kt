/*
 * Converts API error codes and thrown exceptions into error cases, splitting exceptions by type
 * into HTTP, cancellation, timeout and JSON parse branches.
 */
package com.selvarel.network.entity

import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

/**
 * Code 3001 yields "token is expired"; null or unknown codes reach else.
 */
fun handlingApiExceptions(code: Int?, msg: String?) = when (code) {
    HttpError.TOKEN_EXPIRE.code -> {
        HttpError.TOKEN_EXPIRE.errorMsg
    }
    HttpError.PARAMS_ERROR.code -> {
        HttpError.PARAMS_ERROR.errorMsg
    }
    else -> {
        msg?.let { }
    }

}

fun handlingExceptions(e: Throwable) = when (e) {
    is HttpException -> {
        // "网络错误"
    }
    is CancellationException -> {
        // "请求取消"
    }
    is SocketTimeoutException -> {
        // "连接超时"
    }
    is JsonParseException -> {
        // 数据解析错误
    }
    else -> {}
}
