/*
 * Holds a token string with its Int expire_time and a version string as one immutable value.
 */
package com.selvarel.chanxuan.net.response

data class Data(
    val expire_time: Int,
    val token: String,
    val version: String
)
