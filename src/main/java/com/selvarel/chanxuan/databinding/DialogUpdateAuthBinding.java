/*
 * Binds the dialog_update_auth layout, a ConstraintLayout root holding one image and four text
 * views, to typed final fields. The inflate methods inflate the layout and pass its root to bind,
 * which can also take a root inflated elsewhere. bind resolves the five children in a fixed order
 * and constructs the binding only when every lookup succeeds. The title and confirm views are
 * declared as FontsTextView, so the layout must use that type for them, or the assignment fails
 * with a ClassCastException.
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

public final class DialogUpdateAuthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView authCodeImage;

  @NonNull
  public final FontsTextView authConfirm;

  @NonNull
  public final TextView authContent;

  @NonNull
  public final TextView authTip;

  @NonNull
  public final FontsTextView authTitle;

  public DialogUpdateAuthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUpdateAuthCode, @NonNull FontsTextView tvAuthUpdateConfirm,
      @NonNull TextView tvUpdateAuthContent, @NonNull TextView tvUpdateAuthTip,
      @NonNull FontsTextView tvUpdateAuthTitle) {
    this.rootView = rootView;
    this.authCodeImage = ivUpdateAuthCode;
    this.authConfirm = tvAuthUpdateConfirm;
    this.authContent = tvUpdateAuthContent;
    this.authTip = tvUpdateAuthTip;
    this.authTitle = tvUpdateAuthTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false. Passing
    // attachToParent as true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_update_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateAuthBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    // Any null lookup breaks out of this block to the throw below; reaching the return means all
    // five views were found.
    missingId: {
      id = R.id.iv_update_auth_code;
      ImageView ivUpdateAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateAuthCode == null) {
        break missingId;
      }

      id = R.id.tv_auth_update_confirm;
      FontsTextView tvAuthUpdateConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthUpdateConfirm == null) {
        break missingId;
      }

      id = R.id.tv_update_auth_content;
      TextView tvUpdateAuthContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAuthContent == null) {
        break missingId;
      }

      id = R.id.tv_update_auth_tip;
      TextView tvUpdateAuthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAuthTip == null) {
        break missingId;
      }

      id = R.id.tv_update_auth_title;
      FontsTextView tvUpdateAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateAuthTitle == null) {
        break missingId;
      }

      return new DialogUpdateAuthBinding((ConstraintLayout) rootView, ivUpdateAuthCode,
          tvAuthUpdateConfirm, tvUpdateAuthContent, tvUpdateAuthTip, tvUpdateAuthTitle);
    }
    // Example: if the first three views exist but the tip is absent, id is R.id.tv_update_auth_tip
    // at the break, and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
