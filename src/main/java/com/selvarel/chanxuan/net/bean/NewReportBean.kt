/*
 * Wraps NewAttributes with fixed action, platform and site_id defaults; client_id and token, when
 * not passed, are read from UmengInitHelper and UserSession at construction.
 */
package com.selvarel.chanxuan.net.bean

import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.um.UmengInitHelper

data class NewReportBean(
    val attributes: NewAttributes,
    val action: String = "app_action",
    val client_id: String = UmengInitHelper.instance.getSavedOaid(),
    val platform: Int = 10016,
    val site_id: String = "cmm_jx",
    val token: String = UserSession.token
)
