/*
 * Horizontal swipe-to-reveal container: the content child is laid out at this view's own width,
 * and the trailing children are laid out after it to the right, off screen. They are revealed by
 * changing scrollX between 0 and the summed width of those trailing children. dispatchTouchEvent
 * drags the scroll and then settles it through smoothOpen or smoothClose. onInterceptTouchEvent
 * decides when to take events away from children, so a swipe, or a tap on an open row, does not
 * click them. Two companion fields shared by every instance record the open row and let only one
 * row take a touch sequence at a time.
 */
package com.selvarel.chanxuan.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.OvershootInterpolator

import com.selvarel.chanxuan.R

import kotlin.math.abs

/**
 * The swipeEnable, ios and isLeftMenu attributes are read once in init; children must carry
 * MarginLayoutParams, because measuring casts to them.
 */
class SwipeMenuLayout(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    /**
     * Pointer id captured on ACTION_DOWN, used to read that pointer's X velocity on release.
     */
    private var pointerId: Int = 0
    private var maxHeight: Int = 0
    private var leftMenuWidth: Int = 0
    private var rightMenuWidth: Int = 0
    /**
     * Set in onMeasure to 40% of rightMenuWidth; a slow release past it opens the menu.
     */
    private var scrollThreshold: Int = 0

    /**
     * The content child (index 0, or 1 in left-menu mode); its long-click is turned off while
     * opening and back on while closing.
     */
    private var menuView: View? = null

    /**
     * Set on release when total horizontal travel from the down point exceeded touch slop;
     * onInterceptTouchEvent then swallows the ACTION_UP so children are not clicked after a swipe.
     */
    private var isMoved: Boolean = false
    private var velocityTracker: VelocityTracker? = null
    /**
     * True for a gesture that began while another row was open in iOS style: moves are refused,
     * release does not settle, and onInterceptTouchEvent keeps intercepting.
     */
    private var isExpanded: Boolean = false
    /**
     * Set by disableSwipe; in left-menu mode it makes onLayout place the left child inline instead
     * of off to the left.
     */
    private var isExpanding: Boolean = false
    private var openAnimator: ValueAnimator? = null
    private var closeAnimator: ValueAnimator? = null
    /**
     * Written by the end listeners of the open and close animators.
     */
    private var isOpened: Boolean = false
    /**
     * Last raw touch position, moved on every ACTION_MOVE so each move scrolls by the step since
     * the previous event.
     */
    private val downPoint = PointF()
    /**
     * Cleared when a single move step exceeds touch slop; a tap on the content of an open row
     * closes the row only while this is still true.
     */
    private var isClickable: Boolean = true
    /**
     * Raw ACTION_DOWN position, kept fixed for the whole gesture to measure total travel.
     */
    private val interceptDownPoint = PointF()
    private var swipeEnabled: Boolean = true
    private var touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var maxFlingVelocity: Int = ViewConfiguration.get(context).scaledMaximumFlingVelocity
    private var iosStyle: Boolean = true
    /**
     * When true, child 0 is a left-side child, child 1 is the content and later children form the
     * right menu.
     */
    private var isLeftMenu: Boolean = false

    /**
     * The drag is handled here rather than in onTouchEvent, so it sees events even when a child
     * would consume them; the numeric cases are ACTION_DOWN 0, UP 1, MOVE 2 and CANCEL 3.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (this.swipeEnabled) {
            // Every event is fed to the tracker first, so the !! on release below always finds
            // one.
            addMovement(event)
            val velocityTracker = this.velocityTracker
            when (event.action) {
                0 -> {
                    this.isMoved = false
                    this.isClickable = true
                    this.isExpanded = false
                    // only one menu handles a touch sequence at a time
                    if (isTouching) {
                        // Returning false on DOWN means this row receives none of the later events
                        // of the gesture; the shared flag is cleared again on UP or CANCEL.
                        return false
                    }
                    isTouching = true
                    downPoint.set(event.rawX, event.rawY)
                    interceptDownPoint.set(event.rawX, event.rawY)
                    // If any row is recorded as open, a different row is animated closed and, in
                    // iOS style, this gesture is blocked; in every such case the parent is asked
                    // not to intercept.
                    currentMenu?.let {
                        if (it != this@SwipeMenuLayout) {
                            it.smoothClose()
                            isExpanded = iosStyle
                        }
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                    pointerId = event.getPointerId(0)
                }
                1, 3 -> {
                    // Checked before super dispatch, so onInterceptTouchEvent sees isMoved for
                    // this same ACTION_UP.
                    if (abs(event.rawX - interceptDownPoint.x) > touchSlop) {
                        isMoved = true
                    }
                    if (!this.isExpanded) {
                        // Velocity is in pixels per second, capped at the system maximum fling
                        // speed.
                        velocityTracker!!.computeCurrentVelocity(1000, maxFlingVelocity.toFloat())
                        val xVelocity = velocityTracker.getXVelocity(pointerId)
                        // A fast fling decides by direction, with leftward (negative) opening;
                        // otherwise position decides. Example: rightMenuWidth 200 gives
                        // scrollThreshold 80, so a slow release at scrollX 90 opens and one at 60
                        // closes.
                        if (Math.abs(xVelocity) > 1000.0f) {
                            if (xVelocity < -1000.0f) {
                                smoothOpen()
                            } else {
                                smoothClose()
                            }
                        } else if (abs(scrollX) > scrollThreshold) {
                            smoothOpen()
                        } else {
                            smoothClose()
                        }
                    }
                    // The tracker is released and the shared touch lock cleared for both UP and
                    // CANCEL; the event then falls through to super.dispatchTouchEvent.
                    recycleVelocityTracker()
                    isTouching = false

                }
                2 -> {
                    if (this.isExpanded) {
                        return false
                    }
                    // Positive when the finger moved left since the last event, which scrolls the
                    // content left and reveals the right menu.
                    val scrollX = downPoint.x - event.rawX
                    // Once the step or the current scroll passes 10 px, the parent must not take
                    // over the gesture.
                    if (abs(scrollX) > 10.0f || abs(this.scrollX) > 10) {
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                    if (abs(scrollX) > touchSlop) {
                        isClickable = false
                    }
                    // Scroll is clamped to 0..rightMenuWidth after every step, so a left-side
                    // child is never revealed by dragging.
                    scrollBy(scrollX.toInt(), 0)
                    if (this.scrollX < 0) {
                        scrollTo(0, 0)
                    }
                    if (getScrollX() > this.rightMenuWidth) {
                        scrollTo(this.rightMenuWidth, 0)
                    }
                    downPoint.set(event.rawX, event.rawY)
                    return super.dispatchTouchEvent(event)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    /**
     * Obtains a tracker lazily, since recycleVelocityTracker drops it after each gesture.
     */
    private fun addMovement(event: MotionEvent) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain()
        }
        velocityTracker!!.addMovement(event)
    }

    /**
     * Stops whichever animator is still running, so a new one starts from the current scrollX
     * instead of competing with it.
     */
    private fun cancelAnimators() {
        closeAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
        openAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }
    }

    /**
     * Second pass for MATCH_PARENT-height children when this view's height was not exact: each is
     * measured again at exactly this view's measured height. Its width parameter is swapped for
     * its measured width during the call, so the width stays as the first pass gave it, then
     * restored so later passes see the original value.
     */
    private fun remeasureMatchParentChildren(count: Int, widthMeasureSpec: Int) {
        val makeMeasureSpec =
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        for (index in 0 until count) {
            val childAt = getChildAt(index)
            if (childAt.visibility != 8) {
                val layoutParams = childAt.layoutParams as MarginLayoutParams
                if (layoutParams.height == -1) {
                    val width = layoutParams.width
                    layoutParams.width = childAt.measuredWidth
                    measureChildWithMargins(childAt, widthMeasureSpec, 0, makeMeasureSpec, 0)
                    layoutParams.width = width
                }
            }
        }
    }

    /**
     * Inflated children get margin params, which onMeasure and remeasureMatchParentChildren cast
     * to.
     */
    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    /**
     * Undoes disableSwipe.
     */
    fun resetState() {
        this.isExpanding = false
        this.swipeEnabled = true
    }

    /**
     * Records this row as the open one before animating, so a touch on another row closes it.
     * Animates scrollX from its current value to rightMenuWidth over 300 ms with an overshoot;
     * isOpened becomes true when the animator ends.
     */
    fun smoothOpen() {
        currentMenu = this
        this.menuView?.let {
            it.isLongClickable = false
        } ?: Unit
        cancelAnimators()
        this.openAnimator = ValueAnimator.ofInt(this.scrollX, this.rightMenuWidth)
        openAnimator?.addUpdateListener {
            scrollTo(it.animatedValue as Int, 0)
        }
        openAnimator?.interpolator = OvershootInterpolator()
        openAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isOpened = true
            }
        })
        openAnimator?.setDuration(300)?.start()
    }

    fun isIosStyle(): Boolean {
        return this.iosStyle
    }

    /**
     * Returns this so calls can be chained.
     */
    fun setIosStyle(ios: Boolean): SwipeMenuLayout {
        this.iosStyle = ios
        return this
    }

    fun isSwipeEnabled(): Boolean {
        return this.swipeEnabled
    }

    fun setSwipeEnable(enabled: Boolean) {
        this.swipeEnabled = enabled
    }

    /**
     * Jumps closed without animation, and only if this row is the recorded open one.
     */
    fun closeIfCurrent() {
        if (this == currentMenu) {
            cancelAnimators()
            currentMenu!!.scrollTo(0, 0)
            currentMenu = null
        }
    }

    /**
     * Clears the tracker and returns it to the pool; the field is nulled so addMovement obtains a
     * fresh one.
     */
    private fun recycleVelocityTracker() {
        velocityTracker?.let {
            it.clear()
            it.recycle()
            velocityTracker = null
        }
    }

    /**
     * Turns swipe off and marks the row as expanding; in left-menu mode the placement change shows
     * on the next layout pass.
     */
    fun disableSwipe() {
        this.isExpanding = true
        this.swipeEnabled = false
    }

    /**
     * Clears the shared open record at once, before the animation ends. Animates scrollX back to 0
     * over 300 ms with acceleration and restores long-click on the content child.
     */
    fun smoothClose() {
        currentMenu = null
        this.menuView?.let {
            it.isLongClickable = true
        } ?: Unit
        cancelAnimators()
        this.closeAnimator = ValueAnimator.ofInt(this.scrollX, 0)
        closeAnimator?.addUpdateListener {
            scrollTo(it.animatedValue as Int, 0)
        }
        closeAnimator?.interpolator = AccelerateInterpolator()
        closeAnimator?.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isOpened = false
            }
        })
        closeAnimator?.setDuration(300)?.start()
    }

    /**
     * Starts closing and drops the shared reference, so the companion no longer points at a view
     * that has left the window.
     */
    override fun onDetachedFromWindow() {
        if (this == currentMenu) {
            currentMenu!!.smoothClose()
            currentMenu = null
        }
        super.onDetachedFromWindow()
    }

    /**
     * Coordinates here are local to this view, so width - scrollX is where the revealed menu
     * begins. Example: width 400 and scrollX 150 put the menu at x 250 and beyond.
     */
    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        if (!this.swipeEnabled) {
            return super.onInterceptTouchEvent(motionEvent)
        }
        when (motionEvent.action) {
            // On release, while the row is closed or the touch is on the menu, intercept only
            // after a swipe. A tap on the content of an open row is always taken, so the content
            // is not clicked; it also closes the row if no fast step happened.
            1 -> {
                if (this.scrollX <= touchSlop || motionEvent.x >= width - scrollX) {
                    if (this.isMoved) {
                        return true
                    }
                } else {
                    if (this.isClickable) {
                        smoothClose()
                    }
                    return true
                }
            }
            2 -> {
                // Once total horizontal travel passes touch slop, intercepting sends children a
                // cancel and keeps the rest of the drag here.
                if (abs(motionEvent.rawX - this.interceptDownPoint.x) > touchSlop) {
                    return true
                }
            }
        }
        // A blocked gesture (isExpanded) is intercepted throughout.
        return this.isExpanded || super.onInterceptTouchEvent(motionEvent)
    }

    /**
     * Children are placed left to right from paddingLeft, each at its measured size; only the
     * content fits inside the measured width, so the children after it sit to the right until
     * scrolled in.
     */
    override fun onLayout(changed: Boolean, l: Int, top: Int, r: Int, b: Int) {
        val childCount: Int = this.childCount
        var paddingLeft: Int = this.paddingLeft
        val paddingLeft2: Int = paddingLeft
        for (i in 0 until childCount) {
            val childAt = getChildAt(i)
            if (childAt.visibility != 8) {
                // In left-menu mode child 0 ends at the left padding edge, off to the left, unless
                // isExpanding is set; then it takes leftMenuWidth inline and pushes the rest
                // right.
                if (isLeftMenu) {
                    if (i == 0) {
                        if (!this.isExpanding) {
                            childAt.layout(
                                paddingLeft2 - childAt.measuredWidth,
                                paddingTop,
                                paddingLeft2,
                                paddingTop + childAt.measuredHeight
                            )
                        } else {
                            childAt.layout(
                                paddingLeft,
                                paddingTop,
                                paddingLeft + this.leftMenuWidth,
                                paddingTop + childAt.measuredHeight
                            )
                            paddingLeft += this.leftMenuWidth
                        }
                    } else if (i == 1) {
                        childAt.layout(
                            paddingLeft,
                            paddingTop,
                            paddingLeft + childAt.measuredWidth,
                            paddingTop + childAt.measuredHeight
                        )
                        paddingLeft += childAt.measuredWidth
                    } else {
                        childAt.layout(
                            paddingLeft,
                            paddingTop,
                            paddingLeft + childAt.measuredWidth,
                            paddingTop + childAt.measuredHeight
                        )
                        paddingLeft += childAt.measuredWidth
                    }
                } else if (i == 0) {
                    childAt.layout(
                        paddingLeft,
                        paddingTop,
                        paddingLeft + childAt.measuredWidth,
                        paddingTop + childAt.measuredHeight
                    )
                    paddingLeft += childAt.measuredWidth
                } else {
                    childAt.layout(
                        paddingLeft,
                        paddingTop,
                        paddingLeft + childAt.measuredWidth,
                        paddingTop + childAt.measuredHeight
                    )
                    paddingLeft += childAt.measuredWidth
                }
            }
        }
    }

    /**
     * Width is the padding plus the content child's width only; the trailing children's widths are
     * summed into rightMenuWidth, the furthest scrollX allowed. Height is the tallest visible
     * child plus padding.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var menuWidth: Int = 0
        setClickable(true)
        leftMenuWidth = 0
        rightMenuWidth = 0
        maxHeight = 0
        val childCount: Int = getChildCount()
        val heightNotExact: Boolean = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
        var matchParentFound: Boolean = false
        for (index in 0 until childCount) {
            val childAt = getChildAt(index)
            // This view and every child are made clickable on each measure pass.
            childAt.isClickable = true
            if (childAt.visibility != 8) {
                measureChild(childAt, widthMeasureSpec, heightMeasureSpec)
                val layoutParams = childAt.layoutParams as MarginLayoutParams
                this.maxHeight = this.maxHeight.coerceAtLeast(childAt.measuredHeight)
                if (heightNotExact && layoutParams.height == -1) {
                    matchParentFound = true
                }
                if (isLeftMenu) {
                    when (index) {
                        0 -> leftMenuWidth = childAt.measuredWidth
                        1 -> {
                            menuWidth = childAt.measuredWidth
                            menuView = childAt
                        }
                        else -> rightMenuWidth += childAt.measuredWidth
                    }
                } else if (index == 0) {
                    menuWidth = childAt.measuredWidth
                    menuView = childAt
                } else {
                    rightMenuWidth += childAt.measuredWidth
                }
            }
        }
        setMeasuredDimension(
            paddingLeft + paddingRight + menuWidth,
            paddingTop + paddingBottom + this.maxHeight
        )
        // Integer arithmetic: for example, 205 gives 82.
        scrollThreshold = rightMenuWidth * 4 / 10
        if (matchParentFound) {
            remeasureMatchParentChildren(childCount, widthMeasureSpec)
        }
    }

    /**
     * No long press once the row has been dragged past touch slop.
     */
    override fun performLongClick(): Boolean {
        return if (abs(scrollX) > touchSlop) false else super.performLongClick()
    }

    companion object {

        /**
         * Shared by every instance: the row recorded as open, cleared by smoothClose,
         * closeIfCurrent and detach.
         */
        @SuppressLint("StaticFieldLeak")
        private var currentMenu: SwipeMenuLayout? = null

        /**
         * Shared touch lock, set on ACTION_DOWN and cleared on UP or CANCEL.
         */
        private var isTouching: Boolean = false

        fun getCurrentMenu(): SwipeMenuLayout? {
            return currentMenu
        }
    }

    init {
        // Reads the three flags from XML; the TypedArray is recycled after the loop.
        context.theme.obtainStyledAttributes(attrs, R.styleable.SwipeMenuLayout, 0, 0)
            .apply {
                for (index in 0 until indexCount) {
                    when (getIndex(index)) {
                        R.styleable.SwipeMenuLayout_swipeEnable -> {
                            this@SwipeMenuLayout.swipeEnabled =
                                getBoolean(getIndex(index), true)
                        }
                        R.styleable.SwipeMenuLayout_ios -> {
                            this@SwipeMenuLayout.iosStyle =
                                getBoolean(getIndex(index), true)
                        }
                        R.styleable.SwipeMenuLayout_isLeftMenu -> {
                            this@SwipeMenuLayout.isLeftMenu =
                                getBoolean(getIndex(index), false)
                        }
                    }
                }
                recycle()
            }
    }
}
