package com.selvarel.chanxuan.wxapi

import com.selvarel.chanxuan.base.utils.FlowEventBus
import com.selvarel.chanxuan.utils.showToast
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.socialize.weixin.view.WXCallbackActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import app.log.Logger

/**
 * 微信回调页面，在 onResp 中分发授权结果
 */
class WXEntryActivity : WXCallbackActivity() {

    companion object {
        /** The state of the last authorization request sent to WeChat, cleared once its code is passed on. */
        var authState: String? = null
    }

    /**
     * Only SendAuth responses publish events; every response, including other types, closes this
     * activity.
     */
    override fun onResp(baseResp: BaseResp?) {
        if (baseResp is SendAuth.Resp) {
            when (baseResp.errCode) {
                BaseResp.ErrCode.ERR_OK -> {
                    val resp = baseResp as SendAuth.Resp
                    val code = resp.code //即为所需的code
                    val state = resp.state
                    Logger.log("收到微信授权返回码 state $state")
                    // The code goes out on the "wx_auth" bus only when the answer carries back the
                    // state of the request sent last, and only once; any non-OK errCode, including a
                    // user cancel, goes to "wx_auth_failure" instead.
                    if (state != null && state == authState) {
                        authState = null
                        FlowEventBus.obtainEventBus<String>("wx_auth").post(CoroutineScope(Dispatchers.Main), code )
                    }
                }
                else -> {
                    FlowEventBus.obtainEventBus<Boolean>("wx_auth_failure").post(CoroutineScope(Dispatchers.Main), true)
                    showToast("授权失败")
                }
            }
        }
        // Finishing here keeps this callback activity from staying on the back stack.
        finish()
    }
}
