// Stand-in for the Umeng share SDK (com.umeng.umsdk:share-core), which no registry here serves:
// it keeps the platform keys the app gives it.
package com.umeng.socialize;

public final class PlatformConfig {
  private static String weixinId;
  private static String weixinFileProvider;

  private PlatformConfig() {}

  /**
   * This stub drops appSecret; the SDK keeps it with the app id.
   */
  public static void setWeixin(String appId, String appSecret) {
    weixinId = appId;
  }

  public static void setWXFileProvider(String authority) {
    weixinFileProvider = authority;
  }
}
