/*
 * Holds one order-detail entry from the network layer, with product, commission, author and shop
 * fields, most typed as strings.
 */
package com.selvarel.chanxuan.net.response

/**
 * isBlur is the only mutable field and the only one with a default, and as a constructor property
 * it counts in equals, hashCode and copy.
 */
data class OrderDetailListResponse(
    val id: String,
    val cos_ratio: String,
    val cos_ratio_detail: List<CosRatioDetail>,
    val cover: String,
    val estimated_commission: String,
    val has_higher_cos_ratio: Boolean,
    val is_jx_product: Boolean,
    val price: String,
    val product_id: String,
    val title: String,
    val total_amount: String,
    val total_order_count: String,
    val author_avatar: String,
    val author_nickname: String,
    val shop_id: String,
    val shop_score: String,
    val shop_title: String,
    var isBlur: Boolean = false,
)
