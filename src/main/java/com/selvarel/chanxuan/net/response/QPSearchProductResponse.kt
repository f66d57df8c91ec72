/*
 * Search result product whose mutable isSelected flag starts false unless a value is given.
 */
package com.selvarel.chanxuan.net.response

data class QPSearchProductResponse(
    val product_id: String,
    val product_title: String,
    val image_url: String = "",
    var isSelected: Boolean = false,
)
