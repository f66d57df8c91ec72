/*
 * Posts obj's content to productLinkSource; a null obj posts null, and a missing content throws.
 */
package com.selvarel.chanxuan.module.web.vm

import org.json.JSONObject

internal suspend fun handleCopyProductLink(
    obj: JSONObject?,
    model: WebViewModel
) {
    val productLink =  obj?.getString("content")
    model.productLinkSource.value = productLink
}
