/*
 * Ends the refresh layout's load-more state once a report page request finishes.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

class LoadMoreReportFinishHandler(
    private val fragment: FollowFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding?.refreshFollow?.finishLoadMore()
    }
}
