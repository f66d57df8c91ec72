/*
 * Holds one page of list items, its optional paging metadata and a subscribe limit.
 */
package com.selvarel.network.entity

data class BasePageResponse<T>(
    val list: List<T>,
    val page_info: PageInfo?,
    val subscribe_limit: Int
)
