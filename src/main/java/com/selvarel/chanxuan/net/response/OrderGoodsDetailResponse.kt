/*
 * Holds one order-goods detail together with a paged list of its order rows.
 */
package com.selvarel.chanxuan.net.response

data class OrderGoodsDetailResponse(
    val detail: OrderGoodsDetail,
    val list: List<OrderDetailListResponse>,
    val page_info: PageInfo
)
