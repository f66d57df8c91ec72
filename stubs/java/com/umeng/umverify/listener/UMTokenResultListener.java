// Stand-in for the Umeng one-key login SDK's token callback (com.umeng.umsdk:uverify), which no
// registry here serves.
package com.umeng.umverify.listener;

public interface UMTokenResultListener {
  void onTokenSuccess(String result);

  void onTokenFailed(String result);
}
