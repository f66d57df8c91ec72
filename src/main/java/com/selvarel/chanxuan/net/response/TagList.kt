/*
 * Immutable value holding one tag's id, image and name as strings.
 */
package com.selvarel.chanxuan.net.response

data class TagList(
    val id: String,
    val img: String,
    val name: String
)
