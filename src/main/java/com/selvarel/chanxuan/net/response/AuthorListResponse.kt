package com.selvarel.chanxuan.net.response

/*
参数	类型	描述
nickname	string	用户昵称
author_id	string	用户ID
avatar	string	用户头像
follower_count	int	粉丝量
follower_count_range	string	粉丝量范围
is_subscribe	bool	是否被用户关注
total_volume_30	int	30天总销量
total_volume_30_range	string	30 天总销量范围
unique_id	string	用户号
similarAuthor	list	相关达人列表 默认为null
*/
data class AuthorListResponse(
    var nickname: String = "",
    var author_id: String = "", var avatar: String = "",
    var follower_count: Int = 0,
    var follower_count_range: String = "",
    var is_subscribe: Boolean = false,
    var total_volume_30: Int = 0,
    var total_volume_30_range: String = "",
    var unique_id: String = "",
    var similarAuthor: MutableList<AuthorListResponse>? = null
)
