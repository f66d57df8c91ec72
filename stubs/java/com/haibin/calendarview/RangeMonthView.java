// Stand-in for RangeMonthView of haibin CalendarView: a month in range-select mode; every day
// from the range start to its end counts as selected.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class RangeMonthView extends BaseMonthView {

    public RangeMonthView(Context context) {
        super(context);
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    protected boolean isCalendarSelected(Calendar calendar) {
        Calendar start = mDelegate.mSelectedStartRangeCalendar;
        if (start == null) return false;
        Calendar end = mDelegate.mSelectedEndRangeCalendar;
        if (end == null) return calendar.compareTo(start) == 0;
        return calendar.compareTo(start) >= 0 && calendar.compareTo(end) <= 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        prepare();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar day = mItems.get(i);
            // Days of the neighbouring months are skipped here; by default the library draws them
            // too.
            if (!day.isCurrentMonth()) continue;
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean selected = isCalendarSelected(day);
            if (selected) {
                Calendar pre = shifted(day, -1);
                Calendar next = shifted(day, 1);
                // hasScheme is always false and the returned flag is ignored, so onDrawScheme
                // never runs here; the library draws schemes.
                onDrawSelected(canvas, day, x, y, false, isCalendarSelected(pre), isCalendarSelected(next));
            }
            onDrawText(canvas, day, x, y, false, selected);
        }
    }

    private static Calendar shifted(Calendar day, int days) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(day.getYear(), day.getMonth() - 1, day.getDay());
        c.add(java.util.Calendar.DAY_OF_MONTH, days);
        return Calendar.of(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH));
    }
}
