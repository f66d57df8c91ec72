/*
 * Handles a tap on the copywriting tool card: it disables the anchor view, opens a cxapp route
 * through routeUri, records a click event with EventReport, and makes the anchor clickable again
 * after the given delay.
 */
package com.selvarel.chanxuan.module.material.ui.fragment

import android.view.View
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.utils.routeUri

internal class CopywritingToolClickListener(
    private val anchor: View,
    private val delay: Long,
    private val fragment: MaterialFragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Blocks repeated taps until the posted runnable turns clicking back on.
        anchor.isClickable = false
        routeUri(
            fragment.requireContext(),
            "cxapp://wxmini?path=/package-tools/copywriting/index?id=MINI_PROGRAM_ID_PLACEHOLDER_2&isLogin=1",
        )
        EventReport.newReportDB(
            fragment,
            fragment.accountViewModel,
            DBAttributes(
                "MaterialOriginal",
                "Click",
                "card",
                "\u6587\u6848\u63d0\u53d6",
            ),
        )
        anchor.postDelayed(CopywritingToolReenableRunnable(anchor), delay)
    }
}
