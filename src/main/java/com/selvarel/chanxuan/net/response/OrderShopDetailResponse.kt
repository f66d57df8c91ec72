/*
 * Bundles a shop summary with its order list and paging info.
 */
package com.selvarel.chanxuan.net.response

data class OrderShopDetailResponse(val detail:OrderShopDetail,val list: List<OrderDetailListResponse>,val page_info:PageInfo)
