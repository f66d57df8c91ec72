package com.core.util

/**
 * Constants shared by the date helpers.
 */
object ConstUtil {

    /**
     * Units a millisecond difference can be converted to.
     */
    enum class TimeUnit {
        /**
         * Units run from the smallest to the largest.
         */
        MSEC,
        SEC,
        MIN,
        HOUR,
        DAY
    }
}
