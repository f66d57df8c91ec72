/*
 * Opens the feedback page and reports the click, keeping the target unclickable for delayMillis.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import android.view.View
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.net.bean.DBAttributes
import com.selvarel.chanxuan.utils.routeUri
import com.google.gson.JsonObject

class FeedbackClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val fragment: SelectProductFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        target.isClickable = false
        // Produces "/feedback/index?from=douyin_index&is_navi=1".
        val actionRoute = String.format("/feedback/index?from=%s&is_navi=1", "douyin_index")
        routeUri(fragment.requireContext(), actionRoute)

        val extra = JsonObject().apply {
            addProperty("location", "Home")
        }
        // Sends extra as the JSON string {"location":"Home"}, together with the fragment's
        // accountViewModel.
        EventReport.newReportDB(
            fragment.requireActivity(),
            fragment.accountViewModel,
            DBAttributes("IncomeAnalysisPage", "Click", "Detail", extra.toString())
        )

        target.postDelayed(FeedbackClickEnabler(target), delayMillis)
    }
}
