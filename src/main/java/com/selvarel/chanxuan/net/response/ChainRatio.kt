/*
 * Holds period-over-period ratios for a shop's sales, commission and refund figures, where each
 * value is the latest 3-day or 7-day window divided by the window of the same length just before
 * it.
 */
package com.selvarel.chanxuan.net.response

/**
 * Every field is a non-null Float, so every ratio must be present to build an instance; for
 * example, 150 now against 100 before gives 1.5.
 */
data class ChainRatio(
    val efc_amount_ratio: Float, //3天有效成交金额/上一个3天有效成交金额
    val efc_commission_deduct_ratio: Float, //3天有效成交佣金扣除售后/上一个3天有效成交佣金扣除售后
    val efc_commission_ratio: Float, //3天有效成交佣金/上一个3天有效成交佣金
    val efc_order_cnt_ratio: Float, //3天有效成交订单数/上一个3天有效成交订单数
    val estimated_commission_ratio: Float, //7天预估结算佣金/上一个7天预估结算佣金
    val order_cnt_ratio: Float, //7天店铺创建订单/上一个7天店铺创建订单
    val pay_goods_amount_ratio: Float, //7天店铺付款金额/上一个7天店铺付款金额
    val real_commission_ratio: Float, //7天实际结算佣金/上一个7天实际结算佣金
    val refund_amount_ratio: Float, //3天有效成交退款/上一个3天有效成交退款
    val refund_commission_ratio: Float, //3天有效成交退款佣金/上一个3天有效成交佣金退款
    val refund_order_cnt_ratio: Float, //3天有效成交退款订单数/上一个3天有效成交退款订单数
    val refund_ratio_ratio: Float, //3天有效成交售后率/上一个3天有效成交售后率
    val total_pay_amount_ratio: Float //3天有效成交预售金额/上一个3天有效成交预售金额
)
