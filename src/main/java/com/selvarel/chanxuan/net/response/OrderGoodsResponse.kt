/*
 * Describes one product's order figures: price, commission ratio details and totals for order
 * count and amount.
 */
package com.selvarel.chanxuan.net.response

data class OrderGoodsResponse(
    val cos_ratio: Int,
    val cos_ratio_detail: List<CosRatioDetail>,
    val cover: String,
    val estimated_commission: Float,
    val has_higher_cos_ratio: Boolean,
    val is_jx_product: Boolean,
    val price: Long,
    val product_id: String,
    val title: String,
    val total_amount: Float,
    val total_order_count: Int,
    var isBlur:Boolean = false
)
