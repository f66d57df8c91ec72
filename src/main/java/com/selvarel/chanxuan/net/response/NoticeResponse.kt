/*
 * Immutable notice with title, content, push time, message type, plus related author and product
 * lists.
 */
package com.selvarel.chanxuan.net.response

data class NoticeResponse(
    val author_list: List<AuthorListResponse>,
    val content: String,
    val msg_type: Int,
    val product_count: Int,
    val product_list: List<Product>,
    val push_time: String,
    val title: String
)
