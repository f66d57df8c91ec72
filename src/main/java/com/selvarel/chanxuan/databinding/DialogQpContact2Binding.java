/*
 * Binds the dialog_qp_contact2 layout, whose root is a LinearLayoutCompat holding a QR code image
 * and a confirm text. inflate builds the tree and calls bind. bind finds both children by ID and
 * throws, naming the ID, if either is absent.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogQpContact2Binding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final FontsTextView tvConfirm;

  public DialogQpContact2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivQrCode, @NonNull FontsTextView tvConfirm) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQpContact2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQpContact2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only when asked, and only after inflating unattached; a true flag with a null
    // parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.dialog_qp_contact2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQpContact2Binding bind(@NonNull View rootView) {
    int id;
    // The image is searched first, so if both children are missing the message names iv_qr_code.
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

      // This layout's root must be a LinearLayoutCompat; the cast throws a ClassCastException
      // otherwise.
      return new DialogQpContact2Binding((LinearLayoutCompat) rootView, ivQrCode, tvConfirm);
    }
    // Builds the message from the resource name of the ID that failed, such as
    // "com.selvarel.chanxuan:id/tv_confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
