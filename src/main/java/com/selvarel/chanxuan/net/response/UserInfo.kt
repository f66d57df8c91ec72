/*
 * User record whose every field defaults, allowing construction without arguments.
 */
package com.selvarel.chanxuan.net.response

data class UserInfo(
    val id: Long=0,
    val token: String="",
    val phone: String="",
    val mobile: String="",
    val nickname: String="",
    val avatar: String=""
)
