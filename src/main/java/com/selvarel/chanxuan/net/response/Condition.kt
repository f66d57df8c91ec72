/*
 * Immutable pair of a category name and a price_status flag.
 */
package com.selvarel.chanxuan.net.response

data class Condition(
    val category_name: String,
    val price_status: Boolean
)
