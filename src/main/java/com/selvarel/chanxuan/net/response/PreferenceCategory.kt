/*
 * Describes one preference category with its price bounds and a weight; only weight is a var.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

data class PreferenceCategory(
    val category_id: String,
    val category_name: String,
    val cover: String,
    val created_at: Any,
    val deleted_at: Any,
    val id: Int,
    val origin_preference_key: String,
    val preference_key: String,
    val price_max: Int,
    val price_min: Int,
    val updated_at: Any,
    val user_id: Int,
    var weight: Double
) : Serializable
