/*
 * Describes one category record, and every field has a default, so an instance can be built with
 * no arguments and missing values stay zero, empty or null.
 */
package com.selvarel.chanxuan.net.response

data class CategoryListResponse(
    var id: Int = 0,
    var category_name: String = "",
    val cover: String = "",
    val created_at: Any? = null,
    val deleted_at: Any? = null,
    val origin_preference_key: String = "",
    val preference_key: String = "",
    val price_max: Int = 0,
    val price_min: Int = 0,
    val updated_at: Any? = null,
    val user_id: Int = 0,
    val weight: Double = 0.0
)
