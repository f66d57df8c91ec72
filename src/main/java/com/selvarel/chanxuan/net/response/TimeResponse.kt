/*
 * Immutable holder of start and end times, kept as strings, plus a notice.
 */
package com.selvarel.chanxuan.net.response

data class TimeResponse(
    val start_time: String,
    val end_time: String,
    val notice: String
)
