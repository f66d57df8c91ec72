package com.selvarel.chanxuan.net.response

//视频详情
data class AwemeVideo(
    val author_info: AuthorInfo,
    val aweme_info: AwemeInfo,
    val product_info: OfficerProductInfo
)
