/*
 * Gives typed, final access to the five child views of the dialog_wx_verification_code layout and
 * to its ConstraintLayout root. Both inflate overloads follow one path: inflate the layout, add
 * the root to a parent if asked, then hand the root to bind. bind finds each child by id in a
 * fixed order and builds the binding only when every lookup succeeds. The first id that is not
 * found stops it with an exception naming that id.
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

public final class DialogWxVerificationCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWxVerificationCode;

  @NonNull
  public final TextView tvWxVerification;

  @NonNull
  public final TextView tvWxVerificationSave;

  @NonNull
  public final TextView tvWxVerificationTitle;

  public DialogWxVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivWxVerificationCode,
      @NonNull TextView tvWxVerification, @NonNull TextView tvWxVerificationSave,
      @NonNull TextView tvWxVerificationTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivWxVerificationCode = ivWxVerificationCode;
    this.tvWxVerification = tvWxVerification;
    this.tvWxVerificationSave = tvWxVerificationSave;
    this.tvWxVerificationTitle = tvWxVerificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root is neither attached nor given layout params by a container, and
    // the caller must place it in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the call returns the layout root
    // instead of the parent. The root is then added by hand, and bind always receives the layout's
    // own top view.
    View root = inflater.inflate(R.layout.dialog_wx_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxVerificationCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_wx_verification_code;
      ImageView ivWxVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (ivWxVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_wx_verification;
      TextView tvWxVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvWxVerification == null) {
        break missingId;
      }

      id = R.id.tv_wx_verification_save;
      TextView tvWxVerificationSave = ViewBindings.findChildViewById(rootView, id);
      if (tvWxVerificationSave == null) {
        break missingId;
      }

      id = R.id.tv_wx_verification_title;
      TextView tvWxVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWxVerificationTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view. The cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogWxVerificationCodeBinding((ConstraintLayout) rootView, ivClose,
          ivWxVerificationCode, tvWxVerification, tvWxVerificationSave, tvWxVerificationTitle);
    }
    // id still holds the last value tried, which is the one that failed. getResourceName turns it
    // into a readable name, such as one ending in iv_close when the close icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
