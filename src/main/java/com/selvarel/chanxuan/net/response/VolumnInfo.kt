package com.selvarel.chanxuan.net.response

/**
 * Field names mirror the response keys, so renaming any property breaks deserialization of this
 * payload.
 */
data class VolumnInfo(
    val day30_volume: Int,
    val day7_volume: Int,
    val day_volume: Int,
    val info30_list: List<DailySales>
)
