/*
 * Renders a line-chart view. setXAxisData fills the x labels and the x-axis strip height, and
 * setData stores the series map and derives the y tick labels and yAxisMax from the series that
 * holds the largest value. onDraw turns this state into axes, grid, one path per series and, when
 * an index is selected, a tooltip. onDraw recomputes plotLeft, xStep, yStep, pointSpacing and
 * points on every pass. onTouchEvent reads those values, so a touch only maps to an index after at
 * least one draw. options must exist before any setter runs, and the init block creates it only
 * outside edit mode.
 */
package com.selvarel.chanxuan.view.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.utils.DateUtils
import com.selvarel.chanxuan.utils.dpToPx
import com.selvarel.chanxuan.utils.formatIntCount
import java.util.Date
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.roundToInt

/**
 * Series keys in the data map serve both as indexes into options.dataOptions.pathColors and as the
 * selector of the tooltip wording for keys 0, 1 and 2.
 */
@Suppress("SameParameterValue")
class LineChart @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * X轴绘制高度
     */
    private var xAxisHeight = 0f
    /**
     * Y轴绘制宽度
     */
    private var yAxisWidth = 0f
    /**
     * Y轴坐标最大值
     */
    private var yAxisMax = 0
    /**
     * 绘制起始点
     */
    private var plotLeft = 0f
    /**
     * 绘制结束点
     */
    private var plotBottom = 0f
    /**
     * 横轴间隔点
     */
    private var xStep = 0f
    /**
     * 纵轴间隔点
     */
    private var yStep = 0f
    /**
     * 曲线点间隔
     */
    private var pointSpacing = 0f

    /**
     * 画笔-X轴文字
     */
    private val xLabelPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 画笔-X轴表格
     */
    private val xGridPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * X轴刻度文字
     */
    private val xLabels = ArrayList<String>()

    /**
     * 画笔-Y轴文字
     */
    private val yLabelPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    /**
     * 画笔-Y轴表格
     */
    private val yGridPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Y轴刻度文字
     */
    private val yLabels = ArrayList<String>()

    /**
     * Y轴刻度数量
     */
    private val yLabelCount = 6

    //END------------------------------ 坐标轴数据

    //------------------------------ 坐标内容数据START

    /**
     * 画笔-折线
     */
    private val linePaints = ArrayList<Paint>()

    /**
     * 画笔路径-折线
     */
    private val paths = ArrayList<Path>()

    /**
     * 画笔-顶点
     */
    private val pointPaints = ArrayList<Paint>()

    /**
     * 顶点坐标
     */
    private val points = ArrayList<PointF>()

    /**
     * 选中的点坐标
     */
    private val selectedPoints = ArrayList<PointF>()

    /**
     * 选中框内图内文字
     */
    private val tooltipLines = ArrayList<String>()

    /**
     * 折线集合数据
     */
    private var seriesData = mapOf<Int, List<ChartBean>>()

    /**
     * 文字绘制最大尺寸
     */
    private val textBounds = Rect()

    /**
     * 选中区域下标
     */
    private var selectedIndex = -1

    /**
     * 折线图配置
     */
    private lateinit var options: ChartOptions

    init {
        // In the layout editor options stays uninitialized, so anything that reads it there throws
        // UninitializedPropertyAccessException.
        if (!isInEditMode) {
            options = ChartOptions()
        }
    }

    fun getOptions(): ChartOptions = options

    /**
     * Empty data only clears the tick labels and leaves yAxisWidth and yAxisMax at their previous
     * values.
     */
    private fun setYAxisData(data: List<ChartBean>) {
        if (data.isEmpty()) {
            yLabels.clear()
        } else {
            val yAxis = options.yAxisOptions
            yLabelPaint.textSize = yAxis.textSize
            yLabelPaint.color = yAxis.textColor

            val list = data.map { "${it.yAxis}" }
            yLabels.clear()
            yLabels.addAll(list)

            // The width is measured from the raw data values as strings, not from the tick labels
            // built below, plus both text margins.
            yAxisWidth = list.maxOf { yLabelPaint.measureText(it) }.plus(yAxis.textMarginLeft + yAxis.textMarginRight)

            val maxNum = data.maxOf { it.yAxis }
            // Values at or below 10 are scaled as if the maximum were 10. For example,
            // computeTickStep(100) gives average 20 and power 10; since 10 differs from 20 the
            // step base becomes 100, 20/100 = 0.2 stays 0.2, and the result is 20.
            // computeTickStep(10) likewise gives 2.
            val step = if (maxNum <= 10f) {
                computeTickStep(10f)
            } else {
                computeTickStep(maxNum)
            }
            yLabels.clear()
            // The range 0..yLabelCount is inclusive, so seven labels are produced: 0, step, …
            // 6·step, each formatted by formatIntCount.
            for (i in 0..yLabelCount) {
                val intCount = (i * step).formatIntCount()
                yLabels.add(intCount)
            }
            // The data scale tops out at five steps. With step 20 that is 100, and onDraw maps
            // this value to the fifth grid line.
            yAxisMax = (yLabelCount - 1) * step
        }
    }

    /**
     * 将比例值取整到刻度档位
     * @param v 比例值
     */
    fun roundToNiceStep(v: Float): Float {
        // roundToNiceStep snaps up to 0.1, 0.2, 0.25, 0.5 or 1 within each decade. For example,
        // 0.3 becomes 0.5, and 3 recurses to 10·roundToNiceStep(0.3) = 5.
        return when {
            v <= 0.1f -> 0.1f
            v <= 0.2f -> 0.2f
            v <= 0.25f -> 0.25f
            v <= 0.5f -> 0.5f
            v <= 1f -> 1f
            else -> 10f * roundToNiceStep(v / 10f) // 递归处理更大数量级
        }
    }

    /**
     * 计算Y轴刻度间隔
     * @param maxValue Y轴最大值
     */
    fun computeTickStep(maxValue: Float) = (maxValue / (yLabelCount - 1)).let { average ->
        10.0.pow(floor(log10(average.toDouble())))
            .toFloat()
            .let { power -> if (power == average) average else 10 * power }
            .let { step ->
                (step * roundToNiceStep(average / step)).roundToInt()
            }
    }

    /**
     * Drawing order: x axis, x ticks, grid and labels; then the y axis, ticks, grid and labels;
     * then series paths; then the tooltip and the selection marker.
     */
    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing at all is drawn until x labels exist, even when series data is set.
        if (xLabels.isEmpty()) {
            return
        }
        val xAxis = options.xAxisOptions
        val yAxis = options.yAxisOptions
        val series = options.dataOptions

        // yAxis.textMarginRight is added here on top of the margins already included in
        // yAxisWidth.
        plotLeft = yAxisWidth + yAxis.textMarginRight
        plotBottom = height - xAxisHeight
        xLabelPaint.textSize = xAxis.textSize
        xLabelPaint.color = xAxis.textColor
        val xLabel = xLabels.last()
        xLabelPaint.getTextBounds(xLabel, 0, xLabel.length, textBounds)
        val offsetXWidth = textBounds.width() / 2
        // Half the last label's width is reserved at the right edge so that the centred text fits.
        // For example, width 1000, plotLeft 100 and a 40px last label give 880/(n−1) per label.
        xStep = (width - plotLeft - offsetXWidth) / (xLabels.size - 1)
        // Dividing by 5.5 leaves half a step of headroom above the fifth grid line. For example,
        // plotBottom 550 gives yStep 100, and the fifth line lands at y 50.
        yStep = (plotBottom / (yLabelCount - 1 + 0.5f))
        if (xAxis.enableLine) {
            xGridPaint.strokeWidth = xAxis.lineWidth
            xGridPaint.color = xAxis.lineColor
            xGridPaint.pathEffect = xAxis.linePathEffect
            canvas.drawLine(plotLeft, plotBottom, width.toFloat(), plotBottom, xGridPaint)
        }

        for ((i, label) in xLabels.withIndex()) {
            // Empty labels keep their slot in the spacing but get no ruler, grid line or text,
            // which is how setXAxisData thins the axis.
            if (label.isNotEmpty()) {
                val x = plotLeft + i * xStep
                if (xAxis.enableRuler) {
                    // 刻度线
                    xGridPaint.strokeWidth = xAxis.rulerWidth
                    xGridPaint.color = xAxis.rulerColor
                    canvas.drawLine(x, plotBottom, x, plotBottom + xAxis.rulerLength, xGridPaint)
                }
                if (xAxis.enableGrid) {
                    // 网格线
                    xGridPaint.strokeWidth = xAxis.gridWidth
                    xGridPaint.color = xAxis.gridColor
                    xGridPaint.pathEffect = xAxis.gridPathEffect
                    canvas.drawLine(x, plotBottom, x, 0f, xGridPaint)
                }
                // 文字
                textBounds.setEmpty()
                xLabelPaint.textSize = xAxis.textSize
                xLabelPaint.color = xAxis.textColor
                xLabelPaint.getTextBounds(label, 0, label.length, textBounds)
                val fm = xLabelPaint.fontMetrics
                val xAxisLabelHeight = fm.bottom - fm.top
                // Text is centred horizontally on the slot and vertically within the xAxisHeight
                // strip; subtracting fm.top converts the top edge into a baseline.
                canvas.drawText(
                    label,
                    plotLeft + i * xStep - textBounds.width() / 2f,
                    plotBottom + (xAxisHeight - xAxisLabelHeight) / 2f - fm.top,
                    xLabelPaint
                )
            }
        }
        if (yAxis.enableLine) {
            // 纵轴
            yGridPaint.strokeWidth = yAxis.lineWidth
            yGridPaint.color = yAxis.lineColor
            yGridPaint.pathEffect = yAxis.linePathEffect
            canvas.drawLine(plotLeft, 0f, plotLeft, plotBottom, yGridPaint)
        }

        for ((i, label) in yLabels.withIndex()) {
            val y = plotBottom - i * yStep
            if (yAxis.enableRuler) {
                // 左侧标识
                yGridPaint.strokeWidth = yAxis.rulerWidth
                yGridPaint.color = yAxis.rulerColor
                canvas.drawLine(plotLeft, y, plotLeft + yAxis.rulerLength, y, yGridPaint)
            }
            if (yAxis.enableGrid) {
                // 网格
                yGridPaint.strokeWidth = yAxis.gridWidth
                yGridPaint.color = yAxis.gridColor
                canvas.drawLine(plotLeft, y, width - offsetXWidth.toFloat(), y, yGridPaint)
            }
            // 文字
            textBounds.setEmpty()
            yLabelPaint.textSize = yAxis.textSize
            yLabelPaint.color = yAxis.textColor
            yLabelPaint.getTextBounds(label, 0, label.length, textBounds)
            val fm = yLabelPaint.fontMetrics
            // Each y label is centred inside the yAxisWidth column, and its vertical centre sits
            // on its grid line.
            val offsetYFm = (yAxisWidth - textBounds.width()) / 2f
            val offsetHeight = (fm.bottom - fm.top) / 2f
            canvas.drawText(label, offsetYFm, plotBottom - i * yStep - offsetHeight - fm.top, yLabelPaint)
        }
        if (seriesData.isEmpty()) {
            return
        }

        // All per-series drawing state is rebuilt on each pass, so points always reflect the
        // current size and data.
        paths.clear()
        linePaints.clear()
        pointPaints.clear()
        points.clear()
        selectedPoints.clear()
        tooltipLines.clear()
        // Point spacing comes from the first series' length, not from the x label count. Every
        // series is therefore laid out as if it had that many points, and a single-point series
        // divides by zero.
        pointSpacing = (width - plotLeft - offsetXWidth) / (seriesData.entries.first().value.size - 1)
        if (selectedIndex != -1) {
            // The add call returns true, which is non-null, so only the first series contributes;
            // its x text becomes tooltipLines[0].
            seriesData.firstNotNullOf { tooltipLines.add(it.value[selectedIndex].xAxis) }
        }
        // The map's iteration order fixes the index i shared by paths, linePaints, pointPaints and
        // selectedPoints.
        seriesData.forEach { (k, seriesData) ->
            val path = Path()
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = series.pathWidth
            // Each key must be a valid index into pathColors, otherwise this lookup throws.
            paint.color = series.pathColors[k]
            linePaints.add(paint)

            val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG)
            pointPaint.color = series.pathColors[k]
            pointPaints.add(pointPaint)

            for ((index, chartBean) in seriesData.withIndex()) {
                val x = plotLeft + index * pointSpacing
                // A value is scaled against yAxisMax over five y steps. For example, value 50 with
                // yAxisMax 100, yStep 100 and plotBottom 550 gives y 300.
                val y = plotBottom - (chartBean.yAxis / yAxisMax) * (yStep * (yLabelCount - 1))

                if (index == 0) {
                    path.moveTo(x, y)
                } else {
                    path.lineTo(x, y)
                }
                points.add(PointF(x, y))

                // Only series long enough to reach selectedIndex add a selected point and a
                // tooltip line.
                if (index == selectedIndex) {
                    selectedPoints.add(PointF(x, y))
                    tooltipLines.add(
                        when (k) {
                            0 -> if (series.isEffective) {
                                "有效销售额:${chartBean.yAxis}"
                            } else {
                                "总销售额:${chartBean.yAxis}"
                            }

                            1 -> if (series.isEffective) {
                                "有效订单:${chartBean.yAxis.toInt()}"
                            } else {
                                "总订单:${chartBean.yAxis.toInt()}"
                            }

                            2 -> if (series.isEffective) {
                                "有效佣金:${chartBean.yAxis}"
                            } else {
                                "总预估佣金:${chartBean.yAxis}"
                            }

                            else -> ""
                        }
                    )
                }
            }
            paths.add(path)
        }
        paths.indices.forEach { i ->
            canvas.drawPath(paths[i], linePaints[i])
        }
        if (selectedIndex != -1) {
            //画选中提示
            val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
            val rect = Rect()
            textPaint.textSize = series.textSize
            textPaint.color = series.textColor
            // tooltipLines.max() picks the line that compares greatest as a String; its bounds set
            // the text width and the row height for the whole box.
            textPaint.getTextBounds(
                tooltipLines[tooltipLines.indexOf(tooltipLines.max())],
                0,
                tooltipLines[tooltipLines.indexOf(tooltipLines.max())].length,
                rect
            )
            val tooltipRect = Rect()
            // Box width covers the text, three circle radii for the colour dot and padding on both
            // sides.
            val floor = rect.width() + series.circleRadius * 3 + series.textPadding * 2
            // Box height stacks one text height per line, padding top and bottom, and textMargin
            // between lines.
            val floor2 = rect.height() * tooltipLines.size + series.textPadding * 2 + (tooltipLines.size - 1) * series.textMargin
            val paint11 = TextPaint(Paint.ANTI_ALIAS_FLAG)
            paint11.color = ContextCompat.getColor(context, R.color.black_overlay)
            val x = points[selectedIndex].x.toInt()
            var left = x + dpToPx(context, 20f)
            var right = x + dpToPx(context, 20f) + floor.toInt()
            // The box sits 20dp to the right of the selected point and flips to 20dp on its left
            // if it would pass the view's right edge.
            if (right > width) {
                left = points[selectedIndex].x.toInt() - floor.toInt() - dpToPx(context, 20f)
                right = points[selectedIndex].x.toInt() - dpToPx(context, 20f)
            }
            tooltipRect.left = left
            // The box is centred on half of plotBottom. bottom holds the smaller y value, so the
            // rows below are laid out downward from tooltipRect.bottom.
            tooltipRect.top = (plotBottom / 2).toInt() + (floor2 / 2).toInt()
            tooltipRect.right = right
            tooltipRect.bottom = (plotBottom / 2).toInt() - (floor2 / 2).toInt()
            canvas.drawRect(tooltipRect, paint11)
            paths.indices.forEach { i ->
                if (selectedPoints.isNotEmpty()) {
                    val paint1 = Paint(Paint.ANTI_ALIAS_FLAG)
                    paint1.style = Paint.Style.STROKE
                    paint1.color = Color.WHITE
                    // A 5dp white stroke ring is drawn first, and the same-radius fill in the
                    // series colour goes over it to give the point a halo.
                    paint1.strokeWidth = dpToPx(context, 5f).toFloat()
                    canvas.drawCircle(selectedPoints[i].x, selectedPoints[i].y, series.circleRadius, paint1)
                    canvas.drawCircle(selectedPoints[i].x, selectedPoints[i].y, series.circleRadius, pointPaints[i])
                    // Row i+1 of the tooltip gets a colour dot matching series i; row 0 holds the
                    // x text and has no dot.
                    canvas.drawCircle(tooltipRect.left + series.circleRadius + series.textPadding / 2, (tooltipRect.bottom + (rect.height() + series.textMargin) * (i + 1) + series.textPadding + rect.height() / 2).toFloat(), series.circleRadius, pointPaints[i])
                    if (i == 0) {
                        canvas.drawText(tooltipLines[i], tooltipRect.left + series.circleRadius + series.textPadding / 2, (tooltipRect.bottom + rect.height() + series.textPadding).toFloat(), textPaint)
                    }
                    // The x text is drawn once at i == 0, and series lines follow from
                    // tooltipLines[1], offset past the dot.
                    canvas.drawText(tooltipLines[i + 1], tooltipRect.left + series.circleRadius * 3 + series.textPadding / 2, (tooltipRect.bottom + rect.height() * (i + 1 + 0.9) + series.textMargin * (i + 1) + series.textPadding).toFloat(), textPaint)
                }
            }
            // The selection line reuses the x grid style and runs from the axis up to the fifth y
            // grid line.
            xGridPaint.strokeWidth = xAxis.gridWidth
            xGridPaint.color = xAxis.gridColor
            xGridPaint.pathEffect = xAxis.gridPathEffect
            // 选中位置竖线
            canvas.drawLine(points[selectedIndex].x, plotBottom, points[selectedIndex].x, plotBottom - (yLabelCount - 1) * yStep, xGridPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        if (seriesData.isEmpty()) {
            return true
        }
        for (i in seriesData.entries.first().value.indices) {
            // Only indices of the first series are tested, and they match the first entries of
            // points. The loop does not stop at the first hit, so the last index within half a
            // spacing wins, and each hit triggers a redraw.
            if (i < points.size && abs(x - points[i].x) < pointSpacing / 2) {
                selectedIndex = i
                invalidate()
            }
        }
        return true
    }

    /**
     * 渲染数据
     * @param list Map<Int, List<ChartBean>>
     */
    fun setData(list: Map<Int, List<ChartBean>>) {
        // New data clears the selection, so no tooltip refers to an index that may no longer
        // exist.
        selectedIndex = -1
        seriesData = list
        val targetY = mutableMapOf<Int, Float>()
        if (list.isEmpty()) {
            setYAxisData(mutableListOf())
        } else {
            list.forEach { (k, v) ->
                //取最大值
                val maxNum = v.maxOf { it.yAxis }
                targetY[k] = maxNum
            }
            // The y scale comes from the series whose maximum is largest, so every other series
            // fits under yAxisMax.
            list[targetY.maxBy { it.value }.key]?.let { setYAxisData(it) }
        }
        invalidate()
    }

    /**
     * 配置设定图表展示内容
     * @param newOptions 折线图配置
     */
    fun setOptions(newOptions: ChartOptions) {
        // Re-running setData applies the new y-axis text style and width and drops any selection.
        this.options = newOptions
        setData(seriesData)
    }

    /**
     * 图表数据
     * @param list List<String>
     */
    fun setXAxisData(list: List<String>) {
        val xAxis = options.xAxisOptions
        xLabels.clear()
        xLabels.addAll(list)
        val fm = xLabelPaint.fontMetrics
        // This uses the paint's current text size. onDraw applies options.xAxisOptions.textSize to the
        // paint.
        xAxisHeight = fm.bottom - fm.top + xAxis.textMarginTop + xAxis.textMarginBottom
        //刷新画布
        invalidate()
    }

    /**
     * 修改X轴刻度到页面
     * @param startDate String
     * @param endDate String
     */
    fun setXAxisData(startDate: String, endDate: String) {
        xLabels.clear()
        // A single day gets 24 hourly slots labelled every fourth hour: 0:00, 4:00 … 20:00. Since
        // i is a multiple of 4 here, (i/4)*4 equals i.
        if (startDate == endDate) {
            for (i in 0..23) {
                // 每4小时显示一个刻度
                if (i % 4 == 0) {
                    xLabels.add("${(i / 4) * 4}:00")
                } else {
                    xLabels.add("")
                }
            }
        } else {
            // daysToDate is the span from start to end; days is the span from end to today.
            val daysToDate = DateUtils.daysBetween(DateUtils.parseDate(startDate), DateUtils.parseDate(endDate)).toInt()
            val days = DateUtils.daysBetween(DateUtils.parseDate(endDate), Date()).toInt()
            var skipX = 1
            // Spans of 8 days or more thin the labels. For example, 30 days gives skipX 4,
            // labelling slots 0, 4 … 28 out of 31.
            if (daysToDate >= 8) {
                skipX = 1 + daysToDate / 8
            }
            // startDay is the combined offset of the start date. Each slot passes startDay − i to
            // formatDayOffset and then reformats the result as MM/dd.
            val startDay = days + daysToDate

            for (i in 0..daysToDate) {
                if (i % skipX == 0) {
                    val str = DateUtils.formatDayOffset(startDay - i)
                    val date = DateUtils.reformatDate(str, "MM/dd")
                    xLabels.add(date)
                } else {
                    xLabels.add("")
                }
            }
        }


        // As in the list overload, the strip height uses the paint's current text size.
        val xAxis = options.xAxisOptions
        val fm = xLabelPaint.fontMetrics
        xAxisHeight = fm.bottom - fm.top + xAxis.textMarginTop + xAxis.textMarginBottom
        //刷新画布
        invalidate()
    }

    /**
     * 图表数据点
     * @param xAxis String
     * @param yAxis Float
     */
    data class ChartBean(
        val xAxis: String, val yAxis: Float
    )
}
