/*
 * Supplies a segmented control with its segment count and each segment's text.
 */
package com.selvarel.chanxuan.view.segmented

interface ISegmentedControl {
    fun getCount(): Int

    fun getItem(position: Int): String

}
