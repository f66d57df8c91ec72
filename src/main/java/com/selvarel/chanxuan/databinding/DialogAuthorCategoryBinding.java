/*
 * Wraps the dialog_author_category layout, whose root is itself a RecyclerView, so bind does no ID
 * lookup and both fields refer to the same view.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvarel.chanxuan.R;

public final class DialogAuthorCategoryBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvAuthorCategory;

  public DialogAuthorCategoryBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvAuthorCategory) {
    this.rootView = rootView;
    this.rvAuthorCategory = rvAuthorCategory;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthorCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthorCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_author_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthorCategoryBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only null guard. It throws a
    // NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both casts throw ClassCastException if the given view is not a RecyclerView. Otherwise
    // rvAuthorCategory and rootView end up as one object.
    RecyclerView rvAuthorCategory = (RecyclerView) rootView;

    return new DialogAuthorCategoryBinding((RecyclerView) rootView, rvAuthorCategory);
  }
}
