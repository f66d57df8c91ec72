/*
 * Function object that returns the fragment it was built with on every call.
 */
package com.selvarel.chanxuan.module.mine.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProviderLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
