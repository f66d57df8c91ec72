package com.selvarel.chanxuan.view.calendar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import bounds.Bounds
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

class SingleMonthView(context: Context?) : MonthView(context) {
    // 圆的半径
    var circleRadius = 0

    override fun B(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int) {
    }

    override fun C(
        canvas: Canvas?,
        calendar: Calendar?,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        // The circle is centred in the cell horizontally and vertically, with radius one third of
        // q.
        val cx = x + q / 2
        if (canvas != null) {
            canvas.drawCircle(cx.toFloat(), y + p.toFloat() / 2, (q / 3).toFloat(),i)
        }
        // Returning false here is taken from the MonthView contract as the selected-state result
        // passed back to it.
        return false
    }

    override fun D(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        val cy = r + y
        val cx = x + q / 2
        val textBounds = Rect()
        val isInRange = h(calendar)
        if (isSelected) {
            // Selected days are drawn with paint k. The bounds are measured into textBounds but
            // not used afterwards.
            val text = "${calendar.n()}"
            this.k.getTextBounds(text, 0, text.length, textBounds)
            canvas.drawText(
                text,
                cx.toFloat(),
                cy.toFloat(),
                this.k,
            )
        } else {
            canvas.drawText(
                "${calendar.n()}",
                cx.toFloat(),
                cy.toFloat(),
                if (calendar.H()) {
                    this.l
                } else if (calendar.I() && !isInRange) {
                    this.b
                } else {
                    this.c
                }
            )

        }
    }

    override fun j() {
        // Two fifths of the smaller of q and p. For example, q=100 and p=80 gives 80/5*2 = 32,
        // using integer division.
        circleRadius = Bounds.atMost(q, p) / 5 * 2
        h.style = Paint.Style.STROKE
    }
}
