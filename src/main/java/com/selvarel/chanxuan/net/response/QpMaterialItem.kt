package com.selvarel.chanxuan.net.response

import java.io.Serializable

/**
 * 素材
 *
 */
data class QpMaterialItem(
    val clip_size: Long=0,
    val clip_tag: String="",
    val cover: String="",
    val duration: Long=0,
    val product_id: String="",
    val title: String="",
    val url: String="",
    val image_id: String="",
    val created_time:String="",
    val room_cover: String="",
    val room_id: String="",
    val task_id: String="",
    val start_ts: Int=0,
    var downloadState: Int = 0,
    var downloadProgress: Int = 0,
    var date: String = "",
    var index: Int = -1,
    var isSelected: Boolean = false,
) : Serializable
