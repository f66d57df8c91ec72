/*
 * Holds the views of the dialog_order_commission layout: a close image, a LinearLayoutCompat title
 * row, a RecyclerView and four text views. The caller obtains it by inflating through either
 * inflate overload or by calling bind on an inflated tree. Both paths end in bind, which fetches
 * the seven child ids in a fixed sequence. The constructor only stores what bind found, so every
 * field refers into the one view tree rooted at rootView.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogOrderCommissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrderCommissionClose;

  /**
   * Typed as LinearLayoutCompat, so the layout must declare that class or a subclass under
   * ll_order_commission_title, or bind fails on the cast.
   */
  @NonNull
  public final LinearLayoutCompat llOrderCommissionTitle;

  @NonNull
  public final RecyclerView rvOrderCommission;

  @NonNull
  public final TextView tvOrderCommissionName;

  @NonNull
  public final TextView tvOrderCommissionRadio;

  @NonNull
  public final TextView tvOrderCommissionTime;

  @NonNull
  public final FontsTextView tvOrderCommissionTitle;

  public DialogOrderCommissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOrderCommissionClose,
      @NonNull LinearLayoutCompat llOrderCommissionTitle, @NonNull RecyclerView rvOrderCommission,
      @NonNull TextView tvOrderCommissionName, @NonNull TextView tvOrderCommissionRadio,
      @NonNull TextView tvOrderCommissionTime, @NonNull FontsTextView tvOrderCommissionTitle) {
    this.rootView = rootView;
    this.ivOrderCommissionClose = ivOrderCommissionClose;
    this.llOrderCommissionTitle = llOrderCommissionTitle;
    this.rvOrderCommission = rvOrderCommission;
    this.tvOrderCommissionName = tvOrderCommissionName;
    this.tvOrderCommissionRadio = tvOrderCommissionRadio;
    this.tvOrderCommissionTime = tvOrderCommissionTime;
    this.tvOrderCommissionTitle = tvOrderCommissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path with no parent: the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. With true it would
    // return the parent instead, which bind could not treat as this layout's ConstraintLayout
    // root.
    View root = inflater.inflate(R.layout.dialog_order_commission, parent, false);
    // addView is called with no null check, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderCommissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // Ids are checked in this order and the first miss stops the scan. For example, with
      // rv_order_commission and tv_order_commission_time both absent, only rv_order_commission is
      // reported.
      id = R.id.iv_order_commission_close;
      ImageView ivOrderCommissionClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderCommissionClose == null) {
        break missingId;
      }

      id = R.id.ll_order_commission_title;
      LinearLayoutCompat llOrderCommissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (llOrderCommissionTitle == null) {
        break missingId;
      }

      id = R.id.rv_order_commission;
      RecyclerView rvOrderCommission = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderCommission == null) {
        break missingId;
      }

      id = R.id.tv_order_commission_name;
      TextView tvOrderCommissionName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCommissionName == null) {
        break missingId;
      }

      id = R.id.tv_order_commission_radio;
      TextView tvOrderCommissionRadio = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCommissionRadio == null) {
        break missingId;
      }

      id = R.id.tv_order_commission_time;
      TextView tvOrderCommissionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCommissionTime == null) {
        break missingId;
      }

      id = R.id.tv_order_commission_title;
      FontsTextView tvOrderCommissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCommissionTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast still requires the root to be a
      // ConstraintLayout.
      return new DialogOrderCommissionBinding((ConstraintLayout) rootView, ivOrderCommissionClose,
          llOrderCommissionTitle, rvOrderCommission, tvOrderCommissionName, tvOrderCommissionRadio,
          tvOrderCommissionTime, tvOrderCommissionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
