package com.selvarel.chanxuan.net.response

/**
 * 橱窗主播
 */
data class AuthorResponse(
    var lastPosition: Boolean = false,//是否是最后一位
    var author_id: String = "",//达人id
    var author_name: String = "",//达人名称
    var avatar: String = "",//主播头像
    var check_date: String = "",
    var id: Int = 0,//id
    var is_expired: Boolean = false,//是否过期
    var platform_id: String = "",//平台id
    var room_status: Int = 0,
    var sales_num: Int = 0,
    var show_red_dot: Boolean = false,
    var sort: Int = 0,
    var isSelected: Boolean = false,
    var is_subscribe: Boolean = true
)
