// Stand-in for the Douyin open SDK (com.bytedance.ies.ugc.aweme:opensdk), which no registry here
// serves: the callback of a screen that receives Douyin's answers.
package com.bytedance.sdk.open.aweme.common.handler;

import android.content.Intent;

import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;

public interface IApiEventHandler {
  void onReq(BaseReq req);

  void onResp(BaseResp resp);

  void onErrorIntent(Intent intent);
}
