package com.selvarel.chanxuan.view.navigation

import android.view.View

/**
 * One tab of BottomNavigationView: the view it adds, the bar colour behind it when selected,
 * its index in the bar (set when it is added) and its checked look.
 */
interface NavigationItem {
    /**
     * May be null, so code that reads an item's view has to allow for an item without one.
     */
    val view: View?
    var bgColor: Int
    var itemPosition: Int
    fun setChecked(checked: Boolean)
}
