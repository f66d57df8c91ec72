/*
 * Wraps a code and message with captcha image data that may be null.
 */
package com.selvarel.chanxuan.net.response

data class CaptchaImageResponse(
    val code: Int,
    val msg: String,
    val `data` : CaptchaImageInfo?
)
