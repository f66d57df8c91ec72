/*
 * Carries ProductDetailResponse as a full generic type for Gson parsing.
 */
package com.selvarel.chanxuan.module.material.ui.fragment

import com.selvarel.chanxuan.net.response.ProductDetailResponse
import com.google.gson.reflect.TypeToken

class ProductDetailTypeToken : TypeToken<ProductDetailResponse>()
