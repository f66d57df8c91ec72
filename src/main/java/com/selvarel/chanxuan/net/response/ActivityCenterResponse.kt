/*
 * Describes one activity entry: name, image, link, and start and end times as Int.
 */
package com.selvarel.chanxuan.net.response

data class ActivityCenterResponse(
    val end_time: Int,
    val img: String,
    val link: String,
    val name: String,
    val start_time: Int
)
