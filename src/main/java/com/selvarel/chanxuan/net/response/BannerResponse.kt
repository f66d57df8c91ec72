/*
 * Immutable record of one banner, holding its images, names, descriptions, sort values, status and
 * timestamps.
 */
package com.selvarel.chanxuan.net.response

/**
 * Every property is non-null and has no default value.
 */
data class BannerResponse(
    val created_at: String,
    val desc: String,
    val id: Int,
    val img: String,
    val mini_img: String,
    val mini_share_img: String,
    val name: String,
    val sort: Int,
    val sort_by_goods: Int,
    val status: Int,
    val updated_at: String,
    val description: String,
    val jump_link_mini: String,
    val market_img : String,
)
