/*
 * Holds a chart's mutable settings: separate AxisOptions for each axis, plus DataOptions.
 */
package com.selvarel.chanxuan.view.chart

class ChartOptions {

    var xAxisOptions = AxisOptions()
    var yAxisOptions = AxisOptions()
    var dataOptions = DataOptions()

}
