package com.selvarel.chanxuan.net.bean

import com.selvarel.chanxuan.global.UserSession

/**
 * Default token is read from UserSession.token at construction, so later session changes don't
 * update an existing instance.
 */
data class ReportBean(
    val attributes: Attributes,
    val platform: Int = 10016,
    val site_id: String = "cmm_jx",
    val action: String = "app_action",
    val token: String = UserSession.token
)
