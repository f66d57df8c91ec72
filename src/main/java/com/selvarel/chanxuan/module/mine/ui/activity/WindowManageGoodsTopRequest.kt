/*
 * Builds a request body around one product and submits it through the activity's view model,
 * suspending until the response arrives.
 */
package com.selvarel.chanxuan.module.mine.ui.activity

import com.selvarel.chanxuan.utils.toRequestBody
import com.selvarel.network.entity.ApiResponse

suspend fun WindowManageActivity.requestWindowGoodsTop(products: Map<String, Any>): ApiResponse<List<String>> {
    // The single product map becomes a one-element list.
    return windowManageViewModel.getWindowNames(
        mapOf("products" to listOf(products), "add_source" to 36).toRequestBody()
    )
}
