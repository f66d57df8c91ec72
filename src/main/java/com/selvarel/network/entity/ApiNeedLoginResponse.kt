/*
 * Signals that the server requires login, keeping its code and message.
 */
package com.selvarel.network.entity

data class ApiNeedLoginResponse<T>(
    override val errCode: Int?,
    override val errMsg: String?
) : ApiResponse<T>(errCode = errCode, errMsg = errMsg)
