/*
 * Holds one promotion entry: product, shop, author and commission fields plus nested fee, order
 * and statistics objects, with one mutable selection flag.
 */
package com.selvarel.chanxuan.net.response

/**
 * As a data class, its generated equals, hashCode and copy cover every constructor property,
 * including isSelected, so changing selection changes equality.
 */
data class WindowResponse(
    val activity_cos_fee: Float,
    val activity_cos_ratio: Long,
    val author_name: String,
    val avatar: String,
    val colonel_activity_id: Int,
    val cos_fee_dto: CosFeeDto,
    val cos_fee: Float,
    val cos_ratio: Long,
    val cos_type: Int,
    val cover: String,
    val final_price: Float,
    val hide_status: Int,
    val is_jx_goods: Boolean,
    val is_jx_product: Boolean,
    val is_store: Int,
    val jx_activity_url: String,
    val order_info: OrderInfo,
    val price: String,
    val product_id: String,
    val product_id_str: String,
    val promotion_id: Long,
    val promotion_id_str: String,
    val promotion_type: Int,
    val shop_icon: String,
    val shop_id_enc: String,
    val shop_name: String,
    val statistics: Statistics,
    val title: String,
    val user_id: String,
    val video_list: List<Any>,
    val yellow_car_list: List<Any>,
    var isSelected : Boolean // 是否已选中

)
