/*
 * Immutable pair of integer figures, amount and volume, compared by value.
 */
package com.selvarel.chanxuan.net.response

data class OfficerProductInfo(
    val amount: Int,
    val volume: Int
)
