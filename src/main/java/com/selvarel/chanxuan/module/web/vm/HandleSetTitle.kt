package com.selvarel.chanxuan.module.web.vm

import org.json.JSONObject

/**
 * An empty title string is posted as is; only null is skipped.
 */
internal suspend fun handleSetTitle(obj: JSONObject?, model: WebViewModel) {
    obj?.let {
        // Missing or JSON-null title leaves pageTitleSource unchanged instead of throwing.
        if(!obj.isNull("title")) {
            model.pageTitleSource.value = obj.getString("title")
        }
    }
}
