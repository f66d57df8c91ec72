package com.selvarel.chanxuan.view

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid layout manager that never scrolls vertically, for short grids inside dialogs and
 * scrolling pages.
 */
class NoScrollGridLayoutManager(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {

    override fun canScrollVertically(): Boolean = false
}
