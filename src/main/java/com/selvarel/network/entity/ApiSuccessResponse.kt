/*
 * Wraps a successful result and exposes it as the base class's data.
 */
package com.selvarel.network.entity

data class ApiSuccessResponse<T>(
    val response: T
) : ApiResponse<T>(data = response)
