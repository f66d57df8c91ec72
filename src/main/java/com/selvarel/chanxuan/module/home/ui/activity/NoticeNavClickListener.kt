/*
 * Opens the notice management screen on a tap. Repeat launches are blocked by making the target
 * unclickable until a runnable posted after delay milliseconds restores it.
 */
package com.selvarel.chanxuan.module.home.ui.activity

import android.view.View
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.mine.ui.activity.NoticeManageActivity

internal class NoticeNavClickListener(
    private val target: View,
    private val delay: Long,
    private val activity: HomeActivity
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Cleared before the launch, so a second tap during the delay window cannot start another
        // launch.
        target.isClickable = false
        ActivityLauncher.launch(activity, NoticeManageActivity::class.java, true)
        target.postDelayed(NoticeClickResetRunnable(target), delay)
    }

    private class NoticeClickResetRunnable(private val target: View) : Runnable {
        override fun run() {
            target.isClickable = true
        }
    }
}
