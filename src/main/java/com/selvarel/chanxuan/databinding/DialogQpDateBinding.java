/*
 * Binds the dialog_qp_date layout, whose root is itself a RecyclerView. No child lookup takes
 * place, and both fields end up referring to the same object.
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

public final class DialogQpDateBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvQpDate;

  public DialogQpDateBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvQpDate) {
    this.rootView = rootView;
    this.rvQpDate = rvQpDate;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQpDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQpDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand only when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_qp_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQpDateBinding bind(@NonNull View rootView) {
    // With no lookup to fail, this explicit null check is the only failure reported before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The date list is the root view itself, so rvQpDate and rootView are the same instance. A
    // root that is not a RecyclerView throws a ClassCastException here.
    RecyclerView rvQpDate = (RecyclerView) rootView;

    return new DialogQpDateBinding((RecyclerView) rootView, rvQpDate);
  }
}
