/*
 * Carries category and price partition lists; sec_cate_name_partition, unlike them, is one String,
 * not a list.
 */
package com.selvarel.chanxuan.net.response

data class RecommendResponse(
    val cate_name_partition: List<CateNamePartition>,
    val main_bring_product_type: Int,
    val price_partition: List<PricePartition>,
    val sec_cate_name_partition: String
)
