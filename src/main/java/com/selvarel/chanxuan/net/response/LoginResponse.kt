/*
 * Login result with user details and token; only mobile and boot_status can be changed after
 * construction.
 */
package com.selvarel.chanxuan.net.response

data class LoginResponse(
        val id: Long,
        val nickname: String,
        val phone: String,
        val avatar: String,//头像地址url
        val token: String,
        val expire_time: Long,//token过期时间戳

        val platform: String,
        val unionid: String,
        var mobile: String,
        var boot_status: Int,
)
