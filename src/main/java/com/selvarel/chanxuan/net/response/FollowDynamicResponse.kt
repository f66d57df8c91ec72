/*
 * Carries one record that pairs author, room and product identifiers with the product's price,
 * sales and volume figures. Six fields are var so holders can update status, cover, product id
 * string, update time and live flag in place. Only updateTime and biz_tag_arr may be null.
 */
package com.selvarel.chanxuan.net.response

/**
 * As a data class, equals, hashCode and copy use every constructor property, var ones included.
 * Changing a var field while the object sits in a hash-based set or map changes its hash and can
 * make it unfindable there.
 */
data class FollowDynamicResponse(
    val activity_cos_ratio: Double,
    val author_id: String,
    val avatar: String,
    val aweme_id: String,
    val comp_pre_day_amount: Double,
    val comp_pre_day_volume: Int,
    val date: String,
    val encore_count: Int,
    val hot_level: Int,
    var jx_status: Int,
    val nickname: String,
    val pre_amount: Double,
    val pre_volume: Int,
    val price: String,
    val price_value: String,
    var product_cover: String,
    val product_id: String,
    var product_id_str: String,
    var product_status: Int,
    val room_id: String,
    val sales_amount: Double,
    val sales_amount_value: String,
    val sales_count: Int,
    val sales_count_value: String,
    val sales_num: Int,
    val tag_type: Int,
    val title: String,
    val whether_high_commission: Boolean,
    var updateTime: String?,
    var isLive:Boolean,
    val activity_id: String,
    val biz_tag_arr: List<BizTagArr>?,
    val layerid_expid: String,
    val match_id: String
) {
}
