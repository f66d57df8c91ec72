package com.selvarel.chanxuan.module.web.vm

import org.json.JSONObject

/**
 * Unlike the sibling handlers, this one writes even for a null payload.
 */
internal fun WebViewModel.handleSaveImageLocal(json: JSONObject?) {
    // A null payload clears saveImageUrlSource; a missing "url" throws JSONException.
    saveImageUrlSource.value = json?.getString("url")
}
