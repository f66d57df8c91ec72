package com.selvarel.chanxuan.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.selvarel.chanxuan.R

/**
 * Small trend line of a product's recent sales (one value a day) in list items: the values are
 * drawn left to right, scaled between the smallest and largest, with a fading fill below.
 */
class LineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val values = ArrayList<Float>()
    private val lineColor = ContextCompat.getColor(context, R.color.colorPrimary)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1.5f * resources.displayMetrics.density
        strokeJoin = Paint.Join.ROUND
        color = lineColor
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val linePath = Path()
    private val fillPath = Path()

    fun setData(list: List<Float>?) {
        values.clear()
        list?.let { values.addAll(it) }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (values.isEmpty()) return
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat() + linePaint.strokeWidth
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat() - linePaint.strokeWidth * 2
        if (w <= 0 || h <= 0) return
        val max = values.maxOrNull() ?: 0f
        val min = values.minOrNull() ?: 0f
        val range = max - min
        val stepX = if (values.size > 1) w / (values.size - 1) else 0f
        linePath.reset()
        fillPath.reset()
        values.forEachIndexed { i, v ->
            val x = left + stepX * i
            // Equal values draw a flat line through the middle
            val y = if (range == 0f) top + h / 2 else top + h - (v - min) / range * h
            if (i == 0) {
                linePath.moveTo(x, y)
                fillPath.moveTo(x, top + h)
                fillPath.lineTo(x, y)
            } else {
                linePath.lineTo(x, y)
                fillPath.lineTo(x, y)
            }
        }
        fillPath.lineTo(left + stepX * (values.size - 1), top + h)
        fillPath.close()
        fillPaint.shader = LinearGradient(
            0f, top, 0f, top + h,
            Color.argb(0x40, Color.red(lineColor), Color.green(lineColor), Color.blue(lineColor)),
            Color.TRANSPARENT, Shader.TileMode.CLAMP
        )
        canvas.drawPath(fillPath, fillPaint)
        canvas.drawPath(linePath, linePaint)
    }
}
