/*
 * Gives typed access to the image and two FontsTextViews of the dialog_qr_code layout, whose root
 * is a LinearLayoutCompat. inflate builds the tree and hands its root to bind. bind finds each
 * view by id and returns a filled binding, or throws naming the first missing id.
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

public final class DialogQrCodeBinding implements ViewBinding {
  /**
   * The root is a LinearLayoutCompat, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final FontsTextView save;

  @NonNull
  public final FontsTextView title;

  public DialogQrCodeBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivQrCode,
      @NonNull FontsTextView tvQrCodeSave, @NonNull FontsTextView tvQrCodeTitle) {
    this.rootView = rootView;
    this.qrCode = ivQrCode;
    this.save = tvQrCodeSave;
    this.title = tvQrCodeTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the LinearLayoutCompat root, not the parent, is handed to bind.
    View root = inflater.inflate(R.layout.dialog_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQrCodeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Order is iv_qr_code, tv_qr_code_save, tv_qr_code_title. If the image is missing, id stays
    // R.id.iv_qr_code and the text views are not looked up.
    missingId: {
      id = R.id.iv_qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_save;
      FontsTextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tv_qr_code_title;
      FontsTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new DialogQrCodeBinding((LinearLayoutCompat) rootView, qrCode, save, title);
    }
    // Gives the message the id's resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
