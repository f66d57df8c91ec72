/*
 * Binds the views of the item_order_share layout to typed final fields for one order-share row.
 * The inflate overloads create the tree from R.layout.item_order_share and hand it to bind. bind
 * walks nine required ids in a fixed order and builds the binding only when every one is found;
 * otherwise it throws naming the first missing id. As in the other row bindings, the root itself
 * is stored both as rootView and as orderShareContent.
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
 * Keeps no state besides the views found at bind time, so one instance serves exactly one inflated
 * tree.
 */
public final class ItemOrderShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout orderShareContent;

  @NonNull
  public final ImageView orderShareImage;

  @NonNull
  public final TextView orderShareId;

  @NonNull
  public final FontsTextView orderShareMake;

  @NonNull
  public final FontsTextView orderSharePayment;

  @NonNull
  public final TextView orderSharePaymentTip;

  @NonNull
  public final TextView orderShareStatus;

  @NonNull
  public final TextView orderShareTime;

  @NonNull
  public final TextView orderShareTitle;

  @NonNull
  public final TextView orderShareType;

  /**
   * Stores the arguments unchecked; callers other than bind must pass non-null views from a single
   * tree.
   */
  public ItemOrderShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderShareContent, @NonNull ImageView ivOrderShare,
      @NonNull TextView tvOrderShareId, @NonNull FontsTextView tvOrderShareMake,
      @NonNull FontsTextView tvOrderSharePayment, @NonNull TextView tvOrderSharePaymentTip,
      @NonNull TextView tvOrderShareStatus, @NonNull TextView tvOrderShareTime,
      @NonNull TextView tvOrderShareTitle, @NonNull TextView tvOrderShareType) {
    this.rootView = rootView;
    this.orderShareContent = clOrderShareContent;
    this.orderShareImage = ivOrderShare;
    this.orderShareId = tvOrderShareId;
    this.orderShareMake = tvOrderShareMake;
    this.orderSharePayment = tvOrderSharePayment;
    this.orderSharePaymentTip = tvOrderSharePaymentTip;
    this.orderShareStatus = tvOrderShareStatus;
    this.orderShareTime = tvOrderShareTime;
    this.orderShareTitle = tvOrderShareTitle;
    this.orderShareType = tvOrderShareType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent-derived layout parameters are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that layout parameters match it; attachment happens below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_order_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderShareBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // A break from any failed lookup skips the return and leaves id set to the view that was not
    // found.
    missingId: {
      // The root doubles as the content layout; a root of another class fails here with
      // ClassCastException.
      ConstraintLayout clOrderShareContent = (ConstraintLayout) rootView;

      id = R.id.iv_order_share;
      // Null means no view beneath the root has this id; a found view of an unexpected class
      // throws ClassCastException at this assignment rather than breaking.
      ImageView ivOrderShare = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderShare == null) {
        break missingId;
      }

      id = R.id.tv_order_share_id;
      TextView tvOrderShareId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShareId == null) {
        break missingId;
      }

      id = R.id.tv_order_share_make;
      FontsTextView tvOrderShareMake = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShareMake == null) {
        break missingId;
      }

      id = R.id.tv_order_share_payment;
      FontsTextView tvOrderSharePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSharePayment == null) {
        break missingId;
      }

      id = R.id.tv_order_share_payment_tip;
      TextView tvOrderSharePaymentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderSharePaymentTip == null) {
        break missingId;
      }

      id = R.id.tv_order_share_status;
      TextView tvOrderShareStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShareStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_share_time;
      TextView tvOrderShareTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShareTime == null) {
        break missingId;
      }

      id = R.id.tv_order_share_title;
      TextView tvOrderShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_share_type;
      TextView tvOrderShareType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderShareType == null) {
        break missingId;
      }

      // The root is cast once more for the root field, so getRoot() and orderShareContent return
      // the same view.
      return new ItemOrderShareBinding((ConstraintLayout) rootView, clOrderShareContent,
          ivOrderShare, tvOrderShareId, tvOrderShareMake, tvOrderSharePayment,
          tvOrderSharePaymentTip, tvOrderShareStatus, tvOrderShareTime, tvOrderShareTitle,
          tvOrderShareType);
    }
    // Example: if every view up to tv_order_share_time is found but tv_order_share_title is
    // missing, id holds R.id.tv_order_share_title here, and the exception message ends with its
    // full name in package:id/tv_order_share_title form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
