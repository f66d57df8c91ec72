/*
 * Holds the query parameters for a hot-product search as mutable strings, defaulting to page "1",
 * size "10", rank_type "-1" and the flag fields "0".
 */
package com.selvarel.chanxuan.net.bean

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates this adapter at compile time, using the property names as JSON keys; only
 * category accepts null.
 */
@JsonClass(generateAdapter = true)
data class HotProductBean(
    var category: String? = "",
    var activety_price: String = "",
    //排序方式
    var rank_type: String = "-1",
    var price_min: String = "",
    var price_max: String = "",
    var ratio_min: String = "",
    var ratio_max: String = "",
    var most_live_volume: String = "",
    var most_aweme_volume: String = "",
    var most_other_volume: String = "",
    //一级类目ID
    var cmm_cid: String = "",
    //二级类目ID
    var cmm_cid_snd: String = "",
    //选品类型
    var bring_type: String = "0",
    //是否需要推品理由
    var need_recommend_reason: String = "0",
    var need_tag_list: String = "0",
    var page: String = "1",
    var size: String = "10",
) : Serializable
