package com.selvarel.chanxuan.module.qiepian.ui.activity

import android.view.View
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.net.bean.DBAttributes

/**
 * Shows the screenshot guide dialog and reports the tap, blocking repeat taps on the given view
 * for delayTime milliseconds.
 */
class HowPictureClickListener(
    private val view: View,
    private val delayTime: Long,
    private val activity: QPAuthActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Ignore further clicks until the delay has passed
        view.isClickable = false
        activity.screenshotDialog.setImage(R.drawable.img_qp_screenshot)
        activity.screenshotDialog.show()
        EventReport.reportNewDB(
            activity = activity,
            viewModel = activity.accountViewModel,
            dbAttributes = DBAttributes(
                pageName = "TiktokLicense",
                eventName = "Click",
                buttonName = "HowPicture"
            )
        )
        view.postDelayed(ClickRestoreRunnable(view),delayTime)
    }
}
