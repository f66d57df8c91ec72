/*
 * Binds the item_order_detail layout to typed references covering product images, commission,
 * payment, status, time and title views. Callers either inflate the layout through one of the
 * inflate overloads or pass an already-inflated root to bind; both paths end in bind. bind finds
 * each child id in a fixed order and builds the object only once every lookup succeeds. The first
 * id that yields no view stops the sequence and is named in a NullPointerException, so a partly
 * bound instance is never returned.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class ItemOrderDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView: bind fills it by casting the root itself rather than by
   * looking up a child.
   */
  @NonNull
  public final ConstraintLayout clOrderWindowContent;

  @NonNull
  public final ImageView ivOrderWindowProduct;

  @NonNull
  public final ImageView ivOrderWindowProductAvatar;

  /**
   * Typed as LinearLayout, so the view under ll_order_window_commission_rate must be a
   * LinearLayout or subclass, or bind fails with ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  public final LinearLayout llOrderWindowCommissionRate;

  @NonNull
  public final TextView tvOrderShareStatus;

  @NonNull
  public final FontsTextView tvOrderWindowCommission;

  @NonNull
  public final FontsTextView tvOrderWindowCommissionRate;

  @NonNull
  public final TextView tvOrderWindowCommissionRateTip;

  @NonNull
  public final TextView tvOrderWindowCommissionTip;

  @NonNull
  public final FontsTextView tvOrderWindowPaymentAmount;

  @NonNull
  public final TextView tvOrderWindowPaymentAmountTip;

  @NonNull
  public final TextView tvOrderWindowProductName;

  @NonNull
  public final TextView tvOrderWindowStatus1;

  @NonNull
  public final TextView tvOrderWindowStatus2;

  @NonNull
  public final TextView tvOrderWindowStatus2Tip;

  @NonNull
  public final TextView tvOrderWindowStatus3;

  @NonNull
  public final TextView tvOrderWindowTime;

  @NonNull
  public final FontsTextView tvOrderWindowTitle;

  /**
   * Stores the given views without checking them; bind is the path that guarantees they all come
   * from one root and are non-null.
   */
  public ItemOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderWindowContent, @NonNull ImageView ivOrderWindowProduct,
      @NonNull ImageView ivOrderWindowProductAvatar,
      @NonNull LinearLayout llOrderWindowCommissionRate, @NonNull TextView tvOrderShareStatus,
      @NonNull FontsTextView tvOrderWindowCommission,
      @NonNull FontsTextView tvOrderWindowCommissionRate,
      @NonNull TextView tvOrderWindowCommissionRateTip,
      @NonNull TextView tvOrderWindowCommissionTip, @NonNull FontsTextView tvOrderWindowPaymentAmount,
      @NonNull TextView tvOrderWindowPaymentAmountTip, @NonNull TextView tvOrderWindowProductName,
      @NonNull TextView tvOrderWindowStatus1, @NonNull TextView tvOrderWindowStatus2,
      @NonNull TextView tvOrderWindowStatus2Tip, @NonNull TextView tvOrderWindowStatus3,
      @NonNull TextView tvOrderWindowTime, @NonNull FontsTextView tvOrderWindowTitle) {
    this.rootView = rootView;
    this.clOrderWindowContent = clOrderWindowContent;
    this.ivOrderWindowProduct = ivOrderWindowProduct;
    this.ivOrderWindowProductAvatar = ivOrderWindowProductAvatar;
    this.llOrderWindowCommissionRate = llOrderWindowCommissionRate;
    this.tvOrderShareStatus = tvOrderShareStatus;
    this.tvOrderWindowCommission = tvOrderWindowCommission;
    this.tvOrderWindowCommissionRate = tvOrderWindowCommissionRate;
    this.tvOrderWindowCommissionRateTip = tvOrderWindowCommissionRateTip;
    this.tvOrderWindowCommissionTip = tvOrderWindowCommissionTip;
    this.tvOrderWindowPaymentAmount = tvOrderWindowPaymentAmount;
    this.tvOrderWindowPaymentAmountTip = tvOrderWindowPaymentAmountTip;
    this.tvOrderWindowProductName = tvOrderWindowProductName;
    this.tvOrderWindowStatus1 = tvOrderWindowStatus1;
    this.tvOrderWindowStatus2 = tvOrderWindowStatus2;
    this.tvOrderWindowStatus2Tip = tvOrderWindowStatus2Tip;
    this.tvOrderWindowStatus3 = tvOrderWindowStatus3;
    this.tvOrderWindowTime = tvOrderWindowTime;
    this.tvOrderWindowTitle = tvOrderWindowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the root is not attached and its layout_ attributes have no
   * parent to build layout params from.
   */
  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the item root itself rather than
    // parent; attaching, when requested, goes through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root already inflated from item_order_detail; the root must be a
   * ConstraintLayout, since it is cast twice without a check.
   */
  @NonNull
  public static ItemOrderDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The content container is the root itself, so it needs no lookup or null check; a root of
      // another type throws ClassCastException here, before any child is searched.
      ConstraintLayout clOrderWindowContent = (ConstraintLayout) rootView;

      // Each step sets id before searching, so when a view is absent the break leaves id naming
      // it; e.g. if tv_order_share_status is absent, the lookups before it succeed, id equals
      // R.id.tv_order_share_status, and none of the later views are searched.
      id = R.id.iv_order_window_product;
      ImageView ivOrderWindowProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowProduct == null) {
        break missingId;
      }

      id = R.id.iv_order_window_product_avatar;
      ImageView ivOrderWindowProductAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowProductAvatar == null) {
        break missingId;
      }

      id = R.id.ll_order_window_commission_rate;
      LinearLayout llOrderWindowCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (llOrderWindowCommissionRate == null) {
        break missingId;
      }

      id = R.id.tv_order_share_status;
      TextView tvOrderShareStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShareStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_window_commission;
      // The lookup is generic, so the FontsTextView type is checked at this assignment; a plain
      // TextView under this id gives ClassCastException, not the null break.
      FontsTextView tvOrderWindowCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowCommission == null) {
        break missingId;
      }

      id = R.id.tv_order_window_commission_rate;
      FontsTextView tvOrderWindowCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowCommissionRate == null) {
        break missingId;
      }

      id = R.id.tv_order_window_commission_rate_tip;
      TextView tvOrderWindowCommissionRateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowCommissionRateTip == null) {
        break missingId;
      }

      id = R.id.tv_order_window_commission_tip;
      TextView tvOrderWindowCommissionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowCommissionTip == null) {
        break missingId;
      }

      id = R.id.tv_order_window_payment_amount;
      FontsTextView tvOrderWindowPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_window_payment_amount_tip;
      TextView tvOrderWindowPaymentAmountTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowPaymentAmountTip == null) {
        break missingId;
      }

      id = R.id.tv_order_window_product_name;
      TextView tvOrderWindowProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowProductName == null) {
        break missingId;
      }

      id = R.id.tv_order_window_status1;
      TextView tvOrderWindowStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowStatus1 == null) {
        break missingId;
      }

      id = R.id.tv_order_window_status2;
      TextView tvOrderWindowStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_order_window_status2_tip;
      TextView tvOrderWindowStatus2Tip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowStatus2Tip == null) {
        break missingId;
      }

      id = R.id.tv_order_window_status3;
      TextView tvOrderWindowStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowStatus3 == null) {
        break missingId;
      }

      id = R.id.tv_order_window_time;
      TextView tvOrderWindowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTime == null) {
        break missingId;
      }

      id = R.id.tv_order_window_title;
      FontsTextView tvOrderWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is passed twice, as rootView and
      // as clOrderWindowContent.
      return new ItemOrderDetailBinding((ConstraintLayout) rootView, clOrderWindowContent,
          ivOrderWindowProduct, ivOrderWindowProductAvatar, llOrderWindowCommissionRate,
          tvOrderShareStatus, tvOrderWindowCommission, tvOrderWindowCommissionRate,
          tvOrderWindowCommissionRateTip, tvOrderWindowCommissionTip, tvOrderWindowPaymentAmount,
          tvOrderWindowPaymentAmountTip, tvOrderWindowProductName, tvOrderWindowStatus1,
          tvOrderWindowStatus2, tvOrderWindowStatus2Tip, tvOrderWindowStatus3, tvOrderWindowTime,
          tvOrderWindowTitle);
    }
    // Only the first absent id is named, even if several are absent; getResourceName expands the
    // id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
