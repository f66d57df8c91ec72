/*
 * Binds the activity_launch layout, a RelativeLayout root with two looked-up children,
 * iv_launch_bg and iv_launch_logo, to typed final fields. inflate hands the inflated root to bind,
 * which requires both children. If either is missing, bind throws a NullPointerException naming
 * the first missing id.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class ActivityLaunchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLaunchBg;

  @NonNull
  public final TextView ivLaunchLogo;

  public ActivityLaunchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLaunchBg,
      @NonNull TextView ivLaunchLogo) {
    this.rootView = rootView;
    this.ivLaunchBg = ivLaunchBg;
    this.ivLaunchLogo = ivLaunchLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater returns the layout root itself for bind
    // to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_launch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaunchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_launch_bg;
      ImageView ivLaunchBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLaunchBg == null) {
        break missingId;
      }

      id = R.id.iv_launch_logo;
      // This id is looked up as a TextView, so the layout must give iv_launch_logo a TextView or a
      // subclass. Any other view type fails with ClassCastException at this assignment.
      TextView ivLaunchLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLaunchLogo == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a RelativeLayout.
      return new ActivityLaunchBinding((RelativeLayout) rootView, ivLaunchBg, ivLaunchLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
