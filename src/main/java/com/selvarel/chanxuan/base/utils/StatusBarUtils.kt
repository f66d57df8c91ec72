package com.selvarel.chanxuan.base.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import java.lang.reflect.Method

/**
 * 状态栏工具类。
 *
 * 提供统一的方式来设置状态栏的颜色、透明度和亮/暗模式。
 * 支持对不同品牌手机（如小米 MIUI、魅族 Flyme）的兼容处理。
 */
object StatusBarUtils {

    const val MODE_MIUI = 0
    const val MODE_FLYME = 1
    const val MODE_DEFAULT = 3

    /**
     * 获取系统状态栏的高度（像素）。
     *
     * @param context 上下文。
     * @return 状态栏高度（像素）。如果获取失败，返回 0。
     */
    @SuppressLint("InternalInsetResource")
    fun getStatusBarHeight(context: Context): Int {
        // Looks up the framework dimension by name; a missing resource gives id 0 and the method
        // returns 0.
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    /**
     * 判断给定的颜色是否为浅色。
     *
     * 此方法用于判断颜色亮度，以决定在状态栏使用深色模式还是浅色模式。
     *
     * @param color 要判断的颜色（ARGB 格式）。
     * @return 如果颜色较浅，返回 true；否则返回 false。
     */
    fun isLightColor(color: Int): Boolean {
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        // 亮度计算公式（YIQ 亮度转换）
        val luminance = r * 0.299 + g * 0.587 + b * 0.114
        // True when luminance is above 127.5. White gives 255, 1 - 1 = 0, so light; pure red gives
        // 76.2, 1 - 0.299 = 0.701, so dark; gray 128 is light and gray 127 is dark.
        return (1 - luminance / 255) < 0.5
    }

    /**
     * 应用状态栏颜色，并根据状态栏颜色自动设置内部深色/浅色模式。
     *
     * 确保系统视图不延伸到状态栏区域，并根据颜色设置状态栏图标。
     *
     * @param activity 当前 Activity。
     * @param color 要设置的状态栏颜色（ARGB 格式）。
     */
    fun applyStatusBarColor(activity: Activity, color: Int = Color.WHITE) {
        val window = activity.window
        val decorView = window.decorView
        // 设置内容不扩展到状态栏区域
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        // 设置状态栏背景颜色
        window.statusBarColor = color
        // 根据是否为浅色设置系统 UI 的深色模式
        if (isLightColor(color)) {
            // 设置状态栏为浅色模式（深色图标）
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }


    /**
     * 设置标准 Android 亮色状态栏。
     * 状态栏背景保持当前颜色，仅尝试将状态栏图标/文字设置为深色模式。
     *
     * @param activity 当前 Activity。
     * @param isLight 是否设置为亮色模式。true 为亮色模式（深色文字/图标），false 为暗色模式。
     * @return 设置始终返回 true。
     */
    fun setLightStatusBarDefault(activity: Activity, isLight: Boolean): Boolean {
        val window = activity.window
        val decorView = window.decorView
        val lightVisibilityFlags = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        // Read, change only the light bit, and write back, so other UI flags are kept.
        var systemUiVisibility = decorView.systemUiVisibility
        systemUiVisibility = if (isLight) {
            // 设置为亮色，添加亮色 flag（深色文字）
            systemUiVisibility or lightVisibilityFlags
        } else {
            // 设置为暗色，移除亮色 flag（浅色文字）
            systemUiVisibility and lightVisibilityFlags.inv()
        }
        // 应用新的可见性标志
        if (decorView.systemUiVisibility != systemUiVisibility) {
            decorView.systemUiVisibility = systemUiVisibility
        }
        // The result is true whether or not the platform honours the flag.
        return true
    }

    /**
     * 设置魅族 Flyme 系统状态栏字体颜色。
     * 通过反射访问 Flyme 特有的标志位来实现。
     *
     * @param activity 当前 Activity。
     * @param isLight 是否设置为亮色模式。true 为亮色模式，false 为暗色模式。
     * @return 如果设置成功返回 true，否则返回 false。
     */
    fun setFlymeLightStatusBar(activity: Activity, isLight: Boolean): Boolean {
        return try {
            val window = activity.window
            val lp = window.attributes
            // 获取 Flyme 特有的标志位
            val darkFlag =
                WindowManager.LayoutParams::class.java.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
            val meizuFlags = WindowManager.LayoutParams::class.java.getDeclaredField("meizuFlags")
            darkFlag.isAccessible = true
            meizuFlags.isAccessible = true
            // The field is static, so no receiver is needed.
            val bit = darkFlag.getInt(null)
            var value = meizuFlags.getInt(lp)
            value = if (isLight) {
                // 设置为亮色
                value or bit
            } else {
                // 设置为暗色
                value and bit.inv()
            }
            meizuFlags.setInt(lp, value)
            // Writing the attributes back is what makes the window apply the changed flags.
            window.attributes = lp
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 设置小米 MIUI 系统状态栏字体颜色。
     * 通过反射访问 MIUI 特有的标志位来实现。
     *
     * @param activity 当前 Activity。
     * @param isLight 是否设置为亮色模式。true 为亮色模式，false 为暗色模式。
     * @return 如果设置成功返回 true，否则返回 false。
     */
    fun setMiuiLightStatusBar(activity: Activity, isLight: Boolean): Boolean {
        // Any reflection failure, such as the class, field or method not existing, ends up in the
        // catch and returns false.
        return try {
            val window = activity.window
            val clazz: Class<out Window?> = activity.window.javaClass
            val layoutParams =
                Class.forName("android.view.MiuiWindowManager\$LayoutParams") // 仅仅是为了获取 darkModeFlag 的值
            val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            // The field is static, so the object passed as receiver is ignored.
            val darkModeFlag = field.getInt(layoutParams)
            val extraFlagField: Method =
                clazz.getDeclaredMethod(
                    "setExtraFlags",
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType
                )
            extraFlagField.isAccessible = true
            if (isLight) {
                // 设置为亮色
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag)
            } else {
                // 设置为暗色
                extraFlagField.invoke(window, 0, darkModeFlag)
            }
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 设置页面内容视图是否适应系统窗口插图（如导航栏和状态栏区域）。
     *
     * @param activity 当前 Activity。
     * @param fits 是否适应系统窗口插图。
     */
    fun setContentFitsSystemWindows(activity: Activity, fits: Boolean) {
        // Expects the first child of the content frame to be a ViewGroup, else the cast throws;
        // with no children nothing changes.
        val contentFrameLayout = activity.findViewById<View>(android.R.id.content) as ViewGroup
        if (contentFrameLayout.childCount > 0) {
            val parentView = contentFrameLayout.getChildAt(0) as ViewGroup
            parentView.fitsSystemWindows = fits
        }
    }

    /**
     * 设置状态栏颜色。
     *
     * @param activity 当前 Activity。
     * @param statusColor 要设置的状态栏颜色（ARGB 格式）。
     */
    fun setStatusBarColor(activity: Activity, statusColor: Int) {
        val window = activity.window
        window.statusBarColor = statusColor
    }

    /**
     * 设置状态栏的亮色/暗色模式（使用默认系统方法）。
     *
     * @param activity 当前 Activity。
     * @param isLight 是否设置为亮色模式。
     * @return 设置始终返回 true。
     */
    fun setLightStatusBar(activity: Activity, isLight: Boolean): Boolean {
        // Always takes the standard flag path, so it always returns true.
        return setLightStatusBarByMode(activity, MODE_DEFAULT, isLight)
    }

    /**
     * 根据不同厂商模式，动态设置状态栏的亮色/暗色模式。
     *
     * @param activity 当前 Activity。
     * @param mode 厂商模式标志位，例如 MODE_MIUI, MODE_FLYME, MODE_DEFAULT。
     * @param isLight 是否设置为亮色模式。
     * @return 设置结果，如果调用了反射，则返回反射成功与否，否则返回默认方法的设置结果。
     */
    private fun setLightStatusBarByMode(activity: Activity, mode: Int, isLight: Boolean): Boolean {
        // Unknown modes fall back to the standard flag path.
        return when (mode) {
            MODE_MIUI -> setMiuiLightStatusBar(activity, isLight)
            MODE_FLYME -> setFlymeLightStatusBar(activity, isLight)
            MODE_DEFAULT -> setLightStatusBarDefault(activity, isLight)
            else -> setLightStatusBarDefault(activity, isLight)
        }
    }

    /**
     * 设置透明状态栏。
     *
     * 设置窗口 flag，请求内容视图与系统窗口重叠，并将状态栏颜色设置为透明色。
     *
     * @param activity 当前 Activity。
     */
    fun setTransparentStatusBar(activity: Activity) {
        val window = activity.window
        val flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        val decorView = window.decorView
        // Layout fullscreen lets content draw under the status bar and layout stable keeps insets
        // steady; the assignment also clears any light status bar flag.
        decorView.systemUiVisibility = flags
        // 添加 FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS，请求窗口绘制并填充系统栏区域的背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // 设置状态栏背景为透明
        window.statusBarColor = Color.TRANSPARENT
    }
}
