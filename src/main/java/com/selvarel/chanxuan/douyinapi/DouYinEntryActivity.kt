/*
 * Receives the DouYin SDK's callback intent and relays the authorization outcome to the rest of
 * the app. onCreate hands the launching intent to the SDK, which calls back onResp or
 * onErrorIntent. For responses of type 2, the result is posted on the "dou_yin_auth" event bus,
 * with an auth code on success or an empty string otherwise, and the activity then closes.
 */
package com.selvarel.chanxuan.douyinapi

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi
import com.bytedance.sdk.open.aweme.authorize.model.Authorization
import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.module.mine.vm.AccountViewModel
import com.selvarel.chanxuan.utils.showToast
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler
import com.bytedance.sdk.open.aweme.common.model.BaseReq
import com.bytedance.sdk.open.aweme.common.model.BaseResp

class DouYinEntryActivity : AppCompatActivity(), IApiEventHandler {

    var handler: DouYinOpenApi?= null

    private val viewModel by viewModels<AccountViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = DouYinOpenApiFactory.create(this)
        handler?.handleIntent(intent, this)
    }

    override fun onErrorIntent(intent: Intent?) {
        showToast("intent出错啦")
        finish()
    }

    override fun onReq(req: BaseReq?) { }

    override fun onResp(resp: BaseResp) {
        // 处理授权返回结果
        if (resp.type == 2) {
            when(resp.errorCode) {
                0 -> {
                    // Listeners get a non-empty auth code only on this branch, while cancellation
                    // and every other error code post an empty string, so an empty value means no
                    // authorization.
                    val authorResp = resp as Authorization.Response
                    FlowEventBus.obtainEventBus<String>("dou_yin_auth").post(lifecycleScope, authorResp.authCode)
                }
               -2 -> { // 取消
                   FlowEventBus.obtainEventBus<String>("dou_yin_auth").post(lifecycleScope, "")
                   showToast("授权取消")
               }
                else -> {
                    FlowEventBus.obtainEventBus<String>("dou_yin_auth").post(lifecycleScope, "")
                    showToast("授权失败")
                }
            }
            // A response of any type other than 2 skips this finish and leaves the activity open.
            finish()
        }
    }
}
