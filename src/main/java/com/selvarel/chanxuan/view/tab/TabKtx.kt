package com.selvarel.chanxuan.view.tab

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.selvarel.chanxuan.view.FixedWidthTextTabView

/**
 * Title style of the tabs: text size in px and colour of the selected (s) and the other (n) tabs;
 * with [hasDivider] a thin line stands between the tabs.
 */
data class TabTextStyle(
    val sTextSize: Float,
    val nTextSize: Float,
    val sTextColor: Int,
    val nTextColor: Int,
    val hasDivider: Boolean = false
)

/** Tabs of a ViewPager2: each page's title, shown in the tab style; [styleTabView] may restyle it. */
abstract class BaseTabAdapter(val tabStyle: TabTextStyle) : TabLayoutMediator.TabConfigurationStrategy {
    abstract fun getTabTitle(position: Int): String

    open fun styleTabView(tv: TextView) {}

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val view = tabView(tab, getTabTitle(position), tabStyle)
        // Runs after the initial style is applied, so its changes win at first. Later selection
        // changes apply the size and colour again.
        styleTabView(view.dynamicSizeTextView)
    }
}

/** Replaces the tabs with one tab per title, the first selected, styled as they get selected. */
fun TabLayout.setupTabs(titles: List<String>, style: TabTextStyle) {
    removeAllTabs()
    // Added before the tabs, so the listener catches the first addTab selecting its tab. tabView
    // alone styles each tab as unselected, because the tab is not yet in the bar.
    followStyle(style)
    titles.forEach { title -> addTab(newTab().also { tabView(it, title, style) }) }
}

/** Links the tabs to the pages; the caller attaches the mediator it gets. */
fun bindTabLayout(tabLayout: TabLayout, viewPager: ViewPager2, adapter: BaseTabAdapter): TabLayoutMediator {
    // Each call adds another selection listener to this TabLayout.
    tabLayout.followStyle(adapter.tabStyle)
    return TabLayoutMediator(tabLayout, viewPager, adapter)
}

private fun tabView(tab: TabLayout.Tab, title: String, style: TabTextStyle): FixedWidthTextTabView {
    // The tab must come from a TabLayout (newTab or the mediator), or parent is null and this
    // throws.
    val view = FixedWidthTextTabView(tab.parent!!.context)
    view.boundSizeTextView.text = title
    // boundSizeTextView always gets the selected size; only dynamicSizeTextView switches sizes in
    // applyStyle.
    view.boundSizeTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.sTextSize)
    view.dynamicSizeTextView.text = title
    tab.customView = view
    applyStyle(tab, style, tab.isSelected)
    return view
}

private fun applyStyle(tab: TabLayout.Tab, style: TabTextStyle, selected: Boolean) {
    // Tabs without a FixedWidthTextTabView are left unchanged.
    val text = (tab.customView as? FixedWidthTextTabView)?.dynamicSizeTextView ?: return
    text.setTextSize(TypedValue.COMPLEX_UNIT_PX, if (selected) style.sTextSize else style.nTextSize)
    text.setTextColor(if (selected) style.sTextColor else style.nTextColor)
}

private fun TabLayout.followStyle(style: TabTextStyle) {
    if (style.hasDivider) {
        (getChildAt(0) as? LinearLayout)?.apply {
            showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            dividerDrawable = GradientDrawable().apply {
                setColor(style.nTextColor)
                // A 1x1 px line in the normal text colour.
                setSize(1, 1)
            }
        }
    }
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = applyStyle(tab, style, true)
        override fun onTabUnselected(tab: TabLayout.Tab) = applyStyle(tab, style, false)
        override fun onTabReselected(tab: TabLayout.Tab) {}
    })
}
