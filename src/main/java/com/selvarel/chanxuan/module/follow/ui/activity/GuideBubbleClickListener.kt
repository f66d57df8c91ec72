/*
 * Dismisses the first-use guide bubble on a tap. It hides rlFlowGuide, clears the activity's
 * showGuide flag, stores is_flow_guide as true, opens the add-author flow and reports a click
 * event. It then re-enables the view after delayMillis.
 */
package com.selvarel.chanxuan.module.follow.ui.activity

import android.view.View

import com.selvarel.chanxuan.databinding.ActivityFollowBinding
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.net.bean.DBAttributes

// Ignores further taps on the view until delayMillis has passed.
class GuideBubbleClickListener(v: View, delayMillis: Long, active:ActivityFollowBinding,ui: FollowActivity) :
    View.OnClickListener {
    val view = v
    val delayMillis = delayMillis
    val active = active
    val ui=ui

    override fun onClick(v: View) {
        // The view is disabled first, so a second tap before the delay cannot repeat the save, the
        // navigation or the report.
        view.isClickable = false
        active.rlFlowGuide.visibility=View.GONE
        ui.showGuide=false
        DataStoreHelper.saveSyncBooleanData("is_flow_guide", true)
        ui.openAddAuthor()
        EventReport.newReportDB(
            ui,
            ui.accountViewModel,
            DBAttributes(
                "BenchmarkingNewUserBubbleGuidance",
                "Click",
                "ViewNow"
            )
        )
        view.postDelayed(GuideClickReenabler(view), delayMillis)
    }
}
