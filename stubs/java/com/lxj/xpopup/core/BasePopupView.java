// Stand-in for BasePopupView of XPopup (com.github.li-xiaojun:XPopup), which no registry here
// serves. The popup is a FrameLayout holding the layout of getImplLayoutId(); show() puts it in a
// PopupWindow below the view given to XPopup.Builder.atView (or in the middle of the activity),
// dismiss() takes it away.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

public abstract class BasePopupView extends FrameLayout {
    /** Options set through XPopup.Builder. */
    public PopupInfo popupInfo;
    private PopupWindow window;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Layout resource of the popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, after the content layout is inflated; subclasses find their views here. */
    protected void onCreate() {
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        if (window == null) {
            window = new PopupWindow(this, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(0));
            // Only the touch-outside and focus options are read here; the shadow, back-press and
            // touch-through options have no effect, unlike in XPopup.
            boolean outside = popupInfo == null || popupInfo.dismissOnTouchOutside;
            window.setOutsideTouchable(outside);
            window.setFocusable(popupInfo != null && popupInfo.isRequestFocus);
        }
        if (window.isShowing()) return this;
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor != null) {
            window.showAsDropDown(anchor);
        } else if (getContext() instanceof Activity) {
            View root = ((Activity) getContext()).getWindow().getDecorView();
            window.showAtLocation(root, Gravity.CENTER, 0, 0);
        }
        return this;
    }

    public void dismiss() {
        if (window != null && window.isShowing()) {
            window.dismiss();
        }
        if (popupInfo != null && popupInfo.isDestroyOnDismiss) {
            window = null;
        }
    }

    public boolean isShow() {
        return window != null && window.isShowing();
    }
}
