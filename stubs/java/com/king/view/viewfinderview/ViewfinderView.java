/*
 * This stub has no onDraw, so neither the scan frame nor the result points are painted, unlike the
 * library's ViewfinderView, which draws both; invalidate only asks for a redraw that shows nothing
 * new.
 */
package com.king.view.viewfinderview;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ViewfinderView library's view: the scanning frame over the camera preview. When
 * several codes are found it shows their points; touching near a point reports its index.
 */
public class ViewfinderView extends View {
    private final List<Point> resultPoints = new ArrayList<>();
    private boolean showPoints;
    private OnItemClickListener onItemClickListener;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void showScanner() {
        showPoints = false;
        resultPoints.clear();
        invalidate();
    }

    public void showResultPoints(List<Point> points) {
        resultPoints.clear();
        if (points != null) {
            resultPoints.addAll(points);
        }
        showPoints = true;
        invalidate();
    }

    public boolean isShowPoints() {
        return showPoints;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (showPoints && event.getAction() == MotionEvent.ACTION_UP) {
            int index = nearestPoint((int) event.getX(), (int) event.getY());
            if (index >= 0 && onItemClickListener != null) {
                onItemClickListener.onItemClick(index);
            }
            return true;
        }
        return showPoints || super.onTouchEvent(event);
    }

    private int nearestPoint(int x, int y) {
        int best = -1;
        long bestDistance = Long.MAX_VALUE;
        for (int i = 0; i < resultPoints.size(); i++) {
            Point p = resultPoints.get(i);
            long dx = p.x - x;
            long dy = p.y - y;
            long d = dx * dx + dy * dy;
            if (d < bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        return best;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
