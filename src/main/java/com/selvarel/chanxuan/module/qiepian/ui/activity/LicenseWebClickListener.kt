/*
 * Handles a tap by opening the chooseAuthorUrl web page at step 3 for the activity's
 * cooperationAuthorId, then blocks repeat taps on v for t milliseconds. Unlike its sibling
 * listeners, it logs no click event.
 */
package com.selvarel.chanxuan.module.qiepian.ui.activity

import android.view.View
import app.api.ApiConfig
import app.config.WebUrls
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.web.ui.CommonWebActivity

internal class LicenseWebClickListener(private val v: View, private val t: Long, private val activity: QPAuthActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        v.isClickable = false
        // The id is appended as its string form; for example, an id of 42 yields the base URL plus
        // the path plus "?step=3&id=42".
        val url = ApiConfig.qiepianBaseUrl + WebUrls.chooseAuthorUrl.format() + "?step=3&id=" + activity.cooperationAuthorId
        ActivityLauncher.openWebDetail(activity, CommonWebActivity::class.java, url)
        v.postDelayed(LicenseWebReenableRunnable(v), t)
    }
}
