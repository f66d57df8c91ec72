/*
 * Pairs a price band name with a numeric rate.
 */
package com.selvarel.chanxuan.net.response

data class PricePartition(
    val name: String,
    val rate: Float
)
