/*
 * Builds a typed holder for the item_order_account layout. inflate creates the view tree and
 * passes its root to bind, which treats that root as a ConstraintLayout. bind then looks up twenty
 * child views by resource id and hands all of them to the constructor. The root is stored twice,
 * as rootView and as clOrderWindowContent, because bind uses the root itself for the second field
 * instead of searching for it. The lookups run in a fixed order, and the first absent id aborts
 * with an exception naming it, so a binding is only ever created with every field filled.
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
import com.selvarel.chanxuan.view.CircularImage;
import com.selvarel.chanxuan.view.FontsTextView;

/**
 * Implements ViewBinding, whose getRoot here is narrowed to ConstraintLayout.
 */
public final class ItemOrderAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by an id lookup, so
   * changes made through either field affect one view.
   */
  @NonNull
  public final ConstraintLayout clOrderWindowContent;

  @NonNull
  public final ConstraintLayout clOrderWindowTitle;

  @NonNull
  public final ImageView ivOrderEye;

  /**
   * Typed as a plain View despite the iv prefix; bind finds it under iv_order_window_mask.
   */
  @NonNull
  public final View ivOrderWindowMask;

  /**
   * Typed as CircularImage. If the layout puts another view class under iv_order_window_product,
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircularImage ivOrderWindowProduct;

  @NonNull
  public final TextView tvOrderWindowDelete;

  @NonNull
  public final FontsTextView tvOrderWindowEffectiveCommission;

  @NonNull
  public final TextView tvOrderWindowEffectiveCommissionTip;

  @NonNull
  public final FontsTextView tvOrderWindowEstimatedCommission;

  @NonNull
  public final TextView tvOrderWindowEstimatedCommissionTip;

  @NonNull
  public final TextView tvOrderWindowFans;

  @NonNull
  public final TextView tvOrderWindowJoinTime;

  @NonNull
  public final FontsTextView tvOrderWindowOperator;

  @NonNull
  public final FontsTextView tvOrderWindowTitle;

  @NonNull
  public final FontsTextView tvOrderWindowTotalOrderNumber;

  @NonNull
  public final TextView tvOrderWindowTotalOrderNumberTip;

  @NonNull
  public final TextView tvOrderWindowTotalRatio;

  @NonNull
  public final TextView tvOrderWindowTotalRatioTip;

  @NonNull
  public final FontsTextView tvOrderWindowTotalSales;

  @NonNull
  public final TextView tvOrderWindowTotalSalesTip;

  /**
   * A plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewOrderWindow;

  public ItemOrderAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderWindowContent,
      @NonNull ConstraintLayout clOrderWindowTitle, @NonNull ImageView ivOrderEye,
      @NonNull View ivOrderWindowMask, @NonNull CircularImage ivOrderWindowProduct,
      @NonNull TextView tvOrderWindowDelete,
      @NonNull FontsTextView tvOrderWindowEffectiveCommission,
      @NonNull TextView tvOrderWindowEffectiveCommissionTip,
      @NonNull FontsTextView tvOrderWindowEstimatedCommission,
      @NonNull TextView tvOrderWindowEstimatedCommissionTip, @NonNull TextView tvOrderWindowFans,
      @NonNull TextView tvOrderWindowJoinTime, @NonNull FontsTextView tvOrderWindowOperator,
      @NonNull FontsTextView tvOrderWindowTitle,
      @NonNull FontsTextView tvOrderWindowTotalOrderNumber,
      @NonNull TextView tvOrderWindowTotalOrderNumberTip, @NonNull TextView tvOrderWindowTotalRatio,
      @NonNull TextView tvOrderWindowTotalRatioTip,
      @NonNull FontsTextView tvOrderWindowTotalSales,
      @NonNull TextView tvOrderWindowTotalSalesTip, @NonNull View viewOrderWindow) {
    this.rootView = rootView;
    this.clOrderWindowContent = clOrderWindowContent;
    this.clOrderWindowTitle = clOrderWindowTitle;
    this.ivOrderEye = ivOrderEye;
    this.ivOrderWindowMask = ivOrderWindowMask;
    this.ivOrderWindowProduct = ivOrderWindowProduct;
    this.tvOrderWindowDelete = tvOrderWindowDelete;
    this.tvOrderWindowEffectiveCommission = tvOrderWindowEffectiveCommission;
    this.tvOrderWindowEffectiveCommissionTip = tvOrderWindowEffectiveCommissionTip;
    this.tvOrderWindowEstimatedCommission = tvOrderWindowEstimatedCommission;
    this.tvOrderWindowEstimatedCommissionTip = tvOrderWindowEstimatedCommissionTip;
    this.tvOrderWindowFans = tvOrderWindowFans;
    this.tvOrderWindowJoinTime = tvOrderWindowJoinTime;
    this.tvOrderWindowOperator = tvOrderWindowOperator;
    this.tvOrderWindowTitle = tvOrderWindowTitle;
    this.tvOrderWindowTotalOrderNumber = tvOrderWindowTotalOrderNumber;
    this.tvOrderWindowTotalOrderNumberTip = tvOrderWindowTotalOrderNumberTip;
    this.tvOrderWindowTotalRatio = tvOrderWindowTotalRatio;
    this.tvOrderWindowTotalRatioTip = tvOrderWindowTotalRatioTip;
    this.tvOrderWindowTotalSales = tvOrderWindowTotalSales;
    this.tvOrderWindowTotalSalesTip = tvOrderWindowTotalSalesTip;
    this.viewOrderWindow = viewOrderWindow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction, the same view that clOrderWindowContent holds.
    return rootView;
  }

  @NonNull
  public static ItemOrderAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until the
    // root is added to some parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that matching LayoutParams are built; false keeps the inflater
    // from attaching, and root stays the layout's own root.
    View root = inflater.inflate(R.layout.item_order_account, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent combined with true throws a NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderAccountBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    missingId: {
      // The root itself is used as clOrderWindowContent, without an id lookup. A root that is not
      // a ConstraintLayout throws ClassCastException here, before id is ever set or any child is
      // searched.
      ConstraintLayout clOrderWindowContent = (ConstraintLayout) rootView;

      // First checked id. From here on, each miss records its id and breaks out. For example, a
      // layout lacking iv_order_eye passes this check, then sets id to R.id.iv_order_eye, finds
      // null and jumps to the throw with that name.
      id = R.id.cl_order_window_title;
      ConstraintLayout clOrderWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (clOrderWindowTitle == null) {
        break missingId;
      }

      id = R.id.iv_order_eye;
      ImageView ivOrderEye = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderEye == null) {
        break missingId;
      }

      id = R.id.iv_order_window_mask;
      View ivOrderWindowMask = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowMask == null) {
        break missingId;
      }

      id = R.id.iv_order_window_product;
      CircularImage ivOrderWindowProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowProduct == null) {
        break missingId;
      }

      id = R.id.tv_order_window_delete;
      TextView tvOrderWindowDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowDelete == null) {
        break missingId;
      }

      id = R.id.tv_order_window_effective_commission;
      FontsTextView tvOrderWindowEffectiveCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowEffectiveCommission == null) {
        break missingId;
      }

      id = R.id.tv_order_window_effective_commission_tip;
      TextView tvOrderWindowEffectiveCommissionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowEffectiveCommissionTip == null) {
        break missingId;
      }

      id = R.id.tv_order_window_estimated_commission;
      FontsTextView tvOrderWindowEstimatedCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowEstimatedCommission == null) {
        break missingId;
      }

      id = R.id.tv_order_window_estimated_commission_tip;
      TextView tvOrderWindowEstimatedCommissionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowEstimatedCommissionTip == null) {
        break missingId;
      }

      id = R.id.tv_order_window_fans;
      TextView tvOrderWindowFans = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowFans == null) {
        break missingId;
      }

      id = R.id.tv_order_window_join_time;
      TextView tvOrderWindowJoinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowJoinTime == null) {
        break missingId;
      }

      id = R.id.tv_order_window_operator;
      FontsTextView tvOrderWindowOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowOperator == null) {
        break missingId;
      }

      id = R.id.tv_order_window_title;
      FontsTextView tvOrderWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_window_total_order_number;
      FontsTextView tvOrderWindowTotalOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTotalOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_window_total_order_number_tip;
      TextView tvOrderWindowTotalOrderNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTotalOrderNumberTip == null) {
        break missingId;
      }

      id = R.id.tv_order_window_total_ratio;
      TextView tvOrderWindowTotalRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTotalRatio == null) {
        break missingId;
      }

      id = R.id.tv_order_window_total_ratio_tip;
      TextView tvOrderWindowTotalRatioTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTotalRatioTip == null) {
        break missingId;
      }

      id = R.id.tv_order_window_total_sales;
      FontsTextView tvOrderWindowTotalSales = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTotalSales == null) {
        break missingId;
      }

      id = R.id.tv_order_window_total_sales_tip;
      TextView tvOrderWindowTotalSalesTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTotalSalesTip == null) {
        break missingId;
      }

      id = R.id.view_order_window;
      View viewOrderWindow = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderWindow == null) {
        break missingId;
      }

      // Casting rootView again yields the same object as clOrderWindowContent; it cannot fail
      // here, because the identical cast above already succeeded.
      return new ItemOrderAccountBinding((ConstraintLayout) rootView, clOrderWindowContent,
          clOrderWindowTitle, ivOrderEye, ivOrderWindowMask, ivOrderWindowProduct,
          tvOrderWindowDelete, tvOrderWindowEffectiveCommission, tvOrderWindowEffectiveCommissionTip,
          tvOrderWindowEstimatedCommission, tvOrderWindowEstimatedCommissionTip, tvOrderWindowFans,
          tvOrderWindowJoinTime, tvOrderWindowOperator, tvOrderWindowTitle,
          tvOrderWindowTotalOrderNumber, tvOrderWindowTotalOrderNumberTip, tvOrderWindowTotalRatio,
          tvOrderWindowTotalRatioTip, tvOrderWindowTotalSales, tvOrderWindowTotalSalesTip,
          viewOrderWindow);
    }
    // Reached only through a break. id names the first missing view in lookup order, and
    // getResourceName turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even if several later ids are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
