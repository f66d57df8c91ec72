/*
 * Publishes the payload's url to routeLinkSource; a null payload changes nothing, and a missing
 * url throws.
 */
package com.selvarel.chanxuan.module.web.vm

import org.json.JSONObject

internal fun WebViewModel.handleRouteLink(json: JSONObject?) {
    json?.let {
        val url = it.getString("url")
        routeLinkSource.value = url
    }
}
