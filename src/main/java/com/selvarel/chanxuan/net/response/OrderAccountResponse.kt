/*
 * Immutable account record with identity, avatar, level, counts and promotion settings;
 * follower_count_new is text while total_fans_cnt is an Int.
 */
package com.selvarel.chanxuan.net.response

data class OrderAccountResponse(
    val author_id: String,
    val avatar_medium: String,
    val aweme_count: Int,
    val dy_id: String,
    val dy_uid: Int,
    val follower_count_new: String,
    val id: Int,
    val jx_level: String,
    val nickname: String,
    val promotion_region: Int,
    val promotion_type: Int,
    val total_fans_cnt: Int,
    val type: Int
)
