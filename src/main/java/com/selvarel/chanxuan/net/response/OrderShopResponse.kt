package com.selvarel.chanxuan.net.response

/**
 * @param shop_avatar 店铺头像
 * @param shop_name 店铺名称
 */
data class OrderShopResponse(
    val efc_estimated_commission: Long,
    val efc_estimated_total_commission: String,
    val efc_order_cnt: Int,
    val efc_total_pay_amount: String,
    val estimated_commission: String,
    val estimated_total_commission: Long,
    val order_cnt: Int,
    val pay_goods_amount: Int,
    val real_commission: Int,
    val refund_amount: Int,
    val refund_commission: Int,
    val refund_order_cnt: Int,
    val refund_ratio: Int,
    val shop_avatar: String,
    val shop_id: String,
    val shop_name: String,
    val shop_score: String,
    val total_pay_amount: Long
)
