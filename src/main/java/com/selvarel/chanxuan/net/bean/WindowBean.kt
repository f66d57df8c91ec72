/*
 * Carries paging, search, category, replaceability and sort parameters for a paged search,
 * starting at page 1 with 10 per page.
 */
package com.selvarel.chanxuan.net.bean

import androidx.annotation.Keep

@Keep
data class WindowBean(

    // 页数
    var page: Int = 1,

    // 每页加载数
    val page_size: Int = 10,

    // 搜索类型，默认 -1
    var access_id: Int = -1,

    // 分类，默认全部
    var category: String = "全部",

    // 搜索内容
    var search_str: String = "",

    // 是否可替换，默认 0
    var is_replaceable: Int = 0,

    // 排序列
    var sort_column: String = "",

    // 排序方式，默认 5
    val order_column: Int = 5

)
