/*
 * Holds one promotion site entry; only if_default can change after construction.
 */
package com.selvarel.chanxuan.net.response

data class PromotionResponse(
    val identifying: String,
    val if_cx: Boolean,
    var if_default: Int,
    val pid: String,
    val site_name: String
)
