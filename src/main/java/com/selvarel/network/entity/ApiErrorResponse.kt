package com.selvarel.network.entity

/**
 * error != null
 */
data class ApiErrorResponse<T>(
    val throwable: Throwable
) : ApiResponse<T>(error = throwable)
