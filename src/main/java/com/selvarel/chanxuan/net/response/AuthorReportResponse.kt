/*
 * Holds one date-bounded sales report for an author, with the video and live shares of sales and
 * their product lists, plus whether a live session is under way and its id.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

data class AuthorReportResponse(
    val amount_text: String,// 金额区间
    val aweme_amount_percent: Float,// 视频占比
    val aweme_products: List<FollowProduct>,
    val end_date: String,// 结束时间
    val has_ing_live: Boolean,
    val ing_live_id: String,
    val live_amount_percent: Float,// 直播占比
    val live_products: List<FollowProduct>,
    val start_date: String// 开始时间
) : Serializable
