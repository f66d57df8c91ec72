/*
 * One product's sales figure for a single date, Java-serializable so instances can be stored or
 * passed as a whole.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

data class DailySales(
    val date: String,
    val product_id: String,
    val sales: Float
):Serializable
