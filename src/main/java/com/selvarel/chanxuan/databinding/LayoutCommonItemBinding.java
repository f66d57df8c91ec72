/*
 * Holds the views of layout_common_item, an image and a text on each of the left and right sides,
 * along with its ConstraintLayout root. inflate creates the tree and forwards it to bind. bind
 * finds the four children one by one and throws on the first ID it cannot find, so callers read
 * the public fields instead of searching the tree themselves.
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

public final class LayoutCommonItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCommonLayoutLeft;

  @NonNull
  public final ImageView ivCommonLayoutRight;

  @NonNull
  public final TextView tvCommonLayoutLeft;

  @NonNull
  public final TextView tvCommonLayoutRight;

  public LayoutCommonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCommonLayoutLeft, @NonNull ImageView ivCommonLayoutRight,
      @NonNull TextView tvCommonLayoutLeft, @NonNull TextView tvCommonLayoutRight) {
    this.rootView = rootView;
    this.ivCommonLayoutLeft = ivCommonLayoutLeft;
    this.ivCommonLayoutRight = ivCommonLayoutRight;
    this.tvCommonLayoutLeft = tvCommonLayoutLeft;
    this.tvCommonLayoutRight = tvCommonLayoutRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done below, and requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.layout_common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order left image, right image, left text, right text. A break on any of
    // them skips the rest and leaves id naming the missing view, which the code after the block
    // reports.
    missingId: {
      id = R.id.iv_common_layout_left;
      // The result is assigned to ImageView without a check, so a view that has this ID but is
      // another class fails with ClassCastException rather than the missing-view error.
      ImageView ivCommonLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonLayoutLeft == null) {
        break missingId;
      }

      id = R.id.iv_common_layout_right;
      ImageView ivCommonLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonLayoutRight == null) {
        break missingId;
      }

      id = R.id.tv_common_layout_left;
      TextView tvCommonLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonLayoutLeft == null) {
        break missingId;
      }

      id = R.id.tv_common_layout_right;
      TextView tvCommonLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonLayoutRight == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails only after all four
      // lookups have succeeded.
      return new LayoutCommonItemBinding((ConstraintLayout) rootView, ivCommonLayoutLeft,
          ivCommonLayoutRight, tvCommonLayoutLeft, tvCommonLayoutRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
