/*
 * Carries client_time, which defaults to DateUtils.getNowSeconds() and is evaluated anew at each
 * construction.
 */
package com.selvarel.chanxuan.net.bean

import com.selvarel.chanxuan.base.utils.DateUtils

data class BaseInfo(
    /**
     * 客户端时间
     */
    val client_time: Long = DateUtils.getNowSeconds()
)
