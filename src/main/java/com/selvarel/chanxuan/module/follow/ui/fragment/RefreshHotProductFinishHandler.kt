/*
 * Ends the refresh layout's pull-to-refresh state after the hot product refresh request finishes.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

class RefreshHotProductFinishHandler(
    private val fragment: FollowFragment
) : () -> Unit {
    override fun invoke() {
        fragment.binding?.refreshFollow?.finishRefresh()
    }
}
