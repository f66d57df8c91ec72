/*
 * Binds the fragment_material_search layout: inflate inflates it and calls bind, which finds five
 * required child views by ID and stores them, with the ConstraintLayout root, in final fields. Any
 * missing view makes bind throw instead of returning a partly filled binding.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMaterialSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshMaterial;

  @NonNull
  public final RecyclerView rvMaterialList;

  @NonNull
  public final TextView tvMaterialSort;

  @NonNull
  public final TextView tvMaterialTypeSort;

  @NonNull
  public final TextView tvSourceSort;

  public FragmentMaterialSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshMaterial, @NonNull RecyclerView rvMaterialList,
      @NonNull TextView tvMaterialSort, @NonNull TextView tvMaterialTypeSort,
      @NonNull TextView tvSourceSort) {
    this.rootView = rootView;
    this.refreshMaterial = refreshMaterial;
    this.rvMaterialList = rvMaterialList;
    this.tvMaterialSort = tvMaterialSort;
    this.tvMaterialTypeSort = tvMaterialTypeSort;
    this.tvSourceSort = tvSourceSort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaterialSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below so that inflate
    // returns the inflated root and not the parent. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_material_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialSearchBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so after a break it names the first missing view in lookup
    // order. If both tv_material_sort and tv_source_sort are absent, only tv_material_sort is
    // reported.
    missingId: {
      id = R.id.refresh_material;
      SmartRefreshLayout refreshMaterial = ViewBindings.findChildViewById(rootView, id);
      if (refreshMaterial == null) {
        break missingId;
      }

      id = R.id.rv_material_list;
      RecyclerView rvMaterialList = ViewBindings.findChildViewById(rootView, id);
      if (rvMaterialList == null) {
        break missingId;
      }

      id = R.id.tv_material_sort;
      TextView tvMaterialSort = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialSort == null) {
        break missingId;
      }

      id = R.id.tv_material_type_sort;
      TextView tvMaterialTypeSort = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialTypeSort == null) {
        break missingId;
      }

      id = R.id.tv_source_sort;
      TextView tvSourceSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceSort == null) {
        break missingId;
      }

      // Reached only after all five lookups return non-null views; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentMaterialSearchBinding((ConstraintLayout) rootView, refreshMaterial,
          rvMaterialList, tvMaterialSort, tvMaterialTypeSort, tvSourceSort);
    }
    // Resolves the failed numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
