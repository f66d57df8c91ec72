/*
 * Holds a product's detail images, selling texts and service items alongside its good_id.
 */
package com.selvarel.chanxuan.net.response

data class ProductDetailResponse(
    val detail_images: List<String>,
    val gain: String,
    val good_id: String,
    val sell_point: String,
    val send_text: String,
    val service_items: List<ServiceItem>
)
