/*
 * Describes one product in a change record, with its ids, image, title and commission ratio.
 */
package com.selvarel.chanxuan.net.response

/**
 * The commission ratio is kept twice, as the value before the change and the value after it, both
 * as Int.
 */
data class ChangeListProduct(
    val cx_activity_url: String,
    val new_cos_ratio: Int,
    val orginal_cos_ratio: Int,
    val product_id: String,
    val product_id_str:String,
    val product_image: String,
    val product_title: String
)
