/*
 * Ends load-more for reports and tells the refresh layout no more data remains.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

class LoadMoreReportNoMoreHandler(
    private val fragment: FollowFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding?.refreshFollow?.finishLoadMoreWithNoMoreData()
    }
}
