/*
 * Ends the refresh layout's load-more state after a hot product page load.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

class LoadMoreHotProductFinishHandler(
    private val fragment: FollowFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding?.refreshFollow?.finishLoadMore()
    }
}
