/*
 * Binds a layout whose root is itself a single TextView. bind performs no child lookups: it checks
 * the root for null, casts it to TextView and exposes that one view both as rootView and as
 * tvWorkCategory.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvarel.chanxuan.R;

public final class ItemQpWorkCategoryBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvWorkCategory;

  public ItemQpWorkCategoryBinding(@NonNull TextView rootView, @NonNull TextView tvWorkCategory) {
    this.rootView = rootView;
    this.tvWorkCategory = tvWorkCategory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQpWorkCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQpWorkCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qp_work_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQpWorkCategoryBinding bind(@NonNull View rootView) {
    // Fails fast with the parameter name, because no lookup follows that would otherwise
    // dereference rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here, and the same object becomes
    // both fields.
    TextView tvWorkCategory = (TextView) rootView;

    return new ItemQpWorkCategoryBinding((TextView) rootView, tvWorkCategory);
  }
}
