/*
 * Handles a tap on the watermark tool card: it disables the anchor view, opens a cxapp route
 * through routeUri, records a click event with EventReport, and re-enables the anchor after the
 * delay.
 */
package com.selvarel.chanxuan.module.material.ui.fragment

import android.view.View
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.utils.routeUri

internal class WatermarkToolClickListener(
    private val anchor: View,
    private val delay: Long,
    private val fragment: MaterialFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        anchor.isClickable = false
        routeUri(
            fragment.requireContext(),
            "cxapp://wxmini?path=/package-tools/watermark/index?id=MINI_PROGRAM_ID_PLACEHOLDER_1&isLogin=1",
        )
        EventReport.newReportDB(
            fragment,
            fragment.accountViewModel,
            DBAttributes(
                "MaterialOriginal",
                "Click",
                "card",
                "\u53bb\u6c34\u5370",
            ),
        )
        // The runnable is posted on the anchor itself, so it runs on the main thread after delay
        // milliseconds.
        anchor.postDelayed(WatermarkToolReenableRunnable(anchor), delay)
    }
}
