/*
 * Holds one set of product query parameters as a mutable data class, with every value kept as a
 * string and given a default. A new instance therefore starts as sort by base_score descending,
 * page "1", size "10", and callers overwrite only the fields they change. Implementing
 * Serializable lets the whole object be passed with standard Java serialization.
 */
package com.selvarel.chanxuan.net.bean

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi's generated adapter falls back to these defaults for absent JSON keys. Only category is
 * nullable, so a JSON null for any other field makes parsing fail.
 */
@JsonClass(generateAdapter = true)
data class SelectProductBean(
    var sort_column: String = "base_score",

    var order_by: String = "desc",

    var free_sample_condition: String = "0",
    var is_free_sample: String = "",
    var category: String? = "",
    var second_category: String = "",
    var search_str: String = "",
    var shop_score: String = "",
    var cos_ratio: String = "",
    var author_count: String = "",
    var pv_count: String = "",
    var volume: String = "",
    var activity_price: String = "",
    var jx_material_status: String = "0",
    var presell_type: String = "0",
    var stock_num: String = "",
    var cmm_cid: String = "",
    var cmm_cid_snd: String = "",
    var cmm_cid_third: String = "",
    var cmm_cid_fourth: String = "",
    var cmm_cid_fifth: String = "",
    var request_id: String = "",
    var req_type: String = "1",
    var has_ispiration: String = "0",
    var has_live: String = "0",
    var has_video: String = "0",
    var day_order_rate: String = "",
    var is_highest_commission: String = "0",
    var is_high_ratio_group: String = "0",
    var has_flow_reward: String = "0",
    var banner_id: String = "",
    var shareable: String = "1",
    var low_price: String = "0",
    var has_shop_brand_tag: String = "0",
    var has_douyin_goods_tag: String = "0",
    var reputation_select: String = "0",
    var has_subsidy_tag: String = "0",
    var post_free: String = "0",
    var insurance_freight: String = "0",
    var is_assured: String = "0",
    var has_sxt: String = "0",
    var page: String = "1",
    var size: String = "10"
) : Serializable
