// Stand-in for the Umeng analytics SDK (com.umeng.umsdk:common / umsdk analytics), which no
// registry here serves. Nothing is collected or sent: every call only returns.
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

public final class MobclickAgent {

  public enum PageMode {
    AUTO,
    MANUAL,
    LEGACY_AUTO,
    LEGACY_MANUAL
  }

  private MobclickAgent() {}

  public static void setPageCollectionMode(PageMode mode) {}

  public static void onProfileSignIn(String provider, String puid) {}

  public static void onProfileSignOff() {}

  public static void onEventObject(Context context, String eventId, Map<String, ?> map) {}
}
