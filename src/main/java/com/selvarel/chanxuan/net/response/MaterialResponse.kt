/*
 * Holds one material record as a data class, so equality and copy cover every constructor field;
 * most fields are mutable and default to zero, empty strings or null.
 */
package com.selvarel.chanxuan.net.response

/**
 * Callers must always pass activity_id, biz_tag_arr, layerid_expid and match_id, which have no
 * defaults; lingqu_authors and product_info may stay null.
 */
data class MaterialResponse(
    var app_subscribe_status: Int = 0,
    var download_permission: Int = 0,
    var download_start_time: String = "",
    var download_start_time_stamp: Long = 0,
    var download_start_time_str: String = "",
    var lingqu_author_count: Int = 0,
    var lingqu_authors: List<LingquAuthor>? = null,
    var lingqu_status: Int = 0,
    var material_id: Int = 0,
    var material_name: String = "",
    var material_type: Int = 0,
    var product_id: String = "",
    var product_info: ProductResponse? = null,
    var subscribe_status: Int = 0,
    var tg_id: Int = 0,
    var video_count: Int = 0,
    var video_cover_url: String = "",
    var video_duration: Int = 0,
    var photo_count: Int = 0,

    val activity_id: String,
    val biz_tag_arr: List<BizTagArr>,
    val layerid_expid: String,
    val match_id: String
)
