package com.selvarel.chanxuan.view

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

/**
 * Tab view of two stacked text views with the same text: boundSizeTextView (kept invisible, in
 * the selected size and weight) fixes the tab's width, dynamicSizeTextView is the one shown and
 * changes size between selected and unselected without the tab changing width.
 */
class FixedWidthTextTabView(context: Context) : FrameLayout(context) {

    val boundSizeTextView: TextView = TextView(context).apply {
        gravity = Gravity.CENTER
        visibility = INVISIBLE
        maxLines = 1
    }

    val dynamicSizeTextView: TextView = TextView(context).apply {
        gravity = Gravity.CENTER
        maxLines = 1
    }

    init {
        addView(boundSizeTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(dynamicSizeTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
