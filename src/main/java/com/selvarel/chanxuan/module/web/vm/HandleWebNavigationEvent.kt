package com.selvarel.chanxuan.module.web.vm

import org.json.JSONObject

internal fun WebViewModel.handleWebNavigationEvent(json: JSONObject?) {
    if (json != null) {
        // A missing or JSON-null "type" posts 0; a null payload changes nothing.
        if (!json.isNull("type")) {
            // A non-numeric type throws JSONException; a fractional number is truncated to an Int.
            navigationEventSource.value = json.getInt("type")
        } else {
            navigationEventSource.value = 0
        }
    }
}
