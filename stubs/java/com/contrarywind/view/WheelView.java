// Stand-in for WheelView of the contrarywind WheelView library, which no registry here serves.
// A vertical list of items with the current one in the middle (larger, dark) and its
// neighbours above and below; dragging moves the selection by one item per item height, a tap
// above or below the middle moves it by one. The listener hears every new current item.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private int currentItem;
    private float downY;
    private float dragOffset;
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        centerPaint.setColor(Color.parseColor("#333333"));
        centerPaint.setTextSize(18 * density);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        outerPaint.setColor(Color.parseColor("#A8A8A8"));
        outerPaint.setTextSize(16 * density);
        outerPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        return h > 0 ? (float) h / VISIBLE_ITEMS : centerPaint.getTextSize() * 2;
    }

    private String textAt(int index) {
        Object item = adapter.getItem(index);
        if (item instanceof IPickerViewData) return ((IPickerViewData) item).getPickerViewText();
        return item == null ? "" : item.toString();
    }

    /** Moves the current item by delta items (wrapping when cyclic) and tells the listener. */
    private void moveBy(int delta) {
        int n = count();
        if (n == 0 || delta == 0) return;
        int target = currentItem + delta;
        if (cyclic) {
            target = ((target % n) + n) % n;
        } else {
            target = Math.max(0, Math.min(n - 1, target));
        }
        if (target != currentItem) {
            currentItem = target;
            // The listener is told at once, on release, unlike the library, which reports the item
            // only after the wheel has finished scrolling and settled.
            if (listener != null) listener.onItemSelected(currentItem);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (centerPaint.getTextSize() * 2 * VISIBLE_ITEMS)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragOffset = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                float h = itemHeight();
                // This stub has no fling. A release moves by the dragged distance rounded to whole
                // items: a 130 px upward drag with 50 px items gives round(2.6) = 3. The library
                // instead keeps the wheel scrolling with the release speed.
                int moved = Math.round(-dragOffset / h);
                if (moved == 0 && Math.abs(dragOffset) < h / 4) {
                    // A tap: above the middle goes one item up, below one item down
                    float middle = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    // Here a tap above or below the middle moves exactly one item, even on a row
                    // two away, unlike the library, which scrolls the tapped item into the middle.
                    if (event.getY() < middle - h / 2) moved = -1;
                    else if (event.getY() > middle + h / 2) moved = 1;
                    performClick();
                }
                dragOffset = 0;
                moveBy(moved);
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = count();
        if (n == 0) return;
        float h = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f + dragOffset;
        float x = getWidth() / 2f;
        int half = VISIBLE_ITEMS / 2 + 1;
        // Items are drawn as flat text with no divider lines and no curved scaling, unlike the
        // library's wheel.
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % n) + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            Paint paint = i == 0 ? centerPaint : outerPaint;
            float baseline = centerY + i * h - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(textAt(index), x, baseline, paint);
        }
    }
}
