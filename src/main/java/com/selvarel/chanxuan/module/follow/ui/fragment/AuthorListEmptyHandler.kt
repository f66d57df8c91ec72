/*
 * Switches the follow screen to its add-author prompt when no followed authors come back.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

import android.view.View

/**
 * 没有 关注作者
 * 去展示 添加关注
 */
class AuthorListEmptyHandler(
    private val fragment: FollowFragment
) : () -> Unit {
    override fun invoke() {
        // The count is reset before the list and prompt views swap.
        fragment.followAuthorTotal = 0
        fragment.binding?.refreshFollow?.visibility = View.GONE
        fragment.binding?.rlFollowAddAuthor?.visibility = View.VISIBLE
    }
}
