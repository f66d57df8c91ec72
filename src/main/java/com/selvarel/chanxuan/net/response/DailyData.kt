/*
 * Immutable row of a date string, crawl-status flag and four Int counts.
 */
package com.selvarel.chanxuan.net.response

data class DailyData(
    val date: String,
    val day_crawl_status: Boolean,
    val kol_num: Int,
    val order_num: Int,
    val sales_num: Int,
    val view_num: Int
)
