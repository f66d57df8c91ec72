/*
 * Binds the dialog_order_status layout: inflate loads it and bind resolves a close icon, a
 * RecyclerView, a title and a confirm text into final fields. Three of these ids also appear in
 * DialogOrderShopBinding. Each lookup searches only below the root given to bind, so the two
 * layouts resolve their own views. A caller must use the binding that matches the inflated layout;
 * the other one would fail when it looks up an id that this layout lacks.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogOrderStatusBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivOrderStatusClose;

  @NonNull
  public final RecyclerView rvOrderStatus;

  /**
   * The field and id name carry tv_account_auth_confirm, while the other views use order_status
   * names. Callers must refer to the field by this name.
   */
  @NonNull
  public final FontsTextView tvAccountAuthConfirm;

  @NonNull
  public final FontsTextView tvOrderStatusTitle;

  public DialogOrderStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivOrderStatusClose, @NonNull RecyclerView rvOrderStatus,
      @NonNull FontsTextView tvAccountAuthConfirm, @NonNull FontsTextView tvOrderStatusTitle) {
    this.rootView = rootView;
    this.ivOrderStatusClose = ivOrderStatusClose;
    this.rvOrderStatus = rvOrderStatus;
    this.tvAccountAuthConfirm = tvAccountAuthConfirm;
    this.tvOrderStatusTitle = tvOrderStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and adds the root itself when attachToParent is
    // true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderStatusBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in id-name order; the first null one ends the block with id still set
    // to it.
    missingId: {
      id = R.id.iv_order_status_close;
      ImageView ivOrderStatusClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderStatusClose == null) {
        break missingId;
      }

      id = R.id.rv_order_status;
      RecyclerView rvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_confirm;
      FontsTextView tvAccountAuthConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthConfirm == null) {
        break missingId;
      }

      id = R.id.tv_order_status_title;
      FontsTextView tvOrderStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusTitle == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new DialogOrderStatusBinding((ConstraintLayout) rootView, ivOrderStatusClose,
          rvOrderStatus, tvAccountAuthConfirm, tvOrderStatusTitle);
    }
    // Converts the failing int id into its resource name for the message, for example one ending
    // in id/rv_order_status if the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
