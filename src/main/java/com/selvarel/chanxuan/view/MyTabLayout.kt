package com.selvarel.chanxuan.view

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * TabLayout whose tab taps can be switched off (for example while the user is not logged in):
 * a tapped tab is then not selected, and the listener set with setDisableClickPositionListener
 * gets the tab instead. Selecting the first tab when none is selected yet always goes through.
 */
class MyTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr) {

    private var disableClick = false
    private var disableClickPositionListener: ((Tab?) -> Unit)? = null

    fun setDisableClick(disable: Boolean) {
        disableClick = disable
    }

    fun setDisableClickPositionListener(listener: (Tab?) -> Unit) {
        disableClickPositionListener = listener
    }

    override fun selectTab(tab: Tab?, updateIndicator: Boolean) {
        if (disableClick && selectedTabPosition != -1) {
            disableClickPositionListener?.invoke(tab)
            return
        }
        super.selectTab(tab, updateIndicator)
    }
}
