/*
 * Holds four Int paging values in an immutable data class compared by value.
 */
package com.selvarel.chanxuan.net.response

data class PageInfo(
    val page: Int,
    val size: Int,
    val total_count: Int,
    val total_page: Int
)
