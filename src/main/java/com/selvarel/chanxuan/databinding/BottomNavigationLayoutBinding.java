/*
 * Binds the three child views of bottom_navigation_layout, an icon, a mask image and a label,
 * directly under a caller-supplied parent. inflate always attaches the layout into parent and then
 * uses parent itself as the binding root, so getRoot returns that parent, not a view created by
 * the layout.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class BottomNavigationLayoutBinding implements ViewBinding {
  @NonNull
  public final android.view.View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final TextView tvLabel;

  /**
   * rootView here is whatever view bind received, which after inflate is the parent passed in.
   */
  public BottomNavigationLayoutBinding(@NonNull android.view.View rootView, @NonNull ImageView icon,
      @NonNull ImageView ivMask, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivMask = ivMask;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check fails fast with the message "parent" even when callers ignore the NonNull
    // annotation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views into parent and returns parent, so the
    // lookups below search parent.
    inflater.inflate(R.layout.bottom_navigation_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomNavigationLayoutBinding bind(@NonNull android.view.View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // No cast is made, so any View can serve as root as long as the three ids are found below
      // it.
      return new BottomNavigationLayoutBinding(rootView, icon, ivMask, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
