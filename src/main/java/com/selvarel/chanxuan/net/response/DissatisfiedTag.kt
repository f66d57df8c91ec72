/*
 * Pairs a display name with its sid string; equality compares both fields.
 */
package com.selvarel.chanxuan.net.response

data class DissatisfiedTag(
    val name: String,
    val sid: String
)
