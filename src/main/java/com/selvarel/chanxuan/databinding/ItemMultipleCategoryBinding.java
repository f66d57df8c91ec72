/*
 * Binds the item_multiple_category layout: inflate builds the tree from that layout and hands the
 * root to bind. bind looks up four child views by id in a fixed order, throwing a
 * NullPointerException named after the first one it cannot find. On success, the constructor
 * stores the ConstraintLayout root and the four references in final fields, and getRoot returns
 * the root.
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

public final class ItemMultipleCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCategorySelect;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final View viewDivider;

  /**
   * Assigns the arguments without checking them. bind checks each lookup for null first, so other
   * callers must pass real views.
   */
  public ItemMultipleCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCategorySelect, @NonNull TextView tvCategoryName,
      @NonNull TextView tvNextLevel, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivCategorySelect = ivCategorySelect;
    this.tvCategoryName = tvCategoryName;
    this.tvNextLevel = tvNextLevel;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not applied, and the caller supplies
    // params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is left to the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_multiple_category, parent, false);
    // Adding happens before bind, so the root remains in parent if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout. The cast at the return throws ClassCastException after
   * all four lookups pass.
   */
  @NonNull
  public static ItemMultipleCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves id set to the failing lookup. Lookups run in order, so with both
    // tv_next_level and view_divider absent, tv_next_level would be the one reported.
    missingId: {
      id = R.id.iv_category_select;
      ImageView ivCategorySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivCategorySelect == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_next_level;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Typed as a plain View, so any view class with this id is accepted here.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemMultipleCategoryBinding((ConstraintLayout) rootView, ivCategorySelect,
          tvCategoryName, tvNextLevel, viewDivider);
    }
    // Resolves the failing id to its resource name for the message. Views after the first missing
    // one are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
