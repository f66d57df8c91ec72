/*
 * Holds the fields of one product record under the response package as a Kotlin data class with no
 * logic of its own. Most fields are read-only, while tags, salesList, latest_room_volume,
 * latest_room_volume_value and isSelected can be reassigned after construction, and biz_tag_arr is
 * the only nullable field.
 */
package com.selvarel.chanxuan.net.response

/**
 * Every constructor property, including isSelected and both mutable lists, feeds the generated
 * equals and hashCode, so changing isSelected or a list's contents changes an instance's equality
 * and hash while it sits in a set or map key.
 */
data class QpProductResponse (
    val brand_name: String,
    val can_add_store: Int,
    val cooperation_author_id: Int,
    val cos_ratio: String,
    val cover: String,
    val deleted_at: String,
    val due_time: String,
    val exclusive_price: Int,
    val explain_time: String,
    val final_price: Int,
    val have_detail: Boolean,
    val hour2_volume: String,
    val id: Int,
    val lately_explain_time: String,
    val linked_product_id: String,
    val listed_time: String,
    val mouth_gmv: String,
    val day_volume: String,
    val day_volume_value: String,
    val presell_type: Int,
    val price: Int,
    val price_value: String,
    val product_hot_awemes: List<ProductHotAweme>,
    val product_id: String,
    val product_id_str: String,
    val product_name: String,
    val product_url: String,
    val promote_summary_dto: PromoteSummaryDto,
    val promotion_end_time: String,
    val promotion_start_time: String,
    val reason: String,
    val status: Int,
    val activity_id: String,
    val biz_tag_arr: List<BizTagArr>?,
    val layerid_expid: String,
    val match_id: String,
    val stock_num: Int,
    val is_first_live_product: Boolean,
    val is_new_product: Boolean,
    /**标签*/
    var tags: MutableList<String>,
    var salesList: MutableList<Float>,
    var latest_room_volume: Int,
    var latest_room_volume_value: String,
    var isSelected: Boolean = false
)
