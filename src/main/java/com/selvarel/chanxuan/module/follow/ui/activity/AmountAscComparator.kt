/*
 * Orders report videos by amount from smallest to largest, as compareValues ranks the two amounts.
 */
package com.selvarel.chanxuan.module.follow.ui.activity

import com.selvarel.chanxuan.net.response.ReportVideo

class AmountAscComparator : Comparator<ReportVideo>{

    override fun compare(o1: ReportVideo, o2: ReportVideo): Int {
        return compareValues(o1.amount, o2.amount)
    }
}
