/*
 * Holds an author's id, avatar and name, with a mutable isSelected flag that starts false.
 */
package com.selvarel.chanxuan.net.bean

data class QPAuthorBean(
    val id: String,
    val avatar: String,
    val name: String,
    var isSelected: Boolean = false
)
