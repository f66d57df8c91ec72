// Stand-in for CalendarViewDelegate of haibin CalendarView: the state the month views share
// (selectable range, selection, select mode, listeners).
package com.haibin.calendarview;

public final class CalendarViewDelegate {
    static final int SELECT_MODE_SINGLE = 0;
    static final int SELECT_MODE_RANGE = 2;

    int selectMode = SELECT_MODE_SINGLE;
    int minYear = 1971, minYearMonth = 1, minYearDay = 1;
    int maxYear = 2055, maxYearMonth = 12, maxYearDay = 31;
    int minSelectRange = -1, maxSelectRange = -1;

    public Calendar mSelectedCalendar = new Calendar();
    public Calendar mSelectedStartRangeCalendar;
    public Calendar mSelectedEndRangeCalendar;

    CalendarView.OnCalendarSelectListener calendarSelectListener;
    CalendarView.OnCalendarRangeSelectListener rangeSelectListener;
    CalendarView.OnCalendarInterceptListener interceptListener;
    String monthViewClass;
    Runnable onSelectionChanged;

    boolean isInRange(Calendar c) {
        int v = c.getYear() * 10000 + c.getMonth() * 100 + c.getDay();
        return v >= minYear * 10000 + minYearMonth * 100 + minYearDay
                && v <= maxYear * 10000 + maxYearMonth * 100 + maxYearDay;
    }

    boolean isIntercepted(Calendar c) {
        return interceptListener != null && interceptListener.onCalendarIntercept(c);
    }

    void onDayClick(Calendar calendar) {
        if (isIntercepted(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
            return;
        }
        if (selectMode == SELECT_MODE_RANGE) {
            onRangeClick(calendar);
        } else {
            if (!isInRange(calendar)) {
                if (calendarSelectListener != null) calendarSelectListener.onCalendarOutOfRange(calendar);
                return;
            }
            mSelectedCalendar = calendar;
            if (calendarSelectListener != null) calendarSelectListener.onCalendarSelect(calendar, true);
        }
        changed();
    }

    private void onRangeClick(Calendar calendar) {
        if (!isInRange(calendar)) {
            if (rangeSelectListener != null) rangeSelectListener.onCalendarSelectOutOfRange(calendar);
            return;
        }
        Calendar start = mSelectedStartRangeCalendar;
        if (start != null && mSelectedEndRangeCalendar == null) {
            int diff = calendar.differ(start);
            if (diff >= 0 && minSelectRange != -1 && minSelectRange > diff + 1) {
                if (rangeSelectListener != null) rangeSelectListener.onSelectOutOfRange(calendar, true);
                return;
            } else if (maxSelectRange != -1 && maxSelectRange < diff + 1) {
                if (rangeSelectListener != null) rangeSelectListener.onSelectOutOfRange(calendar, false);
                return;
            }
        }
        if (start == null || mSelectedEndRangeCalendar != null) {
            mSelectedStartRangeCalendar = calendar;
            mSelectedEndRangeCalendar = null;
        } else {
            int compare = calendar.compareTo(start);
            if (compare < 0 || (compare == 0 && minSelectRange == -1)) {
                mSelectedStartRangeCalendar = calendar;
                mSelectedEndRangeCalendar = null;
            } else {
                mSelectedEndRangeCalendar = calendar;
            }
        }
        if (rangeSelectListener != null) {
            rangeSelectListener.onCalendarRangeSelect(calendar, mSelectedEndRangeCalendar != null);
        }
    }

    void changed() {
        if (onSelectionChanged != null) onSelectionChanged.run();
    }
}
