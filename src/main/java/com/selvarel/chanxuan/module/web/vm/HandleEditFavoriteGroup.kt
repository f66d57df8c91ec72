package com.selvarel.chanxuan.module.web.vm

import org.json.JSONObject

internal suspend fun handleEditFavoriteGroup(
    obj: JSONObject?,
    model: WebViewModel
) {
    // A null obj posts null to favoriteGroupProductIdSource; missing product_id throws.
    val productId =  obj?.getString("product_id")
    // getString also accepts a numeric product_id and coerces it to text.
    model.favoriteGroupProductIdSource.value = productId
}
