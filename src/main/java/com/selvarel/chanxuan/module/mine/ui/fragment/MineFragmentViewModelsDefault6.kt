/*
 * Hands back the fragment it was built with, unchanged, every time it is invoked.
 */
package com.selvarel.chanxuan.module.mine.ui.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class MineFragmentViewModelsDefault6(
    val fragment: Fragment,
) : Lambda<Fragment>(0), Function0<Fragment> {
  override fun invoke(): Fragment {
    return fragment
  }
}
