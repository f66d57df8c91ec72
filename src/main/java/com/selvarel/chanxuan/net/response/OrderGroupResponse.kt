/*
 * Holds one order group record, linking it to its parent, level, team, head member and status.
 */
package com.selvarel.chanxuan.net.response

data class OrderGroupResponse(
    val create_id: Int,
    val create_time: Int,
    val head_member_id: Int,
    val id: String,
    val level: Int,
    val name: String,
    val parent_id: Int,
    val status: Int,
    val team_id: Int,
    val unique_id: String,
    val update_time: Int
)
