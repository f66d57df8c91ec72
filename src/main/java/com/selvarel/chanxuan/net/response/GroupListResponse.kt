/*
 * Pairs a list of GroupResponse items with a separate total_count.
 */
package com.selvarel.chanxuan.net.response

data class GroupListResponse(
    val list: List<GroupResponse>,
    val total_count: Int
)
