/*
 * Wraps an item layout with a ConstraintLayout root and two text views. inflate builds the tree
 * and passes the root to bind, which casts it, then finds the two text views by id and throws a
 * NullPointerException naming the first one missing. The root fills both rootView and
 * clIndexCategory, so they are one object.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class ItemIndexCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIndexCategory;

  @NonNull
  public final TextView tvIndexCategoryName1;

  @NonNull
  public final TextView tvIndexCategoryName2;

  public ItemIndexCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIndexCategory, @NonNull TextView tvIndexCategoryName1,
      @NonNull TextView tvIndexCategoryName2) {
    this.rootView = rootView;
    this.clIndexCategory = clIndexCategory;
    this.tvIndexCategoryName1 = tvIndexCategoryName1;
    this.tvIndexCategoryName2 = tvIndexCategoryName2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params here; the actual attach is the addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_index_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexCategoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type fails with
      // ClassCastException even if both text views are also missing.
      ConstraintLayout clIndexCategory = (ConstraintLayout) rootView;

      id = R.id.tv_index_category_name1;
      TextView tvIndexCategoryName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexCategoryName1 == null) {
        break missingId;
      }

      id = R.id.tv_index_category_name2;
      TextView tvIndexCategoryName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexCategoryName2 == null) {
        break missingId;
      }

      return new ItemIndexCategoryBinding((ConstraintLayout) rootView, clIndexCategory,
          tvIndexCategoryName1, tvIndexCategoryName2);
    }
    // Example: if only tv_index_category_name2 is absent, the first lookup succeeds, id is left at
    // the second id, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
