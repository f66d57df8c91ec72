/*
 * Binds a promotion row whose root is a ConstraintLayout holding two image views and two text
 * views. The inflate methods create the tree and pass its root to bind. bind looks up the four
 * children by id in a fixed order, and the first one missing ends binding with a
 * NullPointerException that names that id. A returned binding therefore always carries all four
 * references, and getRoot gives back the same layout for the list to display.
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

public final class ItemPromotionalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPromotionalEdit;

  @NonNull
  public final ImageView ivPromotionalSelect;

  @NonNull
  public final TextView tvPromotionalId;

  @NonNull
  public final FontsTextView tvPromotionalName;

  /**
   * Assigns fields only; it does not verify that the views belong to one tree, which bind ensures
   * by finding them all under the same root.
   */
  public ItemPromotionalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPromotionalEdit, @NonNull ImageView ivPromotionalSelect,
      @NonNull TextView tvPromotionalId, @NonNull FontsTextView tvPromotionalName) {
    this.rootView = rootView;
    this.ivPromotionalEdit = ivPromotionalEdit;
    this.ivPromotionalSelect = ivPromotionalSelect;
    this.tvPromotionalId = tvPromotionalId;
    this.tvPromotionalName = tvPromotionalName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root view is returned even when a parent is given;
    // the parent then only supplies layout params.
    View root = inflater.inflate(R.layout.item_promotional, parent, false);
    // Manual attach after inflation: a true flag with a null parent throws a NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionalBinding bind(@NonNull View rootView) {
    // Records the id currently being searched, so the failure path below can name exactly the
    // child that was absent.
    int id;
    missingId: {
      // Lookups run in this order, so when both iv_promotional_edit and tv_promotional_name are
      // missing only iv_promotional_edit is reported.
      id = R.id.iv_promotional_edit;
      ImageView ivPromotionalEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionalEdit == null) {
        break missingId;
      }

      id = R.id.iv_promotional_select;
      ImageView ivPromotionalSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotionalSelect == null) {
        break missingId;
      }

      id = R.id.tv_promotional_id;
      TextView tvPromotionalId = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionalId == null) {
        break missingId;
      }

      id = R.id.tv_promotional_name;
      FontsTextView tvPromotionalName = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionalName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; casting the root throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ItemPromotionalBinding((ConstraintLayout) rootView, ivPromotionalEdit,
          ivPromotionalSelect, tvPromotionalId, tvPromotionalName);
    }
    // Turns the numeric id into its package:type/entry resource name, so the exception message
    // identifies the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
