/*
 * Holds one team's order response data: its groups, admin and leader flags, and settlement fields.
 */
package com.selvarel.chanxuan.net.response

data class OrderTeamResponse(
    val count: Int,
    val flag: Boolean,
    val group: List<Group>,
    val if_admin: Boolean,
    val if_group_leader: Boolean,
    val name: String,
    val settlement_status: Int,
    val settlement_time: Int,
    val unique_id: String
)
