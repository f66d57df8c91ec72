/*
 * Holds read-only summary figures; order_rate is kept as a string, and the other four are
 * integers.
 */
package com.selvarel.chanxuan.net.response

data class DyOverview(
    val kol_num: Int,
    val order_rate: String,
    val total_amount: Int,
    val total_volume: Int,
    val view_num: Int
)
