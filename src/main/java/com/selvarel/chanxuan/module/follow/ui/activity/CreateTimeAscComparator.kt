/*
 * Orders report videos by creation time from earliest to latest, comparing the create_time values
 * with compareValues.
 */
package com.selvarel.chanxuan.module.follow.ui.activity

import com.selvarel.chanxuan.net.response.ReportVideo

class CreateTimeAscComparator : Comparator<ReportVideo>{

    override fun compare(o1: ReportVideo, o2: ReportVideo): Int {
        return compareValues(o1.create_time, o2.create_time)
    }
}
