/*
 * Binds the dialog_contact_code layout, a RelativeLayout root holding a code ImageView, a close
 * ImageView and a title TextView. inflate creates the tree and hands it to bind, which resolves
 * the three ids in order and returns the holder or throws a NullPointerException naming the first
 * absent id.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class DialogContactCodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView titleText;

  public DialogContactCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView codeImage,
      @NonNull ImageView closeIcon, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.codeImage = codeImage;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params at this point; addView runs afterward when
    // requested, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_contact_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on a break it names the failing view; e.g. with both image
    // ids present but tv_contact_code_title absent, the message names tv_contact_code_title.
    missingId: {
      id = R.id.iv_contact_code;
      ImageView codeImage = ViewBindings.findChildViewById(rootView, id);
      if (codeImage == null) {
        break missingId;
      }

      id = R.id.iv_contact_code_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_contact_code_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, else ClassCastException.
      return new DialogContactCodeBinding((RelativeLayout) rootView, codeImage, closeIcon,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
