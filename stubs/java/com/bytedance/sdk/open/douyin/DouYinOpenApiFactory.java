// Stand-in for the Douyin open SDK (com.bytedance.ies.ugc.aweme:opensdk), which no registry here
// serves: it keeps the configuration the app starts it with. Douyin itself is not on this device,
// so a sign-in request is refused (authorize answers false); answers that arrive in an intent are
// read and handed on as the real SDK does.
package com.bytedance.sdk.open.douyin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bytedance.sdk.open.aweme.authorize.model.Authorization;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

public final class DouYinOpenApiFactory {
  private static DouYinOpenConfig config;

  private DouYinOpenApiFactory() {}

  public static boolean init(DouYinOpenConfig douYinOpenConfig) {
    config = douYinOpenConfig;
    return config != null;
  }

  public static DouYinOpenConfig getConfig() {
    return config;
  }

  public static DouYinOpenApi create(Activity activity) {
    // The activity is not used here; the real handle starts Douyin from it.
    return new DouYinOpenApi() {
      @Override
      public boolean handleIntent(Intent intent, IApiEventHandler eventHandler) {
        if (eventHandler == null) {
          return false;
        }
        Bundle extras = intent == null ? null : intent.getExtras();
        int type = extras == null ? 0 : extras.getInt(BaseResp.KEY_TYPE, 0);
        if (type == Authorization.TYPE_RESPONSE) {
          eventHandler.onResp(new Authorization.Response(extras));
          return true;
        }
        if (type == Authorization.TYPE_REQUEST) {
          eventHandler.onReq(new Authorization.Request(extras));
          return true;
        }
        eventHandler.onErrorIntent(intent);
        return false;
      }

      @Override
      public boolean authorize(Authorization.Request request) {
        return false;
      }
    };
  }
}
