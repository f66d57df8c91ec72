/*
 * Bundles one author's summary with a page of order rows and that page's paging data.
 */
package com.selvarel.chanxuan.net.response

data class OrderAuthorDetailResponse(
    val detail: OrderAuthorDetail,
    val list: List<OrderDetailListResponse>,
    val page_info: PageInfo
)
