/*
 * Runs a suspending HTTP call and maps the outcome onto ApiResponse subtypes. An invalid token
 * gives need-login, a successful reply gives success or empty, and any other reply gives failed. A
 * thrown exception gives error. Subclasses supply showErrorMessage, which is called only for the
 * invalid-token case.
 */
package com.selvarel.network

import com.selvarel.network.entity.ApiEmptyResponse
import com.selvarel.network.entity.ApiErrorResponse
import com.selvarel.network.entity.ApiFailedResponse
import com.selvarel.network.entity.ApiNeedLoginResponse
import com.selvarel.network.entity.ApiResponse
import com.selvarel.network.entity.ApiSuccessResponse
import com.selvarel.network.entity.BasePageResponse
import kotlin.coroutines.cancellation.CancellationException

abstract class BaseRepository {

    /**
     * Any throwable from block, except cancellation, becomes an ApiErrorResponse instead of
     * propagating.
     */
    suspend inline fun <T> executeHttp(
        block: suspend () -> ApiResponse<T>
    ): ApiResponse<T> {
        // runCatching also catches CancellationException, so the failure branch rethrows it to
        // keep coroutine cancellation working.
        runCatching {
            block()
        }.onSuccess { response ->
            return handleResponse(response)
        }.onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            return toErrorResponse<T>(throwable)
        }
        // Both branches above return from executeHttp, so this line only satisfies the return
        // type.
        return ApiEmptyResponse()
    }

    /**
     * Null data, an empty Collection or a page whose list is empty gives ApiEmptyResponse. For
     * example, emptyList() gives empty, while listOf(1) gives ApiSuccessResponse.
     */
    fun <T> toSuccessOrEmpty(response: ApiResponse<T>): ApiResponse<T> {
        if (response.data == null) {
            return ApiEmptyResponse()
        }

        if (response.data is Collection<*>) {
            if ((response.data as Collection<*>).isEmpty()) {
                return ApiEmptyResponse()
            }
        } else if (response.data is BasePageResponse<*>) {
            if ((response.data as BasePageResponse<*>).list.isEmpty()) {
                return ApiEmptyResponse()
            }
        }
        return ApiSuccessResponse(response.data!!)
    }

    fun <T> toErrorResponse(throwable: Throwable): ApiErrorResponse<T> {
        throwable.printStackTrace()
        return ApiErrorResponse(throwable)
    }

    fun <T> handleResponse(response: ApiResponse<T>): ApiResponse<T> {
        // The token check comes first, so a reply that is both successful and token-invalid is
        // treated as need-login.
        return if (response.tokenInvalid) {
            showErrorMessage(response.errMsg ?: "")
            ApiNeedLoginResponse(response.errCode, response.errMsg)
        } else if (response.isSuccess) {
            toSuccessOrEmpty(response)
        } else {
            ApiFailedResponse(response.errCode, response.errMsg, response.extraData)
        }
    }

    abstract fun showErrorMessage(msg: String)
}
