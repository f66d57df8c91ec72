/*
 * A FrameLayout that lays out registered tabs side by side in equal-width columns and tracks which
 * one is selected. Callers add every tab with addItem first. On the first layout pass that reports
 * a change, initItems adds a full-size highlight view, places each tab at leftMargin itemWidth ×
 * i, wires its click to selectItem, and applies currentSelect. selectItem asks the
 * OnNavigationClickListener whether to intercept, checks the chosen tab and unchecks the rest,
 * records currentSelect, and reports the click when asked.
 */
package com.selvarel.chanxuan.view.navigation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.view.util.ViewSizeUtils

open class BottomNavigationView constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private var itemWidth = 0
    private var itemHeight = 0
    /**
     * Created in initItems; animateBackgroundColor dereferences it, so it must not run earlier.
     */
    private var highlightView: View? = null
    private var revealCenterX = 0
    private var revealCenterY = 0

    private var animateSelection = false
    var isInit = false

    var mItemListener: OnNavigationClickListener? = null
    private val items: MutableList<NavigationItem> = ArrayList()
    /**
     * -1 means nothing is selected. setCurrentSelectIndex can change it before layout to pick the
     * tab that initItems selects.
     */
    var currentSelect = -1
        private set
    /**
     * For this position, selectItem skips the intercept check and the check-state update, but it
     * still notifies the listener.
     */
    private var unselectedIndex = -1

    private val selectedState = intArrayOf(android.R.attr.state_selected)
    /**
     * The minus sign makes this set match views whose enabled state is off.
     */
    private val disabledState = intArrayOf(-android.R.attr.state_enabled)

    fun animateBackgroundColor(view: View, color: Int, color2: Int) {
        // Paints the highlight with the new color and grows it as a circle from (revealCenterX,
        // revealCenterY) to the radius from ViewSizeUtils. When the animation ends, the bar's own
        // background takes the new color, so it stays.
        val radius: Int = ViewSizeUtils.revealRadius(view.width, view.height)
        highlightView!!.setBackgroundColor(color2)
        val animator: Animator =
            ViewAnimationUtils.createCircularReveal(
                highlightView, revealCenterX, revealCenterY, 0.0f, radius.toFloat()
            )
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                setBackgroundColor(color2)
            }
        })
        animator.start()
    }

    /**
     * Resolves attrRes to a color list and rebuilds it with three states. Disabled keeps that
     * list's disabled color, selected uses the theme's colorPrimary, and everything else uses the
     * default color. Order matters, because the first matching set wins and EMPTY_STATE_SET
     * matches all. Returns null if either attribute is missing from the theme.
     */
    open fun resolveColorStateList(attrRes: Int): ColorStateList? {
        val typedValue = TypedValue()
        if (!context.theme.resolveAttribute(attrRes, typedValue, true)) {
            return null
        }
        val colorStateList =
            AppCompatResources.getColorStateList(context, typedValue.resourceId)!!
        if (!context.theme.resolveAttribute(
                androidx.appcompat.R.attr.colorPrimary,
                typedValue,
                true
            )
        ) {
            return null
        }
        val data = typedValue.data
        val defaultColor = colorStateList.defaultColor
        val states = arrayOf(disabledState, selectedState, EMPTY_STATE_SET)
        return ColorStateList(
            states, intArrayOf(
                colorStateList.getColorForState(disabledState, defaultColor), data,
                defaultColor
            )
        )
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    fun addItem(text: String?, iconRes: Int, iconResSelect: Int) {
        val item = BottomNavigationItem(context)
        item.setItemData(text, iconRes, iconResSelect)
        item.setTextColor(resources.getColorStateList(R.color.color_nav_text_selector))
        item.itemPosition = items.size
        items.add(item)
    }

    fun getItem(position: Int): BottomNavigationItem {
        return items[position] as BottomNavigationItem
    }

    fun initItems() {
        if (isInit) {
            return
        }
        isInit = true
        // Clears any children from XML, so the only children are the highlight view and the tabs.
        removeAllViews()
        if (items.size == 0) {
            throw RuntimeException("tab count at least one items")
        }
        highlightView = View(context)
        val layoutParams = LayoutParams(
            -1,
            -1
        )
        addView(highlightView, layoutParams)

        // Uses integer division. 1080px across 7 tabs gives 154 each, so 1078px are used and 2px
        // stay empty at the right.
        itemWidth = width / items.size
        // -1 means MATCH_PARENT, so each tab fills the bar's height.
        itemHeight = -1
        for (i in items.indices) {
            val item: NavigationItem = items[i]
            // Each listener captures its own index i, so a click selects that tab.
            item.view?.setOnClickListener { v: View? -> selectItem(i, true) }
            val layoutParams = LayoutParams(
                itemWidth,
                itemHeight
            )
            layoutParams.leftMargin = itemWidth * i
            item.view?.measure(width, height)
            addView(item.view, layoutParams)
        }

        // Applies the initial selection chosen through setCurrentSelectIndex and notifies the
        // listener.
        selectItem(currentSelect, true)
    }

    fun setOnNavigationClick(itemListener: OnNavigationClickListener?) {
        this.mItemListener = itemListener
    }

    fun selectItem(position: Int, notifyListener: Boolean) {
        if (unselectedIndex != position) {
            mItemListener?.apply {
                // Interception returns before the listener is notified, so an intercepted click
                // changes nothing.
                if (this.interceptSelect(position)) return
            }
            for (index in items.indices) {
                val item: NavigationItem = items[index]
                if (index == position) {
                    item.setChecked(true)
                    if (animateSelection) {
                        if (this.currentSelect != -1) {
                            revealCenterX = (item.view?.width!! / 2 + item.view?.width!! * position)
                            revealCenterY = item.view?.height!! / 2
                            animateBackgroundColor(this, items[this.currentSelect].bgColor, items[position].bgColor)
                        } else {
                            setBackgroundColor(items[position].bgColor)
                        }
                    }
                } else {
                    item.setChecked(false)
                }
            }

            this.currentSelect = position
        }
        // This notification runs even when position equals unselectedIndex.
        mItemListener?.apply {
            if (notifyListener) {
                this.onTabClick(position)
            }
        }
    }

    /**
     * Measures the child from its own width and height without subtracting padding or margins.
     */
    override fun measureChild(child: View, parentWidthMeasureSpec: Int, parentHeightMeasureSpec: Int) {
        val layoutParams = child.layoutParams
        child.measure(getChildMeasureSpec(parentWidthMeasureSpec, 0, layoutParams.width),
            getChildMeasureSpec(parentHeightMeasureSpec, 0, layoutParams.height))
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (isInEditMode) {
            return
        }
        // Tabs are built only on a changed layout. The isInit guard stops later size changes from
        // rebuilding them.
        if (!changed) {
            return
        }
        initItems()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Takes the spec sizes directly, so under wrap_content the bar fills the size its parent
        // offers.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec))
    }

    fun setCurrentSelectIndex(position: Int) {
        // Only records the value and redraws no tab; initItems reads it when it runs.
        this.currentSelect = position
    }

    fun setSelectItem(position: Int) {
        selectItem(position, true)
    }

    fun setSelectItemNoCall(position: Int) {
        selectItem(position, false)
    }

    fun setUnSelectItem(position: Int) {
        // This position then bypasses checking in selectItem until another value is set.
        this.unselectedIndex = position
    }

}
