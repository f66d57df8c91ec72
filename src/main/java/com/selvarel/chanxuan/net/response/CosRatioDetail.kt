/*
 * Immutable per-order record: Long cos_ratio, is_jx_product flag, nickname, open_id and pay-time
 * string.
 */
package com.selvarel.chanxuan.net.response

data class CosRatioDetail(
    val cos_ratio: Long,
    val is_jx_product: Boolean,
    val nickname: String,
    val open_id: String,
    val order_id: String,
    val pay_success_time_str: String
)
