/*
 * Gson type token that keeps the generic BasePageResponse<ProductResponse> type for
 * deserialization.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import com.selvarel.chanxuan.net.response.ProductResponse
import com.selvarel.network.entity.BasePageResponse
import com.google.gson.reflect.TypeToken

class ProductPageTypeToken : TypeToken<BasePageResponse<ProductResponse>>()
