/*
 * Pairs an author's id and nickname with an expired flag in one immutable value.
 */
package com.selvarel.chanxuan.net.response

data class UserAuthorResponse(
    val expired: Boolean,
    val id: String,
    val nickname: String
)
