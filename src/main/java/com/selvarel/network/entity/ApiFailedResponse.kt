/*
 * Carries a server-reported failure with its code, message and optional extra JSON payload.
 */
package com.selvarel.network.entity

import com.google.gson.JsonObject

data class ApiFailedResponse<T>(
    override val errCode: Int?,
    override val errMsg: String?,
    override val extraData: JsonObject?
) : ApiResponse<T>(errCode = errCode, errMsg = errMsg, extraData = extraData)
