package com.selvarel.chanxuan.net.bean

/**
 * Filter option node; sub_categories nests the same type, so one class serves every level of the
 * tree. Only the constructor properties take part in equals, hashCode and copy.
 */
data class FilterValues(
    var key: String = "",
    var name: String = "",
    var sub_categories: List<FilterValues>? = null,
    var value: String = "",
    var checked: Boolean = false,
    var optionType: Int = 0,
    var isMultipleSelect: Boolean = false
) {
    /**
     * Body properties are left out of equals and copy, so a copied item resets them to these
     * defaults.
     */
    var navId: String = ""
    var total = 0
    var childItem: List<FilterValues>? = null

    var sortType: String = "desc" //排序类型
    var spanCount: Int = 3 // 横向展示条目个数
    /**
     * -1 means no position is selected by default.
     */
    var defaultIndex: Int = -1 // 默认选中位置
    var childDefaultIndex: Int = 0 // 底部多层级 子 默认选中位置
    var layeredIndex: Int = 0 // 底部多层级 默认选中位置
    var secondName: String = ""  // 云朵分拣
    var childName: String = ""  // 云朵分拣 多可选 类型名字
    var childSpanCount: Int = 4  // 一行展示 几个 子类型
    var isHideChild: Boolean = true  // 云朵分拣 是否隐藏子类型
    var type: Int = 0 // 排序过滤
    var index: Int = 0 // 子布局 排序号

    var hintUnit = ""      //输入框提示单位
    var maxInputLength = 4   //输入框最大数

    var hasDividingLine = false  //是否有分割线
    var layeredTitle = ""   //多层级标题
    var expandStatus = 0 //是否需要展示扩展布局

}
