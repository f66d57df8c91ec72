/*
 * Holds one material video record with no defaults; only user_view_status and isSelected can
 * change after construction, and the class implements Serializable.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

data class MaterialVideoResponse(
    val cover_url: String,
    val material_id: Int,
    val tag_id: Int,
    val user_download_status: Int,
    var user_view_status: Int,
    val video_duration: Int,
    val video_id: Int,
    val video_name: String,
    val video_size: Long,
    val video_url: String,

    var isSelected: Boolean
) : Serializable
