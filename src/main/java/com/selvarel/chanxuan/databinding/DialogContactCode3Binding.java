/*
 * Binds the dialog_contact_code3 layout: a RelativeLayout root with a FontsTextView title, a code
 * ImageView, a close ImageView, a code TextView and a FontsTextView save label. Inflation routes
 * through bind, which finds the five children in declaration order and builds a holder of final
 * fields, or throws a NullPointerException naming the first missing id.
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
import com.selvarel.chanxuan.view.FontsTextView;

public final class DialogContactCode3Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Resolved from the id it_contact_code_title; a layout that only has tv_contact_code_title fails
   * bind on this first lookup.
   */
  @NonNull
  public final FontsTextView titleText;

  @NonNull
  public final ImageView codeImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final FontsTextView saveText;

  public DialogContactCode3Binding(@NonNull RelativeLayout rootView,
      @NonNull FontsTextView titleText, @NonNull ImageView codeImage, @NonNull ImageView closeIcon,
      @NonNull TextView codeText, @NonNull FontsTextView saveText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.codeImage = codeImage;
    this.closeIcon = closeIcon;
    this.codeText = codeText;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogContactCode3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogContactCode3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; attaching happens afterward so bind
    // receives the inflated root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_contact_code3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogContactCode3Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so a break leaves it on the failed view; e.g. if the
    // title and code image resolve but iv_contact_code_close does not, the message names that id
    // and the two later ids are not checked.
    missingId: {
      id = R.id.it_contact_code_title;
      FontsTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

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

      id = R.id.tv_contact_code;
      TextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.tv_contact_code_save;
      FontsTextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      // All five children are non-null here; the root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new DialogContactCode3Binding((RelativeLayout) rootView, titleText, codeImage,
          closeIcon, codeText, saveText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
