/*
 * Holds one user's order, payment, refund and commission figures as an immutable data class with
 * no logic of its own, so equality, hashing and copy come from the data class.
 */
package com.selvarel.chanxuan.net.response

/**
 * Every property is a non-null val, and numeric types differ: efc_estimated_commission,
 * estimated_total_commission and total_pay_amount are Long, total_pay_amount_ratio is Double, and
 * the other counts and amounts are Int, so mixed arithmetic widens.
 */
data class OrderUserResponse(
    val belong_group: String,
    val cover: String,
    val dy_bind_count: String,
    val efc_estimated_commission: Long,
    val efc_estimated_total_commission: Int,
    val efc_order_cnt: Int,
    val efc_total_pay_amount: Int,
    val estimated_commission: Int,
    val estimated_total_commission: Long,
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
    val time: String,
    val total_pay_amount: Long,
    val total_pay_amount_ratio: Double,
    val user_id: String,
    val nick_name: String,
    val user_avatar: String
)
