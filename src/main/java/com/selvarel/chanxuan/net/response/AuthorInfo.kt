/*
 * Carries three required author fields, which appear with the same names and types in Author.
 */
package com.selvarel.chanxuan.net.response

data class AuthorInfo(
    val avatar: String,
    val follower_count: Int,
    val nickname: String
)
