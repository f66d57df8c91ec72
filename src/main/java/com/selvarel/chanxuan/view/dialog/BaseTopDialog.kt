/*
 * Shows a full-width dialog pinned to the top of the window, offset down to an anchor view's
 * bottom edge, with a separate translucent overlay view added to the window manager beneath it.
 * The constructor inflates the binding and sets up the window. Each show method then measures the
 * anchor, moves the dialog, adds the overlay if it is not already attached, and calls show().
 * dismiss() removes the overlay before closing the dialog.
 */
package com.selvarel.chanxuan.view.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.selvarel.chanxuan.R
import com.selvarel.chanxuan.base.utils.StatusBarUtils

open class BaseTopDialog<T : ViewBinding>(context: Context, setBinding: (LayoutInflater) -> T) : Dialog(context, R.style.ZoomYDialog) {

    private val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    private val overlayView: View = View(context)
    private val statusBarHeight = StatusBarUtils.getStatusBarHeight(context)
    /**
     * Built once in init from the factory passed to the constructor; subclasses reach their views
     * through it.
     */
    var binding: T

    init {
        binding = setBinding(LayoutInflater.from(this.context))
        setContentView(binding.root)
        overlayView.setBackgroundResource(R.color.black_overlay)
        overlayView.fitsSystemWindows = false
        window?.let {
            // No built-in dimming, because the overlay view does the darkening and can begin below
            // the anchor instead of covering the whole screen.
            it.setDimAmount(0f)
            // With TOP gravity and MATCH_PARENT width, the y value written in the show methods
            // acts as a downward offset from the top of the window.
            it.setGravity(Gravity.TOP)
            val params = it.attributes ?: WindowManager.LayoutParams()
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
    }

    /**
     * 显示在锚点下方
     */
    fun showBelowTarget(target: View) {
        // 确保目标View已经被布局
        if (!target.isAttachedToWindow) return

        // 获取目标View在屏幕上的位置
        val location = Rect()
        target.getGlobalVisibleRect(location)
        val targetBottom = location.bottom // 目标View的底部Y坐标

        // 设置Dialog的位置和大小
        val windowParams = window?.attributes
        windowParams?.x = 0 // Dialog左边缘贴齐屏幕左侧
        // getGlobalVisibleRect returns screen coordinates, so the status bar height is subtracted.
        // For example, an anchor bottom of 300px with a 72px status bar gives y = 228.
        windowParams?.y = (targetBottom) - statusBarHeight // Dialog位于目标View下方
        window?.attributes = windowParams

        // The overlay is added only once, so calling show again while it is attached keeps its
        // first size and position even if the anchor has moved.
        if (!overlayView.isAttachedToWindow) {
            val params = WindowManager.LayoutParams().apply {
                width = WindowManager.LayoutParams.MATCH_PARENT // 覆盖层满屏宽
                // Example: a display height of 2340px with an anchor bottom of 300px gives an
                // overlay 2040px tall.
                height =
                    context.resources.displayMetrics.heightPixels - targetBottom  // 覆盖层从目标View底部延伸到屏幕底部

                // 应用面板窗口类型 (TYPE_APPLICATION_PANEL)
                type = 1000
                format = PixelFormat.TRANSLUCENT
                windowAnimations = R.style.FadeAnimation
                y = (targetBottom) - statusBarHeight; // 放在锚点下方
            }
            windowManager.addView(overlayView, params)
        }

        show()
    }

    /**
     * 从屏幕的y坐标开始显示弹窗
     */
    fun showAsDropDown(target: View, yOffset: Int = 0) {
        // 确保目标View已经被布局
        if (!target.isAttachedToWindow) return

        // 获取目标View在屏幕上的位置
        val location = Rect()
        target.getGlobalVisibleRect(location)
        val targetBottom = location.bottom // 目标View的底部Y坐标

        // 设置Dialog的位置和大小
        val windowParams = window?.attributes
        windowParams?.x = 0 // Dialog左边缘贴齐屏幕左侧
        // Unlike showBelowTarget, no status bar height is subtracted here and the caller's yOffset
        // is added. The overlay below fills the whole screen and has no y offset.
        windowParams?.y = targetBottom + yOffset  // Dialog位于目标View下方并加上偏移
        window?.attributes = windowParams

        if (!overlayView.isAttachedToWindow) {
            val params = WindowManager.LayoutParams().apply {
                width = WindowManager.LayoutParams.MATCH_PARENT // 覆盖层满屏宽
                height =
                    WindowManager.LayoutParams.MATCH_PARENT // 覆盖层满屏高

                // 应用面板窗口类型 (TYPE_APPLICATION_PANEL)
                type = 1000
                format = PixelFormat.TRANSLUCENT
                windowAnimations = R.style.FadeAnimation
            }
            windowManager.addView(overlayView, params)
        }

        show()
    }

    override fun dismiss() {
        // Removed synchronously first so the overlay never outlives the dialog; if it were
        // skipped, the overlay would stay in the window manager after the dialog closes.
        if (overlayView.isAttachedToWindow) windowManager.removeViewImmediate(overlayView)
        super.dismiss()
    }
}
