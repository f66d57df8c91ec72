/*
 * Holds one record of ids, names, image and link strings, a sort value and Int begin and end
 * times.
 */
package com.selvarel.chanxuan.net.response

/**
 * All twelve properties are non-null with no defaults, so each must be supplied.
 */
data class Pop(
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
