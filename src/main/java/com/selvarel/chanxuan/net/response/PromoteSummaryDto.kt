/*
 * Holds daily promotion data, 30-day and 7-day volumes, and an overview.
 */
package com.selvarel.chanxuan.net.response

data class PromoteSummaryDto(
    val daily_data: List<DailyData>,
    val day30_volume: Int,
    val day7_volume: Int,
    val day7_volume_value: String,
    val dy_overview: DyOverview
)
