package tabs

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Look of a TabLayout's tab titles: text sizes in px and colours for the normal and the selected
 * tab (the selected one is also bold), and whether thin dividers stand between the tabs.
 */
data class TabTextStyle(
    val tabTextSizeNormal: Float,
    val tabTextSizeSelected: Float,
    val tabTextColorNormal: Int,
    val tabTextColorSelected: Int,
    val isHasDiv: Boolean = false
)

/**
 * Adds one tab per title, each shown as a TextView styled by [style]; the styling follows the
 * selection. The first tab starts selected.
 */
fun TabLayout.bind(titles: List<String>, style: TabTextStyle) {
    removeAllTabs()
    /**
     * Added before the tabs, so the first addTab, which selects that tab, styles it. Every call to
     * bind adds another listener.
     */
    addOnTabSelectedListener(TabTextStyleListener(style))
    titles.forEach { title ->
        addTab(newTab().setCustomView(createTabText(context, title, style)))
    }
    applyDividers(style)
    /**
     * With no titles, selectedTabPosition is -1, getTabAt returns null, and nothing runs.
     */
    getTabAt(selectedTabPosition)?.let { applyTabStyle(it, true, style) }
}

/**
 * Tab setup for a TabLayout joined to a ViewPager2: each tab gets a TextView with the title of its
 * position, styled by [style].
 */
abstract class BaseTabConfigurationStrategy(val style: TabTextStyle) :
    TabLayoutMediator.TabConfigurationStrategy {

    abstract fun getTabTitle(position: Int): String

    /** Last change to a tab's TextView before it is shown. */
    open fun customizeTabText(tv: TextView) {}

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val tv = createTabText(tab.view.context, getTabTitle(position), style)
        customizeTabText(tv)
        // Set before applyTabStyle, which reads the custom view.
        tab.customView = tv
        // With no parent, the tab keeps the normal style from createTabText.
        tab.parent?.let { applyTabStyle(tab, it.selectedTabPosition == position, style) }
    }
}

/**
 * The mediator that joins [tabLayout] to [viewPager] with [strategy]'s tabs; it is returned
 * unattached, the caller attaches it.
 */
fun createTabMediator(
    tabLayout: TabLayout,
    viewPager: ViewPager2,
    strategy: BaseTabConfigurationStrategy
): TabLayoutMediator {
    // Added before the mediator is attached, so the tab selected during attach is styled.
    tabLayout.addOnTabSelectedListener(TabTextStyleListener(strategy.style))
    tabLayout.applyDividers(strategy.style)
    return TabLayoutMediator(tabLayout, viewPager, strategy)
}

private class TabTextStyleListener(private val style: TabTextStyle) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) = applyTabStyle(tab, true, style)

    override fun onTabUnselected(tab: TabLayout.Tab) = applyTabStyle(tab, false, style)

    override fun onTabReselected(tab: TabLayout.Tab) {}
}

private fun createTabText(context: Context, title: String, style: TabTextStyle): TextView =
    TextView(context).apply {
        text = title
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_PX, style.tabTextSizeNormal)
        setTextColor(style.tabTextColorNormal)
    }

private fun applyTabStyle(tab: TabLayout.Tab, selected: Boolean, style: TabTextStyle) {
    // Tabs whose custom view is not a TextView are left alone.
    val tv = tab.customView as? TextView ?: return
    tv.setTextSize(
        TypedValue.COMPLEX_UNIT_PX,
        if (selected) style.tabTextSizeSelected else style.tabTextSizeNormal
    )
    tv.setTextColor(if (selected) style.tabTextColorSelected else style.tabTextColorNormal)
    tv.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
}

private fun TabLayout.applyDividers(style: TabTextStyle) {
    if (!style.isHasDiv) return
    // The first child is taken as the row of tab views; if it is not a LinearLayout, no dividers
    // are drawn.
    val strip = getChildAt(0) as? LinearLayout ?: return
    strip.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
    // 12 dp of padding at each end of the divider: 36 px at density 3.
    strip.dividerPadding = (resources.displayMetrics.density * 12).toInt()
    strip.dividerDrawable = GradientDrawable().apply {
        setColor(Color.parseColor("#E5E6EB"))
        // The width is density px, at least 1: 0 at density 0.75 becomes 1, and 2.625 gives 2.
        setSize((resources.displayMetrics.density).toInt().coerceAtLeast(1), 1)
    }
}
