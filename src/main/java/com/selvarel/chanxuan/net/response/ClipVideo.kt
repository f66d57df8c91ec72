/*
 * Immutable clip record: URL plus start, end and duration values; Serializable, unlike the other
 * response classes.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

data class ClipVideo(
    val duration: Long,
    val end_ms: Long,
    val end_time: Long,
    val end_timestamp: Long,
    val start_ms: Long,
    val start_time: Int,
    val start_timestamp: Long,
    val url: String
):Serializable
