/*
 * Banner record: name, description, PC jump link and an integer sort.
 */
package com.selvarel.chanxuan.net.response

data class Banner(
    val description: String,
    val jump_link_pc: String,
    val name: String,
    val sort: Int
)
