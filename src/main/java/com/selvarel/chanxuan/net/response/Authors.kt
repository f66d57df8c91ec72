/*
 * Holds one author's access, promotion and display fields as a read-only value.
 */
package com.selvarel.chanxuan.net.response

/**
 * No property has a default, so every constructor argument must be supplied.
 */
data class Authors(
    val access_id: Int,
    val author_id: String,
    val author_name: String,
    val author_open_id: String,
    val avatar: String,
    val can_change: Boolean,
    val colonel_activity_id: Int,
    val cos_type: Int,
    val hide_status: Int,
    val promotion_id: String,
    val promotion_type: Int
)
