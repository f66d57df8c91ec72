/*
 * Binds the dialog_order_shop layout: inflate loads it and bind resolves seven required views (a
 * search EditText, a close icon, a RecyclerView, a title, a tip, and cancel and confirm texts)
 * into final fields. The same ids iv_order_status_close, rv_order_status and tv_order_status_title
 * also appear in DialogOrderStatusBinding. No clash arises, because each lookup searches only
 * below the root it is given. Once bind returns, every field holds a non-null view.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogOrderShopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etOrderSearch;

  @NonNull
  public final ImageView ivOrderStatusClose;

  @NonNull
  public final RecyclerView rvOrderStatus;

  /**
   * Typed as the app's FontsTextView, so bind's lookup must find that class or a subclass under
   * this id. Callers can use its own members without casting.
   */
  @NonNull
  public final FontsTextView tvOrderStatusTitle;

  @NonNull
  public final TextView tvOrderTip;

  @NonNull
  public final FontsTextView tvShopCancel;

  @NonNull
  public final FontsTextView tvShopConfirm;

  public DialogOrderShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etOrderSearch, @NonNull ImageView ivOrderStatusClose,
      @NonNull RecyclerView rvOrderStatus, @NonNull FontsTextView tvOrderStatusTitle,
      @NonNull TextView tvOrderTip, @NonNull FontsTextView tvShopCancel,
      @NonNull FontsTextView tvShopConfirm) {
    this.rootView = rootView;
    this.etOrderSearch = etOrderSearch;
    this.ivOrderStatusClose = ivOrderStatusClose;
    this.rvOrderStatus = rvOrderStatus;
    this.tvOrderStatusTitle = tvOrderStatusTitle;
    this.tvOrderTip = tvOrderTip;
    this.tvShopCancel = tvShopCancel;
    this.tvShopConfirm = tvShopConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached from any view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand; with attachToParent true, a null parent makes
    // addView fail.
    View root = inflater.inflate(R.layout.dialog_order_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderShopBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves the failing id in place for
    // the message below.
    missingId: {
      id = R.id.et_order_search;
      EditText etOrderSearch = ViewBindings.findChildViewById(rootView, id);
      if (etOrderSearch == null) {
        break missingId;
      }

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

      id = R.id.tv_order_status_title;
      FontsTextView tvOrderStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_tip;
      TextView tvOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTip == null) {
        break missingId;
      }

      id = R.id.tv_shop_cancel;
      FontsTextView tvShopCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCancel == null) {
        break missingId;
      }

      id = R.id.tv_shop_confirm;
      FontsTextView tvShopConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvShopConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout, for
      // example when bind gets a view from a different layout.
      return new DialogOrderShopBinding((ConstraintLayout) rootView, etOrderSearch,
          ivOrderStatusClose, rvOrderStatus, tvOrderStatusTitle, tvOrderTip, tvShopCancel,
          tvShopConfirm);
    }
    // getResourceName turns the int id into its full name, which ends in id/ and the entry name.
    // If tv_shop_cancel were missing, the message would end in id/tv_shop_cancel and would not
    // mention tv_shop_confirm, which is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
