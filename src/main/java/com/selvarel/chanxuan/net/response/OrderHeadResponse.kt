/*
 * Summarizes order totals: amounts as strings, counts as integers, commissions and refund ratio as
 * floats, plus a list of trends.
 */
package com.selvarel.chanxuan.net.response

data class OrderHeadResponse(
    val amount: String,
    val estimated_commission: Float,
    val invaild_amount: String,
    val invaild_order_count: Int,
    val order_count: Int,
    val order_refund_ratio: Float,
    val trends: List<Trend>,
    val vaild_amount: String,
    val vaild_estimated_commission: Float,
    val vaild_order_count: Int
)
