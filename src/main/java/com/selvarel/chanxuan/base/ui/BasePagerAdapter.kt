/*
 * Feeds ViewPager2 pages from a fixed fragment list, with one page per list entry at the same
 * index.
 */
package com.selvarel.chanxuan.base.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class BasePagerAdapter(fragmentManager: FragmentManager, lifeCycle: Lifecycle, private val fragmentList: List<Fragment>) :
    FragmentStateAdapter(fragmentManager, lifeCycle) {
    override fun createFragment(position: Int): Fragment {
        // Hands back the stored instance rather than building a new fragment for each call.
        return fragmentList[position]
    }

    override fun getItemCount(): Int {
        return fragmentList.size
    }
}
