// Stand-in for the Umeng one-key login SDK (com.umeng.umsdk:uverify), which no registry here
// serves. One-key login needs the carrier's gateway, which this device does not have: a token
// request always answers onTokenFailed, and the auth page never opens.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import java.util.ArrayList;
import java.util.List;

public class UMVerifyHelper {
  /** Code the SDK gives when no token can be had. */
  private static final String CODE_GET_TOKEN_FAIL = "600011";

  private static UMVerifyHelper instance;
  private UMTokenResultListener tokenListener;
  private UMAuthUIControlClickListener uiClickListener;
  private UMAuthUIConfig authUIConfig;
  private final List<UMAuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();

  private UMVerifyHelper() {}

  public static synchronized UMVerifyHelper getInstance(Context context,
                                                        UMTokenResultListener listener) {
    if (instance == null) {
      instance = new UMVerifyHelper();
    }
    instance.tokenListener = listener;
    return instance;
  }

  /**
   * This stub drops the key; the SDK needs it for token requests.
   */
  public void setAuthSDKInfo(String info) {}

  public void setAuthUIConfig(UMAuthUIConfig config) {
    this.authUIConfig = config;
  }

  public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
    xmlConfigs.add(config);
  }

  public void removeAuthRegisterXmlConfig() {
    xmlConfigs.clear();
  }

  public void removeAuthRegisterViewConfig() {}

  public void setUIClickListener(UMAuthUIControlClickListener listener) {
    this.uiClickListener = listener;
  }

  /**
   * timeout is ignored here, unlike the SDK.
   */
  public void getLoginToken(Context context, int timeout) {
    final UMTokenResultListener listener = tokenListener;
    if (listener == null) {
      return;
    }
    new Handler(Looper.getMainLooper()).post(() -> listener.onTokenFailed(
        "{\"code\":\"" + CODE_GET_TOKEN_FAIL + "\",\"msg\":\"one-key login not available\"}"));
  }

  public void hideLoginLoading() {}

  public void quitLoginPage() {}
}
