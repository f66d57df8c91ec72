/*
 * Opens a web page for the cooperating author, records the click, and blocks repeat taps for a set
 * time. onClick disables clickedView, opens CommonWebActivity with a formatted URL, reports an
 * event through the fragment and its accountViewModel, and then posts ClickReenableRunnable to
 * make the view clickable again after delayMillis.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import android.view.View
import app.api.ApiConfig
import app.config.WebUrls
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.web.ui.CommonWebActivity
import com.selvarel.chanxuan.net.bean.DBAttributes

/**
 * clickedView is the view that gets disabled and re-enabled, and it need not be the view passed to
 * onClick.
 */
class AttachExclusiveLinkClickListener(
    private val clickedView: View,
    private val delayMillis: Long,
    private val fragment: QPWorkFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        clickedView.isClickable = false
        // The value 4 fills the first slot of WebUrls.qiepianMustDoUrl and cooperationAuthorAutoId
        // fills the second. The formatted path is appended to ApiConfig.qiepianBaseUrl.
        ActivityLauncher.openWebDetail(
            fragment.requireContext(),
            CommonWebActivity::class.java,
            ApiConfig.qiepianBaseUrl + fragment.cooperationAuthorAutoId.let { String.format(WebUrls.qiepianMustDoUrl, 4, it) }
        )
        EventReport.newReportDB(
            fragment,
            fragment.accountViewModel,
            DBAttributes("Workbench", "Click", "NewNeedDo", "挂专属链接")
        )
        // If delayMillis is 0, the view becomes clickable again on the next pass of its message
        // queue.
        clickedView.postDelayed(ClickReenableRunnable(clickedView), delayMillis)
    }

    /**
     * Restores only the clickable flag. It does not touch the listener or the fragment.
     */
    private class ClickReenableRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
