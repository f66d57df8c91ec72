// Stand-in for VerticalCalendarView of the haibin CalendarView variant the app uses, which no
// registry here serves: the calendar with its months listed vertically (as CalendarView here).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;

public class VerticalCalendarView extends CalendarView {

    public VerticalCalendarView(Context context) {
        super(context);
    }

    public VerticalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
