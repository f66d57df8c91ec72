package com.selvarel.chanxuan.module.web.vm

import org.json.JSONObject

/**
 * No key is read here, so no payload shape is rejected.
 */
internal fun WebViewModel.handleReportAppEvent(json: JSONObject?) {
    // Publishes the whole payload object; a null payload leaves appEventSource unchanged.
    json?.let { appEventSource.value = it }
}
