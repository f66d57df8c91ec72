/*
 * Holds one order-analysis result as a read-only value: totals, author, product, shop and user
 * records, trend lists and distributions, some stored as a raw JsonObject beside typed lists.
 */
package com.selvarel.chanxuan.net.response

import com.google.gson.JsonObject

/**
 * Property names stay snake_case, so any mapping by name must match keys exactly; order_cnt is
 * Double while product_cnt is Int, and tag_list items are untyped.
 */
data class OrderAnalyseResponse(
    val role: Int,
    val author: Author,
    val author_list: List<OrderResponse>,
    val category_distribution: JsonObject,
    val category_distribution2: List<CategoryDistribution>,
    val category_distribution_product: List<CategoryDistribution>, //商品
    val chain_ratio: ChainRatio,
    val channel_distribution: JsonObject,
    val channel_distribution2: List<CategoryDistribution>,
    val channel_distribution_product: List<CategoryDistribution>,
    val efc_estimated_commission: Int,
    val estimated_total_commission: Int, //预估佣金
    val group_info: GroupInfo,
    val order_cnt: Double, //订单量
    val order_list: List<OrderResponse>,
    val overview: Overview,
    val product: OrderProduct,
    val product_cnt: Int, //商品量
    val product_list: List<OrderResponse>,
    val shop: Shop,
    val tag_list: List<Any>,
    val total_pay_amount: Float,
    val trend: List<Trend>,
    val update_time: Int,
    val user: User,
    val user_list: List<OrderResponse>,
    val yesterday_trend: List<YesterdayTrend>
)
