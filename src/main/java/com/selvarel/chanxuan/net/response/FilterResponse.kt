/*
 * Holds one filter option: identifiers, display name, integer type and string value.
 */
package com.selvarel.chanxuan.net.response

data class FilterResponse(
    val id: String,
    val keyName: String,
    val name: String,
    val type: Int,
    val value: String
)
