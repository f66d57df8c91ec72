/*
 * Carries one user record of author, cooperation and service fields as immutable values.
 */
package com.selvarel.chanxuan.net.response

/**
 * No property has a default or is nullable, so each value must be supplied when constructing it.
 */
data class QPUserInfoResponse(
    val author_id: String,
    val author_name: String,
    val author_unique_id: String,
    val bind_period: String,
    val bind_start_time: String,
    val cooperation_author_business_type: Int,
    val cooperation_author_id: String,
    val cooperation_author_name: String,
    val cooperation_status: Int,
    val dy_telephone: String,
    val id: String,
    val rate: Int,
    val reject_text: String,
    val service_status: Int,
    val user_id: Int
) {

}
