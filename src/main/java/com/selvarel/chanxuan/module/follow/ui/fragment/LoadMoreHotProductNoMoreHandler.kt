/*
 * Ends load-more on the hot product list and marks that no more data remains.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

class LoadMoreHotProductNoMoreHandler(
    private val fragment: FollowFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding?.refreshFollow?.finishLoadMoreWithNoMoreData()
    }
}
