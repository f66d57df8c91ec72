/*
 * Holds a list of AuthAccountResponse authors, an integer product count and a double commission
 * total.
 */
package com.selvarel.chanxuan.net.response

data class TotalIncCommissionResponse(
    val author: List<AuthAccountResponse>,
    val can_improve_product_count: Int,
    val total_increase_commission: Double
)
