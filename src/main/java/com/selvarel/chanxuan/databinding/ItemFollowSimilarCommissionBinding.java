/*
 * Wraps one inflated item layout whose root is a ConstraintLayout, exposing an image, two text
 * views and a FontsTextView as final fields. Either inflate overload builds the view tree and
 * hands the root to bind, which looks up each child by id and fails on the first one absent.
 * Callers can also call bind directly on a view they inflated themselves. The root serves twice,
 * as rootView and as clSimilarCommission, so both fields refer to the same object.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class ItemFollowSimilarCommissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSimilarCommission;

  @NonNull
  public final ImageView ivSimilarCommission;

  @NonNull
  public final TextView tvSimilarCommission;

  @NonNull
  public final TextView tvSimilarCommissionName;

  @NonNull
  public final FontsTextView tvSimilarCommissionValue;

  public ItemFollowSimilarCommissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSimilarCommission, @NonNull ImageView ivSimilarCommission,
      @NonNull TextView tvSimilarCommission, @NonNull TextView tvSimilarCommissionName,
      @NonNull FontsTextView tvSimilarCommissionValue) {
    this.rootView = rootView;
    this.clSimilarCommission = clSimilarCommission;
    this.ivSimilarCommission = ivSimilarCommission;
    this.tvSimilarCommission = tvSimilarCommission;
    this.tvSimilarCommissionName = tvSimilarCommissionName;
    this.tvSimilarCommissionValue = tvSimilarCommissionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowSimilarCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout_* attributes from XML are
    // not turned into layout params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowSimilarCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and the returned View is the layout's own root rather than parent; the explicit addView
    // below then performs the attach, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_follow_similar_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowSimilarCommissionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Casting before any lookup means a root of another type fails with ClassCastException, not
      // with the missing-id exception.
      ConstraintLayout clSimilarCommission = (ConstraintLayout) rootView;

      id = R.id.iv_similar_commission;
      ImageView ivSimilarCommission = ViewBindings.findChildViewById(rootView, id);
      if (ivSimilarCommission == null) {
        break missingId;
      }

      id = R.id.tv_similar_commission;
      TextView tvSimilarCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarCommission == null) {
        break missingId;
      }

      id = R.id.tv_similar_commission_name;
      TextView tvSimilarCommissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarCommissionName == null) {
        break missingId;
      }

      id = R.id.tv_similar_commission_value;
      FontsTextView tvSimilarCommissionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSimilarCommissionValue == null) {
        break missingId;
      }

      // Reached only once all four lookups succeeded; rootView and clSimilarCommission are given
      // the same object.
      return new ItemFollowSimilarCommissionBinding((ConstraintLayout) rootView,
          clSimilarCommission, ivSimilarCommission, tvSimilarCommission, tvSimilarCommissionName,
          tvSimilarCommissionValue);
    }
    // Example: if tv_similar_commission_name is absent, the first two lookups succeed and id still
    // holds that id, and getResourceName turns it into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
