/*
 * Draws each day cell of a range-selecting month calendar. Selected days are filled with
 * mSelectedPaint so the range looks like one continuous band. Selected day numbers get a second
 * label underneath marking the range start, the end, or a single day that is both. Scheme markers
 * are not drawn. Unselected days choose a text paint depending on whether they are today, in the
 * current month and selectable.
 */
package com.selvarel.chanxuan.module.follow.ui.dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.RangeMonthView

class CustomRangeMonthView(context: Context?) : RangeMonthView(context) {

    private var textOffset = 0

    override fun onPreviewHook() {
        // Integer math on the smaller cell side: for a 100x80 cell, 80 / 5 = 16, then 16 * 2 = 32.
        textOffset = mItemWidth.coerceAtMost(mItemHeight) / 5 * 2
        mSchemePaint.style = Paint.Style.STROKE
    }


    /**
     * Left empty on purpose, so days with a scheme show no extra marker.
     */
    override fun onDrawScheme(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        isSelected: Boolean
    ) {
    }

    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // Turns the shared baseline into this row's baseline; cX is the horizontal centre of the
        // cell.
        val cY = mTextBaseLine + y
        val cX = x + mItemWidth / 2
        val inRange: Boolean = isInRange(calendar) // 是否在可选范围内
        val intercepted: Boolean = onCalendarIntercept(calendar) // 是否被拦截

        if(isSelected){
            val text = calendar.day.toString()

            val bounds = Rect()

            // The measured text height is used to stack two lines. With height 20 and cY 60, the
            // number sits at 50 and the label at 80.
            mSelectTextPaint.getTextBounds(text, 0, text.length, bounds)
            val endCalendar = mDelegate.mSelectedEndRangeCalendar
            // Checked first so that a range whose start and end are the same day gets the combined
            // label instead of only the start label.
            if(endCalendar != null && mDelegate.mSelectedStartRangeCalendar == endCalendar){
                canvas.drawText(text, cX.toFloat(), cY - bounds.height()/2, mSelectTextPaint)
                canvas.drawText("开始/结束", cX.toFloat(), cY + bounds.height(), mSelectTextPaint)
            }else if(mDelegate.mSelectedStartRangeCalendar == calendar){
                canvas.drawText(text, cX.toFloat(), cY - bounds.height()/2, mSelectTextPaint)
                canvas.drawText("开始", cX.toFloat(), cY + bounds.height(), mSelectTextPaint)
            }
            else if(mDelegate.mSelectedEndRangeCalendar == calendar){
                canvas.drawText(text, cX.toFloat(), cY - bounds.height()/2, mSelectTextPaint)
                canvas.drawText("结束", cX.toFloat(), cY + bounds.height(), mSelectTextPaint)
            } else {
                // Days strictly inside the range show only the number, at the normal baseline.
                canvas.drawText(text, cX.toFloat(), cY, mSelectTextPaint)
            }
            return
        }

        // Paint priority: today comes first; then current-month days that are in range and not
        // intercepted; everything else uses the other-month paint.
        canvas.drawText(
            calendar.day.toString(), cX.toFloat(), cY, if (calendar.isCurrentDay) mCurDayTextPaint else if (calendar.isCurrentMonth && inRange && !intercepted) mCurMonthTextPaint else mOtherMonthTextPaint
        )
    }

    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelectedPre: Boolean,
        isSelectedNext: Boolean
    ): Boolean {
        val cx = x + mItemWidth / 2

        // The flags say whether the neighbouring days are selected. A middle day gets one
        // full-cell rectangle. The last day gets a left half and a right half. The first day, or a
        // lone day, gets a right half plus a full cell. Every branch ends up covering the full
        // cell width.
        if (isSelectedPre) {
            if (isSelectedNext) {
                canvas.drawRect(
                    x.toFloat(),
                    y.toFloat(),
                    mItemWidth + x.toFloat(), mItemHeight + y.toFloat(), mSelectedPaint
                )
            } else {
                canvas.drawRect(
                    x.toFloat(), y.toFloat(), cx.toFloat(), mItemHeight + y.toFloat(), mSelectedPaint
                )
                canvas.drawRect(
                    cx.toFloat(), y.toFloat(), mItemWidth
                            / 2 + cx.toFloat(), mItemHeight + y.toFloat(), mSelectedPaint
                )
            }
        } else {
            if (isSelectedNext) {
                canvas.drawRect(
                    cx.toFloat(),
                    y.toFloat(),
                    (x + mItemWidth).toFloat(), y.toFloat() + mItemHeight, mSelectedPaint
                )
            }
            canvas.drawRect(
                cx.toFloat() - mItemWidth / 2, y.toFloat(),
                cx.toFloat() + mItemWidth
                        / 2, mItemHeight + y.toFloat(), mSelectedPaint
            )
        }

        return false
    }

}
