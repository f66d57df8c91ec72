/*
 * Holds one author's profile fields; all are required and non-null, and reputation_score is text
 * while reputation_level is numeric.
 */
package com.selvarel.chanxuan.net.response

data class Author(
    val author_account: String,
    val author_id: String,
    val avatar: String,
    val dy_remark: String,
    val follower_count: Int,
    val nickname: String,
    val remark: String,
    val reputation_level: Int,
    val reputation_score: String,
    val sec_uid: String,
    val tags: String,
    val tiktok_status: Int,
    val unique_id: String
)
