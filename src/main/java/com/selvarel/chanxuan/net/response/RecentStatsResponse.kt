package com.selvarel.chanxuan.net.response

/**
 * audit_status defaults to 1 when the response omits it; other fields default to zero.
 */
data class RecentStatsResponse(
    val author_count: Int = 0,
    val gmv: Int = 0,
    val goods_count: Int = 0,
    val multiple: Double = 0.0,
    val order_count: Int = 0,
    val audit_status: Int = 1,
)
