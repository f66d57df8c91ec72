package com.selvarel.chanxuan.net.response

/**
 * Holds search-related values as immutable fields, two of them strings and two of them integer
 * codes.
 */
data class ExtraInfo(
    val is_porudct_id_search: Boolean,
    val porudct_id_search_val: String,
    val orgin_search_str: String,
    val monitor_status: Int,
    val res_type: Int
)
