/*
 * Always returns the fragment it was built with, so that fragment can serve as the owner producer
 * for a viewModels delegate.
 */
package com.selvarel.chanxuan.module.follow.ui.fragment

import androidx.fragment.app.Fragment

/**
 * viewModels 委托：以 Fragment 自身作为 ViewModelStoreOwner
 */
class FollowFragmentViewModelFragment(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
