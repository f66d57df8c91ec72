/*
 * Immutable holder of four required strings plus an Int service_type.
 */
package com.selvarel.chanxuan.net.response

data class ServiceItem(
    val content: String,
    val icon: String,
    val service_type: Int,
    val title: String,
    val url: String
)
