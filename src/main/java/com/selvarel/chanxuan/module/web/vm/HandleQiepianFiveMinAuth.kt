package com.selvarel.chanxuan.module.web.vm

import org.json.JSONObject

/**
 * A null obj leaves qpAuthDataSource unchanged rather than clearing it.
 */
internal suspend fun handleQiepianFiveMinAuth(obj: JSONObject?, model: WebViewModel) {
    // Publishes the whole payload; no key is read or checked here.
    obj?.let {
        model.qpAuthDataSource.value = obj
    }
}
