/*
 * Holds one immutable record of counts, amounts and text fields; as a data class, its equality,
 * hashing, copy and string form come from all twenty-four properties.
 */
package com.selvarel.chanxuan.net.response

/**
 * Only order_cnt and total_pay_amount are Long; every other number is Int, capped near 2.1
 * billion.
 */
data class Overview(
    val author_delete_type: Int,
    val cover: String,
    val dy_bind_count: Int,
    val efc_estimated_commission: Int,
    val efc_estimated_total_commission: Int,
    val efc_order_cnt: Int,
    val efc_total_pay_amount: Int,
    val estimated_commission: Int,
    val estimated_total_commission: Int,
    val flow_type: String,
    val key: String,
    val member_delete_type: Int,
    val name: String,
    val order_cnt: Long,
    val pay_goods_amount: Int,
    val product_cnt: Int,
    val real_commission: Int,
    val refund_amount: Int,
    val refund_commission: Int,
    val refund_order_cnt: Int,
    val refund_ratio: Int,
    val time: String,
    val total_pay_amount: Long,
    val total_pay_amount_ratio: Int
)
