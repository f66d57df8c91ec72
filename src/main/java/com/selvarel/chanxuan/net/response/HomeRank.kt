/*
 * One ranked product row with its identity, shop, title, cover, activity price and commission, and
 * daily and seven-day counts, all required.
 */
package com.selvarel.chanxuan.net.response

data class HomeRank(
    //活动佣金金额
    val activity_cos_fee: Int,
    //活动佣金配置
    val activity_cos_ratio: Int,
    //活动价格
    val activity_price: Int,
    val cover: String,
    val day7_author_count: Int,
    //成交笔数
    val day_volume: Int,
    val product_id: String,
    val shop_id_enc: String,
    val title: String
)
