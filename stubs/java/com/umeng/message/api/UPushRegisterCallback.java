// Stand-in for the Umeng push SDK's registration callback (com.umeng.umsdk:push), which no
// registry here serves.
package com.umeng.message.api;

public interface UPushRegisterCallback {
  void onSuccess(String deviceToken);

  void onFailure(String errCode, String errDesc);
}
