package com.selvarel.chanxuan.view.numeric

import kotlin.math.roundToInt

/**
 * Halves go toward positive infinity, so -41.5f gives -41, not -42.
 */
object Rounding {
    /** Nearest whole number (halves round up), e.g. a measured text width of 41.5f gives 42. */
    fun round(value: Float): Int = value.roundToInt()
}
