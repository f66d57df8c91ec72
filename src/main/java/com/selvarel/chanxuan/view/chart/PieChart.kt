package com.selvarel.chanxuan.view.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/**
 * Ring chart of a few shares (the matched categories of an account): each entry gets an arc in
 * proportion to its value, in the order given; what the entries leave of 100 stays grey.
 */
class PieChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val entries = ArrayList<PieChartEntry>()
    private val colors = intArrayOf(
        Color.parseColor("#FF5B2E"),
        Color.parseColor("#FF9A5C"),
        Color.parseColor("#FFC95C"),
        Color.parseColor("#5C9DFF")
    )
    private val restColor = Color.parseColor("#F2F3F5")
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val bounds = RectF()

    /**
     * Values are percentages (25.6 = 25.6 %); when they add up to more than 100 they are drawn
     * in proportion to their sum instead.
     */
    fun setData(list: List<PieChartEntry>) {
        entries.clear()
        entries.addAll(list)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = min(width - paddingLeft - paddingRight, height - paddingTop - paddingBottom).toFloat()
        if (size <= 0) return
        val ring = size / 6
        paint.strokeWidth = ring
        val left = paddingLeft + (width - paddingLeft - paddingRight - size) / 2 + ring / 2
        val top = paddingTop + (height - paddingTop - paddingBottom - size) / 2 + ring / 2
        bounds.set(left, top, left + size - ring, top + size - ring)
        paint.color = restColor
        canvas.drawArc(bounds, 0f, 360f, false, paint)
        val total = maxOf(100f, entries.sumOf { it.value.toDouble() }.toFloat())
        var start = -90f
        entries.forEachIndexed { i, entry ->
            val sweep = entry.value / total * 360f
            paint.color = colors[i % colors.size]
            canvas.drawArc(bounds, start, sweep, false, paint)
            start += sweep
        }
    }
}
