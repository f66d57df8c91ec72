/*
 * Holds one response record as immutable, non-null values with no logic of its own, so any
 * checking or conversion of these fields happens in the code that reads them.
 */
package com.selvarel.chanxuan.net.response

/**
 * As a data class, its equality, hashCode, toString and copy come from all these constructor
 * properties.
 */
data class MainMiniResponse(
    val AssertBeginTime: Int,
    val AssertEndTime: Int,
    val Frequency: Int,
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
    val product_id: Int,
    val product_uuid: String,
    val remark: String,
    val sort: Int,
    val type: Int,
    val image_type: Int,
    val updated_at: String
)
