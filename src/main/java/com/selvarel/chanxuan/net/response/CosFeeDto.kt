/*
 * Immutable holder of two Int fields, activity_cos_fee30 and activity_cos_ratio.
 */
package com.selvarel.chanxuan.net.response

data class CosFeeDto(
    val activity_cos_fee30: Int,
    val activity_cos_ratio: Int
)
