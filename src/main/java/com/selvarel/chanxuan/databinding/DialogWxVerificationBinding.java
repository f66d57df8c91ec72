/*
 * Binds the dialog_wx_verification layout, a ConstraintLayout root holding two ImageViews and four
 * TextViews, to typed final fields. Inflation goes through the two inflate methods into bind, and
 * bind may also be called on a root inflated elsewhere. bind resolves the six children in
 * constructor-argument order. The first null lookup aborts with a NullPointerException naming that
 * id, so a returned binding never holds a null view.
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

public final class DialogWxVerificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView wxVerificationIcon;

  @NonNull
  public final TextView verificationText1;

  @NonNull
  public final TextView verificationText2;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public DialogWxVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivWxVerification,
      @NonNull TextView tvWxVerification1, @NonNull TextView tvWxVerification2,
      @NonNull TextView tvWxVerificationSubtitle, @NonNull TextView tvWxVerificationTitle) {
    this.rootView = rootView;
    this.closeIcon = ivClose;
    this.wxVerificationIcon = ivWxVerification;
    this.verificationText1 = tvWxVerification1;
    this.verificationText2 = tvWxVerification2;
    this.subtitleText = tvWxVerificationSubtitle;
    this.titleText = tvWxVerificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned with its concrete ConstraintLayout type, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogWxVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWxVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root matching layout params without
    // adding it. The conditional addView below does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wx_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWxVerificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // Six checks run in order: close, icon, text 1, text 2, subtitle, title. Only when all pass is
    // the return reached.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_wx_verification;
      ImageView ivWxVerification = ViewBindings.findChildViewById(rootView, id);
      if (ivWxVerification == null) {
        break missingId;
      }

      id = R.id.tv_wx_verification1;
      TextView tvWxVerification1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWxVerification1 == null) {
        break missingId;
      }

      id = R.id.tv_wx_verification2;
      TextView tvWxVerification2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWxVerification2 == null) {
        break missingId;
      }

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

      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new DialogWxVerificationBinding((ConstraintLayout) rootView, ivClose,
          ivWxVerification, tvWxVerification1, tvWxVerification2, tvWxVerificationSubtitle,
          tvWxVerificationTitle);
    }
    // Example: if only tv_wx_verification2 is absent, the first three lookups pass and id is left
    // at R.id.tv_wx_verification2. The message then ends with that resource's package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
