/*
 * Handles the signal that there is no more data. It ends load-more on refreshFollow with the
 * no-more-data state, then shows the adapter's empty view.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

import android.view.View

/**
 * 关注页达人报告没有更多数据时的回调
 */
internal class FollowFragmentNoMoreData(private val fragment: FollowFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding?.refreshFollow?.finishLoadMoreWithNoMoreData()
        //显示空的布局
        fragment.followReportAdapter.emptyView?.visibility = View.VISIBLE
    }
}
