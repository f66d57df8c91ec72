/*
 * Binds the dialog_qp_code layout: an image for a QR code, title and tip texts, and save and
 * confirm texts. inflate creates the tree and delegates to bind. bind resolves the five children
 * by ID and stores them in final fields, or throws if one is missing.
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
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogQpCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final FontsTextView tvSave;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final FontsTextView tvTitle;

  public DialogQpCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivQrCode,
      @NonNull TextView tvConfirm, @NonNull FontsTextView tvSave, @NonNull TextView tvTip,
      @NonNull FontsTextView tvTitle) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.tvConfirm = tvConfirm;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQpCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used here, so the root is built without parent layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQpCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached; the flag decides whether it is added afterwards,
    // and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_qp_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQpCodeBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is overwritten with the ID about to be searched. On the first miss
    // the labeled break exits with id still naming that view.
    missingId: {
      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_save;
      FontsTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontsTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; a different root type surfaces as a
      // ClassCastException.
      return new DialogQpCodeBinding((ConstraintLayout) rootView, ivQrCode, tvConfirm, tvSave,
          tvTip, tvTitle);
    }
    // Converts the failing ID to its "package:id/entry" name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
