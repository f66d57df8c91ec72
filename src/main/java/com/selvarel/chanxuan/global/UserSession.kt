package com.selvarel.chanxuan.global

import com.selvarel.chanxuan.datastore.DataStoreHelper
import view.watermark.WatermarkManager

object UserSession {
    /**
     * Clears stored user data and resets the watermark and price flags and the watermark text so nothing from the last
     * account remains visible.
     */
    fun logout() {
        DataStoreHelper.clearUser()
        AppConfig.sensitiveWatermark = false
        AppConfig.sensitivePrice = true
        WatermarkManager.setWatermarkText("")
    }

    /**
     * 是否已登录
     */
    val isLoggedIn: Boolean
        get() = token.isNotEmpty()

    var channelId = ""

    var loginTime: Long = 0L

    var openId = ""

    /** The ID number that userFaceVerify last answered, beside the name kept in [openId]. */
    var idCardNumber = ""

    val phone: String
        get() = DataStoreHelper.readUserData().phone

    /**
     * Read from storage on each access, so it reflects clearUser immediately; an empty token means
     * logged out.
     */
    val token: String
        get() = DataStoreHelper.readUserData().token

    val userId
        get() = DataStoreHelper.readUserData().id

    val avatar: String
        get() = DataStoreHelper.readUserData().avatar

    val nickname: String
        get() = DataStoreHelper.readUserData().nickname

    val mobile: String
        get() = DataStoreHelper.readUserData().mobile

    var deviceKey = ""

    var sessionKey = ""
    var tokenSeed = ""
    var mobileSeed = ""
    var phoneCache = ""
    var tokenCache = ""
}
