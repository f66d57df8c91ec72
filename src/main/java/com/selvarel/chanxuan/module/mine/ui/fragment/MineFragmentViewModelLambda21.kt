/*
 * Returns the fragment it was built with, the same instance on every call.
 */
package com.selvarel.chanxuan.module.mine.ui.fragment

import androidx.fragment.app.Fragment

class MineFragmentViewModelLambda21(
    @JvmField val fragment: Fragment
) : () -> Fragment {

    override operator fun invoke(): Fragment {
        return this.fragment
    }
}
