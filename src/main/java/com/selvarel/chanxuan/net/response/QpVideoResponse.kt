/*
 * Holds a video's url, duration and list of ClipVideo entries; Serializable.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

data class QpVideoResponse(
    val clip_videos: List<ClipVideo>,
    val duration: Long,
    val url: String
) : Serializable
