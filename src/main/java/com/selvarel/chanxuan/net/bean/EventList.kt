/*
 * One tracked event; fields default to empty or zero, and event time to DateUtils.getNowSeconds()
 * at creation.
 */
package com.selvarel.chanxuan.net.bean

import com.selvarel.chanxuan.base.utils.DateUtils
import java.io.Serializable

data class EventList(
    var event_type: String = "",
    var event_name: String = "",
    val refer: String = "",
    val stay_time: Int = 0,
    val view_info: String = "",
    //当前时间
    val event_time: Long = DateUtils.getNowSeconds(),
) : Serializable
