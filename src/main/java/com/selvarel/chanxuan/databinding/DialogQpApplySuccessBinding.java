/*
 * Wraps the dialog_qp_apply_success layout: its ConstraintLayout root and six named children,
 * including a QR code image and several text views. Callers either inflate the layout through one
 * of the two inflate overloads or pass an existing root to bind. In both cases bind does the
 * lookups and builds the instance. All references are final after construction. Two of them are
 * plain TextView and the rest of the text views are FontsTextView, so the declared field types
 * differ.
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

public final class DialogQpApplySuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The first child bind looks for; if it is absent, none of the other five lookups run.
   */
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final FontsTextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final FontsTextView tvCooperationProgress;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final FontsTextView tvTitle;

  public DialogQpApplySuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQrCode, @NonNull FontsTextView tvConfirm, @NonNull TextView tvContent,
      @NonNull FontsTextView tvCooperationProgress, @NonNull TextView tvTip,
      @NonNull FontsTextView tvTitle) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvCooperationProgress = tvCooperationProgress;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQpApplySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQpApplySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still returns the layout's root, which is what bind
    // expects. Attaching through the inflater would return the parent instead. The explicit
    // addView that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_qp_apply_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQpApplySuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Six lookups in a fixed order; any null breaks to the throw below with id set to that lookup.
    // If only tv_tip is missing, the first four succeed, the fifth fails, and tv_title is not
    // checked.
    missingId: {
      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      FontsTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_cooperation_progress;
      FontsTextView tvCooperationProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCooperationProgress == null) {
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

      return new DialogQpApplySuccessBinding((ConstraintLayout) rootView, ivQrCode, tvConfirm,
          tvContent, tvCooperationProgress, tvTip, tvTitle);
    }
    // Runs only after a break, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
