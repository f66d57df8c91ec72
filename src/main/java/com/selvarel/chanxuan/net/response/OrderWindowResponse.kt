/*
 * Holds one order record as an immutable data class, with author, buyer, shop and product
 * identifiers, amount and commission figures, and pay, refund, settle and update times stored as
 * strings.
 */
package com.selvarel.chanxuan.net.response

/**
 * Every property is a non-null val with no default, so all must be supplied. Amounts mix Int, Long
 * and Double types, so combining them needs explicit conversion.
 */
data class OrderWindowResponse(
    val app: String,
    val author_account: String,
    val author_openid: String,
    val author_short_id: String,
    val avatar: String,
    val buyer_openid: String,
    val commission_rate: Int,
    val estimated_commission: Double,
    val estimated_tech_service_fee: Int,
    val estimated_total_commission: Long,
    val extra: String,
    val flow_point: String,
    val id: Int,
    val item_num: Int,
    val media_type: String,
    val nickname: String,
    val order_id: String,
    val pay_goods_amount: Int,
    val pick_extra: String,
    val pick_source_client_key: String,
    val pid_info_str: String,
    val product_id: String,
    val product_img: String,
    val product_name: String,
    val real_commission: Int,
    val settled_goods_amount: Int,
    val shop_id: Int,
    val shop_name: String,
    val table_name: String,
    val time_of_pay_success: String,
    val time_of_pay_success_str: String,
    val time_of_refund: String,
    val time_of_settle: String,
    val time_of_update: String,
    val total_pay_amount: Long
)
