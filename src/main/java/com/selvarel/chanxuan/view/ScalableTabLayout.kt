/*
 * Draws a horizontally scrollable row of text tabs built from a string array. The selected tab is
 * larger, bold and in the current color, and the others use the normal size and color. A selection
 * comes from a tab click or from an attached ViewPager or ViewPager2 changing page, and it runs
 * two 200 ms animators together: one grows the newly chosen TextView and the other shrinks the one
 * chosen before. Once the grow animator has stopped, the next update of the shrink animator hands
 * off: the new tab becomes the "previous" view and its index becomes settledPosition.
 */
package com.selvarel.chanxuan.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.utils.dpToPx

/**
 * 支持viewpager/viewpager2切换的缩放标签栏
 */
@SuppressLint("CustomViewStyleable")
class ScalableTabLayout : HorizontalScrollView {
    /**
     * Reads settledPosition, which changes only at the animation handoff, so right after a
     * selection it still holds the earlier index.
     */
    val currentPosition: Int
        get() = settledPosition
    /**
     * Registers the page listener on each assignment; the tab row reacts only to onPageSelected.
     */
    var viewPager: ViewPager?=null
        set(value) {
            field = value
            value?.addOnPageChangeListener(viewPagerPageChangeListener)
        }
    var viewPager2: ViewPager2?=null
        set(value) {
            field = value
            value?.registerOnPageChangeCallback(viewPager2PageChangeListener)
        }
    /**
     * Assigning rebuilds every tab view through populateTabs.
     */
    var tabTextList: Array<String>
        get() = tabTexts
        set(value) {
            tabTexts = value
            populateTabs()
        }
    private var tabPadding = 0
    /**
     * Index whose animation has handed off; read by currentPosition.
     */
    private var settledPosition = 0
    /**
     * Index of the latest accepted selection, set as soon as selectTab runs; selectTab ignores a
     * repeat of it.
     */
    private var selectedPosition = 0
    /**
     * Tab resized by currentAnimator: the first tab after populateTabs, and the settled selection
     * after each handoff.
     */
    private var previousTextView: TextView? = null
    /**
     * Tab resized by previousAnimator; set by selectTab and cleared to null at handoff.
     */
    private var currentTextView: TextView? = null
    /**
     * Invoked only from the page-selected callbacks, so a click reaches it only when a pager is
     * attached and reports the new page.
     */
    var onTabSelectedListener: ((position: Int) -> Unit)? = null
    /**
     * Changing either size re-targets both animators; tabs already built keep their size until
     * they animate or are rebuilt.
     */
    var currentTabTextSize = 22f
        set(value) {
            field = value
            updateAnimatorValues()
        }
    var normalTabTextSize = 16f
        set(value) {
            field = value
            updateAnimatorValues()
        }

    var currentTabTextColor = Color.parseColor("#202629")
    var normalTabTextColor = Color.parseColor("#646A73")
    /**
     * Vertical placement of the text inside each full-height tab; read when each tab view is
     * created.
     */
    private var tabGravity: Int = Gravity.BOTTOM

    private lateinit var linearLayout: LinearLayout
     private var tabTexts = emptyArray<String>()

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    /**
     * Runs from currentTabTextSize down to normalTabTextSize and, through previousSizeUpdater,
     * resizes previousTextView.
     */
    private val currentAnimator = ValueAnimator()
    /**
     * Runs from normalTabTextSize up to currentTabTextSize and, through currentSizeUpdater,
     * resizes currentTextView; with defaults, 16 to 22 sp over 200 ms.
     */
    private val previousAnimator = ValueAnimator()
    /**
     * The cast holds because both animators get values only through setFloatValues.
     */
    private val previousSizeUpdater: (ValueAnimator) -> Unit =
        { animator ->
            previousTextView?.textSize = animator.animatedValue as Float
        }

    private val currentSizeUpdater: (ValueAnimator) -> Unit =
        { animator ->
            currentTextView?.textSize = animator.animatedValue as Float
        }

    private val viewPagerPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
        }

        // Compared with settledPosition, so after a click the pager's callback still invokes the
        // listener, while selectTab skips the repeat because selectedPosition already matches.
        override fun onPageSelected(position: Int) {
            if (position != currentPosition) {
                selectTab(position)
                onTabSelectedListener?.invoke(position)
            }
        }

        override fun onPageScrollStateChanged(p0: Int) {
        }

    }
    /**
     * Same rule as the ViewPager listener; only onPageSelected is overridden.
     */
    private val viewPager2PageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            if (position != currentPosition) {
                selectTab(position)
                onTabSelectedListener?.invoke(position)
            }
        }
    }

    /**
     * 选中position处的标签
     */
    private fun selectTab(position: Int) {
        // Rejects indexes outside the tabs, such as 5 when there are three tabs, and a repeat of
        // selectedPosition.
        if (position >= 0 && position < tabTexts.size && selectedPosition != position) {
            // previousAnimator is ended first, so that the handoff check run by currentAnimator's
            // final update sees it stopped.
            if (previousAnimator.isRunning) previousAnimator.end()
            if (currentAnimator.isRunning) currentAnimator.end()
            selectedPosition = position
            // The cast relies on populateTabs adding only TextViews.
            currentTextView = linearLayout.getChildAt(position) as TextView
            // Returns the outgoing tab to normal weight, using a non-bold face derived from the
            // incoming tab's typeface.
            previousTextView?.setTypeface(
                Typeface.create(currentTextView!!.typeface, Typeface.NORMAL),
                Typeface.NORMAL
            )

            previousTextView?.setTextColor(normalTabTextColor)
            currentTextView?.setTextColor(currentTabTextColor)

            currentTextView?.typeface = Typeface.DEFAULT_BOLD

            // A running size animation was ended above, so a quick second selection settles the
            // earlier tab first and then animates from it.
            if (!previousAnimator.isRunning) {
                previousAnimator.start()
            }

            if (!currentAnimator.isRunning) {
                currentAnimator.start()
            }
        }
    }

    /**
     * Called by both size setters and once at the end of initView, because property initializers
     * bypass the setters.
     */
    private fun updateAnimatorValues() {
        currentAnimator.setFloatValues(currentTabTextSize, normalTabTextSize)
        previousAnimator.setFloatValues(normalTabTextSize, currentTabTextSize)
    }

    /**
     * MATCH_PARENT height lets tabGravity decide vertical placement, padding applies only left and
     * right, and includeFontPadding false removes extra font spacing above and below.
     */
    private fun getTabTextView(): TextView {
        val textView = TextView(context)
        val layoutParams =
            LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        textView.layoutParams = layoutParams
        textView.includeFontPadding = false

        textView.setPadding(tabPadding, 0, tabPadding, 0)

        textView.gravity = tabGravity

        return textView
    }

    /**
     * Click path: selects locally, then moves any attached pager, whose callback then calls
     * onTabSelectedListener.
     */
    private fun setCurrentPosition(position: Int) {
        selectTab(position)
        viewPager?.currentItem=position
        viewPager2?.currentItem=position
    }

    /**
     * 初始化
     */
    @SuppressLint("Recycle")
    private fun initView(context: Context, attrs: AttributeSet?) {

        // Defaults used unless attributes override them: 7 dp side padding per tab and a 44 dp
        // minimum height.
        tabPadding = context.dpToPx(7f)
        minimumHeight = context.dpToPx(44f)

        linearLayout = LinearLayout(context)

        linearLayout.orientation = LinearLayout.HORIZONTAL
        linearLayout.layoutParams =
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )

        addView(linearLayout)

        // Each animator resizes the tab named opposite to it: currentAnimator drives
        // previousTextView and previousAnimator drives currentTextView.
        currentAnimator.duration = 200
        previousAnimator.duration = 200
        currentAnimator.addUpdateListener(previousSizeUpdater)
        previousAnimator.addUpdateListener(currentSizeUpdater)

        previousAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator) {
                if (!currentAnimator.isRunning) {
                    previousTextView = currentTextView
                    settledPosition = selectedPosition
                    currentTextView = null
                }
            }

            override fun onAnimationEnd(p0: Animator) {
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationStart(p0: Animator) {
            }

        })

        // Handoff: on a currentAnimator update after previousAnimator has stopped, the grown tab
        // becomes previousTextView and settledPosition catches up to selectedPosition.
        currentAnimator.addUpdateListener {
            if (!previousAnimator.isRunning) {
                previousTextView = currentTextView
                settledPosition = selectedPosition
                currentTextView = null
            }
        }

        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.ScalableTabLayout
            )
            // Every styled attribute is read only when a title array is given; otherwise the
            // defaults stay.
            if(attributes.hasValue(R.styleable.ScalableTabLayout_tl_tab_title_array)){
                currentTabTextSize = attributes.getFloat(
                    R.styleable.ScalableTabLayout_tl_tab_current_text_size,
                    22f
                )
                normalTabTextSize = attributes.getFloat(
                    R.styleable.ScalableTabLayout_tl_tab_normal_text_size,
                    16f
                )
                currentTabTextColor = attributes.getColor(
                    R.styleable.ScalableTabLayout_tl_tab_current_text_color,
                    currentTabTextColor
                )
                normalTabTextColor = attributes.getColor(
                    R.styleable.ScalableTabLayout_tl_tab_normal_text_color,
                    normalTabTextColor
                )
                // getDimension returns pixels and toInt truncates, so 10.5 becomes 10.
                tabPadding = attributes.getDimension(
                    R.styleable.ScalableTabLayout_tl_tab_self_padding,
                    tabPadding.toFloat()
                ).toInt()
                val gravity = attributes.getInt(R.styleable.ScalableTabLayout_tl_tab_text_gravity, 0)

                // For example, 0 or a missing value gives BOTTOM.
                tabGravity = when(gravity){
                    1->Gravity.CENTER
                    2->Gravity.TOP
                    else->Gravity.BOTTOM
                }

                val textArrayId =
                    attributes.getResourceId(R.styleable.ScalableTabLayout_tl_tab_title_array, 0)
                // Assigned last so the tabs are built with the padding, gravity, sizes and colors
                // read above.
                tabTextList = context.resources.getStringArray(textArrayId)
            }
            attributes.recycle()
        }
        // Gives the animators their values even when no attributes are read.
        updateAnimatorValues()
    }
    /**
     * 加载标签
     */
    private fun populateTabs() {
        // An empty array returns before clearing, so any existing tabs stay.
        if (tabTexts.isEmpty()) return
        linearLayout.removeAllViews()

        val firstTextView = getTabTextView()

        firstTextView.textSize = currentTabTextSize
        firstTextView.setTextColor(currentTabTextColor)
        firstTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)

        firstTextView.text = tabTexts[0]

        // The first tab starts out selected and becomes previousTextView, so the first selection
        // shrinks it.
        previousTextView = firstTextView
        firstTextView.setOnClickListener { setCurrentPosition(0) }
        linearLayout.addView(firstTextView)
        // The remaining tabs use the normal style, and each click listener captures its own index
        // i.
        for (i in 1 until tabTexts.size) {
            val textView = getTabTextView()
            textView.textSize = normalTabTextSize
            textView.setTextColor(normalTabTextColor)

            textView.text = tabTexts[i]
            textView.setOnClickListener { setCurrentPosition(i) }
            linearLayout.addView(textView)
        }
    }

}
