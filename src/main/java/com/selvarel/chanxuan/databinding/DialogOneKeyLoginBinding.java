/*
 * Wraps the dialog_one_key_login layout, exposing its root and two image views as final fields.
 * Both inflate overloads inflate without attaching, optionally add the root to the parent, then
 * delegate to bind. bind looks up the close and login images and throws if either is missing.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;

public final class DialogOneKeyLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLoginClose;

  @NonNull
  public final ImageView ivWechatLogin;

  public DialogOneKeyLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLoginClose, @NonNull ImageView ivWechatLogin) {
    this.rootView = rootView;
    this.ivLoginClose = ivLoginClose;
    this.ivWechatLogin = ivWechatLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent only shapes layout params. attachToParent
    // decides whether addView runs, and when it does it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_one_key_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneKeyLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // Checked before iv_wechat_login, so if both are absent the error names iv_login_close.
      id = R.id.iv_login_close;
      ImageView ivLoginClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginClose == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root passed to bind is a
      // ConstraintLayout.
      return new DialogOneKeyLoginBinding((ConstraintLayout) rootView, ivLoginClose, ivWechatLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
