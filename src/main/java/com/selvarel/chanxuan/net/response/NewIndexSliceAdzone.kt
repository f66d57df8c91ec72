/*
 * Immutable holder of twelve required fields, none nullable; being a data class, it derives
 * equals, hashCode and copy from every field.
 */
package com.selvarel.chanxuan.net.response

data class NewIndexSliceAdzone(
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
