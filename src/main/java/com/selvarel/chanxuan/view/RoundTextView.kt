/*
 * Gives a text view a state-dependent rounded background built from XML attributes: a fill colour,
 * an optional pressed colour and an optional disabled colour, with either one radius or four
 * corner radii. createBackground combines these into a StateListDrawable. It runs at construction
 * and from setFillColor only, so changes to pressColor, disableColor, radius or rightBottomRadius
 * take effect at the next setFillColor call. init runs after the superclass has read the XML
 * attributes, so its centred gravity replaces any gravity set there.
 */
package com.selvarel.chanxuan.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.selvarel.chanxuan.R

class RoundTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private var fillColor: Int = Color.TRANSPARENT

    /**
     * A value equal to Color.TRANSPARENT means no pressed state is added; disableColor follows the
     * same rule for the disabled state.
     */
    var pressColor: Int = 0

    var disableColor: Int = 0

    /**
     * A non-zero value applies to every corner and overrides the per-corner radii.
     */
    var radius = 0f

    /**
     * Per-corner radii are read with getDimensionPixelOffset, so fractional pixels are dropped,
     * unlike radius.
     */
    private var radiusTopLeft = 0
    private var radiusBottomLeft = 0
    private var radiusTopRight = 0
    var rightBottomRadius = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView)
        fillColor = typedArray.getColor(R.styleable.RoundTextView_fillColor, Color.TRANSPARENT)
        radius = typedArray.getDimension(R.styleable.RoundTextView_radius, 0f)

        pressColor = typedArray.getColor(R.styleable.RoundTextView_pressColor, Color.TRANSPARENT)

        disableColor = typedArray.getColor(R.styleable.RoundTextView_disableColor, Color.TRANSPARENT)

        radiusTopLeft = typedArray.getDimensionPixelOffset(R.styleable.RoundTextView_radius_top_left, 0)
        radiusBottomLeft = typedArray.getDimensionPixelOffset(R.styleable.RoundTextView_radius_bottom_left, 0)
        radiusTopRight = typedArray.getDimensionPixelOffset(R.styleable.RoundTextView_radius_top_right, 0)
        rightBottomRadius = typedArray.getDimensionPixelOffset(R.styleable.RoundTextView_radius_bottom_right, 0)
        typedArray.recycle()
        gravity = Gravity.CENTER
        background = createBackground()
    }

    fun setFillColor(fillColor: Int) {
        this.fillColor = fillColor
        background = createBackground()
    }

    private fun createBackground(): Drawable {
        val stateListDrawable = StateListDrawable()
        val normalDrawable = GradientDrawable()
        normalDrawable.setColor(fillColor)
        if (radius == 0f) {
            // Pairs of x and y radii in the order top-left, top-right, bottom-right, bottom-left;
            // e.g. only top-left 8 gives 8, 8, 0, 0, 0, 0, 0, 0.
            normalDrawable.cornerRadii = floatArrayOf(
                radiusTopLeft.toFloat(),
                radiusTopLeft.toFloat(),
                radiusTopRight.toFloat(),
                radiusTopRight.toFloat(),
                rightBottomRadius.toFloat(),
                rightBottomRadius.toFloat(),
                radiusBottomLeft.toFloat(),
                radiusBottomLeft.toFloat()
            )
        } else {
            normalDrawable.cornerRadius = radius
        }
        normalDrawable.shape = GradientDrawable.RECTANGLE

        if (disableColor != Color.TRANSPARENT) {
            val disabledDrawable = GradientDrawable()
            disabledDrawable.setColor(disableColor)
            disabledDrawable.shape = GradientDrawable.RECTANGLE
            if (radius != 0f) {
                disabledDrawable.cornerRadius = radius
            } else {
                disabledDrawable.cornerRadii = floatArrayOf(
                    radiusTopLeft.toFloat(),
                    radiusTopLeft.toFloat(),
                    radiusTopRight.toFloat(),
                    radiusTopRight.toFloat(),
                    rightBottomRadius.toFloat(),
                    rightBottomRadius.toFloat(),
                    radiusBottomLeft.toFloat(),
                    radiusBottomLeft.toFloat()
                )
            }
            // The negated attribute matches a view that is not enabled; it is added before the
            // pressed state, so a disabled view keeps its disabled colour while touched.
            stateListDrawable.addState(intArrayOf(-android.R.attr.state_enabled), disabledDrawable)
        }

        if (pressColor != Color.TRANSPARENT) {
            val pressedDrawable = GradientDrawable()
            pressedDrawable.setColor(pressColor)
            pressedDrawable.shape = GradientDrawable.RECTANGLE
            if (radius != 0f) {
                pressedDrawable.cornerRadius = radius
            } else {
                pressedDrawable.cornerRadii = floatArrayOf(
                    radiusTopLeft.toFloat(),
                    radiusTopLeft.toFloat(),
                    radiusTopRight.toFloat(),
                    radiusTopRight.toFloat(),
                    rightBottomRadius.toFloat(),
                    rightBottomRadius.toFloat(),
                    radiusBottomLeft.toFloat(),
                    radiusBottomLeft.toFloat()
                )
            }
            stateListDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
        }
        // The empty state set matches every state, and StateListDrawable uses the first match, so
        // the default must be added last.
        stateListDrawable.addState(intArrayOf(), normalDrawable)
        return stateListDrawable
    }
}
