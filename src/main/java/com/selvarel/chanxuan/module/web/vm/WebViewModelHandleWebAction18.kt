package com.selvarel.chanxuan.module.web.vm

import org.json.JSONObject

internal fun WebViewModel.handleWebAction18(json: JSONObject?) {
    // Publishes the whole payload object; a null payload leaves appEventSource unchanged.
    json?.let { appEventSource.value = it }
}
