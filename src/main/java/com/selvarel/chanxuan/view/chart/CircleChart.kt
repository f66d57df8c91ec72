/*
 * Draws a ring chart in the left part of the view and a legend of coloured square, label, amount
 * with a 元 suffix and a bracketed percentage to its right, for one to three items. setData hands
 * the list to setItems, which validates the count and triggers a redraw. onDraw recomputes every
 * size from the current width and height each time, sweeping one arc per item by its percentage
 * and then measuring the widest texts to place the legend columns from the right edge inwards.
 * arcPaint is shared between the ring and the legend squares, so its style and colour are set
 * again before each use.
 */
package com.selvarel.chanxuan.view.chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.selvarel.chanxuan.utils.systemDpIntToPx
import app.text.PriceFormatter
import kotlin.math.max
import kotlin.math.min

class CircleChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 标签画笔
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.LEFT
        typeface = Typeface.DEFAULT
    }

    // 数额画笔
    private val amountPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.RIGHT
        typeface = Typeface.DEFAULT_BOLD
    }

    /**
     * One slice and legend row; percentage is on a 0 to 100 scale and amount is already formatted
     * text.
     */
    data class Item(
        private val label: String,
        private val amount: String,
        private val percentage: Float,
        private val color: Int
    ) {
        fun getLabelText() = label
        fun getAmountText() = amount
        fun getPercentValue() = percentage
        fun getColorValue() = color
    }

    /**
     * Holds between one and three items after any successful setData; empty until the first call,
     * in which case onDraw draws nothing.
     */
    private var items: List<Item> = emptyList()

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arcBounds = RectF()

    // 颜色池
    private val colors = listOf(
        Color.parseColor("#FF7853"), // 第一个颜色
        Color.parseColor("#FFA071"), // 第二个颜色
        Color.parseColor("#F5F5F5")  // 第三个颜色
    )

    // 字体大小
    private val textSize = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP, 12f, resources.displayMetrics
    )

    // 行间距
    private val rowSpacing = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics
    )

    private val dotSize = systemDpIntToPx(6)
    private val itemPadding = systemDpIntToPx(12)


    // 缓存的测量值
    private var labelWidth = 0f
    private var amountWidth = 0f
    private var percentWidth = 0f

    // 列间距
    private val endPadding = systemDpIntToPx(12)
    private val legendPadding = systemDpIntToPx(24)

    /**
     * Accepts only lists of 1 to 3 items and throws IllegalArgumentException otherwise, leaving
     * the previous items untouched.
     */
    private fun setItems(items: List<Item>) {
        when (items.size) {
            in 1..3 -> {
                this.items = items
                invalidate()
            }

            else -> throw IllegalArgumentException("Items size must be between 1 and 3")
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (items.isEmpty()) return

        // For a 900 x 200 px view, the section is 300 px, the radius min(150, 80) = 80 px, the
        // stroke 32 px and the ring starts 50 px from the left.
        val sectionWidth = width.toFloat() / 3f  // 每个区域宽度

        // 圆环中心点的y坐标
        val centerY = height / 2f
        // 圆环的半径
        val radius = min(sectionWidth / 2f, height / 2.5f)


        // Style is reset to STROKE each draw because the legend loop below switches the same paint
        // to FILL.
        arcPaint.apply {
            style = Paint.Style.STROKE
            strokeWidth = radius / 2.5f  // 调整圆环宽度
        }

        // 计算圆环的外接矩形
        val arcLeft = sectionWidth / 6f
        // The square is 2 * radius wide, centred vertically, so half the stroke width extends
        // outside it.
        arcBounds.set(
            arcLeft,
            centerY - radius,
            arcLeft + 2 * radius,
            centerY + radius
        )

        // Angle 0 is the three o'clock position and arcs sweep clockwise, each slice starting
        // where the previous one ended.
        var startAngle = 0f
        items.forEach { item ->
            arcPaint.color = item.getColorValue()
            // Percentages map linearly to degrees, e.g. 25 gives 90 degrees.
            val sweepAngle = 360f * item.getPercentValue() / 100f
            canvas.drawArc(arcBounds, startAngle, sweepAngle, false, arcPaint)
            startAngle += sweepAngle
        }

        // Widths are recomputed from scratch on every draw, so the columns fit the current items.
        labelWidth = 0f
        amountWidth = 0f
        percentWidth = 0f

        // 计算最大文本宽度
        labelPaint.textSize = textSize  // 12sp
        // Amount and percentage widths are measured with labelPaint at 12 sp, matching the size
        // amountPaint is drawn with.
        items.forEach { item ->
            labelWidth = max(labelWidth, labelPaint.measureText(item.getLabelText()))
            amountWidth = max(
                amountWidth,
                labelPaint.measureText(item.getAmountText() + "元")
            )
            percentWidth = max(
                percentWidth,
                labelPaint.measureText(
                    "(${
                        PriceFormatter.format(item.getPercentValue().toString())
                    }%)"
                )
            )
        }

        // 从右向左计算位置
        val lastElementRight = width.toFloat() - percentWidth   // 最右侧的内容边距
        // The percentage column takes the rightmost percentWidth; the amount column ends one
        // endPadding to its left and the labels end another endPadding further left.
        val prevElementRight = lastElementRight - endPadding - amountWidth - endPadding  // 上一个的右边界
        // The squares sit labelWidth plus itemPadding left of the label column's end, so the
        // widest label fills the space exactly.
        val dotX = prevElementRight - labelWidth - itemPadding  // 色块位置


        // 文本起始点的y坐标
        val itemHeight = labelPaint.fontMetrics.let { it.bottom - it.top }
        // First baseline sits one text line height below the top of the ring.
        var textY = centerY - radius + itemHeight
        // 图例文本
        items.forEach { item ->
            // 每条的色块位置，由x：起始点、y：起始点组成
            val colorStartY = textY + labelPaint.fontMetrics.top + (itemHeight - dotSize) / 2f
            // 绘制色块
            arcPaint.style = Paint.Style.FILL
            // fontMetrics.top is negative, so the offset above moves from the baseline to the line
            // top and then centres the square within the line height.
            arcPaint.color = item.getColorValue()
            canvas.drawRect(
                dotX,
                colorStartY,
                dotX + dotSize,
                colorStartY + dotSize,
                arcPaint
            )
            // 绘制 label
            labelPaint.textSize = textSize // 12sp
            labelPaint.color = Color.parseColor("#666666")  // 深灰色
            labelPaint.textAlign = Paint.Align.LEFT
            canvas.drawText(
                item.getLabelText(),
                dotX + dotSize + itemPadding,
                textY,
                labelPaint
            )

            // 绘制数额
            amountPaint.textSize = textSize // 12sp
            amountPaint.color = Color.parseColor("#333333")  // 深灰色
            // Right-aligned so amounts of different widths share one right edge.
            canvas.drawText(
                item.getAmountText() + "元",
                lastElementRight - endPadding,
                textY,
                amountPaint
            )

            // 绘制百分比
            labelPaint.color = Color.parseColor("#999999")  // 灰色
            labelPaint.textAlign = Paint.Align.RIGHT
            // Right-aligned at the view's right edge, which the percentWidth reserved above keeps
            // clear of the amounts.
            canvas.drawText(
                "(${
                    PriceFormatter.format(item.getPercentValue().toString())
                }%)",
                width.toFloat(),  // 最右侧边界
                textY,
                labelPaint
            )

            // Each row advances by one text line height plus 20 dp.
            textY += itemHeight + rowSpacing
        }
    }

    /**
     * The cached widths are cleared here as well, though onDraw sets them again before using them.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 重置缓存
        labelWidth = 0f
        amountWidth = 0f
        percentWidth = 0f
    }

    // 更新数据的接口
    fun setData(newItems: List<Item>) {
        // 更新数据
        setItems(newItems)
    }
}
