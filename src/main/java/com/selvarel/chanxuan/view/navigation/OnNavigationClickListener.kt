package com.selvarel.chanxuan.view.navigation

/**
 * Told by BottomNavigationView which tab was chosen. interceptSelect may keep a tab from being
 * selected (true = stay on the current tab); by default nothing is intercepted.
 */
interface OnNavigationClickListener {
    fun interceptSelect(position: Int): Boolean = false

    fun onTabClick(index: Int)
}
