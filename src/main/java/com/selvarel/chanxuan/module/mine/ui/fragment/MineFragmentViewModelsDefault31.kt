/*
 * Returns the fragment it was built with each time it is invoked, as a zero-argument function.
 */
package com.selvarel.chanxuan.module.mine.ui.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class MineFragmentViewModelsDefault31(
    val fragment: Fragment,
) : Lambda<Fragment>(0), Function0<Fragment> {
  override fun invoke(): Fragment {
    return fragment
  }
}
