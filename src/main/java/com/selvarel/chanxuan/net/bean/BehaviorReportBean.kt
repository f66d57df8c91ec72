/*
 * Holds one behavior report's fields, each with a default, and is Serializable.
 */
package com.selvarel.chanxuan.net.bean

import java.io.Serializable

/**
 * Only position and referUrlName are var, so they can change after construction; position starts
 * at -1.
 */
data class BehaviorReportBean(
    val action: String = "",
    val keyword: String = "",
    val location: String = "",
    val request_id: String = "",
    val result_array: List<String>? = null,
    val result_num: Int = 0,
    val big_category: String = "",
    val first_category: String = "",
    val page: Int = 1,
    var position: Int = -1,
    var referUrlName: String = ""
) : Serializable
