/*
 * Holds one account's data, giving every field a default so the class can be built with no
 * arguments.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

/**
 * Serializable lets instances be written to a Java byte stream; only isSelected can change after
 * construction, and only info may be null.
 */
data class AuthAccountResponse(
    val author_id: String = "",
    val avatar: String = "",
    val nickname: String = "",
    val follower_count: Int = 0,
    val type: Int = 0,
    var isSelected: Boolean = false,
    val product_is_in_store: Int = 0,
    val info: Info? = null,
    val can_improve_product_count: Int = 0,
    val access_id: Int = 0,
    val cooperation_status: Int = 0,
    val cooperation_status_str: String = "",
    val cooperation_author_name: String = "",
    val dy_expire: Int = 0,
    val is_store: Boolean = false,
    val optional: Boolean = false,
    val total_fans_cnt: Int = 0
) : Serializable
