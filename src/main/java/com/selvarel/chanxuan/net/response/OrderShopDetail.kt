/*
 * Summarizes a shop's orders: effective and invalid counts and amounts, refund ratio, score and a
 * list of trend points.
 */
package com.selvarel.chanxuan.net.response

/**
 * total_amount is a String unlike the other Float amounts, so it needs parsing before arithmetic.
 */
data class OrderShopDetail(
    val cover: String,
    /** 有效金额 */
    val effective_amount: Float,
    /** 预计佣金 */
    val effective_estimated_commission: Float,
    /** 有效订单数 */
    val effective_order_count: Int,
    /** 预计佣金 */
    val estimated_commission: Float,
    val invaild_amount: Float,
    val invaild_order_count: Int,
    /** 退款订单占比 */
    val order_refund_ratio: Float,
    val shop_score: Double,
    val shop_title: String,
    val total_amount: String,
    /** 总订单数 */
    val total_order_count: Int,
    val trends: List<Trend>
)
