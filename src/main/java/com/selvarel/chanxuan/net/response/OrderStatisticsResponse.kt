package com.selvarel.chanxuan.net.response

/**
 * @param invalid_order_num 无效订单数
 * @param valid_order_num 有效订单数
 * @param invalid_sale_amount 无效销售额
 * @param order_amount 订单数量
 * @param refund_rate 退款率
 * @param sale_amount 销售额
 * @param valid_sale_amount 有效销售额
 * @param commission_amount 佣金额
 * @param invalid_commission_amount 无效佣金额
 * @param valid_commission_amount 有效佣金额
 */
data class OrderStatisticsResponse(
    val commission_amount: Float,
    val invalid_commission_amount: Float,
    val invalid_order_num: Int,
    val invalid_sale_amount: Float,
    val order_amount: Int,
    val refund_rate: Float,
    val sale_amount: Float,
    val valid_commission_amount: Float,
    val valid_order_num: Int,
    val valid_sale_amount: Float
)
