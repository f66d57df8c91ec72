/*
 * Holds one product record from a network response, with price, commission, sales volume, ranking
 * and thirty-day daily sales fields.
 */
package com.selvarel.chanxuan.net.response

/**
 * Only is_fav and salesChartList are var, so only they can be reassigned after construction; both
 * feed the generated equals and hashCode, so changing them changes equality.
 */
data class PreferenceProduct(
    val abtag: String,
    val activity_cos_fee: Long,
    val activity_cos_ratio: Int,
    val activity_id: Int,
    val aweme_video: AwemeVideo,
    val biz_tag_arr: List<BizTagArr>,
    val cmm_cname: String,
    val cos_fee: Int,
    val cos_ratio: Int,
    val cover: String,
    val data_from: String,
    val day30_volume: Int,
    val day7_volume: Int,
    val first_in_rank_list_time: Int,
    val has_shop_brand_tag: Boolean,
    val info30_list: List<DailySales>,
    var is_fav: Boolean,
    val layerid: String,
    val layerid_expid: String,
    val logTag: String,
    val match_id: String,
    val price: Long,
    val product_id: String,
    val product_id_str: String,
    val recommend_reason: String,
    val score: Double,
    val title: String,
    var salesChartList: MutableList<Float>,
)
