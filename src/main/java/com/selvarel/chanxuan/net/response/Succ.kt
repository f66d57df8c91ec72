/*
 * Holds an old_url, a new_url and an Int type together.
 */
package com.selvarel.chanxuan.net.response

data class Succ(
    val new_url: String,
    val old_url: String,
    val type: Int
)
