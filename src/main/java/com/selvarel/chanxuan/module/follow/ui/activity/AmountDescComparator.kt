/*
 * Orders report videos by amount from largest to smallest, by swapping the arguments to
 * compareValues.
 */
package com.selvarel.chanxuan.module.follow.ui.activity

import com.selvarel.chanxuan.net.response.ReportVideo

class AmountDescComparator : Comparator<ReportVideo>{

    override fun compare(o1: ReportVideo, o2: ReportVideo): Int {
        return compareValues(o2.amount, o1.amount)
    }
}
