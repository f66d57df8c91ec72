/*
 * Holds one product record with price, commission, sales volume, shop and activity details as an
 * immutable data class, with no behaviour beyond the equals, copy and toString that Kotlin
 * generates for data classes.
 */
package com.selvarel.chanxuan.net.response

/**
 * Every property is non-null and has no default, so all of them must be supplied when an instance
 * is built. Most prices, ratios and counts are Strings and must be parsed before any arithmetic,
 * while day7_volume is an Int and the scores are Doubles. aweme_video, info30_list and tag are
 * typed Any, so this class fixes no shape for them and callers must cast.
 */
data class ThemeProductResponse(
    val activity_cos_fee: String,   //活动佣金
    val activity_cos_ratio: String,
    val activity_detail_url: String,
    val activity_id: String,    //活动Id
    val activity_price: String,
    val aweme_video: Any,
    val base_score: Double,
    val biz_tag_arr: List<BizTagArr>,
    val cmm_brand_id: String,
    val cmm_cname: String,
    val colonel_institution_id: String,
    val comment_score: Double,
    val cos_fee: String,
    val cos_ratio: String,
    val cover: String,  //封面
    val custom_sort: String,
    val day30_author_count: String,   //30日达人带货人数
    val day30_volume: String,
    val day7_author_count: String, //7日达人带货人数
    val day7_volume: Int,
    val day_volume: String,
    val detail_url: String, //商品详情页面
    val free_sample_kol_sale: String,
    val free_sample_status: String,
    val has_douyin_goods_tag: Boolean,  //是否是抖音好物
    val has_shop_brand_tag: Boolean,
    val hour2_volume: String,
    val info30_list: Any,
    val is_assured: Boolean,    //是否是安心购商品
    val is_fav: Boolean,
    val is_recommend: String,
    val jx_status: Int,
    val kol_cos_fee: String,
    val kol_cos_ratio: String,
    val match_id: String,
    val on_shelf_time: String, //上架时间
    val price: String,
    val product_id: String,
    val promotion_status: String,
    val recommend_reason: String,   //推荐理由
    val request_id: String,
    val rt_volume_rank_time: String,
    val sales: String,  //商品销量
    val shelf_status: String,
    val shop_icon: String,  //店铺icon
    val shop_id_enc: String,   //店铺ID加密
    val shop_name: String,
    val shop_score: Double,
    val tag: Any,
    val title: String,  //商品标题
    val layerid_expid: String,
    val use_predict_order_count: String
)
