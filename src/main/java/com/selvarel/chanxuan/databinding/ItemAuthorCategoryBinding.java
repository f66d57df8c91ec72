/*
 * Wraps the item_author_category layout, whose root is itself a BorderLabelTextView, so no child
 * lookup is needed and both fields refer to that one view.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.BorderLabelTextView;

public final class ItemAuthorCategoryBinding implements ViewBinding {
  @NonNull
  public final BorderLabelTextView rootView;

  @NonNull
  public final BorderLabelTextView tvAuthorCategory;

  public ItemAuthorCategoryBinding(@NonNull BorderLabelTextView rootView,
      @NonNull BorderLabelTextView tvAuthorCategory) {
    this.rootView = rootView;
    this.tvAuthorCategory = tvAuthorCategory;
  }

  @Override
  @NonNull
  public BorderLabelTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; it is attached to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_author_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorCategoryBinding bind(@NonNull View rootView) {
    // Guards the cast below, so a null root yields an NPE with the message rootView rather than a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The label is the root view itself; a root of any other type throws ClassCastException here.
    BorderLabelTextView tvAuthorCategory = (BorderLabelTextView) rootView;

    return new ItemAuthorCategoryBinding((BorderLabelTextView) rootView, tvAuthorCategory);
  }
}
