/*
 * Holds one product's prices, commission values, status codes, title, cover image and detail link
 * as read-only properties.
 */
package com.selvarel.chanxuan.net.response

import java.io.Serializable

/**
 * Java serialization of an instance works because every field is a String, Int or Double.
 */
data class ProductInfo(
    val activity_cos_ratio: Int,
    val activity_price: String,
    val activity_cos_fee: String,
    val cos_fee: Int,
    val cos_ratio: Int,
    val cover: String,
    val detail_url: String,
    val final_price: Double,
    val jx_status: Int,
    val kol_cos_fee: String,
    val kol_cos_ratio: String,
    val price: Int,
    val product_id: String,
    val promotion_status: Int,
    val shelf_status: Int,
    val title: String
) : Serializable
