/*
 * Binds the fragment_shooting_material layout, whose root is a LinearLayoutCompat that holds a
 * MyTabLayout and a ViewPager2 found by id. Both inflate overloads end in bind. bind looks up the
 * two children in order and throws a NullPointerException naming the first missing id; otherwise
 * it casts the root and builds the binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.MyTabLayout;

public final class FragmentShootingMaterialBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final MyTabLayout tabShootingMaterial;

  @NonNull
  public final ViewPager2 vpShootingMaterial;

  public FragmentShootingMaterialBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MyTabLayout tabShootingMaterial, @NonNull ViewPager2 vpShootingMaterial) {
    this.rootView = rootView;
    this.tabShootingMaterial = tabShootingMaterial;
    this.vpShootingMaterial = vpShootingMaterial;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShootingMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShootingMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that root, not parent, comes back, while parent still
    // shapes the root's layout params. An attachToParent of true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_shooting_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShootingMaterialBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its id.
    int id;
    // If both views are absent, the tab's id is the one reported, because its lookup comes first
    // and breaks out before the pager is tried.
    missingId: {
      id = R.id.tab_shooting_material;
      MyTabLayout tabShootingMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tabShootingMaterial == null) {
        break missingId;
      }

      id = R.id.vp_shooting_material;
      ViewPager2 vpShootingMaterial = ViewBindings.findChildViewById(rootView, id);
      if (vpShootingMaterial == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat; it is reached
      // only after both children were found.
      return new FragmentShootingMaterialBinding((LinearLayoutCompat) rootView, tabShootingMaterial,
          vpShootingMaterial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
