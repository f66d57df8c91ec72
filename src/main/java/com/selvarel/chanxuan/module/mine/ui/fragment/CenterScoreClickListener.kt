/*
 * Click handler that routes to a fixed cxapp URI through routeUri, reports a
 * Mine/Click/CenterScore event, and keeps target unclickable until CenterScoreReenableTask runs
 * after delayMillis.
 */
package com.selvarel.chanxuan.module.mine.ui.fragment

import android.view.View
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.utils.routeUri

class CenterScoreClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val fragment: MineFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        // Passes true as routeUri's third argument, unlike ScoreShopClickListener.
        routeUri(fragment.requireContext(), "cxapp://wxmini?path=/pages_points/points-center", true)
        EventReport.newReportDB(fragment, fragment.accountViewModel,
            DBAttributes("Mine", "Click", "CenterScore")
        )
        target.postDelayed(CenterScoreReenableTask(target), delayMillis)
    }
}
