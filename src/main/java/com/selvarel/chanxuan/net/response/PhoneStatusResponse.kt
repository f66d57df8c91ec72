/*
 * Carries two non-null Boolean flags in an immutable data class compared by value.
 */
package com.selvarel.chanxuan.net.response

data class PhoneStatusResponse(
    val bind_wechat: Boolean,
    val registration: Boolean
)
