/*
 * Add result: two raw Gson JsonObjects, plus add_fail_v2, which may be null.
 */
package com.selvarel.chanxuan.net.response

import com.google.gson.JsonObject

data class AddWindowResponse(
    val add_fail: JsonObject,
    val add_fail_v2: List<ProductItem>?,
    val score_tip: JsonObject
)
