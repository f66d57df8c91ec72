/*
 * Draws a grid of rotated, faint text over the whole view and lets every touch pass through to
 * views beneath. Setting the text, color or size calls invalidate; the angle and spacing have no
 * setters, so changes to them show only at the next redraw. onDraw uses the session user id when
 * no text is set, then tiles the view with one rotated copy of the text per grid cell.
 */
package com.selvarel.chanxuan.view.watermark

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.selvarel.chanxuan.global.UserSession
import kotlin.jvm.JvmOverloads

/**
 * 水印展示层
 */
class WatermarkView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** 水印文字内容。为空时，默认使用用户ID作为水印。 */
    private var watermarkText: String = ""

    /**
     * Replaces any text set earlier, including a user id that onDraw stored as fallback.
     */
    fun setWatermarkText(text: String) {
        watermarkText = text
        invalidate()
    }

    /** 水印颜色（含透明度） */
    var watermarkColor: Int = Color.parseColor("#20000000")
        set(value) {
            field = value
            paint.color = value
            invalidate()
        }

    /** 水印文字大小（像素） */
    var watermarkTextSize: Float = 12f
        set(value) {
            field = value
            paint.textSize = value
            invalidate()
        }

    /** 旋转角度 */
    var rotationAngle: Float = -25f

    /** 水印间距（像素） */
    var horizontalSpacing: Float = 160f
    var verticalSpacing: Float = 160f

    /**
     * alpha 50 overrides the alpha of the initial color; a later watermarkColor assignment sets
     * the full ARGB value, so that color's own alpha then applies.
     */
    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = watermarkColor
        textSize = watermarkTextSize
        alpha = 50
    }

    init {
        // 允许执行onDraw绘制
        setWillNotDraw(false)
        // 设置透明背景
        setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // 如果水印内容为空，尝试用用户ID兜底
        if (watermarkText.isEmpty()) {
            val fallback = UserSession.userId.toString()
            if (fallback.isNotEmpty()) {
                // The fallback is stored in watermarkText, so later draws reuse it without reading
                // the session again.
                watermarkText = fallback
            } else {
                return
            }
        }

        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()

        if (viewWidth <= 0 || viewHeight <= 0) return

        val fontMetrics = paint.fontMetrics
        val textHeight = fontMetrics.descent - fontMetrics.ascent

        // 计算需要绘制的行数和列数
        val rows = (viewHeight / verticalSpacing).toInt() + 1
        // With height 1000 and vertical spacing 160, rows = 6 + 1 = 7; the extra row and column
        // cover the remainder past the last full step.
        val cols = (viewWidth / horizontalSpacing).toInt() + 1

        // 绘制水印
        for (row in 0 until rows) {
            for (col in 0 until cols) {
                // save and restore keep each cell's translate and rotate relative to the untouched
                // canvas instead of adding up across cells.
                canvas.save()
                // 移动到目标位置并旋转
                canvas.translate(
                    col * horizontalSpacing + 30f,
                    row * verticalSpacing + 30f
                )
                // Rotation pivots on the cell origin, offset 30 px into the cell; the baseline
                // then sits textHeight below that pivot.
                canvas.rotate(rotationAngle )
                // 绘制文字
                canvas.drawText(watermarkText, 0f, textHeight, paint)
                canvas.restore()
            }
        }
    }

    /**
     * Returning false means this view never consumes a touch.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // 不拦截触摸事件，让事件穿透
        return false
    }
}
