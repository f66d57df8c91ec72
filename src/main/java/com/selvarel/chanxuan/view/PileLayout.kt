/*
 * Arranges children left to right in rows, pulling each child after the first in a row back by
 * pileWidth so neighbours overlap, and starting a new row, separated by verticalSpace, when the
 * next child would pass the right padding. onMeasure measures every visible child and replays the
 * same row-breaking rule to size the view unless a dimension is EXACTLY. onLayout then places
 * children from those measured sizes, so both passes must keep the same wrap test. Children whose
 * visibility is GONE take no space, and margins count as part of each child's footprint.
 */
package com.selvarel.chanxuan.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import com.selvarel.chanxuan.R
import kotlin.math.max

open class PileLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /**
     * Gap in pixels added between rows, default 4dp; it is truncated to Int each time it is added
     * to a row offset.
     */
    private var verticalSpace: Float = 0f
    /**
     * Horizontal overlap in pixels between neighbouring children of a row, default 10dp, truncated
     * from the attribute's float dimension.
     */
    private var pileWidth: Int = 0

    private fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
        )
    }

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.PileLayout)
        verticalSpace = array.getDimension(R.styleable.PileLayout_verticalSpace, dpToPx(4f))
        pileWidth = array.getDimension(R.styleable.PileLayout_pileWidth, dpToPx(10f)).toInt()
        array.recycle()
    }

    /**
     * Both passes cast every child's params to MarginLayoutParams, so these overrides give default
     * and inflated children margin-capable params.
     */
    override fun generateDefaultLayoutParams(): LayoutParams =
        MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams =
        MarginLayoutParams(context, attrs)

    override fun generateLayoutParams(params: LayoutParams?): LayoutParams =
        MarginLayoutParams(params)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val parentWidth = r - l
        var x = paddingLeft
        var y = paddingTop
        var lineHeight = 0
        val verCount = childCount

        var layoutInRow = 0

        for (i in 0..<verCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val layoutParams = child.layoutParams as MarginLayoutParams
            val childWidth = (child.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin)
            val childHeight = (child.measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin)
            // x already includes the previous child's overlap, so this matches the measure test.
            // Example: with zero padding, width 100, pileWidth 10 and 40px children, x runs 0, 30,
            // 60, so the third child fits exactly (100) and the fourth (x 90) wraps. A first child
            // wider than the row also takes this branch and is shifted down by verticalSpace.
            if (x + childWidth + paddingRight > parentWidth) {
                x = paddingLeft
                y += (lineHeight + verticalSpace).toInt()
                lineHeight = 0
                layoutInRow = 0
            }

            child.layout(
                x + layoutParams.leftMargin,
                y + layoutParams.topMargin,
                x + layoutParams.leftMargin + child.measuredWidth,
                y + layoutParams.topMargin + child.measuredHeight
            )

            x += childWidth
            // Neighbouring children overlap by pileWidth
            if (layoutInRow != verCount - 1) {
                x -= pileWidth
            }
            lineHeight = max(lineHeight, childHeight)

            layoutInRow++
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val resultWidth = MeasureSpec.getSize(widthMeasureSpec)

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val resultHeight = MeasureSpec.getSize(heightMeasureSpec)

        val childCount = childCount
        var x = 0
        var lineWidth = 0
        var lineHeight = 0

        var realWidth = 0
        var realHeight = 0

        var layoutInRow = 0
        for (i in 0..<childCount) {
            val child = getChildAt(i)
            // A gone last child never reaches the closing check at the bottom of the loop, so the
            // open row is added to the totals here.
            if (child.visibility == GONE) {
                if (i == childCount - 1) {
                    realHeight += lineHeight
                    realWidth = max(realWidth, lineWidth)
                }
                continue
            }
            // Measured against the whole parent spec with no used space, so a single child may be
            // as wide as the full row.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0)

            val layoutParams = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + layoutParams.leftMargin + layoutParams.rightMargin
            val childHeight = child.measuredHeight + layoutParams.topMargin + layoutParams.bottomMargin
            // The first child of a row is not pulled back but every later one is, e.g. 40px
            // children with pileWidth 10 give running row widths 40, 70, 100.
            if (x + childWidth - (if (layoutInRow > 0) pileWidth else 0) > resultWidth - paddingLeft - paddingRight) {
                realWidth = max(realWidth, lineWidth)
                // The finished row's height plus the gap goes into the total, and the current
                // child opens the next row at its full width.
                realHeight += (lineHeight + verticalSpace).toInt()
                x = childWidth
                lineHeight = childHeight
                lineWidth = x

                layoutInRow = 0
            } else {
                x += childWidth - if (layoutInRow > 0) pileWidth else 0
                lineHeight = max(lineHeight, childHeight)
                lineWidth = x
            }
            // The last child closes the open row, adding its height without a trailing gap.
            if (i == childCount - 1) {
                realWidth = max(x, realWidth)
                realHeight += lineHeight
            }

            layoutInRow++
        }
        // EXACTLY keeps the spec size; the other modes use content size plus padding and are not
        // clamped to the spec size.
        setMeasuredDimension(
            if (widthMode == MeasureSpec.EXACTLY) resultWidth else realWidth + paddingLeft + paddingRight,
            if (heightMode == MeasureSpec.EXACTLY) resultHeight else realHeight + paddingTop + paddingBottom
        )
    }
}
