/*
 * Immutable holder where every field, counts and score included, is a String.
 */
package com.selvarel.chanxuan.net.response

data class Shop(
    val product_cnt: String,
    val score: String,
    val shop_avatar: String,
    val shop_id: String,
    val shop_name: String
)
