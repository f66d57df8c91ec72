/*
 * Holds one immutable record of product, shop, order, commission and refund values as a plain
 * Kotlin data class with no behavior of its own.
 */
package com.selvarel.chanxuan.net.response

/**
 * Every property is a non-null val without a default, so each constructor call must pass all
 * values; equals, hashCode, toString and copy cover all of them, and cos_ratio is a String while
 * refund_ratio and total_pay_amount_ratio are Int.
 */
data class OrderProduct(
	val cos_ratio: String,
	val product_id: String,
	val product_id_str: String,
	val product_img: String,
	val product_name: String,
	val product_price: Int,
	val amount_per_customer: Int,
	val product_tag: String,
	val shop_id: String,
	val shop_name: String,
	val author_delete_type: Int,
	val cover: String,
	val dy_bind_count: Int,
	val efc_estimated_commission: Int,
	val efc_estimated_total_commission: Int,
	val efc_order_cnt: Int,
	val efc_total_pay_amount: Int,
	val estimated_commission: Int,
	val estimated_total_commission: Int,
	val flow_type: String,
	val key: String,
	val member_delete_type: Int,
	val name: String,
	val order_cnt: Int,
	val pay_goods_amount: Int,
	val product_cnt: Int,
	val real_commission: Int,
	val refund_amount: Int,
	val refund_commission: Int,
	val refund_order_cnt: Int,
	val refund_ratio: Int,
	val time: String,
	val total_pay_amount: Int,
	val total_pay_amount_ratio: Int
)
