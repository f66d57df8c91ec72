package com.selvarel.chanxuan.utils

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.doOnLayout
import androidx.core.view.drawToBitmap
import androidx.recyclerview.widget.RecyclerView

/**
 * 防重复点击：interval 毫秒内只响应第一次点击。
 * 每次设置都会换一个新的监听，计时只属于这一次设置。
 */
fun <T : View> T.setOnSingleClickListener(interval: Long = 500L, block: (T) -> Unit) {
    // null rather than 0, so the first click always passes even when elapsedRealtime is still
    // small.
    var lastClickTime: Long? = null
    setOnClickListener {
        // elapsedRealtime is unaffected by changes to the wall clock.
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last == null || now - last >= interval) {
            lastClickTime = now
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}

fun <T : View> T.setOnSingleClickListener(block: (T) -> Unit, interval: Long) {
    setOnSingleClickListener(interval, block)
}

/**
 * 隐藏软键盘
 */
fun hideKeyboard(context: Context, view: View) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun Context.hideKeyboard(view: View) {
    hideKeyboard(this, view)
}

/**
 * 让 view 获得焦点并弹出软键盘
 */
fun Context.showKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    view.requestFocus()
    // Focus comes first because the input method only opens for the focused view.
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * 布局完成后把列表高度定为 count 个条目的高度（按第一个条目计），超出的部分在列表内滚动。
 */
fun RecyclerView.setHeightAfterLayout(count: Int) {
    // doOnLayout runs once, so later data changes do not resize the list.
    doOnLayout {
        // An empty list leaves the height unchanged.
        val child = getChildAt(0) ?: return@doOnLayout
        val margins = (child.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { it.topMargin + it.bottomMargin } ?: 0
        // The decorated height includes item decorations such as dividers.
        val itemHeight = (layoutManager?.getDecoratedMeasuredHeight(child) ?: child.measuredHeight) + margins
        val params = layoutParams
        // Example: a 48px item with 8px margins, count 3 and padding 10+10 gives 56*3 + 20 =
        // 188px.
        params.height = itemHeight * count + paddingTop + paddingBottom
        layoutParams = params
    }
}

/**
 * 把 view 当前显示的内容画成 Bitmap；view 须已完成布局。
 */
fun View.toBitmap(): Bitmap = drawToBitmap()
