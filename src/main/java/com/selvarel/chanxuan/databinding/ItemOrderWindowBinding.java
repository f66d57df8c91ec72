/*
 * Binds the item_order_window layout, collecting the window image, the avatar, the action button
 * and the commission, payment, sales and time text views of one row into final typed fields.
 * inflate produces the view tree and passes it to bind. bind looks up twelve child ids in a set
 * order and builds the binding only when all of them resolve; at the first id it cannot find, it
 * throws a NullPointerException carrying that id's resource name.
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
import com.selvarel.chanxuan.view.RoundTextView;

/**
 * References here belong to one inflated item_order_window tree; rootView and clOrderWindowContent
 * point to the same ConstraintLayout.
 */
public final class ItemOrderWindowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOrderWindowContent;

  @NonNull
  public final ImageView ivOrderWindow;

  @NonNull
  public final ImageView ivOrderWindowAvatar;

  @NonNull
  public final FontsTextView tvOrderWindowCommission;

  @NonNull
  public final TextView tvOrderWindowCommissionTip;

  /**
   * Typed as the app's RoundTextView, so the layout's view under tv_order_window_make has to be
   * that class or bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView tvOrderWindowMake;

  @NonNull
  public final TextView tvOrderWindowName;

  /**
   * FontsTextView fields carry the same type rule: a different class under the id breaks bind with
   * a cast error rather than a null.
   */
  @NonNull
  public final FontsTextView tvOrderWindowPaymentAmount;

  @NonNull
  public final TextView tvOrderWindowPaymentAmountTip;

  @NonNull
  public final FontsTextView tvOrderWindowSalesVolume;

  @NonNull
  public final TextView tvOrderWindowSalesVolumeTip;

  @NonNull
  public final TextView tvOrderWindowTime;

  @NonNull
  public final FontsTextView tvOrderWindowTitle;

  /**
   * Sets each field once from its argument; nothing here rejects null, so callers other than bind
   * must pass real views.
   */
  public ItemOrderWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOrderWindowContent, @NonNull ImageView ivOrderWindow,
      @NonNull ImageView ivOrderWindowAvatar, @NonNull FontsTextView tvOrderWindowCommission,
      @NonNull TextView tvOrderWindowCommissionTip, @NonNull RoundTextView tvOrderWindowMake,
      @NonNull TextView tvOrderWindowName, @NonNull FontsTextView tvOrderWindowPaymentAmount,
      @NonNull TextView tvOrderWindowPaymentAmountTip, @NonNull FontsTextView tvOrderWindowSalesVolume,
      @NonNull TextView tvOrderWindowSalesVolumeTip, @NonNull TextView tvOrderWindowTime,
      @NonNull FontsTextView tvOrderWindowTitle) {
    this.rootView = rootView;
    this.clOrderWindowContent = clOrderWindowContent;
    this.ivOrderWindow = ivOrderWindow;
    this.ivOrderWindowAvatar = ivOrderWindowAvatar;
    this.tvOrderWindowCommission = tvOrderWindowCommission;
    this.tvOrderWindowCommissionTip = tvOrderWindowCommissionTip;
    this.tvOrderWindowMake = tvOrderWindowMake;
    this.tvOrderWindowName = tvOrderWindowName;
    this.tvOrderWindowPaymentAmount = tvOrderWindowPaymentAmount;
    this.tvOrderWindowPaymentAmountTip = tvOrderWindowPaymentAmountTip;
    this.tvOrderWindowSalesVolume = tvOrderWindowSalesVolume;
    this.tvOrderWindowSalesVolumeTip = tvOrderWindowSalesVolumeTip;
    this.tvOrderWindowTime = tvOrderWindowTime;
    this.tvOrderWindowTitle = tvOrderWindowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflated root receives no LayoutParams from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here, and the attach happens below; asking to attach
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_order_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, and its descendants must include the twelve ids checked
   * below with matching view types.
   */
  @NonNull
  public static ItemOrderWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // On the first failed lookup control leaves this block with id still naming it. For example,
    // if tv_order_window_make is missing, four lookups pass, the fifth breaks, and the message
    // reports tv_order_window_make.
    missingId: {
      // The cast runs before any lookup, so a non-ConstraintLayout root fails with
      // ClassCastException, not the missing-view error.
      ConstraintLayout clOrderWindowContent = (ConstraintLayout) rootView;

      id = R.id.iv_order_window;
      // Each lookup walks the root's descendants, and a null result stops the sequence, so ids
      // after it are never checked.
      ImageView ivOrderWindow = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindow == null) {
        break missingId;
      }

      id = R.id.iv_order_window_avatar;
      ImageView ivOrderWindowAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderWindowAvatar == null) {
        break missingId;
      }

      id = R.id.tv_order_window_commission;
      FontsTextView tvOrderWindowCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowCommission == null) {
        break missingId;
      }

      id = R.id.tv_order_window_commission_tip;
      TextView tvOrderWindowCommissionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowCommissionTip == null) {
        break missingId;
      }

      id = R.id.tv_order_window_make;
      RoundTextView tvOrderWindowMake = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowMake == null) {
        break missingId;
      }

      id = R.id.tv_order_window_name;
      TextView tvOrderWindowName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowName == null) {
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

      id = R.id.tv_order_window_sales_volume;
      FontsTextView tvOrderWindowSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_order_window_sales_volume_tip;
      TextView tvOrderWindowSalesVolumeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowSalesVolumeTip == null) {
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

      // All twelve lookups returned a view, so every constructor argument is non-null.
      return new ItemOrderWindowBinding((ConstraintLayout) rootView, clOrderWindowContent,
          ivOrderWindow, ivOrderWindowAvatar, tvOrderWindowCommission, tvOrderWindowCommissionTip,
          tvOrderWindowMake, tvOrderWindowName, tvOrderWindowPaymentAmount,
          tvOrderWindowPaymentAmountTip, tvOrderWindowSalesVolume, tvOrderWindowSalesVolumeTip,
          tvOrderWindowTime, tvOrderWindowTitle);
    }
    // The package:type/entry name from getResources makes the message point at the missing layout
    // entry instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
