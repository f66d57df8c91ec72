/*
 * Holds the single ticket string carried in a verification result's data.
 */
package com.selvarel.chanxuan.net.response

data class CaptchaVerificationTicket(
    val ticket: String
)
