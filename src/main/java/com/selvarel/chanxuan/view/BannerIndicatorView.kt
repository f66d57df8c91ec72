/*
 * Page indicator for the youth banner library that draws one white circle per page in a row. The
 * circle for the current page is filled and the others are outlined. onMeasure sets the radius
 * from config.selectedWidth and a 1dp stroke and sizes the view to fit the row, and onDraw uses
 * those values. With fewer than two pages nothing is drawn and the base class measurement stays.
 */
package com.selvarel.chanxuan.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.selvarel.chanxuan.utils.dpToPx
import com.youth.banner.indicator.BaseIndicator

/**
 * Banner指示器
 */
internal class BannerIndicatorView(context: Context) : BaseIndicator(context) {
    private var radius = 0f
    private var strokeWidth = 0f
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.indicatorSize
        if (count > 1) { //只有超过一个才去绘制
            mPaint.color = Color.WHITE
            // The first centre sits one radius from the left edge. Each following centre moves
            // right by selectedWidth plus indicatorSpace.
            var cx = radius
            for (i in 0 until count) {
                if (config.currentPosition == i) {
                    mPaint.style = Paint.Style.FILL
                    canvas.drawCircle(cx, radius, radius, mPaint)
                } else {
                    mPaint.strokeWidth = strokeWidth
                    mPaint.style = Paint.Style.STROKE
                    // The outline radius is reduced by half the stroke so the stroked ring has the
                    // same outer size as the filled circle.
                    canvas.drawCircle(cx, radius, radius - strokeWidth / 2, mPaint)
                }
                cx += config.selectedWidth + config.indicatorSpace
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        radius = (config.selectedWidth / 2).toFloat()
        strokeWidth = context.dpToPx(1f).toFloat()
        val count = config.indicatorSize
        if (count > 1) { //只有超过一个才去设置
            // For example, 3 pages with selectedWidth 20 and indicatorSpace 10 give a width of
            // 3*20 + 2*10 = 80 and a height of 20.
            setMeasuredDimension(
                count * config.selectedWidth
                        + count.minus(1) * config.indicatorSpace,
                config.selectedWidth
            )
        }
    }
}
