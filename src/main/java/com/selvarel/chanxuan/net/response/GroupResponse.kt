package com.selvarel.chanxuan.net.response

/**
 * 分组
 */
data class GroupResponse(
    var group_name: String,
    var count: Int = 0,
    var id: Int = 0,
    var created_at: String = "",
    var sort: Int = 0,
    var update_at: String = "",
    var user_id: Int = 0,
    var status: Int = 0
)
