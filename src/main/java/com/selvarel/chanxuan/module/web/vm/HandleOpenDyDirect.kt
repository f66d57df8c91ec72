package com.selvarel.chanxuan.module.web.vm

import com.selvarel.chanxuan.global.ActivityLauncher
import java.util.IllegalFormatException

internal suspend fun handleOpenDyDirect(url: String, value: String) {
    // Already-scheme URLs open as given; others need value formatted in first.
    if (url.startsWith("snssdk1128://")) {
        ActivityLauncher.openExternalUrl(url)
    } else {
        // url is a format template filled with value, then prefixed with the scheme
        val h5ResultUrl = try {
            String.format(
                url,
                value
            )
        } catch (e: IllegalFormatException) {
            // A malformed template opens url unformatted instead of failing.
            url
        }
        ActivityLauncher.openExternalUrl("snssdk1128://$h5ResultUrl")
    }
}
