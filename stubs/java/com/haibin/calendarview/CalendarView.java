// Stand-in for CalendarView of haibin CalendarView (com.haibin:calendarview), which no registry
// here serves. The months of the selectable range (setRange) stand one under the other in a
// scrolling column, each under a "yyyy年M月" title; a day is picked with a tap (single mode) or
// two taps (range mode, entered by the range members). Custom month painters are named with the
// month_view layout attribute, as in the library.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class CalendarView extends FrameLayout {

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarRangeSelectListener {
        void onCalendarSelectOutOfRange(Calendar calendar);

        void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange);

        void onCalendarRangeSelect(Calendar calendar, boolean isEnd);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    private final CalendarViewDelegate delegate = new CalendarViewDelegate();
    private final ScrollView scrollView;
    private final LinearLayout monthList;
    private final List<BaseMonthView> monthViews = new ArrayList<>();

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            delegate.monthViewClass = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "month_view");
        }
        // Until setRange is called, the range here runs from 1 January of last year to today; the
        // library instead takes its default range from the min_year and max_year layout
        // attributes.
        java.util.Calendar now = java.util.Calendar.getInstance();
        delegate.minYear = now.get(java.util.Calendar.YEAR) - 1;
        delegate.maxYear = now.get(java.util.Calendar.YEAR);
        delegate.maxYearMonth = now.get(java.util.Calendar.MONTH) + 1;
        delegate.maxYearDay = now.get(java.util.Calendar.DAY_OF_MONTH);
        delegate.onSelectionChanged = this::invalidateMonths;
        scrollView = new ScrollView(context);
        monthList = new LinearLayout(context);
        monthList.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(monthList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        buildMonths();
    }

    private BaseMonthView createMonthView() {
        String name = delegate.monthViewClass;
        if (name != null && !name.isEmpty()) {
            try {
                Class<?> cls = Class.forName(name);
                Constructor<?> constructor = cls.getConstructor(Context.class);
                BaseMonthView view = (BaseMonthView) constructor.newInstance(getContext());
                if ((view instanceof RangeMonthView) == (delegate.selectMode == CalendarViewDelegate.SELECT_MODE_RANGE)) {
                    return view;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return delegate.selectMode == CalendarViewDelegate.SELECT_MODE_RANGE
                ? new DefaultRangeMonthView(getContext()) : new DefaultMonthView(getContext());
    }

    private void buildMonths() {
        monthList.removeAllViews();
        monthViews.clear();
        int year = delegate.minYear;
        int month = delegate.minYearMonth;
        while (year < delegate.maxYear || (year == delegate.maxYear && month <= delegate.maxYearMonth)) {
            // The library's CalendarView draws no month title of its own; here each month gets one
            // above its grid.
            TextView title = new TextView(getContext());
            title.setText(year + "年" + month + "月");
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int pad = (int) (12 * getResources().getDisplayMetrics().density);
            title.setPadding(pad, pad, pad, pad / 2);
            monthList.addView(title);
            BaseMonthView view = createMonthView();
            view.setup(delegate, year, month);
            monthList.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            monthViews.add(view);
            if (++month > 12) {
                month = 1;
                year++;
            }
        }
    }

    private void invalidateMonths() {
        for (View v : monthViews) v.invalidate();
    }

    private void enterRangeMode() {
        if (delegate.selectMode != CalendarViewDelegate.SELECT_MODE_RANGE) {
            delegate.selectMode = CalendarViewDelegate.SELECT_MODE_RANGE;
            buildMonths();
        }
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        delegate.minYear = minYear;
        delegate.minYearMonth = minYearMonth;
        delegate.minYearDay = minYearDay;
        delegate.maxYear = maxYear;
        delegate.maxYearMonth = maxYearMonth;
        delegate.maxYearDay = maxYearDay;
        buildMonths();
    }

    /** Fewest and most days a range may span (both ends counted); -1 for no limit. */
    public void setSelectRange(int minRange, int maxRange) {
        enterRangeMode();
        delegate.minSelectRange = minRange;
        delegate.maxSelectRange = maxRange;
    }

    public void setSelectCalendarRange(int startYear, int startMonth, int startDay, int endYear, int endMonth, int endDay) {
        enterRangeMode();
        Calendar start = Calendar.of(startYear, startMonth, startDay);
        Calendar end = Calendar.of(endYear, endMonth, endDay);
        if (!delegate.isInRange(start) || !delegate.isInRange(end) || end.compareTo(start) < 0) return;
        int days = end.differ(start) + 1;
        if ((delegate.minSelectRange != -1 && days < delegate.minSelectRange)
                || (delegate.maxSelectRange != -1 && days > delegate.maxSelectRange)) return;
        delegate.mSelectedStartRangeCalendar = start;
        delegate.mSelectedEndRangeCalendar = end;
        if (delegate.rangeSelectListener != null) {
            delegate.rangeSelectListener.onCalendarRangeSelect(start, false);
            delegate.rangeSelectListener.onCalendarRangeSelect(end, true);
        }
        invalidateMonths();
    }

    /** Every day from the range start to its end, in order; empty while the range has no end. */
    public List<Calendar> getSelectCalendarRange() {
        List<Calendar> days = new ArrayList<>();
        Calendar start = delegate.mSelectedStartRangeCalendar;
        Calendar end = delegate.mSelectedEndRangeCalendar;
        if (start == null || end == null) return days;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(start.getYear(), start.getMonth() - 1, start.getDay());
        for (int i = 0; i <= end.differ(start); i++) {
            days.add(Calendar.of(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH)));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    public void clearSelectRange() {
        delegate.mSelectedStartRangeCalendar = null;
        delegate.mSelectedEndRangeCalendar = null;
        invalidateMonths();
    }

    public void clearSingleSelect() {
        delegate.mSelectedCalendar = new Calendar();
        invalidateMonths();
    }

    /** The day picked in single mode; an empty Calendar (toString "00000") when none is. */
    public Calendar getSelectedCalendar() {
        return delegate.mSelectedCalendar;
    }

    /** Selects the given day (single mode) and scrolls its month into view. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = Calendar.of(year, month, day);
        if (!delegate.isInRange(calendar)) return;
        delegate.mSelectedCalendar = calendar;
        if (delegate.calendarSelectListener != null) {
            delegate.calendarSelectListener.onCalendarSelect(calendar, false);
        }
        invalidateMonths();
        scrollToMonth(year, month);
    }

    /** Scrolls today's month (or the last month of the range) into view. */
    public void scrollToCurrent() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        scrollToMonth(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1);
    }

    private void scrollToMonth(int year, int month) {
        BaseMonthView target = monthViews.isEmpty() ? null : monthViews.get(monthViews.size() - 1);
        for (BaseMonthView v : monthViews) {
            if (v.mYear == year && v.mMonth == month) target = v;
        }
        if (target == null) return;
        final View title = monthList.getChildAt(monthList.indexOfChild(target) - 1);
        scrollView.post(() -> scrollView.scrollTo(0, title.getTop()));
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        delegate.calendarSelectListener = listener;
    }

    public void setOnCalendarRangeSelectListener(OnCalendarRangeSelectListener listener) {
        enterRangeMode();
        delegate.rangeSelectListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        delegate.interceptListener = listener;
        invalidateMonths();
    }
}
