/*
 * When invoked, it ends the refreshFollow spinner. It does nothing if the fragment's binding or
 * that view is null.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

/**
 * 关注页达人报告请求结束后停止刷新
 */
internal class FollowFragmentFinishRefresh(private val fragment: FollowFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding?.refreshFollow?.finishRefresh()
    }
}
