package com.selvarel.chanxuan.view.chart

import android.graphics.Color
import android.graphics.PathEffect
import com.selvarel.chanxuan.utils.sp2px

/**
 * Settings of one axis of LineChart: its line, its ruler marks (ticks) at each label, the grid
 * lines across the plot and the label text with the margins around it. Sizes are pixels.
 */
class AxisOptions {

    var enableLine = true
    var lineWidth = 1f
    var lineColor = Color.parseColor("#999999")
    var linePathEffect: PathEffect? = null

    var enableRuler = true
    var rulerWidth = 1f
    var rulerLength = 8f
    var rulerColor = Color.parseColor("#999999")

    var enableGrid = true
    var gridWidth = 1f
    var gridColor = Color.parseColor("#EEEEEE")
    var gridPathEffect: PathEffect? = null

    /**
     * Converted from sp to pixels once, when the object is created.
     */
    var textSize = 10f.sp2px()
    var textColor = Color.parseColor("#999999")
    var textMarginLeft = 0f
    var textMarginRight = 0f
    var textMarginTop = 0f
    var textMarginBottom = 0f
}
