/*
 * Holds one product's order, payment, refund and commission figures as a read-only value that Java
 * serialization can write.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

/**
 * All twenty-one properties are non-null with no defaults, so each must be supplied; refund
 * figures arrive as String while most other amounts are Int or Long.
 */
data class OrderProductResponse(
    val amount_per_customer: String,
    val cos_ratio: Int,
    val cx_cos_ratio: Int,
    val efc_estimated_commission: Long,
    val efc_estimated_total_commission: Int,
    val efc_order_cnt: Int,
    val efc_total_pay_amount: Int,
    val estimated_commission: Int,
    val estimated_total_commission: Long,
    val order_cnt: Int,
    val pay_goods_amount: Int,
    val product_id: String,
    val product_img: String,
    val product_name: String,
    val product_price: Long,
    val real_commission: String,
    val refund_amount: String,
    val refund_commission: String,
    val refund_order_cnt: String,
    val refund_ratio: String,
    val total_pay_amount: Long
):Serializable
