/*
 * Binds the activity_promotional_setting layout, holding its root ConstraintLayout and five
 * descendants: a RecyclerView, a TitleBar, a FontsTextView and two TextView views. Inflation
 * always runs through bind, which looks up each descendant by ID in field order. It throws a
 * NullPointerException naming the first one that is absent, so a returned binding never carries a
 * null view.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.TitleBar;

public final class ActivityPromotionalSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPromotional;

  @NonNull
  public final TitleBar titlePromotional;

  @NonNull
  public final FontsTextView tvPromotionalAdd;

  @NonNull
  public final TextView tvPromotionalName;

  @NonNull
  public final TextView tvPromotionalSwitch;

  /**
   * Stores the views exactly as passed; callers going through bind get them already checked for
   * null.
   */
  public ActivityPromotionalSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPromotional, @NonNull TitleBar titlePromotional,
      @NonNull FontsTextView tvPromotionalAdd, @NonNull TextView tvPromotionalName,
      @NonNull TextView tvPromotionalSwitch) {
    this.rootView = rootView;
    this.rvPromotional = rvPromotional;
    this.titlePromotional = titlePromotional;
    this.tvPromotionalAdd = tvPromotionalAdd;
    this.tvPromotionalName = tvPromotionalName;
    this.tvPromotionalSwitch = tvPromotionalSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that attaching happens only through the addView below;
    // parent may be null unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_promotional_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromotionalSettingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call while id still holds
    // the ID being searched. If rv_promotional is missing, for instance, the first check breaks
    // immediately and the remaining four lookups never run.
    missingId: {
      id = R.id.rv_promotional;
      RecyclerView rvPromotional = ViewBindings.findChildViewById(rootView, id);
      if (rvPromotional == null) {
        break missingId;
      }

      id = R.id.title_promotional;
      TitleBar titlePromotional = ViewBindings.findChildViewById(rootView, id);
      if (titlePromotional == null) {
        break missingId;
      }

      id = R.id.tv_promotional_add;
      FontsTextView tvPromotionalAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionalAdd == null) {
        break missingId;
      }

      id = R.id.tv_promotional_name;
      TextView tvPromotionalName = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionalName == null) {
        break missingId;
      }

      id = R.id.tv_promotional_switch;
      TextView tvPromotionalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionalSwitch == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPromotionalSettingBinding((ConstraintLayout) rootView, rvPromotional,
          titlePromotional, tvPromotionalAdd, tvPromotionalName, tvPromotionalSwitch);
    }
    // getResourceName converts the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
