// Stand-in for WXCallbackActivity of the Umeng share SDK (com.umeng.umsdk:share-wx), which no
// registry here serves. Like the real one it is the WeChat callback screen: it reads the response
// WeChat puts in the intent, with the WeChat SDK's own response classes, and hands it to onResp.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class WXCallbackActivity extends Activity implements IWXAPIEventHandler {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    handleIntent(getIntent());
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    setIntent(intent);
    handleIntent(intent);
  }

  /** Only the sign-in answer is read; anything else closes the screen. */
  protected void handleIntent(Intent intent) {
    Bundle extras = intent == null ? null : intent.getExtras();
    int type = extras == null ? 0 : extras.getInt("_wxapi_command_type", 0);
    // The SDK's activity also hands share responses to onResp; this stub finishes without them.
    if (type == ConstantsAPI.COMMAND_SENDAUTH) {
      onResp(new SendAuth.Resp(extras));
    } else {
      finish();
    }
  }

  @Override
  public void onReq(BaseReq req) {}

  @Override
  public void onResp(BaseResp resp) {
    finish();
  }
}
