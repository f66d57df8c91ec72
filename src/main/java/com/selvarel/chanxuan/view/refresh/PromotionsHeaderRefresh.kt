/*
 * Provides a SmartRefreshLayout header that is a centered row of a tinted indeterminate spinner
 * followed by a fixed message. The views are built and added once in init. None of the header
 * callbacks touch them, so the same spinner and message show while pulling, refreshing and
 * finishing. The header is declared FixedFront, returns false from autoOpen and reports no
 * horizontal drag support.
 */
package com.selvarel.chanxuan.view.refresh

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.utils.dpToPx
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class PromotionsHeaderRefresh (
    context: Context,
    attributeSet: AttributeSet
) : LinearLayout(context), RefreshHeader {

    private val progressBar: ProgressBar = ProgressBar(context).apply {
        // Tints the drawable that the indeterminate spinner animates, so the spinner shows in the
        // color_C9CDD4 resource color.
        indeterminateDrawable.setTint(ContextCompat.getColor(context, R.color.color_C9CDD4))
    }
    private var messageText: TextView = TextView(context).apply {
        textSize = 14f
        gravity = Gravity.CENTER_VERTICAL
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
    }

    init {
        // The three-argument addView makes the spinner a 20dp square.
        addView(progressBar, dpToPx(context, 20f), dpToPx(context, 20f))
        addView(messageText,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                // A 4dp left margin separates the message from the spinner.
                val margin = dpToPx(context, 4f)
                setMargins(margin, 0, 0, 0)
            }
        )
        messageText.text = "数据更新可能延迟，请稍后再查看..."

        // Horizontal orientation places the spinner and message side by side, and CENTER gravity
        // centers that pair within the header's width and height.
        gravity = Gravity.CENTER
        orientation = HORIZONTAL
    }

    @SuppressLint("RestrictedApi")
    override fun getView(): View {
        return this
    }

    /**
     * FixedFront keeps the header fixed in place and drawn in front of the content instead of
     * scrolling with it.
     */
    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.FixedFront
    }

    @SuppressLint("RestrictedApi")
    override fun setPrimaryColors(vararg colors: Int) {

    }

    @SuppressLint("RestrictedApi")
    override fun onInitialized(kernel: RefreshKernel, extendHeight: Int, headerHeight: Int) {

    }

    @SuppressLint("RestrictedApi")
    override fun onReleased(
        refreshLayout: RefreshLayout,
        height: Int,
        maxDragHeight: Int
    ) {

    }

    @SuppressLint("RestrictedApi")
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {

    }

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(
        refreshLayout: RefreshLayout,
        height: Int,
        maxDragHeight: Int
    ) {

    }

    override fun autoOpen(offset: Int, percent: Float, dragging: Boolean): Boolean {
        return false
    }

    @SuppressLint("RestrictedApi")
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Each branch returns without touching the views, so no state change alters what the
        // header shows.
        when (newState) {
            RefreshState.ReleaseToRefresh, RefreshState.PullDownToRefresh -> {
                return
            }

            RefreshState.Refreshing -> {
                return
            }

            RefreshState.None -> {
                return
            }

            RefreshState.PullDownCanceled -> {
                return
            }

            RefreshState.RefreshFinish -> {
                return
            }

            else -> {
                return
            }
        }
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    @SuppressLint("RestrictedApi")
    override fun onFinish(
        refreshLayout: RefreshLayout,
        success: Boolean
    ): Int {
        // Returning 0 lets the layout close the header with no extra delay after a refresh
        // finishes.
        return 0
    }

    @SuppressLint("RestrictedApi")
    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {

    }

}
