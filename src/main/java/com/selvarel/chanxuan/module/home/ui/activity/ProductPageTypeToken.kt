/*
 * A Gson TypeToken subclass that captures BasePageResponse<ProductResponse>, so the full generic
 * type is available at runtime.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import com.selvarel.chanxuan.net.response.ProductResponse
import com.selvarel.network.entity.BasePageResponse
import com.google.gson.reflect.TypeToken

class ProductPageTypeToken : TypeToken<BasePageResponse<ProductResponse>>()
