/*
 * Binds the layer_select_product_guide layout, whose only referenced view is its RelativeLayout
 * root, exposed both as rootView and as rlSelectProductGuide. No child lookups happen, so bind
 * fails only on a null root or one of the wrong type.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvarel.chanxuan.R;

public final class LayerSelectProductGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlSelectProductGuide;

  public LayerSelectProductGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlSelectProductGuide) {
    this.rootView = rootView;
    this.rlSelectProductGuide = rlSelectProductGuide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayerSelectProductGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayerSelectProductGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent affects only the layout parameters. With attachToParent true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.layer_select_product_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayerSelectProductGuideBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException whose message is "rootView", before the
    // cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up pointing at this same object.
    RelativeLayout rlSelectProductGuide = (RelativeLayout) rootView;
    return new LayerSelectProductGuideBinding((RelativeLayout) rootView, rlSelectProductGuide);
  }
}
