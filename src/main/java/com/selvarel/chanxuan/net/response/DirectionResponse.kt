/*
 * Holds an author's identity and direction details, plus a subscription flag that can be changed
 * after construction.
 */
package com.selvarel.chanxuan.net.response

data class DirectionResponse(
    val author_id: String,
    val nickname: String,
    val avatar: String,
    val direction_snd: String,
    val category_snd: String,
    var is_subscribe: Boolean
)
