/*
 * Binds the item_qp_work row, whose root is a SwipeMenuLayout, to a holder of seventeen final view
 * references. The row includes a content ConstraintLayout, a LineChartView, a RecyclerView for
 * tags and several labels and action layouts. inflate builds the tree from item_qp_work and hands
 * the layout root to bind. bind searches each required descendant by ID in declaration order and
 * stops at the first absent one with a NullPointerException naming it. The root is stored twice,
 * as rootView and as swipeProductCollection, because bind takes the latter from the root directly
 * instead of by lookup.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.LineChartView;
import com.selvarel.chanxuan.view.SwipeMenuLayout;

public final class ItemQpWorkBinding implements ViewBinding {
  /**
   * Root of the row, and the same instance as swipeProductCollection.
   */
  @NonNull
  public final SwipeMenuLayout rootView;

  @NonNull
  public final ConstraintLayout clWorkContent;

  @NonNull
  public final ImageView ivProductSelected;

  @NonNull
  public final ImageView ivQpWork;

  @NonNull
  public final LineChartView lcvIndexSales;

  @NonNull
  public final LinearLayout llProductAddWindow;

  @NonNull
  public final LinearLayout llProductDownload;

  @NonNull
  public final RelativeLayout rlQpWorkStock;

  @NonNull
  public final RecyclerView rvWorkTag;

  /**
   * This is not a child view but the root itself, so code driving the swipe menu and code handling
   * the row root act on one object.
   */
  @NonNull
  public final SwipeMenuLayout swipeProductCollection;

  @NonNull
  public final FontsTextView tvIndexTitle;

  @NonNull
  public final TextView tvNewShelves;

  @NonNull
  public final TextView tvProductCommission;

  @NonNull
  public final TextView tvQpWorkTime;

  @NonNull
  public final TextView tvWorkPrice;

  @NonNull
  public final FontsTextView tvWorkSales;

  @NonNull
  public final FontsTextView tvWorkSalesTip;

  public ItemQpWorkBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull ConstraintLayout clWorkContent, @NonNull ImageView ivProductSelected,
      @NonNull ImageView ivQpWork, @NonNull LineChartView lcvIndexSales,
      @NonNull LinearLayout llProductAddWindow, @NonNull LinearLayout llProductDownload,
      @NonNull RelativeLayout rlQpWorkStock, @NonNull RecyclerView rvWorkTag,
      @NonNull SwipeMenuLayout swipeProductCollection, @NonNull FontsTextView tvIndexTitle,
      @NonNull TextView tvNewShelves, @NonNull TextView tvProductCommission,
      @NonNull TextView tvQpWorkTime, @NonNull TextView tvWorkPrice,
      @NonNull FontsTextView tvWorkSales, @NonNull FontsTextView tvWorkSalesTip) {
    this.rootView = rootView;
    this.clWorkContent = clWorkContent;
    this.ivProductSelected = ivProductSelected;
    this.ivQpWork = ivQpWork;
    this.lcvIndexSales = lcvIndexSales;
    this.llProductAddWindow = llProductAddWindow;
    this.llProductDownload = llProductDownload;
    this.rlQpWorkStock = rlQpWorkStock;
    this.rvWorkTag = rvWorkTag;
    this.swipeProductCollection = swipeProductCollection;
    this.tvIndexTitle = tvIndexTitle;
    this.tvNewShelves = tvNewShelves;
    this.tvProductCommission = tvProductCommission;
    this.tvQpWorkTime = tvQpWorkTime;
    this.tvWorkPrice = tvWorkPrice;
    this.tvWorkSales = tvWorkSales;
    this.tvWorkSalesTip = tvWorkSalesTip;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQpWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQpWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the SwipeMenuLayout root, which bind
    // casts. Passing true would return the parent instead, and the casts in bind would fail.
    View root = inflater.inflate(R.layout.item_qp_work, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the caller must supply a non-null parent, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQpWorkBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID just searched. For example, if
    // rv_work_tag is the first absent view, the error below names rv_work_tag, even when later
    // views are also missing.
    missingId: {
      id = R.id.cl_work_content;
      // The found view is cast to the declared type at this assignment without any check. If the
      // layout reuses this ID on a different widget class, the result is a ClassCastException here
      // rather than the missing-ID error.
      ConstraintLayout clWorkContent = ViewBindings.findChildViewById(rootView, id);
      if (clWorkContent == null) {
        break missingId;
      }

      id = R.id.iv_product_selected;
      ImageView ivProductSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivProductSelected == null) {
        break missingId;
      }

      id = R.id.iv_qp_work;
      ImageView ivQpWork = ViewBindings.findChildViewById(rootView, id);
      if (ivQpWork == null) {
        break missingId;
      }

      id = R.id.lcv_index_sales;
      LineChartView lcvIndexSales = ViewBindings.findChildViewById(rootView, id);
      if (lcvIndexSales == null) {
        break missingId;
      }

      id = R.id.ll_product_add_window;
      LinearLayout llProductAddWindow = ViewBindings.findChildViewById(rootView, id);
      if (llProductAddWindow == null) {
        break missingId;
      }

      id = R.id.ll_product_download;
      LinearLayout llProductDownload = ViewBindings.findChildViewById(rootView, id);
      if (llProductDownload == null) {
        break missingId;
      }

      id = R.id.rl_qp_work_stock;
      RelativeLayout rlQpWorkStock = ViewBindings.findChildViewById(rootView, id);
      if (rlQpWorkStock == null) {
        break missingId;
      }

      id = R.id.rv_work_tag;
      RecyclerView rvWorkTag = ViewBindings.findChildViewById(rootView, id);
      if (rvWorkTag == null) {
        break missingId;
      }

      // Taken from the root rather than looked up. It runs only after the eight earlier lookups
      // succeed, and a root that is not a SwipeMenuLayout throws ClassCastException at this line.
      SwipeMenuLayout swipeProductCollection = (SwipeMenuLayout) rootView;

      id = R.id.tv_index_title;
      FontsTextView tvIndexTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIndexTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_shelves;
      TextView tvNewShelves = ViewBindings.findChildViewById(rootView, id);
      if (tvNewShelves == null) {
        break missingId;
      }

      id = R.id.tv_product_commission;
      TextView tvProductCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCommission == null) {
        break missingId;
      }

      id = R.id.tv_qp_work_time;
      TextView tvQpWorkTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQpWorkTime == null) {
        break missingId;
      }

      id = R.id.tv_work_price;
      TextView tvWorkPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkPrice == null) {
        break missingId;
      }

      id = R.id.tv_work_sales;
      FontsTextView tvWorkSales = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkSales == null) {
        break missingId;
      }

      id = R.id.tv_work_sales_tip;
      FontsTextView tvWorkSalesTip = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkSalesTip == null) {
        break missingId;
      }

      // The root is cast again for rootView. Once the cast above has succeeded, this one cannot
      // fail, so rootView and swipeProductCollection point to the same SwipeMenuLayout.
      return new ItemQpWorkBinding((SwipeMenuLayout) rootView, clWorkContent, ivProductSelected,
          ivQpWork, lcvIndexSales, llProductAddWindow, llProductDownload, rlQpWorkStock, rvWorkTag,
          swipeProductCollection, tvIndexTitle, tvNewShelves, tvProductCommission, tvQpWorkTime,
          tvWorkPrice, tvWorkSales, tvWorkSalesTip);
    }
    // If tv_work_sales_tip is absent, for instance, id still holds R.id.tv_work_sales_tip, and the
    // message ends with its full name in package:id/tv_work_sales_tip form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
