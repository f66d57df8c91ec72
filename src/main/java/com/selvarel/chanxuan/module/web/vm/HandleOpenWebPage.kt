/*
 * Copies the payload's url into urlSource; a null payload or a missing or JSON-null url leaves it
 * unchanged.
 */
package com.selvarel.chanxuan.module.web.vm

import org.json.JSONObject

internal fun WebViewModel.handleOpenWebPage(json: JSONObject?) {
    if (json?.isNull("url") == false) {
        urlSource.value = json.getString("url")
    }
}
