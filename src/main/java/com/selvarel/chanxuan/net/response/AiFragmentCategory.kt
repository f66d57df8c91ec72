/*
 * Pairs a name string with a value string; neither may be null.
 */
package com.selvarel.chanxuan.net.response

data class AiFragmentCategory(
    val name: String,  // 分类名称
    val value: String  // 分类值
)
