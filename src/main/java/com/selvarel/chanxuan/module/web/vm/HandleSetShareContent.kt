package com.selvarel.chanxuan.module.web.vm

import com.selvarel.chanxuan.net.bean.ShareBean
import org.json.JSONObject

internal fun WebViewModel.handleSetShareContent(json: JSONObject?) {
    json?.let {
        // Each key must be present, or getString throws before shareEvent is set, so no partial
        // share is published.
        val shareBean = ShareBean()
        shareBean.userName = it.getString("userName")
        shareBean.path = it.getString("path")
        shareBean.title = it.getString("title")
        shareBean.subtitle = it.getString("subtitle")
        shareBean.image = it.getString("image")
        // Each call posts a new ShareBean, so a later call never changes an earlier post.
        shareEvent.value = shareBean
    }
}
