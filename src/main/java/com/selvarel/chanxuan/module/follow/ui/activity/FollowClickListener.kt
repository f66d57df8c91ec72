/*
 * Handles a tap for FollowActivity. When no author is set, it opens FollowAuthorActivity;
 * otherwise it shows the activity's settings dialog for the current author. In both cases it then
 * posts a FollowClickReenabler to unlock the view after delayMillis.
 */
package com.selvarel.chanxuan.module.follow.ui.activity

import android.view.View

import com.selvarel.chanxuan.databinding.ActivityFollowBinding
import com.selvarel.chanxuan.global.ActivityLauncher

// Ignores further taps on the view until delayMillis has passed.
class FollowClickListener(v: View, delayMillis: Long, val followActivity: FollowActivity,val binding:ActivityFollowBinding) :
    View.OnClickListener {
    /**
     * The stored view, not the clicked v, is the one disabled here and re-enabled later.
     */
    val view = v
    val delayMillis = delayMillis
    override fun onClick(v: View) {
        view.isClickable = false
        if (followActivity.authorId.isEmpty()) {
            ActivityLauncher.launch(followActivity, FollowAuthorActivity::class.java, true)
        } else {
            // setArgs runs before show, so the dialog opens with the current author's id, sales
            // count and name.
            followActivity.settingDialog.setArgs(
                followActivity.authorId, followActivity.salesNum,
                followActivity.authorName
            )
            followActivity.settingDialog.show(
                followActivity.supportFragmentManager,
                binding::class.java.name
            )
        }
        view.postDelayed(FollowClickReenabler(view), delayMillis)
    }
}
