/*
 * Click handler that routes to a fixed cxapp URI through routeUri, reports a Mine/Click/ScoreShop
 * event, and disables target until ScoreShopReenableTask runs after delayMillis.
 */
package com.selvarel.chanxuan.module.mine.ui.fragment

import android.view.View
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.utils.routeUri

class ScoreShopClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val fragment: MineFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        // Called without routeUri's third argument, unlike CenterScoreClickListener which passes
        // true.
        routeUri(fragment.requireContext(), "cxapp://wxmini?path=/pages_points/points-mall")
        EventReport.newReportDB(fragment, fragment.accountViewModel,
            DBAttributes("Mine", "Click", "ScoreShop")
        )
        target.postDelayed(ScoreShopReenableTask(target), delayMillis)
    }
}
