/*
 * Wraps one page of merged entries with paging details; the list is mutable.
 */
package com.selvarel.chanxuan.net.response

import com.selvarel.network.entity.PageInfo

data class MergeListResponse(
    val extend: Extend,
    val list: MutableList<MergeList>,
    val page_info: PageInfo
)
