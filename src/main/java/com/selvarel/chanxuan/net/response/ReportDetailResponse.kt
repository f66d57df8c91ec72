/*
 * Pairs paged live and product lists with a date range and category_map, held as an untyped Gson
 * JsonObject.
 */
package com.selvarel.chanxuan.net.response

import com.google.gson.JsonObject

data class ReportDetailResponse(
    val category_map: JsonObject,
    val end_date: String,
    val live_list: List<Live>,
    val page_info: PageInfo,
    val product_list: List<Product>,
    val start_date: String
)
