/*
 * Turns an ApiResponse into calls on a ResultBuilder the caller fills in: one callback chosen by
 * the response subtype, followed by onComplete.
 */
package com.selvarel.network

import com.selvarel.network.entity.ApiEmptyResponse
import com.selvarel.network.entity.ApiErrorResponse
import com.selvarel.network.entity.ApiFailedResponse
import com.selvarel.network.entity.ApiNeedLoginResponse
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.ApiSuccessResponse

/**
 * @description: 分发响应
 */
inline fun <T> ApiResponse<T>.dispatchResponse(
    listenerBuilder: ResultBuilder<T>.() -> Unit
) {
    val listener = ResultBuilder<T>().also(listenerBuilder)
    when (this) {
        is ApiSuccessResponse -> try {
            listener.onSuccess(response)
        }catch (e:Exception) {
            e.printStackTrace()
        }
        is ApiEmptyResponse -> listener.onEmpty()
        is ApiFailedResponse -> listener.onFailed(errCode, errMsg, extraData)
        is ApiErrorResponse -> listener.onError(throwable)
        is ApiNeedLoginResponse -> listener.onNeedLogin(errCode, errMsg)
    }

    listener.onComplete()
}
