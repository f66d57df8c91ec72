/*
 * Publishes the payload's event_id to goodsEventIdSource; a null payload changes nothing.
 */
package com.selvarel.chanxuan.module.web.vm

import org.json.JSONObject

internal fun WebViewModel.handleGoodsReportEvent(json: JSONObject?) {
    json?.let { goodsEventIdSource.value = it.getString("event_id") }
}
