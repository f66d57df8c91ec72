/*
 * Groups a captcha session id with its backgroud and card strings.
 */
package com.selvarel.chanxuan.net.response

data class CaptchaImageInfo(
    val sessid: String,
    val backgroud: String,
    val card: String
)
