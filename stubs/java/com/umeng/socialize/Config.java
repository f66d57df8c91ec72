// Stand-in for Config of the Umeng share SDK: switches mini program shares to the preview
// version.
package com.umeng.socialize;

public class Config {
    public static boolean isMiniPreView;

    public static void setMiniPreView() {
        isMiniPreView = true;
    }
}
