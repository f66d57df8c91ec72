/*
 * Binds the activity_center layout by holding a back ImageView, a TabLayout and a ViewPager2 found
 * under a ConstraintLayout root. inflate builds the tree and passes its root to bind, which
 * returns the binding only when all three IDs resolve. Otherwise bind throws an exception naming
 * the first ID that was missing.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.selvarel.chanxuan.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCenterBack;

  @NonNull
  public final TabLayout tabCenter;

  @NonNull
  public final ViewPager2 vpCenter;

  public ActivityCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCenterBack,
      @NonNull TabLayout tabCenter, @NonNull ViewPager2 vpCenter) {
    this.rootView = rootView;
    this.ivCenterBack = ivCenterBack;
    this.tabCenter = tabCenter;
    this.vpCenter = vpCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters even though attach is false. Adding the root to the
    // parent is done by addView, and only when requested.
    View root = inflater.inflate(R.layout.activity_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCenterBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves it pointing at the absent view. For example,
    // if iv_center_back is found but tab_center is not, id holds tab_center.
    missingId: {
      id = R.id.iv_center_back;
      ImageView ivCenterBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterBack == null) {
        break missingId;
      }

      id = R.id.tab_center;
      TabLayout tabCenter = ViewBindings.findChildViewById(rootView, id);
      if (tabCenter == null) {
        break missingId;
      }

      id = R.id.vp_center;
      ViewPager2 vpCenter = ViewBindings.findChildViewById(rootView, id);
      if (vpCenter == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast requires the root to be a
      // ConstraintLayout.
      return new ActivityCenterBinding((ConstraintLayout) rootView, ivCenterBack, tabCenter,
          vpCenter);
    }
    // The resource name replaces the numeric ID so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
