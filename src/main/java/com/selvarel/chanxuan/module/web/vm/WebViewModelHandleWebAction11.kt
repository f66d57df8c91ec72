package com.selvarel.chanxuan.module.web.vm

import org.json.JSONObject

internal fun WebViewModel.handleWebAction11(json: JSONObject?) {
    // A null payload clears appVersionSource; a missing "url" throws JSONException.
    appVersionSource.value = json?.getString("url")
}
