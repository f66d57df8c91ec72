/*
 * Holds one user's ids, nickname and avatar; every field, even author_bind_count, is a String.
 */
package com.selvarel.chanxuan.net.response

data class User(
    val author_bind_count: String,
    val avatar: String,
    val group_unique_id: String,
    val member_unique_id: String,
    val nick_name: String,
    val user_id: String
)
