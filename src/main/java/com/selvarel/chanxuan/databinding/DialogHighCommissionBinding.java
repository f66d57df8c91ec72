/*
 * Binds the dialog_high_commission layout to six children under a ConstraintLayout root: two
 * ImageViews and four FontsTextViews. The inflate overloads build the tree and pass it to bind.
 * bind checks the ids one after another and returns a binding only when all are found; otherwise
 * it throws a NullPointerException naming the first absent id. Fields are final and set once, so
 * the binding holds the views found at bind time.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogHighCommissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHighCommission;

  @NonNull
  public final FontsTextView tvClose;

  @NonNull
  public final FontsTextView tvConfirm;

  @NonNull
  public final FontsTextView tvContent;

  @NonNull
  public final FontsTextView tvTitle;

  public DialogHighCommissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivHighCommission,
      @NonNull FontsTextView tvClose, @NonNull FontsTextView tvConfirm,
      @NonNull FontsTextView tvContent, @NonNull FontsTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHighCommission = ivHighCommission;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHighCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHighCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the call returns the inflated root; when attachToParent is
    // true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_high_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHighCommissionBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the resource that was not found.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with tv_close and tv_title both missing, the
      // break happens at tv_close and tv_title is never searched.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_high_commission;
      ImageView ivHighCommission = ViewBindings.findChildViewById(rootView, id);
      if (ivHighCommission == null) {
        break missingId;
      }

      id = R.id.tv_close;
      FontsTextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      FontsTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontsTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new DialogHighCommissionBinding((ConstraintLayout) rootView, ivClose, ivHighCommission,
          tvClose, tvConfirm, tvContent, tvTitle);
    }
    // getResourceName turns the int id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
