/*
 * Wraps event attributes in a serializable report whose remaining fields have defaults.
 */
package com.selvarel.chanxuan.net.bean

import com.selvarel.chanxuan.global.UserSession
import com.selvarel.chanxuan.um.UmengInitHelper
import java.io.Serializable

data class DBReportBean(
    val attributes: DBAttributes,
    val refer:String = "",
    val action: String = "baidu_event",
    val client_id:String = UmengInitHelper.instance.getSavedOaid(),
    val platform: Int = 10016,
    val site_id: String = "cmm_jx",
    val token: String = UserSession.token,
) : Serializable
