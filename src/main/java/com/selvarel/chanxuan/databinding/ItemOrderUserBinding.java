/*
 * Inflates or wraps the item_order_user layout and keeps typed, final references to its views, so
 * a caller can fill one order row without repeated id lookups. Both inflate overloads end in bind.
 * bind resolves each required child by id in a fixed order; at the first one it cannot find, it
 * throws a NullPointerException that names that id's resource. When every lookup succeeds, bind
 * hands all the views to the constructor, which stores them once and never changes them.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Wraps one inflated item_order_user tree; every reference comes from that same tree, so the
 * binding stays valid for as long as the tree is in use.
 */
public final class ItemOrderUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself for this field instead
   * of searching for a child.
   */
  @NonNull
  public final ConstraintLayout clOrderWindowContent;

  @NonNull
  public final View ivOrderWindowMask;

  /**
   * The view under this id must be the app's CircularImage or a subclass; otherwise the implicit
   * cast in bind throws ClassCastException rather than returning null.
   */
  @NonNull
  public final CircularImage ivOrderWindowProduct;

  @NonNull
  public final TextView tvOrderWindowAccount;

  @NonNull
  public final TextView tvOrderWindowDelete;

  /**
   * Every FontsTextView field has the same type rule: the layout's view under its id must be a
   * FontsTextView, or bind fails with a ClassCastException.
   */
  @NonNull
  public final FontsTextView tvOrderWindowEffectiveCommission;

  @NonNull
  public final TextView tvOrderWindowEffectiveCommissionTip;

  @NonNull
  public final FontsTextView tvOrderWindowEstimatedCommission;

  @NonNull
  public final TextView tvOrderWindowEstimatedCommissionTip;

  @NonNull
  public final FontsTextView tvOrderWindowGroup;

  @NonNull
  public final TextView tvOrderWindowJoinTime;

  @NonNull
  public final FontsTextView tvOrderWindowTitle;

  @NonNull
  public final FontsTextView tvOrderWindowTotalOrderNumber;

  @NonNull
  public final TextView tvOrderWindowTotalOrderNumberTip;

  @NonNull
  public final FontsTextView tvOrderWindowTotalSales;

  @NonNull
  public final TextView tvOrderWindowTotalSalesTip;

  @NonNull
  public final View viewOrderWindow;

  /**
   * Stores the references unchecked; bind is what guarantees none of them is null, so any other
   * caller takes on that duty.
   */
  public ItemOrderUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderWindowContent, @NonNull View ivOrderWindowMask,
      @NonNull CircularImage ivOrderWindowProduct, @NonNull TextView tvOrderWindowAccount,
      @NonNull TextView tvOrderWindowDelete, @NonNull FontsTextView tvOrderWindowEffectiveCommission,
      @NonNull TextView tvOrderWindowEffectiveCommissionTip,
      @NonNull FontsTextView tvOrderWindowEstimatedCommission,
      @NonNull TextView tvOrderWindowEstimatedCommissionTip, @NonNull FontsTextView tvOrderWindowGroup,
      @NonNull TextView tvOrderWindowJoinTime, @NonNull FontsTextView tvOrderWindowTitle,
      @NonNull FontsTextView tvOrderWindowTotalOrderNumber,
      @NonNull TextView tvOrderWindowTotalOrderNumberTip, @NonNull FontsTextView tvOrderWindowTotalSales,
      @NonNull TextView tvOrderWindowTotalSalesTip, @NonNull View viewOrderWindow) {
    this.rootView = rootView;
    this.clOrderWindowContent = clOrderWindowContent;
    this.ivOrderWindowMask = ivOrderWindowMask;
    this.ivOrderWindowProduct = ivOrderWindowProduct;
    this.tvOrderWindowAccount = tvOrderWindowAccount;
    this.tvOrderWindowDelete = tvOrderWindowDelete;
    this.tvOrderWindowEffectiveCommission = tvOrderWindowEffectiveCommission;
    this.tvOrderWindowEffectiveCommissionTip = tvOrderWindowEffectiveCommissionTip;
    this.tvOrderWindowEstimatedCommission = tvOrderWindowEstimatedCommission;
    this.tvOrderWindowEstimatedCommissionTip = tvOrderWindowEstimatedCommissionTip;
    this.tvOrderWindowGroup = tvOrderWindowGroup;
    this.tvOrderWindowJoinTime = tvOrderWindowJoinTime;
    this.tvOrderWindowTitle = tvOrderWindowTitle;
    this.tvOrderWindowTotalOrderNumber = tvOrderWindowTotalOrderNumber;
    this.tvOrderWindowTotalOrderNumberTip = tvOrderWindowTotalOrderNumberTip;
    this.tvOrderWindowTotalSales = tvOrderWindowTotalSales;
    this.tvOrderWindowTotalSalesTip = tvOrderWindowTotalSalesTip;
    this.viewOrderWindow = viewOrderWindow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no LayoutParams until some
   * container adds the view.
   */
  @NonNull
  public static ItemOrderUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies LayoutParams, and the attach is done by
    // hand below; attachToParent true with a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_order_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from either inflate overload or an already inflated view; the root must be a
   * ConstraintLayout that contains all sixteen ids checked below.
   */
  @NonNull
  public static ItemOrderUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and leaves id holding the lookup that
    // failed. For example, if tv_order_window_group is absent, the eight checks before it pass, id
    // is R.id.tv_order_window_group, and the thrown message names that resource.
    missingId: {
      // Throws ClassCastException before any lookup if the layout's root is not a
      // ConstraintLayout.
      ConstraintLayout clOrderWindowContent = (ConstraintLayout) rootView;

      id = R.id.iv_order_window_mask;
      // Searches only the root's descendants, and each result is checked before the next lookup,
      // so later ids are never examined once one is missing.
      View ivOrderWindowMask = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowMask == null) {
        break missingId;
      }

      id = R.id.iv_order_window_product;
      CircularImage ivOrderWindowProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowProduct == null) {
        break missingId;
      }

      id = R.id.tv_order_window_account;
      TextView tvOrderWindowAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowAccount == null) {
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

      id = R.id.tv_order_window_group;
      FontsTextView tvOrderWindowGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowGroup == null) {
        break missingId;
      }

      id = R.id.tv_order_window_join_time;
      TextView tvOrderWindowJoinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowJoinTime == null) {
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

      // Reached only when all sixteen lookups found a view, so every field the constructor
      // receives is non-null.
      return new ItemOrderUserBinding((ConstraintLayout) rootView, clOrderWindowContent,
          ivOrderWindowMask, ivOrderWindowProduct, tvOrderWindowAccount, tvOrderWindowDelete,
          tvOrderWindowEffectiveCommission, tvOrderWindowEffectiveCommissionTip,
          tvOrderWindowEstimatedCommission, tvOrderWindowEstimatedCommissionTip, tvOrderWindowGroup,
          tvOrderWindowJoinTime, tvOrderWindowTitle, tvOrderWindowTotalOrderNumber,
          tvOrderWindowTotalOrderNumberTip, tvOrderWindowTotalSales, tvOrderWindowTotalSalesTip,
          viewOrderWindow);
    }
    // getResourceName returns a name of the form package:type/entry, which makes the message
    // readable; if the id itself is unknown, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
