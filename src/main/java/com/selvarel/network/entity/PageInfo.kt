/*
 * Paging metadata: the current page, page size, total item count and total page count.
 */
package com.selvarel.network.entity

data class PageInfo(
    val page: Int,
    val size: Int,
    val total_count: Int,
    val total_page: Int
)
