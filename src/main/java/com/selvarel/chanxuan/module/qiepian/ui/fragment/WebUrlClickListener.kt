/*
 * Builds either a notice list URL or a risk list URL from the fragment's messageType,
 * cooperationAuthorAutoId and auditId. It opens the URL in CommonWebActivity under
 * ApiConfig.qiepianBaseUrl and keeps clickedView unclickable until delayMillis has passed.
 */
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
        // A messageType of 0 picks videoNoticeListUrl, and any other value, such as 1, picks
        // riskListUrl. Both templates get cooperationAuthorAutoId first and auditId second.
        val url = if (fragment.messageType == 0) {
            String.format(
                WebUrls.videoNoticeListUrl,
                fragment.cooperationAuthorAutoId,
                fragment.auditId
            )
        } else {
            String.format(
                WebUrls.riskListUrl,
                fragment.cooperationAuthorAutoId,
                fragment.auditId
            )
        }
        // Unlike the need-to-do listeners, this one reports no event.
        ActivityLauncher.openWebDetail(
            fragment.requireContext(),
            CommonWebActivity::class.java,
            ApiConfig.qiepianBaseUrl + url
        )
        clickedView.postDelayed(ClickReenableRunnable(clickedView), delayMillis)
    }

    /**
     * Ends the tap block that onClick set before building the URL.
     */
    private class ClickReenableRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
