/*
 * A ranked tag with category, comment, type and integer time dimension.
 */
package com.selvarel.chanxuan.net.response

data class SaleTag(
    val category: String,
    val rank: Int,
    val tag_comment: String,
    val tag_type: String,
    val time_dimension: Int
)
