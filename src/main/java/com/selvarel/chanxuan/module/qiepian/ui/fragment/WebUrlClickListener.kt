package com.selvarel.chanxuan.module.qiepian.ui.fragment

import android.view.View
import app.api.ApiConfig
import app.config.WebUrls
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.web.ui.CommonWebActivity

class WebUrlClickListener(
    private val clickedView: View,
    private val delayMillis: Long,
    private val fragment: QPWorkFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        clickedView.isClickable = false
        // Message type 0 opens the video notice list, and every other value opens the risk list.
        // Both templates take the cooperation author auto id, then the audit id.
        val url = if (QPWorkFragment.getMessageTypeOf(fragment) == 0) {
            String.format(
                WebUrls.videoNoticeListUrl,
                QPWorkFragment.getCooperationAuthorAutoIdOf(fragment),
                QPWorkFragment.getAuditIdOf(fragment)
            )
        } else {
            String.format(
                WebUrls.riskListUrl,
                QPWorkFragment.getCooperationAuthorAutoIdOf(fragment),
                QPWorkFragment.getAuditIdOf(fragment)
            )
        }
        // The formatted path is appended to the qiepian base URL, and no separator is added here.
        ActivityLauncher.openWebDetail(
            fragment.requireContext(),
            CommonWebActivity::class.java,
            ApiConfig.getQiepianBaseUrl() + url
        )
        clickedView.postDelayed(ClickReenableRunnable(clickedView), delayMillis)
    }

    private class ClickReenableRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
