/*
 * Bundles a product list with similar and high-commission lists, a request id, optional paging and
 * extra info.
 */
package com.selvarel.chanxuan.net.response

import com.selvarel.network.entity.PageInfo

data class ProductListResponse(
    val list: List<ProductResponse>,
    val page_info: PageInfo?,
    val request_id: String,
    val similar: List<ProductResponse>,
    val high_comm_suggest: List<ProductResponse>?,
    val extra_info: ExtraInfo
)
