/*
 * Binds the six child views of the activity_setting_pwd layout, under a ConstraintLayout root, to
 * final fields. The inflate methods inflate the layout and hand the root to bind. bind looks each
 * view up by id in order and either builds the binding or throws, naming the first id it could not
 * find.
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
import com.selvarel.chanxuan.view.MyEditView;
import com.selvarel.chanxuan.view.RoundTextView;

public final class ActivitySettingPwdBinding implements ViewBinding {
  /**
   * bind casts its argument to ConstraintLayout, so binding a root of another type fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The two MyEditView inputs are bound as separate fields; nothing here reads or compares their
   * contents.
   */
  @NonNull
  public final MyEditView etSettingPwdInput1;

  @NonNull
  public final MyEditView etSettingPwdInput2;

  @NonNull
  public final ImageView ivSettingPwdBack;

  @NonNull
  public final TextView tvSetLoginPassword;

  @NonNull
  public final TextView tvSetPasswordTip;

  @NonNull
  public final RoundTextView tvSettingPwd;

  public ActivitySettingPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyEditView etSettingPwdInput1, @NonNull MyEditView etSettingPwdInput2,
      @NonNull ImageView ivSettingPwdBack, @NonNull TextView tvSetLoginPassword,
      @NonNull TextView tvSetPasswordTip, @NonNull RoundTextView tvSettingPwd) {
    this.rootView = rootView;
    this.etSettingPwdInput1 = etSettingPwdInput1;
    this.etSettingPwdInput2 = etSettingPwdInput2;
    this.ivSettingPwdBack = ivSettingPwdBack;
    this.tvSetLoginPassword = tvSetLoginPassword;
    this.tvSetPasswordTip = tvSetPasswordTip;
    this.tvSettingPwd = tvSettingPwd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the addView below does, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingPwdBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that the throw after the block can name the one that
    // failed.
    int id;
    missingId: {
      // If this first lookup fails, no other lookup runs, and the message names
      // et_setting_pwd_input1 even if later views are also absent.
      id = R.id.et_setting_pwd_input1;
      MyEditView etSettingPwdInput1 = ViewBindings.findChildViewById(rootView, id);
      if (etSettingPwdInput1 == null) {
        break missingId;
      }

      id = R.id.et_setting_pwd_input2;
      MyEditView etSettingPwdInput2 = ViewBindings.findChildViewById(rootView, id);
      if (etSettingPwdInput2 == null) {
        break missingId;
      }

      id = R.id.iv_setting_pwd_back;
      ImageView ivSettingPwdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingPwdBack == null) {
        break missingId;
      }

      id = R.id.tv_set_login_password;
      TextView tvSetLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvSetLoginPassword == null) {
        break missingId;
      }

      id = R.id.tv_set_password_tip;
      TextView tvSetPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPasswordTip == null) {
        break missingId;
      }

      id = R.id.tv_setting_pwd;
      RoundTextView tvSettingPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPwd == null) {
        break missingId;
      }

      // Reached only when all six lookups have found their views.
      return new ActivitySettingPwdBinding((ConstraintLayout) rootView, etSettingPwdInput1,
          etSettingPwdInput2, ivSettingPwdBack, tvSetLoginPassword, tvSetPasswordTip,
          tvSettingPwd);
    }
    // Resolves the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
