/*
 * Wraps a fragment as a function that returns the same fragment on every call.
 */
package com.selvarel.chanxuan.module.material.ui.fragment

import androidx.fragment.app.Fragment

internal class FragmentSupplier(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
