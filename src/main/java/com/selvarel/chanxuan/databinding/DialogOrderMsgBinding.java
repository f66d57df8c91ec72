/*
 * Gives typed access to the views of the dialog_order_msg layout. Both inflate overloads load the
 * layout and pass its root to bind, which looks up nine required views by id and stores them, with
 * the root, in final fields. Callers then read fields such as tvCommissions or tvViewDetails
 * directly instead of searching the view tree again. No instance can exist with a missing view,
 * because bind throws before it calls the constructor.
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

public final class DialogOrderMsgBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the view it is given to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMsg1;

  @NonNull
  public final TextView tvCommissions;

  @NonNull
  public final TextView tvCosRatio;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvOrderWindowStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvViewDetails;

  /**
   * Stores the views as given and checks nothing; bind is the path that ensures each one is
   * present.
   */
  public DialogOrderMsgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llMsg1, @NonNull TextView tvCommissions, @NonNull TextView tvCosRatio,
      @NonNull TextView tvMsg, @NonNull TextView tvOrderWindowStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llMsg1 = llMsg1;
    this.tvCommissions = tvCommissions;
    this.tvCosRatio = tvCosRatio;
    this.tvMsg = tvMsg;
    this.tvOrderWindowStatus = tvOrderWindowStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root stays detached and the caller must add it or set it as
    // content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards, so the returned root
    // is the layout's own root and not the parent. The parent is still passed so it can build
    // layout params for the root. When attachToParent is true, parent must not be null, or addView
    // fails.
    View root = inflater.inflate(R.layout.dialog_order_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderMsgBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_msg1;
      LinearLayout llMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (llMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_commissions;
      TextView tvCommissions = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissions == null) {
        break missingId;
      }

      id = R.id.tv_cos_ratio;
      TextView tvCosRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvCosRatio == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_order_window_status;
      TextView tvOrderWindowStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderWindowStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      return new DialogOrderMsgBinding((ConstraintLayout) rootView, ivClose, llMsg1, tvCommissions,
          tvCosRatio, tvMsg, tvOrderWindowStatus, tvTime, tvTitle, tvViewDetails);
    }
    // If tv_cos_ratio is absent, three lookups succeed and the fourth breaks with id set to
    // R.id.tv_cos_ratio. The exception then reads "Missing required view with ID: " followed by
    // the full resource name, ending in id/tv_cos_ratio. Only the first missing view in lookup
    // order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
