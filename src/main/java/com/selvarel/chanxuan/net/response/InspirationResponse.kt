/*
 * Holds a single list of AwemeInfo entries and no other fields.
 */
package com.selvarel.chanxuan.net.response

data class InspirationResponse(
    val aweme_info: List<AwemeInfo>
)
