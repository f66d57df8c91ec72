/*
 * Holds one product record with pricing, commission, sales volume, shop, tag and media fields. It
 * is Serializable, so a whole record can be passed as one object. Only is_fav, salesChartList,
 * productMaterial and isSelected are var, so callers can update favourite state, chart data,
 * attached material and selection later.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

/**
 * As a data class, its equals, hashCode and copy use every constructor property, including the var
 * ones. Toggling isSelected or is_fav therefore changes the hash of a record already held in a
 * hash set or map. Only biz_tag_arr, aweme_video, info30_list, salesChartList, productMaterial and
 * tag_list may be null. Java serialization also needs every non-null nested value to be
 * serializable.
 */
data class ProductResponse(

    val activity_cos_fee: String,
    val activity_cos_ratio: String,
    val activity_detail_url: String,
    val activity_id: String,
    val activity_price: String,
    val activity_price_value: String,
    val base_score: Double,
    val biz_tag_arr: List<BizTagArr>?,
    val cmm_brand_id: Int,
    val cmm_cname: String,
    val colonel_institution_id: String,
    val comment_score: Double,
    val cos_fee: String,
    val cos_ratio: String,
    val cover: String,
    val custom_sort: Int,
    val volume: String,
    val volume_value: String,


    val day30_author_count: Int, //月达人数
    val day30_volume: String, //月销量


    val day7_author_count: Int, //周达人数
    val day7_volume: String, //周销量
    val day7_volume_value: String, //周销量
    val day_volume: Double,
    val detail_url: String,

    val free_sample_kol_sale: Double,
    val free_sample_status: Int,

    val has_shop_brand_tag: Boolean,
    val has_douyin_goods_tag: Boolean,
    val is_assured: Boolean,
    val hour2_volume: Int, //两小时销量
    var is_fav: Boolean,
    val is_recommend: Int,
    val jx_status: Int,
    val product_url: String,
    val kol_cos_fee: String,
    val kol_cos_ratio: String,
    val match_id: String,
    val on_shelf_time: Int,
    val price: String,
    val price_value: String,
    val product_id: String,
    val promotion_status: Int, //营销状态
    val recommend_reason: String,
    val sales: Float,
    val shelf_status: Int, //上架状态
    val shop_icon: String,
    val shop_id_enc: String,
    val shop_name: String,
    val shop_score: Double,
    val tag: Tag,
    val title: String,

    val is_jx_product: Boolean,

    val aweme_video: AwemeVideo?,

    val info30_list: List<DailySales>?,


    var salesChartList: List<Float>?,
    val request_id: String,

    val jx_material_status: Int,
    val presell_type: Int,
    var productMaterial: MaterialResponse?,

    val layerid_expid: String,
    val author_count: Int,
    val rt_volume_rank_time: String,
    val use_predict_order_count: String,
    val tag_list: List<TagList>?,

    var isSelected: Boolean

    ) : Serializable
