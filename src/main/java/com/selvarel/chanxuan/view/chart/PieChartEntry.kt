package com.selvarel.chanxuan.view.chart

/**
 * One slice of a PieChart: its value (any unit; slices are drawn in proportion to the sum) and
 * its name.
 */
data class PieChartEntry(
    val value: Float,
    val name: String
)
