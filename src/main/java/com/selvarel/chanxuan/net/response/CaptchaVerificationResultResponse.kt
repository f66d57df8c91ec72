/*
 * Pairs a code and message with an optional verification ticket; data may be null.
 */
package com.selvarel.chanxuan.net.response

data class CaptchaVerificationResultResponse(
    val code: Int,
    val msg: String,
    val `data`: CaptchaVerificationTicket?
)
