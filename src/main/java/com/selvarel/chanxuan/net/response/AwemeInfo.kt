/*
 * Immutable record of one aweme: five text fields plus two integer counts.
 */
package com.selvarel.chanxuan.net.response

data class AwemeInfo(
    val aweme_cover: String,
    val aweme_id: String,
    val aweme_lines: String,
    val aweme_title: String,
    val aweme_url: String,
    val digg_count: Int,
    val volume: Int
)
