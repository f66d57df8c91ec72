package com.selvarel.chanxuan.net.response

import java.io.Serializable

/**
 * Because this class is Serializable, every property type, including BizTagArr, DailySales,
 * ReportVideo and the nested similar_product_list, must also be serializable, or writing a Product
 * will fail at runtime. Since every parameter has a default, the JVM also gets a no-argument
 * constructor. The generated equals and hashCode cover UI fields like isSelected and lastPosition,
 * so toggling them changes equality and hash.
 */
data class Product(
    var product_id: String = "",         //  商品ID
    var activity_id: String? = "",
    var biz_tag_arr: List<BizTagArr>? = null,
    var layerid_expid: String? = "",
    var match_id: String? = "",
    var amount: Double = 0.0,
    var amount_value: String = "",
    var cmm_cname: String = "",          //  品牌名称
    var cos_fee: String = "",          //  佣金
    var cos_ratio: Float = 0f,          //  佣金比例
    var cover: String = "",          //  封面
    var day30_volume: Int = 0,
    var day30_volume_value: String = "",
    var detail_url: String = "",          //  商品链接
    var info30_list: MutableList<DailySales> = mutableListOf(),
    var is_fav: Boolean = false,
    var is_jx_product: Boolean = false,
    var live_duration: Int = 0,
    var live_encore_count: Int = 0,
    var price: String = "",          //  商品原价
    var price_value: String = "",
    var promotion_status:Int = 0,    //     推广状态
    var report_awemes: MutableList<ReportVideo>? = mutableListOf(),
    var title: String = "",          //  商品标题
    var volume: Int = 0,          //  成交
    var volume_value: String = "",          //  成交
    //供我们自己使用的
    var salesChartList:MutableList<Float> = mutableListOf(),
    //相似商品
    var similar_product_list:MutableList<Product> = mutableListOf(),
    //是否最后一个元素
    var lastPosition:Boolean = false,
    //是否被选中
    var isSelected:Boolean = false,

    var label:String = "",

    /**
     * 首页推荐的数据
     */
    var fuzzy_day30_volume: String = "",
    var new_cos_ratio: Float = 0F,
    var original_cos_ratio: Float = 0F,
    var product_id_str: String = "",
    var product_id_string: String = "",
    var result: Boolean = false
): Serializable
