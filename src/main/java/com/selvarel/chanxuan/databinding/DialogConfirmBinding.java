/*
 * Binds the dialog_confirm layout, exposing a close ImageView, a RoundTextView, a content TextView
 * and a FontsTextView title alongside the ConstraintLayout root. Fresh inflation and binding of an
 * existing root both end in bind, which resolves the four ids in declaration order. The holder is
 * returned only when every view is found; otherwise a NullPointerException names the first missing
 * id.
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
import com.selvarel.chanxuan.view.RoundTextView;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RoundTextView confirmText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final FontsTextView titleText;

  public DialogConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeIcon,
      @NonNull RoundTextView confirmText, @NonNull TextView contentText,
      @NonNull FontsTextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.confirmText = confirmText;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; addView runs afterward when requested, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    // The generic lookup is erased at runtime, so a view that has the expected id but another
    // class passes the null check only if it matches, and a mismatch surfaces as a
    // ClassCastException at the assignment.
    missingId: {
      id = R.id.iv_confirm_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      RoundTextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.tv_confirm_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_confirm_title;
      FontsTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded; the root itself must be a ConstraintLayout
      // for the cast to hold.
      return new DialogConfirmBinding((ConstraintLayout) rootView, closeIcon, confirmText,
          contentText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
