/*
 * Binds the six views of the dialog_qp_account layout into one immutable holder. Inflation and
 * binding are split: either inflate overload creates the view tree and delegates to bind. bind
 * resolves each child in a fixed order and either returns a complete instance or throws naming the
 * first child it could not find. A caller that already has the inflated root can skip inflate and
 * call bind directly.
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

public final class DialogQpAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAccountClose;

  @NonNull
  public final RecyclerView rvAccount;

  @NonNull
  public final FontsTextView tvAccountConfirm;

  @NonNull
  public final FontsTextView tvAccountTitle;

  /**
   * Declared as plain View, so whatever view class carries view_account passes the lookup; code
   * that needs a particular subclass has to cast it itself.
   */
  @NonNull
  public final View viewAccount;

  public DialogQpAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAccountClose, @NonNull RecyclerView rvAccount,
      @NonNull FontsTextView tvAccountConfirm, @NonNull FontsTextView tvAccountTitle,
      @NonNull View viewAccount) {
    this.rootView = rootView;
    this.ivAccountClose = ivAccountClose;
    this.rvAccount = rvAccount;
    this.tvAccountConfirm = tvAccountConfirm;
    this.tvAccountTitle = tvAccountTitle;
    this.viewAccount = viewAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQpAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root returned by getRoot is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQpAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. The manual addView below
    // does the attaching, so the object handed to bind is the dialog's own ConstraintLayout. A
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.dialog_qp_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQpAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The five lookups run in the order written, and the first null ends the block. Only a root
    // containing all five ids reaches the constructor. If tv_account_confirm is absent,
    // tv_account_title and view_account are never searched for.
    missingId: {
      id = R.id.iv_account_close;
      ImageView ivAccountClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountClose == null) {
        break missingId;
      }

      id = R.id.rv_account;
      RecyclerView rvAccount = ViewBindings.findChildViewById(rootView, id);
      if (rvAccount == null) {
        break missingId;
      }

      id = R.id.tv_account_confirm;
      FontsTextView tvAccountConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountConfirm == null) {
        break missingId;
      }

      id = R.id.tv_account_title;
      FontsTextView tvAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTitle == null) {
        break missingId;
      }

      id = R.id.view_account;
      View viewAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewAccount == null) {
        break missingId;
      }

      return new DialogQpAccountBinding((ConstraintLayout) rootView, ivAccountClose, rvAccount,
          tvAccountConfirm, tvAccountTitle, viewAccount);
    }
    // The resource name of the failed id is put into the message, so the exception shows which
    // view the layout lacks instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
