/*
 * Holds one product_id's counts, amounts and commission for a day string, with refund and
 * del_refund figures kept as separate fields.
 */
package com.selvarel.chanxuan.net.response

data class StoreInfo(

    val amount: Int,
    val day: String,
    val del_refund_amount: Int,
    val del_refund_order_count: Int,
    val del_refund_volume: Int,
    val estimated_commission: Int,
    val order_count: Int,
    val product_id: String,
    val refund_amount: Int,
    val refund_estimated_commission: Int,
    val refund_order_count: Int,
    val refund_volume: Int,
    val volume: Int
)
