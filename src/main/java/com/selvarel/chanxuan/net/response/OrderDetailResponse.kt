/*
 * Holds the detail of a single order as an immutable data class, keeping amounts, rates and times
 * as strings; only access_id and msg_type are typed as integers.
 */
package com.selvarel.chanxuan.net.response

data class OrderDetailResponse(
    val access_id: Int,
    val author_avatar: String,
    val author_nickname: String,
    val commission_rate: String,
    val cos_fee: String,
    val cover: String,
    val flow_point: String,
    val order_id: String,
    val pay_success_time: String,
    val pay_success_time_str: String,
    val product_id: String,
    val product_name: String,
    val total_pay_amount: String,
    val msg_type: Int,
    val snapshot_id: String,
    val activity_cos_ratio: String,
    val cx_activity_url: String

)
