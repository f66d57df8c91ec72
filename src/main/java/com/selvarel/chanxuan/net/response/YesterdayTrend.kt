package com.selvarel.chanxuan.net.response

/**
 * 昨日趋势单条信息
 */
data class YesterdayTrend(
    val author_delete_type: Int,//作者删除类型
    val cover: String,//封面
    val dy_bind_count: Int,//绑定抖音号数量
    val efc_estimated_commission: Int,//非退款订单预估佣金
    val efc_estimated_total_commission: Int,//非退款订单预估总佣金
    val efc_order_cnt: Int,//非退款订单量
    val efc_total_pay_amount: Int,//非退款订单支付总金额
    val estimated_commission: Int,//预估佣金
    val estimated_total_commission: Int,//预估总佣金
    val flow_type: String,//流量类型
    val key: String,
    val member_delete_type: Int,//会员删除类型
    val name: String,//名称
    val order_cnt: Int,//订单量
    val pay_goods_amount: Int,//已支付商品件数
    val product_cnt: Int,//商品个数
    val real_commission: Int,//实际佣金
    val refund_amount: Int,//退款金额
    val refund_commission: Int,//退款佣金
    val refund_order_cnt: Int,//退款订单量
    val refund_ratio: Int,//退款率
    val time: String,//时间
    val total_pay_amount: Int,//支付总金额
    val total_pay_amount_ratio: Int//支付总金额比率
)
