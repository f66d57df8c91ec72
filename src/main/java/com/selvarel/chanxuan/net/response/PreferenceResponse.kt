/*
 * Holds a preference record with weights, a price range, categories and linked accounts.
 */
package com.selvarel.chanxuan.net.response

/**
 * Author, price range, category and type fields are var and can be reassigned after construction.
 */
data class PreferenceResponse(
    var author_id: String,
    var author_list: List<AuthAccountResponse>,
    val commission_weigh: Int,
    val created_at: String,
    val deleted_at: Any,
    val id: Int,
    val new_weigh: Int,
    val officer_id: String,
    var preference_category: List<PreferenceCategory>,
    var price_max: Int,
    var price_min: Int,
    val sales_weigh: Int,
    val source: Int,
    var type: Int,
    val updated_at: String,
    val user_id: Int
)
