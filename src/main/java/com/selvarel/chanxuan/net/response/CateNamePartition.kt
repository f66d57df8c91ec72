/*
 * Pairs a category name with its share rate and selection state.
 */
package com.selvarel.chanxuan.net.response

data class CateNamePartition(
    val name: String,
    val rate: Float,// 占比
    var isSelected:Boolean//是否选中

)
