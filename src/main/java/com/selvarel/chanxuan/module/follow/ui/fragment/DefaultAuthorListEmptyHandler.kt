/*
 * Resets the followed-author count to zero and swaps the refreshable list for the add-author
 * prompt when the author list is empty.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

import android.view.View

class DefaultAuthorListEmptyHandler(
    private val fragment: FollowFragment
) : () -> Unit {

    override fun invoke() {
        fragment.followAuthorTotal = 0
        fragment.binding?.refreshFollow?.visibility = View.GONE
        // 显示 引导关注 控件 关注作者
        fragment.binding?.rlFollowAddAuthor?.visibility = View.VISIBLE
    }
}
