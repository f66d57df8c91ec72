// Stand-in for the Umeng share SDK entry point (com.umeng.umsdk:share-core), which no registry
// here serves: one instance per process keeping the share configuration.
package com.umeng.socialize;

import android.content.Context;

public class UMShareAPI {
  private static UMShareAPI instance;
  private UMShareConfig config;

  private UMShareAPI() {}

  public static synchronized UMShareAPI get(Context context) {
    if (instance == null) {
      instance = new UMShareAPI();
    }
    return instance;
  }

  public void setShareConfig(UMShareConfig config) {
    this.config = config;
  }
}
