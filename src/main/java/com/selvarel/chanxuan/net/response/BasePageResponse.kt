/*
 * Generic wrapper pairing one page of items with optional paging metadata.
 */
package com.selvarel.chanxuan.net.response

data class BasePageResponse<T>(
    val list: List<T>,
    val page_info: PageInfo?
)
