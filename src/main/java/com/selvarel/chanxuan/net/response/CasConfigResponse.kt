/*
 * Wraps a code and message with CasConfigInfo data, which, unlike in the captcha responses, is
 * non-nullable.
 */
package com.selvarel.chanxuan.net.response

data class CasConfigResponse(
    val code: Int,
    val msg: String,
    val `data`: CasConfigInfo
)
