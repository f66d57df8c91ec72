/*
 * Builds a pull-down refresh header for SmartRefreshLayout that shows an icon centered above a
 * small tip text, with both pinned to the bottom of the header. While the user drags, onMoving
 * switches between a refresh tip and a switch tip and sets switchReady, which isSwitchReady
 * exposes read-only. onFinish puts both back to the refresh state. The flag uses two thresholds: a
 * drag must pass 1.6 to arm it and fall below 1.0 to disarm it.
 */
package com.selvarel.chanxuan.view.refresh

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.utils.systemDpToPx
import com.selvarel.chanxuan.view.FontsTextView
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.selvarel.chanxuan.utils.glide.ImageLoader
import app.log.Logger
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshKernel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

class HomeHeaderRefresh @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), RefreshHeader {

    /**
     * Only onMoving (while dragging) and onFinish change this. Because onMoving ignores movement
     * when not dragging, the value held at release stays until onFinish.
     */
    private var switchReady = false
    val isSwitchReady: Boolean
        get() {
            return switchReady
        }

    private var state = RefreshState.None

    /**
     * The icon is created before tipText but is only added in init, after tipText exists, because
     * its ABOVE rule needs tipText.id.
     */
    private val headerIcon = ImageView(context).apply {
        ImageLoader.loadGif(this, R.drawable.ic_header)
    }

    /**
     * Gets a generated id so the icon's ABOVE rule in init can refer to it. The text is the
     * default tip, which onMoving and onFinish restore.
     */
    private var tipText = FontsTextView(context).apply {
        textSize = 11f
        setTextColor(ContextCompat.getColor(context, R.color.color_1D2129))
        setTextType(FontsTextView.Fonts.PINGFANG_SEMIBOLD)
        text = "松开刷新/继续下拉切换平台"
        id = generateViewId()
    }.also {
        val layoutParams: LayoutParams
                = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            setMargins(0, 0, 0, systemDpToPx(15f).toInt())
            addRule(ALIGN_PARENT_BOTTOM)
            addRule(CENTER_HORIZONTAL)
        }
        // This runs during property initialization, so the tip is the layout's first child. It
        // sits 15dp above the bottom edge, centered horizontally.
        addView(it, layoutParams)
    }

    /**
     * Property initializers and init blocks run in declaration order. This block must stay below
     * tipText, or tipText would still be null here.
     */
    init {
        val layoutParams: LayoutParams
                = LayoutParams(systemDpToPx(60f).toInt(), systemDpToPx(60f).toInt()).apply {
            setMargins(0, 0, 0, systemDpToPx(4f).toInt())
            addRule(CENTER_HORIZONTAL)
            addRule(ABOVE, tipText.id)
        }
        addView(headerIcon, layoutParams)
    }

    @SuppressLint("RestrictedApi")
    override fun getView(): View = this

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.FixedFront

    @SuppressLint("RestrictedApi")
    override fun setPrimaryColors(vararg colors: Int) {

    }

    @SuppressLint("RestrictedApi")
    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    @SuppressLint("RestrictedApi")
    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
        Logger.log("percentX = $percentX")
    }

    @SuppressLint("RestrictedApi")
    override fun onInitialized(kernel: RefreshKernel, extendHeight: Int, headerHeight: Int) {

    }

    override fun autoOpen(offset: Int, percent: Float, dragging: Boolean): Boolean = false

    @SuppressLint("RestrictedApi")
    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {

    }

    @SuppressLint("RestrictedApi")
    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        Logger.log("percent = $percent;offset = $offset;height = $height;maxDragHeight = $maxDragHeight;")
        // Example: dragging to 1.7 arms the switch, and easing back to 1.3 keeps it armed. Only
        // below 1.0 does it drop back to the default tip. Movement while not dragging, such as the
        // release animation, leaves the flag as it was.
        if (isDragging) {
            if (!switchReady) {
                if (percent > 1.6) {
                    switchReady = true
                    tipText.text = "松开进入切换平台"
                }
            } else {
                if (percent < 1.0) {
                    switchReady = false
                    tipText.text = "松开刷新/继续下拉切换平台"
                }
            }
        }
    }

    override fun isSupportHorizontalDrag(): Boolean = false

    @SuppressLint("RestrictedApi")
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        switchReady = false
        tipText.text = "松开刷新/继续下拉切换平台"
        // Returning 0 asks the layout for no extra delay before it closes the header.
        return 0
    }

    @SuppressLint("RestrictedApi")
    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        state = newState
    }

}
