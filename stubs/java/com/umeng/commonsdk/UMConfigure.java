// Stand-in for the Umeng common SDK (com.umeng.umsdk:common), which no registry here serves.
// Initialisation does nothing; there is no device id service on this device, so
// getOaid answers with an empty id.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.listener.OnGetOaidListener;

public final class UMConfigure {
  public static final int DEVICE_TYPE_PHONE = 1;

  private UMConfigure() {}

  public static void preInit(Context context, String appKey, String channel) {}

  public static void init(Context context, String appKey, String channel, int deviceType,
                          String pushSecret) {}

  public static void setProcessEvent(boolean enable) {}

  public static void submitPolicyGrantResult(Context context, boolean granted) {}

  public static void setLogEnabled(boolean enabled) {}

  public static void getOaid(Context context, OnGetOaidListener listener) {
    if (listener != null) {
      listener.onGetOaid("");
    }
  }
}
