/*
 * Immutable summary of commission, order and sales totals, refund figures and a Trend list;
 * effective_sales is Int, other sales Float.
 */
package com.selvarel.chanxuan.net.response

data class CommissionResponse(
    val effective_orders: Int,
    val effective_sales: Int,
    val refund_commission: Float,
    val refund_ratio: Float,
    val settle_commission: Float,
    val settle_orders: Int,
    val settle_sales: Float,
    val total_commission: Float,
    val total_orders: Int,
    val total_sales: Float,
    val trend: List<Trend>,
    val wait_settle_commission: Float
)
