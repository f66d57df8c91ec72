package com.selvarel.chanxuan.view.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.selvarel.chanxuan.view.bounds.Bounds
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

class SingleMonthView(context: Context) : MonthView(context) {
    // 圆的半径
    var circleRadius = 0

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
    }

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        // The circle is centred in the cell horizontally and vertically, with radius one third of
        // the cell width.
        val cx = x + mItemWidth / 2
        canvas.drawCircle(cx.toFloat(), y + mItemHeight.toFloat() / 2, (mItemWidth / 3).toFloat(), mSelectedPaint)
        // Returning false here is taken from the MonthView contract as the selected-state result
        // passed back to it.
        return false
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val cy = mTextBaseLine + y
        val cx = x + mItemWidth / 2
        val textBounds = Rect()
        val isInRange = isInRange(calendar)
        if (isSelected) {
            // Selected days are drawn with the select text paint. The bounds are measured into
            // textBounds but not used afterwards.
            val text = "${calendar.day}"
            mSelectTextPaint.getTextBounds(text, 0, text.length, textBounds)
            canvas.drawText(
                text,
                cx.toFloat(),
                cy,
                mSelectTextPaint,
            )
        } else {
            canvas.drawText(
                "${calendar.day}",
                cx.toFloat(),
                cy,
                if (calendar.isCurrentDay) {
                    mCurDayTextPaint
                } else if (calendar.isCurrentMonth && !isInRange) {
                    mOtherMonthTextPaint
                } else {
                    mCurMonthTextPaint
                }
            )

        }
    }

    override fun onPreviewHook() {
        // Two fifths of the smaller of the cell width and height. For example, 100 and 80 gives
        // 80/5*2 = 32, using integer division.
        circleRadius = Bounds.atMost(mItemWidth, mItemHeight) / 5 * 2
        mSchemePaint.style = Paint.Style.STROKE
    }
}
