// Stand-in for PopupInfo of XPopup: the options XPopup.Builder collects for a popup.
package com.lxj.xpopup.core;

import android.view.View;

public class PopupInfo {
    public View atView;
    public boolean isDestroyOnDismiss;
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean isRequestFocus = true;
    public boolean isTouchThrough;
    public boolean isClickThrough;
    public boolean isViewMode;
    public boolean isCenterHorizontal;
}
