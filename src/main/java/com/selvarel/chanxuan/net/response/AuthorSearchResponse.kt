package com.selvarel.chanxuan.net.response

import java.io.Serializable

/**
 * 主播搜索
 */
data class AuthorSearchResponse(
    val author_id: String,
    val avatar: String,
    val follower_count: Int,
    val jx_level: Int,
    val nickname: String,
    val short_id: String,
    val unique_id: String,
    val yd_id: String
):Serializable
