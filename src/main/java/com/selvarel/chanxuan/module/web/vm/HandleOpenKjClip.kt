/*
 * Copies obj's short_link to the clipboard, then routes the app to a fixed download URL.
 */
package com.selvarel.chanxuan.module.web.vm

import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.utils.copyToClipboard
import com.selvarel.chanxuan.utils.routeUri

import org.json.JSONObject

internal suspend fun handleOpenKjClip(
    obj: JSONObject?
) {
    obj?.let {
        // copies the short link, then opens the download page
        val path = obj.optString("short_link").ifEmpty { return@let }
        // Reached only for a non-empty short_link; a missing or empty one skips both steps.
        App.instance.copyToClipboard(path)
        routeUri(App.instance, "https://downloads.example/h5/kj/download")
    }
}
