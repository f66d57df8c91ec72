/*
 * A function that always returns the fragment it was built with.
 */
package com.selvarel.chanxuan.module.qiepian.ui.fragment

import androidx.fragment.app.Fragment

class OwnerFragment(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
