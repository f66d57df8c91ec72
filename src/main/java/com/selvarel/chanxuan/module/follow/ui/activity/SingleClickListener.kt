/*
 * Disables the click view, gathers the author ids of selected items from the activity's edit
 * adapter, then opens a confirmation dialog, or shows a toast if nothing is selected.
 */
package com.selvarel.chanxuan.module.follow.ui.activity

import android.view.View

import com.selvarel.chanxuan.utils.showToast
import com.selvarel.chanxuan.view.dialog.TipDialog

class SingleClickListener(
    private val clickView: View,
    private val delay: Long,
    private val activity: FollowAuthorActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        clickView.isClickable = false
        var ids = ""

        for (response in activity.editAdapter.items) {
            if (response.isSelected) {
                // Every id gets a trailing comma, so ids 5 and 9 give "5,9,";
                // UnfollowConfirmAction strips the last comma.
                ids = ids + response.author_id + ","
            }
        }

        if (ids.isNotEmpty()) {
            val dialog = TipDialog(activity)
            dialog.setContentText("确认取消关注选中达人？")
            dialog.setContentGravity(17)
            dialog.setRightClickListener(UnfollowConfirmAction(ids, activity))
            dialog.show()
        } else {
            showToast("请先选择一位达人")
        }

        // Runs on both branches, so the view is clickable again after delay milliseconds.
        clickView.postDelayed(
            ReenableClickRunnable(clickView),
            delay
        )
    }
}
