/*
 * Holds one product record from a network response. It is Serializable so it can be passed through
 * Java serialization.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

/**
 * isSalesMax is the only var and the only defaulted property, so callers may omit it and set it
 * later. info30_list and report_awemes are typed Any, and biz_tag_arr may be null.
 */
data class FollowProduct(
    val amount: Double,
    val cmm_cname: String,
    val cos_fee: Int,
    val cos_ratio: Int,
    val cover: String,
    val day30_volume: Int,
    val detail_url: String,
    val info30_list: Any,
    val is_fav: Boolean,
    val is_jx_product: Boolean,
    val live_duration: Int,
    val live_encore_count: Int,
    val price: Int,
    val product_id: String,
    val promotion_status: Int,
    val report_awemes: Any,
    val title: String,
    val volume: Int,
    var isSalesMax:Boolean = false,

    val activity_id: String,
    val biz_tag_arr: List<BizTagArr>?,
    val layerid_expid: String,
    val match_id: String
) : Serializable
