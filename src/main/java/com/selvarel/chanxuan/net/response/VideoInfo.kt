package com.selvarel.chanxuan.net.response

import java.io.Serializable

/**
 * 视频信息
 */
data class VideoInfo (
    val cover_url:String,//封面,
    val user_download_status:Int,//用户下载状态,
    val user_view_status:Int,//用户观看状态,
    val video_duration:Int,//视频时长,
    val video_name:String,//视频名称,
    val video_size:Int,//视频大小,
    val video_url:String,//视频路径
    val material_type:Int //素材类型
):Serializable
