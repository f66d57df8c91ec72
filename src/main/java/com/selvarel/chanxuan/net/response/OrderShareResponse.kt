/*
 * Holds one order record with its commission figures, payment times, and product and shop details,
 * all as immutable values.
 */
package com.selvarel.chanxuan.net.response

/**
 * Amounts use mixed types: actual and estimated commission and paid amount are Float, while rate,
 * service fee and total commission are Int; only order_type_str may be null.
 */
data class OrderShareResponse(
    val activist_type: Int,
    val actual_commission: Float,
    val commission_rate: Int,
    val confirm_time_str: String,
    /** 预计佣金 */
    val estimated_commission: Float,
    val estimated_tech_service_fee: Int,
    val estimated_total_commission: Int,
    val flow_point: String,
    val is_entry: String,
    val order_id: String,
    val order_type: Int,
    val order_type_str: String?,
    /** 实际支付 */
    val pay_goods_amount: Float,
    val pay_success_time: String,
    val pay_success_time_str: String,
    val product_id: String,
    val product_img: String,
    val product_name: String,
    val shop_icon: String,
    val shop_id: String,
    val shop_name: String,
    val url: String
)
