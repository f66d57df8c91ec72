/*
 * Click handler that opens FollowAuthorActivity, reports a Mine/Click/Followinfluencers event, and
 * stops repeat taps by disabling target until FollowAuthorReenableTask runs delayMillis later.
 */
package com.selvarel.chanxuan.module.mine.ui.fragment

import android.view.View
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.follow.ui.activity.FollowAuthorActivity
import com.selvarel.chanxuan.net.bean.DBAttributes

class FollowAuthorClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val fragment: MineFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Disabled before launching, so taps during the transition are not treated as clicks until
        // the delayed task runs.
        target.isClickable = false
        ActivityLauncher.launch(fragment.requireContext(),
            FollowAuthorActivity::class.java, true
        )
        EventReport.newReportDB(fragment, fragment.accountViewModel,
            DBAttributes("Mine", "Click", "Followinfluencers")
        )
        target.postDelayed(FollowAuthorReenableTask(target), delayMillis)
    }
}
