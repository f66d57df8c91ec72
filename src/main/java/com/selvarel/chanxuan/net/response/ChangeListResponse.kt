/*
 * Wraps one page of change records returned by the server.
 */
package com.selvarel.chanxuan.net.response

import com.selvarel.network.entity.PageInfo

/**
 * page_info is nullable, so callers must handle its absence.
 */
data class ChangeListResponse(
    val list: List<ChangeList>,
    val page_info: PageInfo?,
    val size: Int
)
