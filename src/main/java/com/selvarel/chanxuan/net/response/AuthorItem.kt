/*
 * Carries one author's id, name, avatar and fan count, plus an error code, which stays
 * reassignable after construction, and an error message.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

data class AuthorItem(
    val access_id: Int,
    val author_name: String,
    val avatar: String,
    val total_fans_cnt: Int,
    var error_code: Int,
    val error_msg: String
) : Serializable
