/*
 * Pairs a product list with page info, which may be null.
 */
package com.selvarel.chanxuan.net.response

import com.selvarel.network.entity.PageInfo

data class PreferenceProductResponse(
    val list: PreferenceProductList,
    val page_info: PageInfo?,
)
