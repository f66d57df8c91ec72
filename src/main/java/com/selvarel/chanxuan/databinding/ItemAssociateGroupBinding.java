/*
 * Binds the item_associate_group layout, a ConstraintLayout root with a selection image and two
 * text views, to typed fields. bind takes the root itself as the group view, then looks up the
 * three children by ID and throws naming the first one missing. The inflate overloads create the
 * layout and delegate to bind.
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

public final class ItemAssociateGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind fills both from the root.
   */
  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView count;

  public ItemAssociateGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGroup, @NonNull ImageView ivGroupSelect,
      @NonNull TextView tvGroupName, @NonNull TextView tvProductCount) {
    this.rootView = rootView;
    this.group = clGroup;
    this.select = ivGroupSelect;
    this.name = tvGroupName;
    this.count = tvProductCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssociateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssociateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attachment is a separate step so that bind
    // gets the item root.
    View root = inflater.inflate(R.layout.item_associate_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssociateGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of the wrong type fails with
      // ClassCastException. The missing-ID path can only follow one of the three lookups below, so
      // id is always set by the time it is read.
      ConstraintLayout clGroup = (ConstraintLayout) rootView;

      id = R.id.iv_group_select;
      ImageView ivGroupSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupSelect == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_product_count;
      TextView tvProductCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCount == null) {
        break missingId;
      }

      return new ItemAssociateGroupBinding((ConstraintLayout) rootView, clGroup, ivGroupSelect,
          tvGroupName, tvProductCount);
    }
    // For example, if only tv_product_count is absent, id equals R.id.tv_product_count here and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
