/*
 * Immutable record linking a user_id to a contact name, telephone and wechat_number.
 */
package com.selvarel.chanxuan.net.response

data class QPContactResponse(
    val id: Int,
    val user_id: Int,
    val contact_name: String,
    val contact_telephone: String,
    val wechat_number: String
)
