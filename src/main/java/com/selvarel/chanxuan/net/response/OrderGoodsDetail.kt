/*
 * Holds one product's order statistics: counts, amounts and commissions split into effective and
 * invaild parts, plus CosRatioDetail and Trend lists.
 */
package com.selvarel.chanxuan.net.response

/**
 * price and total_amount are Strings, unlike the Float amounts, so arithmetic across them needs
 * parsing first.
 */
data class OrderGoodsDetail(
    val cos_ratio: Float,
    val cos_ratio_detail: List<CosRatioDetail>,
    val cover: String,
    val effective_amount: Float,
    val effective_estimated_commission: Float,
    val effective_order_count: Int,
    val estimated_commission: Float,
    val has_higher_cos_ratio: Boolean,
    val invaild_amount: Float,
    val invaild_order_count: Int,
    val is_jx_product: Boolean,
    val order_refund_ratio: Float,
    val price: String,
    val product_id: String,
    val title: String,
    val total_amount: String,
    val total_order_count: Int,
    val trends: List<Trend>
)
