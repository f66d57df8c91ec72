/*
 * Carries one author's order summary as plain values, with counts and amounts split into effective
 * and invaild parts.
 */
package com.selvarel.chanxuan.net.response

/**
 * total_amount is a String, unlike the Float amounts beside it.
 */
data class OrderAuthorDetail(
    val author_avatar: String,
    val author_nickname: String,
    val effective_amount: Float,
    val effective_estimated_commission: Float,
    val effective_order_count: Int,
    val estimated_commission: Float,
    val id: String,
    val invaild_amount: Float,
    val invaild_order_count: Int,
    val order_refund_ratio: Float,
    val total_amount: String,
    val total_order_count: Int,
    val trends: List<Trend>
)
