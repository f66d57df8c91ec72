/*
 * Handles a tap by opening a web page in CommonWebActivity, logging a Change click event, and
 * keeping v unclickable for t milliseconds until ChangeLicenseReenableRunnable restores it.
 */
package com.selvarel.chanxuan.module.qiepian.ui.activity

import android.view.View
import app.config.WebUrls
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.module.web.ui.CommonWebActivity
import com.selvarel.chanxuan.net.bean.DBAttributes
import app.api.ApiConfig

internal class ChangeLicenseClickListener(private val v: View, private val t: Long, private val activity: QPAuthActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        v.isClickable = false
        // The URL is the base URL plus the formatted chooseAuthorUrl path, with no query string.
        // LicenseWebClickListener builds the same prefix and adds step and id parameters.
        val url = ApiConfig.qiepianBaseUrl + WebUrls.chooseAuthorUrl.format()
        ActivityLauncher.openWebDetail(activity, CommonWebActivity::class.java, url)
        EventReport.newReportDB(
            activity,
            activity.accountViewModel,
            DBAttributes("TiktokLicense", "Click", "Change")
        )
        v.postDelayed(ChangeLicenseReenableRunnable(v), t)
    }
}
