/*
 * Holds a captcha app type string and a flag telling whether captcha is disabled.
 */
package com.selvarel.chanxuan.net.response

data class CasConfigInfo(
    var captcha_app_type: String,
    var captcha_disable: Boolean
)
