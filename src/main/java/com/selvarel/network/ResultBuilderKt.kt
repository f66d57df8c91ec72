/*
 * Turns an ApiResponse into callbacks. The caller's lambda first fills a fresh ResultBuilder with
 * handlers. Then exactly one handler is chosen by the response's subtype: success, empty, failed,
 * error or need-login. onComplete runs after that branch.
 */
@file:JvmName("ResultBuilderKt")

package com.selvarel.network

import com.selvarel.network.entity.ApiEmptyResponse
import com.selvarel.network.entity.ApiErrorResponse
import com.selvarel.network.entity.ApiFailedResponse
import com.selvarel.network.entity.ApiNeedLoginResponse
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.ApiSuccessResponse

fun <T> ApiResponse<T>.parseData(listenerBuilder: ResultBuilder<T>.() -> Unit) {

    val listener = ResultBuilder<T>()

    listenerBuilder(listener)
    when (this) {
        is ApiSuccessResponse -> {
            listener.onSuccess.invoke(this.response)
        }

        is ApiEmptyResponse -> {
            listener.onEmpty.invoke()
        }

        is ApiFailedResponse -> {
            listener.onFailed.invoke(errCode, errMsg, extraData)
        }

        is ApiErrorResponse -> {
            listener.onError.invoke(this.throwable)
        }

        is ApiNeedLoginResponse -> {
            listener.onNeedLogin.invoke(errCode, errMsg)
        }
    }
    // onComplete runs after any branch, including when no branch matches. It does not run if a
    // handler throws.
    return listener.onComplete.invoke()
}
