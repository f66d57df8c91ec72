package com.selvarel.chanxuan.view.bounds

object Bounds {
    /** The smaller of the two, e.g. a 100 x 80 calendar cell gives 80. */
    fun atMost(a: Int, b: Int): Int = if (a < b) a else b
}
