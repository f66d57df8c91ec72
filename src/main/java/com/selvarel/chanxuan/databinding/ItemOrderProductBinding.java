/*
 * Binds the views of the item_order_product layout to typed final fields, so a caller can fill one
 * order-product row without looking views up again. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child by id in a fixed order. It then either
 * returns a binding whose fields all point into that one tree, or throws with the name of the
 * first id it could not find. The root view serves both getRoot() and orderWindowContent, so those
 * two fields refer to the same ConstraintLayout.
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
import com.selvarel.chanxuan.view.FontsTextView;

/**
 * Holds view references only, taken from a single inflated tree, so each instance belongs to one
 * row's views; binding another tree needs another call to bind.
 */
public final class ItemOrderProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout orderWindowContent;

  @NonNull
  public final ImageView orderEye;

  @NonNull
  public final ImageView orderWindowProduct;

  @NonNull
  public final FontsTextView orderWindowEffectiveCommission;

  @NonNull
  public final TextView orderWindowEffectiveCommissionTip;

  @NonNull
  public final FontsTextView orderWindowEstimatedCommission;

  @NonNull
  public final TextView orderWindowEstimatedCommissionTip;

  @NonNull
  public final FontsTextView orderWindowPrice;

  @NonNull
  public final FontsTextView orderWindowTitle;

  @NonNull
  public final FontsTextView orderWindowTotalOrderNumber;

  @NonNull
  public final TextView orderWindowTotalOrderNumberTip;

  @NonNull
  public final FontsTextView orderWindowTotalSales;

  @NonNull
  public final TextView orderWindowTotalSalesTip;

  /**
   * Declared as a plain View, so any view class under view_order_window is accepted and only View
   * methods are available without a cast.
   */
  @NonNull
  public final View orderWindow;

  /**
   * Assigns the arguments as given, with no checks; bind is the path that guarantees every
   * argument is non-null and comes from the same tree, so a direct caller must keep that rule
   * itself.
   */
  public ItemOrderProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderWindowContent, @NonNull ImageView ivOrderEye,
      @NonNull ImageView ivOrderWindowProduct,
      @NonNull FontsTextView tvOrderWindowEffectiveCommission,
      @NonNull TextView tvOrderWindowEffectiveCommissionTip,
      @NonNull FontsTextView tvOrderWindowEstimatedCommission,
      @NonNull TextView tvOrderWindowEstimatedCommissionTip, @NonNull FontsTextView tvOrderWindowPrice,
      @NonNull FontsTextView tvOrderWindowTitle,
      @NonNull FontsTextView tvOrderWindowTotalOrderNumber,
      @NonNull TextView tvOrderWindowTotalOrderNumberTip, @NonNull FontsTextView tvOrderWindowTotalSales,
      @NonNull TextView tvOrderWindowTotalSalesTip, @NonNull View viewOrderWindow) {
    this.rootView = rootView;
    this.orderWindowContent = clOrderWindowContent;
    this.orderEye = ivOrderEye;
    this.orderWindowProduct = ivOrderWindowProduct;
    this.orderWindowEffectiveCommission = tvOrderWindowEffectiveCommission;
    this.orderWindowEffectiveCommissionTip = tvOrderWindowEffectiveCommissionTip;
    this.orderWindowEstimatedCommission = tvOrderWindowEstimatedCommission;
    this.orderWindowEstimatedCommissionTip = tvOrderWindowEstimatedCommissionTip;
    this.orderWindowPrice = tvOrderWindowPrice;
    this.orderWindowTitle = tvOrderWindowTitle;
    this.orderWindowTotalOrderNumber = tvOrderWindowTotalOrderNumber;
    this.orderWindowTotalOrderNumberTip = tvOrderWindowTotalOrderNumberTip;
    this.orderWindowTotalSales = tvOrderWindowTotalSales;
    this.orderWindowTotalSalesTip = tvOrderWindowTotalSalesTip;
    this.orderWindow = viewOrderWindow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not generated from any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // the parent while leaving attachment to the next step; when attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderProductBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Every lookup assigns id before searching, so a break carries the id that was not found to
    // the code after the block; the return at the end runs only when all thirteen lookups succeed.
    missingId: {
      // The content field is the root itself rather than a looked-up child; a root that is not a
      // ConstraintLayout throws ClassCastException here before any id is checked.
      ConstraintLayout clOrderWindowContent = (ConstraintLayout) rootView;

      id = R.id.iv_order_eye;
      // findChildViewById searches beneath rootView and gives null when no view carries the id;
      // assigning the result to a typed local casts it, so a view with the right id but the wrong
      // class throws ClassCastException instead of taking the missing-id path.
      ImageView ivOrderEye = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderEye == null) {
        break missingId;
      }

      id = R.id.iv_order_window_product;
      ImageView ivOrderWindowProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowProduct == null) {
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

      id = R.id.tv_order_window_price;
      FontsTextView tvOrderWindowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowPrice == null) {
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

      // rootView is cast again for the root field, which leaves root and orderWindowContent
      // holding the same object.
      return new ItemOrderProductBinding((ConstraintLayout) rootView, clOrderWindowContent,
          ivOrderEye, ivOrderWindowProduct, tvOrderWindowEffectiveCommission,
          tvOrderWindowEffectiveCommissionTip, tvOrderWindowEstimatedCommission,
          tvOrderWindowEstimatedCommissionTip, tvOrderWindowPrice, tvOrderWindowTitle,
          tvOrderWindowTotalOrderNumber, tvOrderWindowTotalOrderNumberTip, tvOrderWindowTotalSales,
          tvOrderWindowTotalSalesTip, viewOrderWindow);
    }
    // Reached only through a break. For example, if the first five views are found but
    // tv_order_window_estimated_commission_tip is absent, id still holds that id, and the message
    // ends with the full resource name in package:id/entry form, ending
    // id/tv_order_window_estimated_commission_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
