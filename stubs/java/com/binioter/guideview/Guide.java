// Stand-in for GuideView (com.binioter:guideview), which no registry here serves: shows the guide's
// components in a dimmed layer over the activity's content and removes it on dismiss (or on a tap
// when the guide dismisses itself), telling the listener of both.
package com.binioter.guideview;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class Guide {
  private final GuideBuilder builder;
  private FrameLayout layer;

  Guide(GuideBuilder builder) {
    this.builder = builder;
  }

  public void show(Activity activity) {
    if (layer != null) {
      return;
    }
    ViewGroup content = activity.findViewById(android.R.id.content);
    layer = new FrameLayout(activity);
    layer.setBackgroundColor(Color.argb(builder.alpha, 0, 0, 0));
    layer.setClickable(true);
    LinearLayout column = new LinearLayout(activity);
    column.setOrientation(LinearLayout.VERTICAL);
    LayoutInflater inflater = LayoutInflater.from(activity);
    // Stacked in a column; anchor, fit and offsets are ignored, where GuideView places each beside
    // the target.
    for (Component component : builder.components) {
      column.addView(component.getView(inflater));
    }
    layer.addView(column, new FrameLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    if (builder.autoDismiss) {
      layer.setOnClickListener(v -> dismiss());
    }
    content.addView(layer, new ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    if (builder.listener != null) {
      builder.listener.onShown();
    }
  }

  public void dismiss() {
    if (layer == null) {
      return;
    }
    ViewGroup parent = (ViewGroup) layer.getParent();
    if (parent != null) {
      parent.removeView(layer);
    }
    layer = null;
    if (builder.listener != null) {
      builder.listener.onDismiss();
    }
  }

  public void clear() {
    layer = null;
  }
}
