/*
 * An event record with an id, category and action; the label, value and ext fields default to
 * empty strings.
 */
package com.selvarel.chanxuan.net.bean

data class Attributes(
    val eventId: String,
    /**
     * 	一级目录
     */
    val category: String,

    /**
     * 	操作区域
     */
    val action: String,


    /**
     * 操作字段,如无可传空
     */
    val opt_label: String = "",

    /**
     * 操作字段值,如无可传空
     */
    val opt_value: String = "",

    /**
     * 扩展字段json字符串{}
     */
    val ext: String = "",
)
