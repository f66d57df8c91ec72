// Stand-in for the Umeng share SDK's configuration (com.umeng.umsdk:share-core), which no
// registry here serves.
package com.umeng.socialize;

public class UMShareConfig {
  private boolean needAuthOnGetUserInfo;

  public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
    needAuthOnGetUserInfo = need;
    return this;
  }
}
