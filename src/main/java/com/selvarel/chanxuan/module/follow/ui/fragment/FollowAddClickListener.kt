/*
 * Handles taps on the add-follow control. With no selected author it opens the follow-author
 * screen; otherwise it fills and shows the fragment's follow setting dialog for that author. The
 * clickable view is disabled during the tap and re-enabled by a posted runnable after delayMillis.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

import android.view.View

import com.selvarel.chanxuan.databinding.FragmentFollowBinding
import com.selvarel.chanxuan.global.ActivityLauncher
import com.selvarel.chanxuan.module.follow.ui.activity.FollowAuthorActivity

/**
 * 添加关注作者点击
 */
class FollowAddClickListener(
    private val clickable: View,
    private val delayMillis: Long,
    private val fragment: FollowFragment,
    private val binding: FragmentFollowBinding
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Taps stay blocked until the posted reset runnable runs.
        clickable.isClickable = false
        // 未选中作者时去关注作者页，否则打开关注设置
        if (fragment.selectedAuthorId.isEmpty()) {
            ActivityLauncher.launch(
                fragment.requireContext(),
                FollowAuthorActivity::class.java,
                true
            )
        } else {
            fragment.followSettingDialog.setData(
                fragment.selectedAuthorId,
                fragment.selectedSalesNum,
                fragment.selectedAuthorName
            )
            // The binding class name serves as the dialog's fragment tag.
            fragment.followSettingDialog.show(
                fragment.childFragmentManager,
                binding::class.java.name
            )
        }
        clickable.postDelayed(
            ClickableResetRunnable(clickable),
            delayMillis
        )
    }

    private class ClickableResetRunnable(private val view: View) : Runnable {
        override fun run() {
            view.isClickable = true
        }
    }
}
