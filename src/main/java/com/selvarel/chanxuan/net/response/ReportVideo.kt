/*
 * One video's figures; it implements java.io.Serializable, so every field it holds must stay
 * serializable.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

data class ReportVideo(
    val amount: Double,
    val aweme_cover: String,
    val aweme_id: String,
    val aweme_title: String,
    val create_time: String,
    val volume: Int
) : Serializable
