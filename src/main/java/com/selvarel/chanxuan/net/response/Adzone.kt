/*
 * Describes one ad zone record with ids, name, keyword text, colour and image, mini and PC jump
 * links and sort order.
 */
package com.selvarel.chanxuan.net.response

/**
 * All fields are non-null; created_at and updated_at are kept as strings, not parsed times.
 */
data class Adzone(
    val add_admin: String,
    val created_at: String,
    val description: String,
    val id: Int,
    val jump_link_mini: String,
    val jump_link_pc: String,
    val keyword: String,
    val keyword_color: String,
    val keyword_img: String,
    val martet_img: String,
    val mini_martet_img: String,
    val name: String,
    val product_id: String,
    val product_uuid: String,
    val remark: String,
    val sort: Int,
    val type: Int,
    val updated_at: String
)
