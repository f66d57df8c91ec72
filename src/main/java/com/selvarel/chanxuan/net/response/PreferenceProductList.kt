/*
 * Groups a product list with its condition and three status flags.
 */
package com.selvarel.chanxuan.net.response

data class PreferenceProductList(
    val author_status: Boolean,
    val condition: Condition,
    val condition_status: Boolean,
    val product_list: List<ProductResponse>,
    val score_status: Boolean,
)
