/*
 * Opens a web page for the cooperating author, records the click, and blocks repeat taps for a set
 * time. onClick disables clickedView, opens CommonWebActivity, reports an event through the
 * fragment and its accountViewModel, and then posts ClickReenableRunnable to restore clicks after
 * delayMillis.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import android.view.View
import app.api.ApiConfig
import app.config.WebUrls
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.web.ui.CommonWebActivity
import com.selvarel.chanxuan.net.bean.DBAttributes

class UnrelatedProductDeleteClickListener(
    private val clickedView: View,
    private val delayMillis: Long,
    private val fragment: QPWorkFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        clickedView.isClickable = false
        // The value 3 fills the first slot of WebUrls.qiepianMustDoUrl and cooperationAuthorAutoId
        // fills the second. The formatted path is appended to ApiConfig.qiepianBaseUrl.
        ActivityLauncher.openWebDetail(
            fragment.requireContext(),
            CommonWebActivity::class.java,
            ApiConfig.qiepianBaseUrl + fragment.cooperationAuthorAutoId.let { String.format(WebUrls.qiepianMustDoUrl, 3, it) }
        )
        // This uses the same first three attributes as the other need-to-do listeners, with only
        // the final label changed.
        EventReport.newReportDB(
            fragment,
            fragment.accountViewModel,
            DBAttributes("Workbench", "Click", "NewNeedDo", "删除无关商品")
        )
        clickedView.postDelayed(ClickReenableRunnable(clickedView), delayMillis)
    }

    /**
     * Makes clickedView clickable again after delayMillis.
     */
    private class ClickReenableRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
