/*
 * Turns an inflated fragment_hot_product_list tree into typed fields. inflate inflates the layout
 * detached, adds the root to the parent only when attachToParent is true, and hands it to bind.
 * bind finds the goods RecyclerView, the SmartRefreshLayout and the four sort texts by id. It
 * returns a binding only when all six exist, and otherwise throws NullPointerException naming the
 * first absent id.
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

/**
 * Holds the views of the fragment_hot_product_list layout: the four sort tabs above the paged
 * goods list. Every view is required.
 */
public final class FragmentHotProductListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvSortAsc;

  @NonNull
  public final TextView tvSortDesc;

  @NonNull
  public final TextView tvSortFilter;

  @NonNull
  public final TextView tvSortIntegrated;

  /**
   * Keeps the given views as they are, without lookups; only bind checks that each one exists.
   */
  public FragmentHotProductListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvGoods, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvSortAsc, @NonNull TextView tvSortDesc, @NonNull TextView tvSortFilter,
      @NonNull TextView tvSortIntegrated) {
    this.rootView = rootView;
    this.rvGoods = rvGoods;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvSortAsc = tvSortAsc;
    this.tvSortDesc = tvSortDesc;
    this.tvSortFilter = tvSortFilter;
    this.tvSortIntegrated = tvSortIntegrated;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only lends layout params; the addView below attaches the root
    // when asked, and needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.fragment_hot_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotProductListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // ViewBindings.findChildViewById looks the id up among the root's descendants. The checks
      // run in this order: list, refresh layout, asc, desc, filter, integrated. So with several
      // views absent, the first in that order is the one reported.
      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_sort_asc;
      TextView tvSortAsc = ViewBindings.findChildViewById(rootView, id);
      if (tvSortAsc == null) {
        break missingId;
      }

      id = R.id.tv_sort_desc;
      TextView tvSortDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSortDesc == null) {
        break missingId;
      }

      id = R.id.tv_sort_filter;
      TextView tvSortFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvSortFilter == null) {
        break missingId;
      }

      id = R.id.tv_sort_integrated;
      TextView tvSortIntegrated = ViewBindings.findChildViewById(rootView, id);
      if (tvSortIntegrated == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast throws ClassCastException if the root view is not a
      // ConstraintLayout.
      return new FragmentHotProductListBinding((ConstraintLayout) rootView, rvGoods,
          smartRefreshLayout, tvSortAsc, tvSortDesc, tvSortFilter, tvSortIntegrated);
    }
    // The message carries the full resource name of the id saved before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
