/*
 * Describes one aweme entry with its author, title, cover, play URL and counts.
 */
package com.selvarel.chanxuan.net.response

data class ProductHotAweme(
    val author_id: String,
    val aweme_id: String,
    val aweme_title: String,
    val cover: String,
    val create_time: Int,
    val digg_count: Int,
    val play_url: String,
    val volume: Int
)
