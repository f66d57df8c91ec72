// Stand-in for the Umeng push SDK (com.umeng.umsdk:push), which no registry here serves. Push is
// a service this device does not have: register always answers onFailure.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushRegisterCallback;

public class PushAgent {
  private static PushAgent instance;

  private PushAgent() {}

  public static synchronized PushAgent getInstance(Context context) {
    if (instance == null) {
      instance = new PushAgent();
    }
    return instance;
  }

  public void register(UPushRegisterCallback callback) {
    if (callback != null) {
      callback.onFailure("-1", "push service not available");
    }
  }
}
