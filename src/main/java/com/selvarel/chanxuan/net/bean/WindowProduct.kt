/*
 * Pairs a product id with an optional activity URL, empty by default.
 */
package com.selvarel.chanxuan.net.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class WindowProduct(
    var product_id: String,
    var activity_url: String = "",
):Serializable
