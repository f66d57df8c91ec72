/*
 * Provides unit conversions through three private helpers. Each public function or property picks
 * a DisplayMetrics source, either its Context or the system one, and passes it to one of these
 * helpers. Several names share one JVM signature, so @JvmName keeps them apart.
 */
package com.selvarel.chanxuan.utils

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/*
 * 尺寸换算与屏幕信息。
 * 带 Context 的版本按该 Context 的 displayMetrics 换算；不带 Context 的（system 开头、Float/Int
 * 接收者的）按 Resources.getSystem() 的 displayMetrics 换算。
 * 返回 Int 的版本四舍五入到整像素，返回 Float 的保留小数。
 */

private val systemMetrics: DisplayMetrics
    get() = Resources.getSystem().displayMetrics

/**
 * Adds 0.5 and then truncates, which rounds half up for positive values: 10dp at density 2.75 is
 * 27.5 + 0.5 = 28px. A negative value truncates toward zero, so -10dp gives -27.
 */
private fun dpToPxInt(metrics: DisplayMetrics, dp: Float): Int =
    (dp * metrics.density + 0.5f).toInt()

/**
 * For DIP, applyDimension multiplies by density with no rounding, so 10dp at density 2.75 stays
 * 27.5.
 */
private fun dpToPxFloat(metrics: DisplayMetrics, dp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics)

/**
 * SP goes through applyDimension, so the result follows the user's font size setting as well as
 * the density.
 */
private fun spToPxFloat(metrics: DisplayMetrics, sp: Float): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics)

/**
 * dp 转 px（整像素）
 */
fun Context.dpToPx(dp: Float): Int = dpToPxInt(resources.displayMetrics, dp)

/**
 * Renamed for the JVM because the extension Context.dpToPx(Float) compiles to the same
 * dpToPx(Context, float) signature.
 */
@JvmName("dpToPxOf")
fun dpToPx(context: Context, dp: Float): Int = context.dpToPx(dp)

/**
 * Returns Int, while dp2px(context, dp) below returns an unrounded Float.
 */
fun Context.dp2px(dp: Float): Int = dpToPx(dp)

/**
 * dp 转 px（保留小数），用于画笔宽度、圆角、图表尺寸
 */
@JvmName("dp2pxOf")
fun dp2px(context: Context, dp: Float): Float = dpToPxFloat(context.resources.displayMetrics, dp)

/**
 * Uses the system metrics, so it ignores any metrics a particular Context has overridden.
 */
fun dp2px(dp: Float): Float = dpToPxFloat(systemMetrics, dp)

fun dipToPx(context: Context, dp: Float): Float = dp2px(context, dp)

fun Float.dpToPxFloat(): Float = dpToPxFloat(systemMetrics, this)

@JvmName("dpToPxFloatOf")
fun dpToPxFloat(dp: Float): Float = dp.dpToPxFloat()

fun systemDpToPx(dp: Float): Float = dp.dpToPxFloat()

val Float.systemDpToPx: Float
    get() = dpToPxFloat()

/**
 * Rounds the same way as dpToPxInt: 3dp at density 2.75 is 8.25 + 0.5, which gives 8px.
 */
fun Int.systemDpIntToPx(): Int = dpToPxInt(systemMetrics, toFloat())

val Int.systemDpIntToPx: Int
    get() = systemDpIntToPx()

/**
 * The rename avoids a clash with Int.systemDpIntToPx(), which compiles to the same static
 * systemDpIntToPx(int).
 */
@JvmName("systemDpIntToPxOf")
fun systemDpIntToPx(dp: Int): Int = dp.systemDpIntToPx()

/**
 * sp 转 px（保留小数），用于文字大小
 */
fun Float.spToPx(): Float = spToPxFloat(systemMetrics, this)

val Float.spToPx: Float
    get() = spToPx()

@JvmName("spToPxOf")
fun spToPx(sp: Float): Float = sp.spToPx()

fun Float.sp2px(): Float = spToPx()

@JvmName("sp2pxOf")
fun sp2px(sp: Float): Float = sp.spToPx()

/**
 * px 转 dp（整数）
 */
fun Context.px2dp(px: Int): Int = (px / resources.displayMetrics.density + 0.5f).toInt()

/**
 * 屏幕宽高（px）
 */
fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

/**
 * The extension getScreenWidth() compiles to getScreenWidth(Context), hence the rename; the same
 * holds for the height and color helpers below.
 */
@JvmName("getScreenWidthOf")
fun getScreenWidth(context: Context): Int = context.getScreenWidth()

@JvmName("getScreenHeightOf")
fun getScreenHeight(context: Context): Int = context.getScreenHeight()

/**
 * 取颜色资源值
 */
@ColorInt
fun Context.getColorCompat(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)

@ColorInt
@JvmName("getColorCompatOf")
fun getColorCompat(context: Context, @ColorRes id: Int): Int = context.getColorCompat(id)
