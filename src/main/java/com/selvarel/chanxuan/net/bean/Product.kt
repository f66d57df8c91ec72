/*
 * Product record with a required id, and nullable fields that default to empty or zero. Only
 * promotion_id can be reassigned.
 */
package com.selvarel.chanxuan.net.bean

data class Product(
    val product_id: String,
    val activity_url: String? = "",
    val old_cos_ratio: Long? = 0,
    val new_cos_ratio: Long? = 0,
    val product_price: Long? = 0,
    val add_cos_fee: Long? = 0,
    var promotion_id: String? = "",
)
