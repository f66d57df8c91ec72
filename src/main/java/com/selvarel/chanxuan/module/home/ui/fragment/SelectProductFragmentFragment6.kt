/*
 * Function object that returns the fragment it was constructed with.
 */
package com.selvarel.chanxuan.module.home.ui.fragment

import androidx.fragment.app.Fragment

class SelectProductFragmentFragment6(
  val fragment: Fragment
) : () -> Fragment {
  override fun invoke(): Fragment = fragment
}
