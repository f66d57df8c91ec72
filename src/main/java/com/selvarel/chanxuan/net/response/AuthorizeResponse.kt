/*
 * Holds an authorization reply: a numeric code, a message, and data that may be absent.
 */
package com.selvarel.chanxuan.net.response

data class AuthorizeResponse(
    val code: Int,
    val `data`: Data?,
    val msg: String
)
