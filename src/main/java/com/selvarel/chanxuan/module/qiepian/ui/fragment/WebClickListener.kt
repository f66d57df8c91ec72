/*
 * Debounced click handler that opens an in-app web page, whose address is the qiepian base URL
 * plus a formatted path, reports a click event and re-enables the view after delay ms.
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
 * 点击事件
 * 点击后禁用，[delay] 毫秒后恢复可点击
 */
class WebClickListener(
    private val view: View,
    private val delay: Long,
    private val fragment: QPWorkFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        this.view.isClickable = false
        val context = fragment.requireContext()
        val qiepianBaseUrl = ApiConfig.qiepianBaseUrl
        // The format template gets 1 and the fragment's cooperationAuthorAutoId, in that order.
        val url = String.format(WebUrls.qiepianMustDoUrl, 1, fragment.cooperationAuthorAutoId)
        // The two parts are joined by plain concatenation, with no separator added between base
        // and path.
        ActivityLauncher.openWebDetail(context, CommonWebActivity::class.java, qiepianBaseUrl + url)
        // Inside run the fragment is this, so the report gets the fragment, its accountViewModel
        // and the event attributes.
        fragment.run { EventReport.newReportDB(this, accountViewModel, DBAttributes("Workbench", "Click", "NewNeedDo", "更换 4 件套")) }
        this.view.postDelayed(RefreshClickEnabler(this.view), delay)
    }

    class RefreshClickEnabler(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
