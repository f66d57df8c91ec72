/*
 * Binds the dialog_top_sort layout, whose root view is itself the RecyclerView, so rootView and
 * sortList hold the same object. Both inflate methods end in bind, which searches for no child.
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

public final class DialogTopSortBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView sortList;

  public DialogTopSortBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvTopSort) {
    this.rootView = rootView;
    this.sortList = rvTopSort;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_top_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopSortBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException that names the argument, before the cast
    // below is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a RecyclerView; the same reference then fills
    // both fields.
    RecyclerView rvTopSort = (RecyclerView) rootView;

    return new DialogTopSortBinding((RecyclerView) rootView, rvTopSort);
  }
}
