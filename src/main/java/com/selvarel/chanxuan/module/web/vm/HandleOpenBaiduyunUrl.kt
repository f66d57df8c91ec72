/*
 * Posts obj's url to netdiskUrlSource; a null obj does nothing, and a missing url throws.
 */
package com.selvarel.chanxuan.module.web.vm

import org.json.JSONObject

internal suspend fun handleOpenBaiduyunUrl(
    obj: JSONObject?,
    model: WebViewModel
) {
    obj?.let {
        val url = obj.getString("url")
        model.netdiskUrlSource.value = url
    }
}
