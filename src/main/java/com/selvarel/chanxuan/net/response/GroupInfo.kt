/*
 * Carries a group's identifiers, name and member count.
 */
package com.selvarel.chanxuan.net.response

data class GroupInfo(
    val group_id: String,
    val group_name: String,
    val group_unique_id: String,
    val member_cnt: Int
)
