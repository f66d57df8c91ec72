/*
 * Orders report videos by volume from smallest to largest, comparing the volume values with
 * compareValues.
 */
package com.selvarel.chanxuan.module.follow.ui.activity

import com.selvarel.chanxuan.net.response.ReportVideo

class VolumeAscComparator : Comparator<ReportVideo>{

    override fun compare(o1: ReportVideo, o2: ReportVideo): Int {
        return compareValues(o1.volume, o2.volume)
    }
}
