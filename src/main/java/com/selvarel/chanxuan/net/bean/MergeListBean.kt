/*
 * Holds mutable paging and filter fields for a list request, defaulting to page 1, size 20 and
 * is_replaceable 2.
 */
package com.selvarel.chanxuan.net.bean

data class MergeListBean(
    var access_id: List<Int> = listOf(),
    var is_replaceable: Int = 2,
    var need_updated_data: Boolean = true,
    var order_status: Int = 0,
    var msg_types: IntArray = intArrayOf(),
    var page: Int = 1,
    var search_str: String = "",
    var size: Int = 20,
    var total_count: Int = 0,
    var total_page: Int = 1
)
