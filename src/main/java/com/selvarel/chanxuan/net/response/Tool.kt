/*
 * Immutable record for one tool entry: identifiers, name, images, mini and PC jump links, integer
 * begin and end times, frequency and sort value.
 */
package com.selvarel.chanxuan.net.response

data class Tool(
    val assert_begin_time: Int,
    val assert_end_time: Int,
    val frequency: Int,
    val id: String,
    val jump_link_mini: String,
    val jump_link_pc: String,
    val martet_img: String,
    val mini_martet_img: String,
    val name: String,
    val product_id: String,
    val product_uuid: String,
    val sort: Int
)
