/*
 * Binds the dialog_wx_verification_failed layout: a ConstraintLayout root holding two images and
 * three text views, one of them a subtitle. Inflation and binding always run in one order: inflate
 * without attaching, attach by hand if asked, then bind. bind resolves the children by id one
 * after another and returns a binding only if none is missing, so every field of a built instance
 * is set.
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

public final class DialogWxVerificationFailedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivWxVerificationCode;

  @NonNull
  public final TextView tvWxVerification;

  @NonNull
  public final TextView tvWxVerificationSubtitle;

  @NonNull
  public final TextView tvWxVerificationTitle;

  public DialogWxVerificationFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivWxVerificationCode,
      @NonNull TextView tvWxVerification, @NonNull TextView tvWxVerificationSubtitle,
      @NonNull TextView tvWxVerificationTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivWxVerificationCode = ivWxVerificationCode;
    this.tvWxVerification = tvWxVerification;
    this.tvWxVerificationSubtitle = tvWxVerificationSubtitle;
    this.tvWxVerificationTitle = tvWxVerificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWxVerificationFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, which leaves the root
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxVerificationFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed through, which keeps root
    // pointing at the layout's top view. Passing true to the inflater would return the parent
    // instead.
    View root = inflater.inflate(R.layout.dialog_wx_verification_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxVerificationFailedBinding bind(@NonNull View rootView) {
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

      // The subtitle is the fourth lookup. If the two images and the first text view are present
      // but it is not, the thrown message names tv_wx_verification_subtitle.
      id = R.id.tv_wx_verification_subtitle;
      TextView tvWxVerificationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWxVerificationSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_wx_verification_title;
      TextView tvWxVerificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWxVerificationTitle == null) {
        break missingId;
      }

      // Built only after all five views were found. The root cast assumes a ConstraintLayout top
      // element.
      return new DialogWxVerificationFailedBinding((ConstraintLayout) rootView, ivClose,
          ivWxVerificationCode, tvWxVerification, tvWxVerificationSubtitle, tvWxVerificationTitle);
    }
    // Reports the failing id by its resource name instead of the raw integer, so the message shows
    // the view's declared id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
