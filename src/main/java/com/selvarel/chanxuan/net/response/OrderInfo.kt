/*
 * Immutable record of a product's order figures for one day, pairing each count, volume and amount
 * with refund counterparts and store entries.
 */
package com.selvarel.chanxuan.net.response

/**
 * Equality and copy cover every field, including store_info.
 */
data class OrderInfo(
    val amount: Int,
    val day: String,
    val del_refund_amount: Int,
    val del_refund_order_count: Int,
    val del_refund_volume: Int,
    val estimated_commission: String,
    val order_count: Int,
    val product_id: String,
    val refund_amount: Int,
    val refund_estimated_commission: Int,
    val refund_order_count: Int,
    val refund_volume: Int,
    val store_info: List<StoreInfo>,
    val volume: Int
)
