/*
 * Read-only live room record in which every field is required and none has a default.
 */
package com.selvarel.chanxuan.net.response

data class Live(
    val begin_time: String,
    val duration: Int,
    val room_id: String,
    val status: Int,
    val title: String
)
