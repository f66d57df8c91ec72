/*
 * Holds app package, version and channel; a missing channel is filled from getOaidValue() at
 * construction.
 */
package com.selvarel.chanxuan.net.bean

import com.selvarel.chanxuan.um.UmengInitHelper

data class NewAppInfo(
    val app_package: String = "com.selvarel.chanxuan",
    val app_version: String = "3.4.5",
    val channel: String = UmengInitHelper.instance.getOaidValue()
)
