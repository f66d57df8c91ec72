/*
 * Holds one entry of a merged list as decoded from a network response, with prices kept as strings
 * beside numeric counts and ratios.
 */
package com.selvarel.chanxuan.net.response

/**
 * Only isSelected is a var, so selection can change in place; equals and hashCode also compare it,
 * since it is a constructor property.
 */
data class MergeList(
    val activity_cos_ratio: Long,
    val author_count: Int,
    val cos_ratio: Long,
    val cover: String,
    val cx_activity_url: String,
    val day30_order_num: Int,
    val day30_volume: Int,
    val day30_volume_value: String,
    val is_cx_activity: Boolean,
    val more_income: Double,
    val order_id: Int,
    val price: String,
    val price_value: String,
    val product_id: String,
    val promotion_id: String,
    val title: String,
    val authors: List<Authors>,
    var isSelected: Boolean,
    val activity_id:String,
    val biz_tag_arr: List<BizTagArr>?,
    val layerid_expid:String,
    val match_id:String,
    val snapshot_id:String,
    val msg_type:Int
)
