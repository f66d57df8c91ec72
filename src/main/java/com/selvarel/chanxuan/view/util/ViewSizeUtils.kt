package com.selvarel.chanxuan.view.util

import kotlin.math.hypot

/**
 * For example, 300x400 gives 500, and 1x1 gives 2 (1.414 rounded up).
 */
object ViewSizeUtils {
    /**
     * Radius a circular reveal needs to cover a width x height view from any point inside it:
     * the view's diagonal, rounded up.
     */
    fun revealRadius(width: Int, height: Int): Int =
        kotlin.math.ceil(hypot(width.toDouble(), height.toDouble())).toInt()
}
