/*
 * Immutable pair of an integer code and a message string.
 */
package com.selvarel.chanxuan.net.response

data class CodeResponse(
    val code: Int,
    val msg: String
)
