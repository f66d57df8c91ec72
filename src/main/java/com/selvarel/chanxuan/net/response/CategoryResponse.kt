/*
 * Models a recursive category tree: each node holds child nodes of the same type, plus selection
 * and expansion flags that start false.
 */
package com.selvarel.chanxuan.net.response

data class CategoryResponse(
    var id: String,
    // 分类名称
    var cat_name: String,
    // 子分类
    var sub_categories:List<CategoryResponse>,
    // 记录是否选中
    var isSelected: Boolean = false,
    // 记录是是否展开子分类
    var isChildSelected: Boolean = false,
    var level: Int = 0,
    var parent_id: String = "",
    var id_path: String = "",
    var id_path_st: String = "",
    var label: String = "",
    var label_path: String = ""
)
