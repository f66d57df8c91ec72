// Stand-in for BubbleAttachPopupView of XPopup: a popup shown next to a view on a rounded
// "bubble" background.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public abstract class BubbleAttachPopupView extends BasePopupView {
    private final GradientDrawable bubble = new GradientDrawable();

    public BubbleAttachPopupView(Context context) {
        super(context);
        bubble.setColor(Color.WHITE);
        bubble.setCornerRadius(0);
        // A plain rectangle; XPopup's bubble popup also draws an arrow pointing at the anchor.
        setBackground(bubble);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubble.setColor(color);
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubble.setCornerRadius(radius);
        return this;
    }
}
