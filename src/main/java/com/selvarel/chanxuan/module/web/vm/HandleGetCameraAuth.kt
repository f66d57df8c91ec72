/*
 * Any non-null obj, whatever its fields, posts the CAMERA permission to permissionRequestSource.
 */
package com.selvarel.chanxuan.module.web.vm

import android.Manifest
import org.json.JSONObject

internal suspend fun handleGetCameraAuth(
    obj: JSONObject?,
    model: WebViewModel
) {
    obj?.let {
        model.permissionRequestSource.value = Manifest.permission.CAMERA
    }
}
