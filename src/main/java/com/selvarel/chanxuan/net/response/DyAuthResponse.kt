/*
 * Holds a response whose three string fields default to empty when constructed in Kotlin, while
 * score_tip is a nullable Gson JsonObject with no default.
 */
package com.selvarel.chanxuan.net.response

import com.google.gson.JsonObject

data class DyAuthResponse(
    val redirect: String = "",
    val author_id: String = "",
    val dy_phone: String = "",
    val score_tip: JsonObject?
)
