/*
 * Must run in a coroutine: stores the login response, emits true on the "login_state" bus, and
 * finishes the activity only after both calls return.
 */
package com.selvarel.chanxuan.module.login.ui.activity

import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.datastore.DataStoreHelper
import com.selvarel.chanxuan.net.response.LoginResponse

/**
 * 验证码登录成功：保存用户数据并通知
 */
internal suspend fun saveLoginAndFinish(
    response: LoginResponse,
    activity: VerificationCodeActivity
) {
    DataStoreHelper.saveUserData(response)
    FlowEventBus.obtainEventBus<Boolean>("login_state").emit(true)
    activity.finish()
}
