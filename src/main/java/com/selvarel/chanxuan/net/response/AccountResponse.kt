/*
 * Carries two boolean account flags, has_password and has_wechat, as immutable values.
 */
package com.selvarel.chanxuan.net.response

data class AccountResponse(
    val has_password: Boolean,
    val has_wechat: Boolean
)
