package com.selvarel.chanxuan.net.response

/**
 * audit_status defaults to 1 when the response omits it; other counts have no default.
 */
data class RecentStatsResponse(
    val author_count: Int,
    val gmv: Int,
    val goods_count: Int,
    val multiple: Double,
    val order_count: Int,
    val audit_status: Int = 1,
)
