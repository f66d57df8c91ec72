/*
 * Orders pairs ascending by their Int first value; second values are ignored.
 */
package com.selvarel.chanxuan.module.order.ui.activity

class PairIntComparator : Comparator<Pair<Int, *>> {
    override fun compare(o1: Pair<Int, *>, o2: Pair<Int, *>): Int =
        compareValues(o1.first, o2.first)   // 自动处理 null
}
