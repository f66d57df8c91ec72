/*
 * Models group data from a response.
 */
package com.selvarel.chanxuan.net.response

/**
 * The group property holds children of this same type, so groups nest recursively.
 */
data class Group(
    val count: Int,
    val group: List<Group>,
    val group_leader_name: String,
    val group_leader_unique_id: String,
    val level: Int,
    val name: String,
    val unique_id: String
)
