/*
 * Draws a horizontal progress bar: a full-width track line, then a line in progressColor whose end
 * scales with progress, both drawn across the vertical middle of the view.
 */
package com.selvarel.chanxuan.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.utils.dpToPx

class ProgressView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null,
) : View(context, attrs) {

    private lateinit var paint: Paint
    /**
     * Unlike progress, assigning this does not call invalidate, so the new colour shows at the
     * next redraw.
     */
    var progressColor: Int = ContextCompat.getColor(this.context, R.color.colorPrimary)
    var progress: Float = 0.6f
        set(value) {
            field = value
            invalidate()
        }

    init {
        initPaint()
    }

    private fun initPaint() {
        paint = Paint()
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
        // drawLine ignores the paint style; each round cap extends half the 10dp stroke past its
        // end point, matching the 5dp linePadding, so the track reaches the view's edges.
        paint.strokeCap = Paint.Cap.ROUND
        paint.strokeWidth = context.dpToPx(10f).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val linePadding = context.dpToPx(5f).toFloat()
        canvas.translate(0f, (height / 2).toFloat())
        paint.color = ContextCompat.getColor(context, R.color.color_D8D8D8_20)
        canvas.drawLine(
            linePadding, 0f,
            width - linePadding, 0f,
            paint
        )
        paint.color = progressColor

        // The end is width * progress minus the padding, e.g. width 200, padding 10 and progress
        // 0.6 end the line at 110, while the track ends at 190.
        canvas.drawLine(
            linePadding, 0f,
            width * progress - linePadding,
            0f, paint
        )
    }

}
