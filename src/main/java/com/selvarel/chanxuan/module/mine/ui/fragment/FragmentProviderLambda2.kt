/*
 * Same as FragmentProviderLambda: each call returns the fragment passed in.
 */
package com.selvarel.chanxuan.module.mine.ui.fragment

import androidx.fragment.app.Fragment

class FragmentProviderLambda2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
