/*
 * Holds one trend record of sales, order, commission and refund figures as a single immutable
 * value, with snake_case property names that match the keys of the response data it carries.
 */
package com.selvarel.chanxuan.net.response

/**
 * All thirty properties are non-null and have no defaults, so each must be supplied; counts are
 * typed unevenly, as effective_order_count and total_order_count are Float while order_cnt and
 * refund_order_cnt are Int.
 */
data class Trend(
    val effective_amount: Float,
    val effective_estimated_commission: Float,
    val effective_order_count: Float,
    val estimated_commission: Float,
    val time: String,
    val total_amount: Float,
    val total_order_count: Float,
    val sales: Float,
    val author_delete_type: Int,
    val cover: String,
    val dy_bind_count: Int,
    val efc_estimated_commission: Int,
    val efc_estimated_total_commission: Float,
    val efc_order_cnt: Int,
    val efc_total_pay_amount: Float,
    val estimated_total_commission: Float,
    val flow_type: String,
    val key: String,
    val member_delete_type: Int,
    val name: String,
    val order_cnt: Int,
    val pay_goods_amount: Int,
    val product_cnt: Int,
    val real_commission: Int,
    val refund_amount: Int,
    val refund_commission: Int,
    val refund_order_cnt: Int,
    val refund_ratio: Int,
    val total_pay_amount: Float,
    val total_pay_amount_ratio: Int
)
