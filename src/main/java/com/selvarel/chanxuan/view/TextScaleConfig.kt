/*
 * Selected and unselected text sizes, passed to setTextSizePx, plus the two colors; switchBold
 * defaults to true.
 */
package com.selvarel.chanxuan.view

data class TextScaleConfig(
    val onSelectTextSize: Int,
    val onUnSelectTextSize: Int,
    val onSelectTextColor: Int,
    val onUnSelectTextColor: Int,
    val switchBold: Boolean = true
)
