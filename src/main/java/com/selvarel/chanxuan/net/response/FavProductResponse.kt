/*
 * Holds one product entry; all fields are read-only except salesChartList and isSelected, which
 * are var and can be reassigned after construction.
 */
package com.selvarel.chanxuan.net.response

/**
 * Only biz_tag_arr may be null; every other field must be supplied.
 */
data class FavProductResponse(
    val cos_fee: Double,
    val cos_ratio: Float,
    val cover: String,
    val final_price: Double,
    val is_jx_product: Boolean,
    val price: Double,
    val product_id: String,
    val product_range: Int,
    val promotion_status: Int,
    val title: String,
    val volumn_info: VolumnInfo,
    var salesChartList: List<Float>,
    var isSelected: Boolean,
    val activity_id: String,
    val biz_tag_arr: List<BizTagArr>?,
    val layerid_expid: String,
    val match_id: String
)
