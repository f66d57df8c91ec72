/*
 * Binds the item_order_list layout to typed references so list code can fill an order row without
 * searching its view tree each time. The root ConstraintLayout doubles as the content container,
 * and every other field is a child found by id. Both inflate overloads create the root and pass it
 * to bind. bind finds children in a fixed order and returns an instance only when all are present;
 * otherwise it throws a NullPointerException naming the first absent id. The fields are final, so
 * an instance stays tied to the root it was bound to.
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

public final class ItemOrderListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the root itself, not a child: bind casts rootView into this field, so it and rootView
   * are one view.
   */
  @NonNull
  public final ConstraintLayout clOrderWindowContent;

  @NonNull
  public final CircularImage ivOrderAuthor;

  @NonNull
  public final ImageView ivOrderEye1;

  @NonNull
  public final ImageView ivOrderEye2;

  @NonNull
  public final ImageView ivOrderWindowProduct;

  @NonNull
  public final ImageView ivOrderWindowStatus;

  /**
   * Typed as ConstraintLayout despite the ll prefix; the view under this id must be one, or bind
   * fails with ClassCastException at the assignment.
   */
  @NonNull
  public final ConstraintLayout llOrderWindowCommissionRate;

  @NonNull
  public final FontsTextView tvOrderAuthor;

  @NonNull
  public final TextView tvOrderCosRadio1;

  @NonNull
  public final TextView tvOrderCosRadio2;

  @NonNull
  public final TextView tvOrderRemark;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderType;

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
  public final TextView tvOrderWindowStatus2Tip;

  @NonNull
  public final FontsTextView tvOrderWindowTitle;

  /**
   * Kept as a plain View, so a widget of any class under view_order_window satisfies the lookup.
   */
  @NonNull
  public final View viewOrderWindow;

  /**
   * Many parameters share the TextView or FontsTextView type, so swapping two arguments still
   * compiles; the order must match the call in bind exactly.
   */
  public ItemOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderWindowContent, @NonNull CircularImage ivOrderAuthor,
      @NonNull ImageView ivOrderEye1, @NonNull ImageView ivOrderEye2,
      @NonNull ImageView ivOrderWindowProduct, @NonNull ImageView ivOrderWindowStatus,
      @NonNull ConstraintLayout llOrderWindowCommissionRate, @NonNull FontsTextView tvOrderAuthor,
      @NonNull TextView tvOrderCosRadio1, @NonNull TextView tvOrderCosRadio2,
      @NonNull TextView tvOrderRemark, @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime,
      @NonNull TextView tvOrderType, @NonNull FontsTextView tvOrderWindowCommission,
      @NonNull FontsTextView tvOrderWindowCommissionRate,
      @NonNull TextView tvOrderWindowCommissionRateTip,
      @NonNull TextView tvOrderWindowCommissionTip, @NonNull FontsTextView tvOrderWindowPaymentAmount,
      @NonNull TextView tvOrderWindowPaymentAmountTip, @NonNull TextView tvOrderWindowStatus2Tip,
      @NonNull FontsTextView tvOrderWindowTitle, @NonNull View viewOrderWindow) {
    this.rootView = rootView;
    this.clOrderWindowContent = clOrderWindowContent;
    this.ivOrderAuthor = ivOrderAuthor;
    this.ivOrderEye1 = ivOrderEye1;
    this.ivOrderEye2 = ivOrderEye2;
    this.ivOrderWindowProduct = ivOrderWindowProduct;
    this.ivOrderWindowStatus = ivOrderWindowStatus;
    this.llOrderWindowCommissionRate = llOrderWindowCommissionRate;
    this.tvOrderAuthor = tvOrderAuthor;
    this.tvOrderCosRadio1 = tvOrderCosRadio1;
    this.tvOrderCosRadio2 = tvOrderCosRadio2;
    this.tvOrderRemark = tvOrderRemark;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderType = tvOrderType;
    this.tvOrderWindowCommission = tvOrderWindowCommission;
    this.tvOrderWindowCommissionRate = tvOrderWindowCommissionRate;
    this.tvOrderWindowCommissionRateTip = tvOrderWindowCommissionRateTip;
    this.tvOrderWindowCommissionTip = tvOrderWindowCommissionTip;
    this.tvOrderWindowPaymentAmount = tvOrderWindowPaymentAmount;
    this.tvOrderWindowPaymentAmountTip = tvOrderWindowPaymentAmountTip;
    this.tvOrderWindowStatus2Tip = tvOrderWindowStatus2Tip;
    this.tvOrderWindowTitle = tvOrderWindowTitle;
    this.viewOrderWindow = viewOrderWindow;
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
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the item root rather than parent;
    // attaching, when requested, is done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root inflated from item_order_list; the result holds only view references, so
   * binding the same root twice gives two wrappers over the same views.
   */
  @NonNull
  public static ItemOrderListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than a missing-view message.
      ConstraintLayout clOrderWindowContent = (ConstraintLayout) rootView;

      // Each step records its id before searching, and the break leaves id at the failing one;
      // e.g. if iv_order_eye2 is absent, iv_order_author and iv_order_eye1 are found, id becomes
      // R.id.iv_order_eye2, the break fires, and the later views are never searched.
      id = R.id.iv_order_author;
      // The lookup is generic, so the CircularImage type is checked at this assignment; a
      // different class under this id throws ClassCastException instead of taking the null path.
      CircularImage ivOrderAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderAuthor == null) {
        break missingId;
      }

      id = R.id.iv_order_eye1;
      ImageView ivOrderEye1 = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderEye1 == null) {
        break missingId;
      }

      id = R.id.iv_order_eye2;
      ImageView ivOrderEye2 = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderEye2 == null) {
        break missingId;
      }

      id = R.id.iv_order_window_product;
      ImageView ivOrderWindowProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowProduct == null) {
        break missingId;
      }

      id = R.id.iv_order_window_status;
      ImageView ivOrderWindowStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowStatus == null) {
        break missingId;
      }

      id = R.id.ll_order_window_commission_rate;
      ConstraintLayout llOrderWindowCommissionRate = ViewBindings.findChildViewById(rootView, id);
      if (llOrderWindowCommissionRate == null) {
        break missingId;
      }

      id = R.id.tv_order_author;
      FontsTextView tvOrderAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAuthor == null) {
        break missingId;
      }

      id = R.id.tv_order_cos_radio1;
      TextView tvOrderCosRadio1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCosRadio1 == null) {
        break missingId;
      }

      id = R.id.tv_order_cos_radio2;
      TextView tvOrderCosRadio2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCosRadio2 == null) {
        break missingId;
      }

      id = R.id.tv_order_remark;
      TextView tvOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRemark == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_order_window_commission;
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

      id = R.id.tv_order_window_status2_tip;
      TextView tvOrderWindowStatus2Tip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowStatus2Tip == null) {
        break missingId;
      }

      id = R.id.tv_order_window_title;
      FontsTextView tvOrderWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowTitle == null) {
        break missingId;
      }

      id = R.id.view_order_window;
      // This is the last lookup; reaching the return below means every child id resolved to a
      // view.
      View viewOrderWindow = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderWindow == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; rootView is passed again as
      // clOrderWindowContent.
      return new ItemOrderListBinding((ConstraintLayout) rootView, clOrderWindowContent,
          ivOrderAuthor, ivOrderEye1, ivOrderEye2, ivOrderWindowProduct, ivOrderWindowStatus,
          llOrderWindowCommissionRate, tvOrderAuthor, tvOrderCosRadio1, tvOrderCosRadio2,
          tvOrderRemark, tvOrderStatus, tvOrderTime, tvOrderType, tvOrderWindowCommission,
          tvOrderWindowCommissionRate, tvOrderWindowCommissionRateTip, tvOrderWindowCommissionTip,
          tvOrderWindowPaymentAmount, tvOrderWindowPaymentAmountTip, tvOrderWindowStatus2Tip,
          tvOrderWindowTitle, viewOrderWindow);
    }
    // The String local reuses the label's name, which Java allows since labels have their own
    // namespace; getResourceName expands the id recorded at the break into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
