/*
 * A profile record whose fields default to empty or zero, except unique_id, which must always be
 * supplied; it is Java-serializable.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

data class Info(
    val avatar_medium: String = "",
    val aweme_count: Int = 0,
    val dy_uid: Int = 0,
    val id: Int = 0,
    val nickname: String = "",
    val total_fans_cnt: Int = 0,
    val dy_id: String = "",
    val type: Int = 0,
    val unique_id: String
) : Serializable
