// Stand-in for the Umeng one-key login SDK's auth page settings (com.umeng.umsdk:uverify), which no
// registry here serves. The builder takes the settings the app makes; the page itself never opens
// here.
package com.umeng.umverify.view;

/**
 * Every builder setter here ignores its argument and only returns the builder, and create() gives
 * an empty config, so no auth page setting is kept; the SDK's builder keeps each setting and
 * create() carries them all to the page it shows.
 */
public class UMAuthUIConfig {

  private UMAuthUIConfig() {}

  public static class Builder {
    public Builder setNumFieldOffsetY(int v) { return this; }
    public Builder setNumberSizeDp(int v) { return this; }
    public Builder setLogBtnText(String v) { return this; }
    public Builder setLogBtnTextSizeDp(int v) { return this; }
    public Builder setLogBtnWidth(int v) { return this; }
    public Builder setLogBtnHeight(int v) { return this; }
    public Builder setLogBtnOffsetY(int v) { return this; }
    public Builder setLogBtnBackgroundPath(String v) { return this; }
    public Builder setSwitchAccHidden(boolean v) { return this; }
    public Builder setSwitchAccText(String v) { return this; }
    public Builder setSwitchAccTextSizeDp(int v) { return this; }
    public Builder setSwitchAccTextColor(int v) { return this; }
    public Builder setSwitchOffsetY(int v) { return this; }
    public Builder setPrivacyState(boolean v) { return this; }
    public Builder setCheckboxHidden(boolean v) { return this; }
    public Builder setVendorPrivacyPrefix(String v) { return this; }
    public Builder setVendorPrivacySuffix(String v) { return this; }
    public Builder setAppPrivacyOne(String name, String url) { return this; }
    public Builder setAppPrivacyTwo(String name, String url) { return this; }
    public Builder setAppPrivacyColor(int baseColor, int protocolColor) { return this; }
    public Builder setUncheckedImgPath(String v) { return this; }
    public Builder setCheckedImgPath(String v) { return this; }
    public Builder setPrivacyOffsetY(int v) { return this; }
    public Builder setWebViewStatusBarColor(int v) { return this; }
    public Builder setSloganHidden(boolean v) { return this; }
    public Builder setNavHidden(boolean v) { return this; }
    public Builder setAuthPageActIn(String enterAnim, String exitAnim) { return this; }
    public Builder setAuthPageActOut(String enterAnim, String exitAnim) { return this; }
    public Builder setDialogHeight(int v) { return this; }
    public Builder setDialogBottom(boolean v) { return this; }
    public Builder setScreenOrientation(int v) { return this; }

    public UMAuthUIConfig create() {
      return new UMAuthUIConfig();
    }
  }
}
