/*
 * Holds one callback per response outcome for dispatchResponse. Each callback starts as a no-op
 * from the companion, so a caller assigns only the ones it needs inside the builder lambda.
 */
package com.selvarel.network

import com.google.gson.JsonObject

/**
 * @description: 链式响应
 */
class ResultBuilder<T> {
    companion object {
        private fun ignoreSuccess(data: Any?) {}
        private fun ignoreEmpty() {}
        private fun ignoreFailed(errCode: Int?, errMsg: String?, extraData: JsonObject?) {}
        private fun ignoreError(t: Throwable) {
            t.message
        }

        private fun ignoreNeedLogin(errCode: Int?, message: String?) {}
        private fun ignoreComplete() {}
    }

    /**
     * ignoreSuccess takes Any?, so its reference fits (T) -> Unit for every T.
     */
    var onSuccess: (T) -> Unit = ::ignoreSuccess
    var onEmpty: () -> Unit = ::ignoreEmpty
    var onFailed: (Int?, String?, JsonObject?) -> Unit = ::ignoreFailed
    var onError: (Throwable) -> Unit = ::ignoreError
    var onNeedLogin: (Int?, String?) -> Unit = ::ignoreNeedLogin
    var onComplete: () -> Unit = ::ignoreComplete
}
