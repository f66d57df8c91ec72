/*
 * Holds mutable drawing settings for chart data: path stroke, circle radius and label text style,
 * each starting from a default value.
 */
package com.selvarel.chanxuan.view.chart

import android.graphics.Color
import com.selvarel.chanxuan.utils.sp2px

class DataOptions {

    var isEffective = false

    var pathWidth = DEFAULT_PATH_WIDTH
    /**
     * Starts empty, so no colours exist until a caller adds them.
     */
    var pathColors: MutableList<Int> = mutableListOf()

    var circleRadius = DEFAULT_CIRCLE_RADIUS

    var textSize = 12f.sp2px()
    var textColor = Color.WHITE
    var textMargin = 20
    var textPadding = 10

    companion object{
        private const val DEFAULT_PATH_WIDTH = 2f
        private const val DEFAULT_CIRCLE_RADIUS = 10f
    }

}
