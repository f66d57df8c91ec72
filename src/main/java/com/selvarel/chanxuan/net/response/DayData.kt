/*
 * Holds a set of Int metrics for the item named by the promotion_id string, with the day30_, day7_
 * and day_ field prefixes repeating similar measures.
 */
package com.selvarel.chanxuan.net.response

/**
 * Every metric, including the rate fields, is typed Int, so these fields can hold only whole
 * numbers.
 */
data class DayData(
    val awns: Int,
    val day30_author_count: Int,
    val day30_aweme_volume_rate: Int,
    val day30_live_volume_rate: Int,
    val day30_product_rate: Int,
    val day30_pv_count: Int,
    val day30_volume: Int,
    val day7_author_count: Int,
    val day7_aweme_volume_rate: Int,
    val day7_live_volume_rate: Int,
    val day7_order_count: Int,
    val day7_product_rate: Int,
    val day7_pv_count: Int,
    val day7_volume: Int,
    val day_author_count: Int,
    val day_aweme_volume_rate: Int,
    val day_live_volume_rate: Int,
    val day_pv_count: Int,
    val day_volume: Int,
    val hour_2_volume: Int,
    val live_count: Int,
    val promotion_id: String
)
