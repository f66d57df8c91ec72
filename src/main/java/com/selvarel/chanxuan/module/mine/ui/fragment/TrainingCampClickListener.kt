/*
 * Click handler that opens a fixed web page in CommonWebActivity through
 * ActivityLauncher.openWebDetail, reports a Mine/Click/Trainingcamp event, and blocks repeat taps
 * until TrainingCampReenableTask runs.
 */
package com.selvarel.chanxuan.module.mine.ui.fragment

import android.view.View
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.web.ui.CommonWebActivity
import com.selvarel.chanxuan.net.bean.DBAttributes

class TrainingCampClickListener(
    private val target: View,
    private val delayMillis: Long,
    private val fragment: MineFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        // Disabling before the web screen starts keeps a quick second tap from opening it twice.
        target.isClickable = false
        ActivityLauncher.openWebDetail(fragment.requireContext(), CommonWebActivity::class.java,
            "https://mp.weixin.qq.com/s/NUmKRBiicZVpIv4QjqYzeg"
        )
        EventReport.newReportDB(fragment, fragment.accountViewModel,
            DBAttributes("Mine", "Click", "Trainingcamp")
        )
        target.postDelayed(TrainingCampReenableTask(target), delayMillis)
    }
}
