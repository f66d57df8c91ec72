/*
 * One Serializable tag with its category, category id, name, style and sort value.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

data class BizTagArr (
    /**
     * 排序
     */
    val sort: Int,
    /**
     * 标签大类
     */
    val dimension: String,
    val dimension_id: String,
    /**
     * 标签名称
     */
    val tag_name: String,
    val tag_style: String
): Serializable
