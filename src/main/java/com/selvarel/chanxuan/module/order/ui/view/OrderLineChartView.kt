/*
 * Draws a line chart of float values, spreading points evenly across the width between padding
 * margins and scaling each value to the view's height. setData stores the mode, converts values to
 * y pixels in computePoints, builds a Path in buildPath, then invalidates so that onDraw strokes
 * it. onSizeChanged resets the horizontal and vertical bounds. Points depend on the height and
 * bounds at the time setData runs. If stroking the path throws, onDraw draws a flat baseline
 * instead, split at the current hour in hour mode.
 */
package com.selvarel.chanxuan.module.order.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.utils.dp2px

class OrderLineChartView : View {

    private val padding: Float = dp2px(context, 5f)

    private val points: MutableList<Float> = mutableListOf()

    private var startX: Float = padding
    private var startY: Float = padding
    /**
     * Width and height are still zero while the view is constructed, so these start negative until
     * onSizeChanged sets them.
     */
    private var endX: Float = width - padding
    private var endY: Float = height - padding
    private var dotRadius: Float = dp2px(context, 5f)

    private var lineColor: Int = ContextCompat.getColor(context, R.color.colorPrimary)
    private var hourMode = false

    private val dashPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorPrimary)
        strokeWidth = dp2px(context, 2f)
        pathEffect =
            DashPathEffect(floatArrayOf(dp2px(context, 3f), dp2px(context, 2f)), 0f)
    }

    private val solidPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.colorPrimary)
        strokeWidth = dp2px(context, 2f)
    }

    private val linePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = lineColor
        strokeWidth = dp2px(context, 2f)
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
        pathEffect = CornerPathEffect(20f)
    }

    private val path: Path = Path()

    private val pathMeasure: PathMeasure = PathMeasure()

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    private fun buildPath() {
        if (points.isNotEmpty()) {
            path.reset()
            // With a single point the divisor is zero, but the loop below then runs no times, so
            // only moveTo is used.
            val dx = (endX - startX) / (points.size - 1)
            path.moveTo(startX, points[0])
            for (index in 1..points.lastIndex) {
                path.lineTo(startX + dx * index, points[index])
            }
        }
        pathMeasure.setPath(path, false)
    }

    private fun computePoints(data: List<Float>) {
        points.clear()
        val maxValue = data.maxOrNull() ?: 0f
        val minValue = data.minOrNull() ?: 0f
        val valueRange = maxValue - minValue
        val pointRange = (height - 2 * padding)
        data.forEach {
            // The y axis is inverted: the minimum maps to height - padding and the maximum to
            // padding. With height 100 and padding 10, the range is 80, so min gives 90, max gives
            // 10 and the midpoint gives 50. Flat data puts every point at the bottom.
            val x = height - (if (valueRange == 0f) 0f else (it - minValue) / valueRange) * pointRange - padding
            points.add(x)
        }
        // Both gradient stops use the same colour, taken from lineColor when data is set, running
        // from the first point to the last.
        linePaint.shader = LinearGradient(
            startX,
            points.first(),
            endX, points.last(),
            lineColor, lineColor, Shader.TileMode.CLAMP
        )
    }

    /**
     * 设置数据
     */
    fun setData(data: List<Float>, hourMode: Boolean = false) {
        // Empty data returns early, so the previous path stays drawn and points is never empty
        // when buildPath runs.
        if (data.isEmpty()) return
        this.hourMode = hourMode
        computePoints(data)
        buildPath()
        invalidate()
    }

    /**
     * None of the colour setters call invalidate, so each change appears on the next draw.
     */
    fun setSolidLineColor(@ColorRes id: Int) {
        solidPaint.color = ContextCompat.getColor(context, id)
    }

    fun setChartLineColor(@ColorRes id: Int) {
        lineColor = ContextCompat.getColor(context, id)
        linePaint.color = lineColor
    }

    fun setDashLineColor(@ColorRes id: Int) {
        dashPaint.color = ContextCompat.getColor(context, id)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        try {
            canvas.drawPath(path, linePaint)
        } catch (exception: Exception) {
            // The fallback baseline sits one dot radius above the bottom edge, so the hour dot
            // stays inside the view.
            val yAxis = height - dotRadius
            if (hourMode) {
                val hour: Int = DateUtils.formatNow("HH").toInt()
                // The hour is 0 to 23. With a span of 240 px at hour 12, this gives 120, which is
                // solid before that point and dashed after it.
                val xAxis = (endX - startX) * hour / 24
                canvas.drawLine(startX, yAxis, xAxis, yAxis, solidPaint)
                canvas.drawLine(xAxis, yAxis, endX, yAxis, dashPaint)
                canvas.drawCircle(xAxis, yAxis, dotRadius, solidPaint)
            } else {
                canvas.drawLine(startX, yAxis, endX, yAxis, solidPaint)
            }
            exception.printStackTrace()
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // The path is not rebuilt here, so a resize only takes effect on the next setData.
        startX = padding
        startY = padding
        endX = width - padding
        endY = height - padding
    }
}
