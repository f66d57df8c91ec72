/*
 * Binds the tab_order layout, a RelativeLayout root with a single required RoundTextView child.
 * The child is looked up once in bind, which both inflate overloads call. A missing child ends in
 * a NullPointerException carrying the child's resource name, and a root of another type ends in a
 * ClassCastException.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.RoundTextView;

public final class TabOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RoundTextView tvTabMaterialTitle;

  public TabOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView tvTabMaterialTitle) {
    this.rootView = rootView;
    this.tvTabMaterialTitle = tvTabMaterialTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the layout's root are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so it happens only when attachToParent is true, and then
    // parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.tab_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabOrderBinding bind(@NonNull View rootView) {
    int id = R.id.tv_tab_material_title;
    RoundTextView tvTabMaterialTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvTabMaterialTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new TabOrderBinding((RelativeLayout) rootView, tvTabMaterialTitle);
  }
}
