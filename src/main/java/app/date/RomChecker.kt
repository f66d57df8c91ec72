package app.date

import android.os.Build

/**
 * Which vendor's system the device runs, from the manufacturer name.
 */
object RomChecker {
    /**
     * The name is lower-cased once when the object loads, so the checks below ignore case; a null
     * manufacturer matches none of them.
     */
    private val manufacturer: String = (Build.MANUFACTURER ?: "").lowercase()

    val isHuawei: Boolean get() = manufacturer.contains("huawei") || manufacturer.contains("honor")
    val isMiui: Boolean get() = manufacturer.contains("xiaomi")
    val isOppo: Boolean get() = manufacturer.contains("oppo")
    val isVivo: Boolean get() = manufacturer.contains("vivo")
}
