/*
 * Holds the views of the dialog_login_failed layout under a ConstraintLayout root: a title,
 * content text, a QR code image, a close icon and a confirm button. The inflate overloads build
 * the tree and call bind, which finds the five children in order and constructs the binding. The
 * first child not found aborts with a NullPointerException naming its ID. The fields are final and
 * set once by the constructor.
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

public final class DialogLoginFailedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView loginFailedCloseIcon;

  @NonNull
  public final ImageView loginFailedQrCodeIcon;

  @NonNull
  public final FontsTextView loginFailedConfirmButton;

  @NonNull
  public final TextView loginFailedContentText;

  @NonNull
  public final FontsTextView loginFailedTitle;

  public DialogLoginFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView loginFailedCloseIcon, @NonNull ImageView loginFailedQrCodeIcon,
      @NonNull FontsTextView loginFailedConfirmButton, @NonNull TextView loginFailedContentText,
      @NonNull FontsTextView loginFailedTitle) {
    this.rootView = rootView;
    this.loginFailedCloseIcon = loginFailedCloseIcon;
    this.loginFailedQrCodeIcon = loginFailedQrCodeIcon;
    this.loginFailedConfirmButton = loginFailedConfirmButton;
    this.loginFailedContentText = loginFailedContentText;
    this.loginFailedTitle = loginFailedTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the dialog's own root; a given parent only
    // supplies layout params until addView attaches the root below.
    View root = inflater.inflate(R.layout.dialog_login_failed, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginFailedBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the error path knows which view was missing; a
    // layout lacking only the confirm button exits at the third check with id set to
    // tv_login_failed_confirm.
    missingId: {
      id = R.id.iv_login_failed_close;
      ImageView loginFailedCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginFailedCloseIcon == null) {
        break missingId;
      }

      id = R.id.iv_login_failed_qr_code;
      ImageView loginFailedQrCodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (loginFailedQrCodeIcon == null) {
        break missingId;
      }

      id = R.id.tv_login_failed_confirm;
      FontsTextView loginFailedConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (loginFailedConfirmButton == null) {
        break missingId;
      }

      id = R.id.tv_login_failed_content;
      // Looked up as a plain TextView, while the title and confirm button must be FontsTextView
      // instances; the result is cast to the declared type, so a type mismatch in the layout
      // surfaces as a ClassCastException.
      TextView loginFailedContentText = ViewBindings.findChildViewById(rootView, id);
      if (loginFailedContentText == null) {
        break missingId;
      }

      id = R.id.tv_login_failed_title;
      FontsTextView loginFailedTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginFailedTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new DialogLoginFailedBinding((ConstraintLayout) rootView, loginFailedCloseIcon,
          loginFailedQrCodeIcon, loginFailedConfirmButton, loginFailedContentText, loginFailedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
