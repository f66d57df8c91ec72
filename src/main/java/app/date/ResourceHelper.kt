/*
 * Wraps Android lookups of colors, dimensions, drawables, strings and string arrays. Each overload
 * without a Context forwards to its twin with XUtil.getApp(), and that twin makes a single
 * resources or ContextCompat call.
 */
package app.date

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.core.XUtil

/**
 * Resource lookups that fall back to XUtil.getApp() when no Context is passed. The
 * overloads that take a Context resolve against that context's configuration instead.
 */
object ResourceHelper {

    @JvmStatic
    fun getColor(@ColorRes resId: Int): Int {
        return getColor(resId, XUtil.getApp())
    }

    @JvmStatic
    fun getColor(@ColorRes resId: Int, context: Context): Int {
        // ContextCompat resolves the color through the context, so a theme-dependent color state
        // list yields its default color as a packed ARGB int.
        return ContextCompat.getColor(context, resId)
    }

    @JvmStatic
    fun getDimension(@DimenRes resId: Int): Int {
        return getDimension(resId, XUtil.getApp())
    }

    @JvmStatic
    fun getDimension(@DimenRes resId: Int, context: Context): Int {
        // getDimension returns scaled pixels as a float, and toInt() truncates toward zero, so
        // 10.7px becomes 10.
        return context.resources.getDimension(resId).toInt()
    }

    @JvmStatic
    fun getDrawable(@DrawableRes resId: Int): Drawable? {
        return getDrawable(resId, XUtil.getApp())
    }

    @JvmStatic
    fun getDrawable(@DrawableRes resId: Int, context: Context): Drawable? {
        // Nullable because ContextCompat.getDrawable is declared nullable; an unknown id throws
        // Resources.NotFoundException.
        return ContextCompat.getDrawable(context, resId)
    }

    @JvmStatic
    fun getString(@StringRes resID: Int): String {
        return getString(resID, XUtil.getApp())
    }

    @JvmStatic
    fun getStringWithNumber(@StringRes resID: Int, num: Int): String {
        return getStringWithNumber(resID, num, XUtil.getApp())
    }

    @JvmStatic
    fun getStringWithNumber(@StringRes resID: Int, num: Int, context: Context): String {
        // num fills the resource's format specifier, so "%d days" with 3 gives "3 days". A
        // non-integer specifier throws an IllegalFormatConversionException.
        return context.resources.getString(resID, num)
    }

    @JvmStatic
    fun getString(@StringRes resID: Int, context: Context): String {
        return context.resources.getString(resID)
    }

    @JvmStatic
    fun getStringWithArg(@StringRes resID: Int, strings: String?): String {
        return getStringWithArg(resID, strings, XUtil.getApp())
    }

    @JvmStatic
    fun getStringWithArg(@StringRes resID: Int, strings: String?, context: Context): String {
        // A null argument is formatted as the text "null" by a %s specifier.
        return context.resources.getString(resID, strings)
    }

    @JvmStatic
    fun getStringWithArgs(@StringRes resID: Int, one: String?, two: String?, three: String?): String {
        return getStringWithArgs(resID, one, two, three, XUtil.getApp())
    }

    @JvmStatic
    fun getStringWithArgs(@StringRes resID: Int, one: String?, two: String?, three: String?, context: Context): String {
        return context.resources.getString(resID, one, two, three)
    }

    @JvmStatic
    fun getStringWithArgs(@StringRes resID: Int, vararg content: Any): String {
        // Inside this function content is an Array, so this call resolves to the Array-taking
        // overload instead of recursing into this vararg one.
        return getStringWithArgs(resID, content, XUtil.getApp())
    }

    @JvmStatic
    fun getStringWithArgs(@StringRes resID: Int, content: Array<out Any>, context: Context): String {
        // The spread operator unpacks the array into separate format arguments; without it the
        // whole array would fill only the first placeholder.
        return context.resources.getString(resID, *content)
    }

    @JvmStatic
    fun getStringArray(@ArrayRes resID: Int): Array<String> {
        return getStringArray(resID, XUtil.getApp())
    }

    @JvmStatic
    fun getStringArray(@ArrayRes resID: Int, context: Context): Array<String> {
        return context.resources.getStringArray(resID)
    }
}
