// Stand-in for BaseMonthView of haibin CalendarView: draws one month as a 7-column grid (weeks
// start on Sunday, days of the neighbouring months fill the first and last week) with the paints
// and sizes subclasses use; a tap on a day goes to the delegate.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseMonthView extends View {
    protected CalendarViewDelegate mDelegate;
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mCurDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected List<Calendar> mItems = new ArrayList<>();
    protected int mYear;
    protected int mMonth;
    private float downX, downY;

    public BaseMonthView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        Paint[] texts = {mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint, mSelectTextPaint};
        for (Paint p : texts) {
            p.setTextAlign(Paint.Align.CENTER);
            p.setTextSize(14 * density);
        }
        mCurMonthTextPaint.setColor(Color.parseColor("#333333"));
        mOtherMonthTextPaint.setColor(Color.parseColor("#C9CDD4"));
        mCurDayTextPaint.setColor(Color.parseColor("#FF5B2E"));
        mSelectTextPaint.setColor(Color.WHITE);
        mSelectedPaint.setColor(Color.parseColor("#FF5B2E"));
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(Color.parseColor("#FF5B2E"));
        mItemHeight = (int) (48 * density);
    }

    void setup(CalendarViewDelegate delegate, int year, int month) {
        mDelegate = delegate;
        mYear = year;
        mMonth = month;
        mItems.clear();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // Weeks always start on Sunday here, unlike the library, where the first day of the week
        // is a setting. March 2024 starts on a Friday (DAY_OF_WEEK 6), so lead is 5 and five
        // February days come first.
        int lead = c.get(java.util.Calendar.DAY_OF_WEEK) - 1;
        c.add(java.util.Calendar.DAY_OF_MONTH, -lead);
        int days = lead + daysIn(year, month);
        // The row count follows the month, unlike the library's default mode, which always shows 6
        // rows. February 2015 starts on a Sunday and has 28 days, so (28 + 6) / 7 * 7 = 28 cells,
        // which is 4 rows.
        int cells = (days + 6) / 7 * 7;
        for (int i = 0; i < cells; i++) {
            Calendar day = Calendar.of(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
            mItems.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        requestLayout();
        invalidate();
    }

    static int daysIn(int year, int month) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        return c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /** Called before each draw, once the cell size is known. */
    protected void onPreviewHook() {
    }

    protected final boolean isInRange(Calendar calendar) {
        return mDelegate != null && mDelegate.isInRange(calendar);
    }

    protected boolean onCalendarIntercept(Calendar calendar) {
        return mDelegate != null && mDelegate.isIntercepted(calendar);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, mItemHeight * Math.max(1, mItems.size() / 7));
    }

    protected void prepare() {
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2f;
        onPreviewHook();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                // Only a short tap is handled, and no long press reaches the delegate, unlike the
                // library, which also offers a long-click listener for days.
                if (Math.abs(event.getX() - downX) < 20 && Math.abs(event.getY() - downY) < 20) {
                    Calendar day = dayAt(event.getX(), event.getY());
                    if (day != null && mDelegate != null) {
                        performClick();
                        mDelegate.onDayClick(day);
                    }
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    Calendar dayAt(float x, float y) {
        if (getWidth() == 0) return null;
        int col = (int) (x / (getWidth() / 7f));
        int row = (int) (y / mItemHeight);
        int index = row * 7 + col;
        if (col < 0 || col > 6 || index < 0 || index >= mItems.size()) return null;
        Calendar day = mItems.get(index);
        return day.isCurrentMonth() ? day : null;
    }
}
