/*
 * Holds read-only counts, with total_increase_commission as its only floating-point field.
 */
package com.selvarel.chanxuan.net.response

data class Extend(
    val auth_dy_count: Int,
    val auto_change: Int,
    val can_change_cx_count: Int,
    val total_count: Int,
    val total_increase_commission: Double
)
