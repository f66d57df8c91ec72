package com.selvarel.chanxuan.module.web.vm

import com.selvarel.chanxuan.App
import com.selvarel.chanxuan.utils.copyToClipboard
import com.selvarel.chanxuan.utils.openWebPage

import org.json.JSONObject

internal suspend fun handleWebAction28(
    obj: JSONObject?
) {
    obj?.let {
        // copies the short link, then opens the download page
        val path = obj.getString("short_link")
        // The clipboard is written before the page opens, so the link is ready to paste.
        copyToClipboard(App.instance2, path)
        openWebPage(App.instance2, "https://downloads.example/h5/kj/download")
    }
}
