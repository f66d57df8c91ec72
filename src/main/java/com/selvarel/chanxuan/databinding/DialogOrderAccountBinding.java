/*
 * Binds the dialog_order_account layout: a search field, a close image, a RecyclerView and three
 * FontsTextView labels, all reachable as final fields. Callers get an instance either from
 * inflate, which inflates unattached, attaches on request and then calls bind, or from bind on an
 * existing tree. bind fetches the six ids in declaration order. It either returns a fully
 * populated binding or throws naming the first absent id, so no field is ever null.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogOrderAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etOrderSearch;

  @NonNull
  public final ImageView ivOrderStatusClose;

  /**
   * Only the widget reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvOrderStatus;

  @NonNull
  public final FontsTextView tvAccountAuthAdd;

  @NonNull
  public final FontsTextView tvAccountAuthConfirm;

  @NonNull
  public final FontsTextView tvOrderStatusTitle;

  public DialogOrderAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etOrderSearch, @NonNull ImageView ivOrderStatusClose,
      @NonNull RecyclerView rvOrderStatus, @NonNull FontsTextView tvAccountAuthAdd,
      @NonNull FontsTextView tvAccountAuthConfirm, @NonNull FontsTextView tvOrderStatusTitle) {
    this.rootView = rootView;
    this.etOrderSearch = etOrderSearch;
    this.ivOrderStatusClose = ivOrderStatusClose;
    this.rvOrderStatus = rvOrderStatus;
    this.tvAccountAuthAdd = tvAccountAuthAdd;
    this.tvAccountAuthConfirm = tvAccountAuthConfirm;
    this.tvOrderStatusTitle = tvOrderStatusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOrderAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOrderAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent, and
    // that root is what bind expects to receive.
    View root = inflater.inflate(R.layout.dialog_order_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOrderAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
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
      // The lookup is typed, so a view of another class under rv_order_status fails with
      // ClassCastException instead of reaching the null check.
      RecyclerView rvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_add;
      FontsTextView tvAccountAuthAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthAdd == null) {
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

      return new DialogOrderAccountBinding((ConstraintLayout) rootView, etOrderSearch,
          ivOrderStatusClose, rvOrderStatus, tvAccountAuthAdd, tvAccountAuthConfirm,
          tvOrderStatusTitle);
    }
    // Reached only through a break, with id still holding the id that failed. For example, it
    // holds tv_account_auth_add when the first three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
