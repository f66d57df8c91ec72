/*
 * Maps API error codes to their reported message text.
 */
package com.selvarel.network.entity

enum class HttpError(var code: Int, var errorMsg: String) {
    TOKEN_EXPIRE(3001, "token is expired"),
    PARAMS_ERROR(4003, "params is error")

}
