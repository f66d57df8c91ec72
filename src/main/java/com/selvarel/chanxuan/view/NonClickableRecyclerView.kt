/*
 * Returns false from both intercept and touch handling, so the list never claims a gesture:
 * children still get touches, events they leave unconsumed go to the parent, and the list itself
 * does not scroll by dragging.
 */
package com.selvarel.chanxuan.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NonClickableRecyclerView(context: Context, attrs: AttributeSet) :
    RecyclerView(context, attrs) {
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        // 让事件不交给RecyclerView处理，直接传递给下级控件
        return false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // 不处理任何触摸事件
        return false
    }
}
