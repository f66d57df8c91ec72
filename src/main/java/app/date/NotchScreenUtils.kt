/*
 * Detects whether the screen has a notch. On API 28 and later it asks the window insets for a
 * display cutout. On older releases it chooses one vendor probe from the RomChecker flags. Each
 * probe uses reflection or a system-feature query, and any exception is printed and treated as
 * false.
 */
package app.date

import android.app.Activity
import android.os.Build

/**
 * 刘海屏工具类
 */
object NotchScreenUtils {
    const val OPPO_NOTCH_FEATURE = "com.oppo.feature.screen.heteromorphism"
    const val FT_FEATURE_CLASS = "android.util.FtFeature"
    const val SYSTEM_PROPERTIES_CLASS = "android.os.SystemProperties"
    const val HUAWEI_NOTCH_UTIL_CLASS = "com.huawei.android.util.HwNotchSizeUtil"

    /**
     * 判断是否刘海屏
     */
    fun hasNotch(activity: Activity): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val decorView = activity.window.decorView
            // rootWindowInsets is null until the decor view is attached to a window. Calling this
            // too early therefore reports false even on a notched screen.
            val notch = decorView.rootWindowInsets?.displayCutout
            return notch != null
        } else {
            val romChecker = RomChecker
            // The flags are checked in this order and the first true one wins. A ROM that matches
            // none of them gives false.
            return when {
                romChecker.isHuawei -> isHuaweiNotch(activity)
                romChecker.isMiui -> isMiuiNotch()
                romChecker.isOppo -> isOppoNotch(activity)
                romChecker.isVivo -> isVivoNotch(Integer.valueOf(32))
                else -> false
            }
        }
    }

    /**
     * 是否是小米刘海屏
     *
     * @return boolean
     */
    private fun isMiuiNotch(): Boolean {
        try {
            val clazz = Class.forName(SYSTEM_PROPERTIES_CLASS)
            val method = clazz.getMethod("getInt", String::class.java, Int::class.javaPrimitiveType)
            // getInt is static, so the receiver argument is ignored. 0 is the default when the
            // property is absent, and only an Int result of exactly 1 counts as a notch.
            val o = method.invoke(clazz, "ro.miui.notch", Integer.valueOf(0))
            return if (o is Int) o == 1 else false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * 是否是华为刘海屏
     *
     * @return boolean
     */
    private fun isHuaweiNotch(activity: Activity): Boolean {
        try {
            val classLoader = activity.classLoader
            // Loaded through the activity's class loader. On devices without this class the lookup
            // throws, the exception is caught, and the method returns false.
            val clazz = classLoader.loadClass(HUAWEI_NOTCH_UTIL_CLASS)
            val method = clazz.getMethod("hasNotchInScreen")
            val o = method.invoke(clazz)
            return if (o is Boolean) o else false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    /**
     * 是否是OPPO刘海屏
     *
     * @return boolean
     */
    private fun isOppoNotch(activity: Activity): Boolean {
        return activity.packageManager
            .hasSystemFeature(OPPO_NOTCH_FEATURE)
    }

    /**
     * 是否是vivo刘海屏
     *
     * @return boolean
     */
    private fun isVivoNotch(vivoNocth: Int): Boolean {
        try {
            val clazz = Class.forName(FT_FEATURE_CLASS)
            val method = clazz.getMethod("isFeatureSupport", Int::class.javaPrimitiveType)
            // Passes the caller's int argument unchanged, and treats any non-Boolean result as no
            // notch.
            val o = method.invoke(clazz, vivoNocth)
            return if (o is Boolean) o else false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }
}
