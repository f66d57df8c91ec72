/*
 * Holds one author's order, payment, refund and commission figures as an immutable value, with no
 * behaviour of its own.
 */
package com.selvarel.chanxuan.net.response

/**
 * Every property is a non-null val with no default, so each one must be supplied; the amount
 * fields mix Int and Long, and only total_pay_amount_ratio is a Double.
 */
data class OrderAuthorResponse(
    val author_account: String,
    val author_avatar: String,
    val author_delete_type: Int,
    val author_id: String,
    val backend_id: String,
    val dy_remark: String,
    val efc_estimated_commission: Long,
    val efc_estimated_total_commission: Int,
    val efc_order_cnt: Int,
    val efc_total_pay_amount: Int,
    val estimated_commission: Int,
    val estimated_total_commission: Long,
    val fans_cnt: String,
    val member_id: String,
    val order_cnt: Int,
    val pay_goods_amount: Int,
    val real_commission: Int,
    val refund_amount: Int,
    val refund_commission: Int,
    val refund_order_cnt: Int,
    val refund_ratio: Int,
    val total_pay_amount: Long,
    val total_pay_amount_ratio: Double
)
