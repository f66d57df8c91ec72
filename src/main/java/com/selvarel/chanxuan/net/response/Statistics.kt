package com.selvarel.chanxuan.net.response

/**
 * All counts are Int, so any fractional value such as the refund ratio must already be a whole
 * number here.
 */
data class Statistics(

    val day30_estimated_commission: Int,//	近30天预估收益
    val day30_order_num: Int,//	近30天订单数
    val day30_refund_order_num: Int,//	近30天退款订单数
    val day30_refund_ratio: Int,//	近30天退款率
    val day30_volume: Int,//	近30天销量
    val day7_volume: Int,//	近7天销量
    val yesterday_volume: Int//	昨天销量
)
