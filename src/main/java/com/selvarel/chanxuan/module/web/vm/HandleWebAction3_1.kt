package com.selvarel.chanxuan.module.web.vm

import com.selvarel.chanxuan.global.ActivityLauncher

internal suspend fun handleWebAction3_1(url: String, value: String) {
    // Already-scheme URLs open as given; others need value formatted in first.
    if (url.startsWith("snssdk1128://")) {
        ActivityLauncher.openExternalUrl(url)
    } else {
        // url is a format template filled with value, then prefixed with the scheme
        val h5ResultUrl = String.format(
            url,
            value
        )
        ActivityLauncher.openExternalUrl("snssdk1128://$h5ResultUrl")
    }
}
