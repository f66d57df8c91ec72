/*
 * Builds a typed view holder for the tab_material layout, whose root is a LinearLayoutCompat
 * holding two RoundTextView children. Inflating always goes through bind, which looks up both
 * children by id in a fixed order and throws a NullPointerException naming the first one missing.
 * A returned binding holds all three views and no other state.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.RoundTextView;

public final class TabMaterialBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final RoundTextView tvTabMaterialRed;

  @NonNull
  public final RoundTextView tvTabMaterialTitle;

  public TabMaterialBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RoundTextView tvTabMaterialRed, @NonNull RoundTextView tvTabMaterialTitle) {
    this.rootView = rootView;
    this.tvTabMaterialRed = tvTabMaterialRed;
    this.tvTabMaterialTitle = tvTabMaterialTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if requested, happens through
    // addView on the next lines.
    View root = inflater.inflate(R.layout.tab_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMaterialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order is red then title, so when both are absent the error names
      // tv_tab_material_red.
      id = R.id.tv_tab_material_red;
      RoundTextView tvTabMaterialRed = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMaterialRed == null) {
        break missingId;
      }

      id = R.id.tv_tab_material_title;
      RoundTextView tvTabMaterialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabMaterialTitle == null) {
        break missingId;
      }

      return new TabMaterialBinding((LinearLayoutCompat) rootView, tvTabMaterialRed,
          tvTabMaterialTitle);
    }
    // id still holds the id whose lookup failed, and it is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
