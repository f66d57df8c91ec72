/*
 * Handles a click on the how-to-picture view. It disables the view, opens the activity's
 * screenshot dialog with a fixed image and reports a TiktokLicense/Click/HowPicture event through
 * the account view model. It then schedules ClickRestoreRunnable on that view after delayTime.
 */
package com.selvarel.chanxuan.module.qiepian.ui.activity

import android.view.View
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.global.EventReport
import com.selvarel.chanxuan.net.bean.DBAttributes

class HowPictureClickListener(
    private val view: View,
    private val delayTime: Long,
    private val activity: QPAuthActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Ignore further clicks until the delay has passed
        view.isClickable = false
        // The image is set before show() so that the dialog appears with it in place.
        activity.screenshotDialog.setScreenshotImage(R.drawable.img_qp_screenshot)
        activity.screenshotDialog.show()
        EventReport.newReportDB(
            lifecycleOwner = activity,
            viewModel = activity.accountViewModel,
            reportInfo = DBAttributes(
                category = "TiktokLicense",
                action = "Click",
                opt_label = "HowPicture"
            )
        )
        // The runnable is posted on the same view, so it runs on that view's queue delayTime
        // milliseconds after this click.
        view.postDelayed(ClickRestoreRunnable(view),delayTime)
    }
}
