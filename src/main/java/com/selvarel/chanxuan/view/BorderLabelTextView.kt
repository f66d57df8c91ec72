/*
 * A text label that paints a rounded rectangle behind its text, either outlined or filled in
 * strokeColor. Stroke width and corner radius default to 1dp and 4dp, can be overridden by XML
 * attributes, and are stored as whole pixels. The setters take dp values, convert them and
 * invalidate. Any padding side left at zero gets a small dp default, and onDraw paints the
 * rectangle before the superclass draws the text on top.
 */
package com.selvarel.chanxuan.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import com.selvarel.chanxuan.R

class BorderLabelTextView(context: Context, attributeSet: AttributeSet) : AppCompatTextView(context, attributeSet) {
    private val defaultStrokeWidthDp = 1f
    private val defaultCornerRadiusDp = 4f
    private val horizontalPaddingDp = 6f
    private val verticalPaddingDp = 2f
    /**
     * strokeWidth and cornerRadius are stored in pixels, and the float conversion keeps only the
     * whole part.
     */
    private var strokeWidth = 0
    private var strokeColor = 0
    private var cornerRadius = 0

    private var solid = false
    private val paint = Paint()
    private var borderRect: RectF? = null

    private var displayMetrics: DisplayMetrics? = null

    init {
        displayMetrics = context.resources.displayMetrics
        strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            defaultStrokeWidthDp,
            displayMetrics
        ).toInt()

        cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            defaultCornerRadiusDp,
            displayMetrics
        ).toInt()

        val typedArray: TypedArray =
            context.obtainStyledAttributes(attributeSet, R.styleable.BorderLabelTextView)
        strokeWidth =
            typedArray.getDimensionPixelSize(R.styleable.BorderLabelTextView_strokeWidth, strokeWidth)
        cornerRadius =
            typedArray.getDimensionPixelSize(R.styleable.BorderLabelTextView_cornerRadius, cornerRadius)
        // The colour defaults to transparent, so no rectangle is visible unless a colour is set.
        strokeColor =
            typedArray.getColor(R.styleable.BorderLabelTextView_strokeColor, Color.TRANSPARENT)
        solid = typedArray.getBoolean(R.styleable.BorderLabelTextView_isSolid, false)

        typedArray.recycle()

        borderRect = RectF()

        // Each side whose padding is 0 gets 6dp horizontally or 2dp vertically. A nonzero padding
        // is kept. For example, at density 2 a zero left padding becomes 12px.
        val paddingLeft =
            if (paddingLeft == 0) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                horizontalPaddingDp,
                displayMetrics
            )
                .toInt() else paddingLeft
        val paddingRight =
            if (paddingRight == 0) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                horizontalPaddingDp,
                displayMetrics
            )
                .toInt() else paddingRight

        val paddingTop =
            if (paddingTop == 0) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                verticalPaddingDp,
                displayMetrics
            )
                .toInt() else paddingTop
        val paddingBottom =
            if (paddingBottom == 0) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                verticalPaddingDp,
                displayMetrics
            )
                .toInt() else paddingBottom

        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        if (solid) {
            paint.style = Paint.Style.FILL
        } else {
            paint.style = Paint.Style.STROKE
        }
        paint.isAntiAlias = true
        paint.strokeWidth = strokeWidth.toFloat()
        paint.color = strokeColor

        // The top and left edges are inset by half the stroke, and the right and bottom edges by
        // the full stroke. For example, with a width of 100 and a stroke of 2, the rectangle runs
        // from 1 to 98.
        borderRect!!.top = strokeWidth * 0.5f
        borderRect!!.left = borderRect!!.top
        borderRect!!.right = measuredWidth - strokeWidth.toFloat()
        borderRect!!.bottom = measuredHeight - strokeWidth.toFloat()

        canvas.drawRoundRect(
            borderRect!!,
            cornerRadius.toFloat(), cornerRadius.toFloat(), paint
        )

        // The superclass draws after the rectangle so the text appears over the fill or outline.
        super.onDraw(canvas)
    }

    /**
     * The argument is in dp. For example, 4 at density 3 becomes 12px.
     */
    fun setCornerRadius(value: Int) {
        cornerRadius =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), displayMetrics)
                .toInt()
        invalidate()
    }

    fun setSolid(value: Boolean) {
        solid = value
        invalidate()
    }

    fun setStrokeColor(value: Int) {
        strokeColor = value
        invalidate()
    }

    /**
     * The argument is in dp and is converted the same way as the corner radius.
     */
    fun setStrokeWidth(value: Int) {
        strokeWidth =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), displayMetrics)
                .toInt()
        invalidate()
    }
}
