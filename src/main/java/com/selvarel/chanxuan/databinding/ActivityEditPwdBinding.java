/*
 * Maps the activity_edit_pwd layout onto typed final fields: three MyEditView inputs, a back
 * ImageView, three TextViews and a RoundTextView. inflate creates the tree and passes its root to
 * bind. bind checks the eight IDs in a fixed order and either returns a binding holding all of
 * them or throws on the first absent one, so callers never get a partial binding. getRoot hands
 * back the same ConstraintLayout that bind received.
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

public final class ActivityEditPwdBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MyEditView etEditPwdInput1;

  @NonNull
  public final MyEditView etEditPwdInput2;

  @NonNull
  public final MyEditView etEditPwdInput3;

  @NonNull
  public final ImageView ivEditPwdBack;

  @NonNull
  public final TextView tvEditForgetPwd;

  @NonNull
  public final TextView tvEditLoginPassword;

  @NonNull
  public final RoundTextView tvEditPwd;

  @NonNull
  public final TextView tvSetPasswordTip;

  public ActivityEditPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull MyEditView etEditPwdInput1, @NonNull MyEditView etEditPwdInput2,
      @NonNull MyEditView etEditPwdInput3, @NonNull ImageView ivEditPwdBack,
      @NonNull TextView tvEditForgetPwd, @NonNull TextView tvEditLoginPassword,
      @NonNull RoundTextView tvEditPwd, @NonNull TextView tvSetPasswordTip) {
    this.rootView = rootView;
    this.etEditPwdInput1 = etEditPwdInput1;
    this.etEditPwdInput2 = etEditPwdInput2;
    this.etEditPwdInput3 = etEditPwdInput3;
    this.ivEditPwdBack = ivEditPwdBack;
    this.tvEditForgetPwd = tvEditForgetPwd;
    this.tvEditLoginPassword = tvEditLoginPassword;
    this.tvEditPwd = tvEditPwd;
    this.tvSetPasswordTip = tvSetPasswordTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent-derived layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and addView below
    // does the attaching. Passing true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPwdBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before testing its result, so a break leaves id on the first
    // missing view. For example, if both first inputs resolve but et_edit_pwd_input3 does not, the
    // exception names et_edit_pwd_input3 and the five later IDs are skipped.
    missingId: {
      id = R.id.et_edit_pwd_input1;
      MyEditView etEditPwdInput1 = ViewBindings.findChildViewById(rootView, id);
      if (etEditPwdInput1 == null) {
        break missingId;
      }

      id = R.id.et_edit_pwd_input2;
      MyEditView etEditPwdInput2 = ViewBindings.findChildViewById(rootView, id);
      if (etEditPwdInput2 == null) {
        break missingId;
      }

      id = R.id.et_edit_pwd_input3;
      MyEditView etEditPwdInput3 = ViewBindings.findChildViewById(rootView, id);
      if (etEditPwdInput3 == null) {
        break missingId;
      }

      id = R.id.iv_edit_pwd_back;
      ImageView ivEditPwdBack = ViewBindings.findChildViewById(rootView, id);
      if (ivEditPwdBack == null) {
        break missingId;
      }

      id = R.id.tv_edit_forget_pwd;
      TextView tvEditForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvEditForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_edit_login_password;
      TextView tvEditLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvEditLoginPassword == null) {
        break missingId;
      }

      id = R.id.tv_edit_pwd;
      RoundTextView tvEditPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPwd == null) {
        break missingId;
      }

      id = R.id.tv_set_password_tip;
      TextView tvSetPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPasswordTip == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout. Otherwise this throws
      // ClassCastException after all eight lookups passed.
      return new ActivityEditPwdBinding((ConstraintLayout) rootView, etEditPwdInput1, etEditPwdInput2,
          etEditPwdInput3, ivEditPwdBack, tvEditForgetPwd, tvEditLoginPassword, tvEditPwd,
          tvSetPasswordTip);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message is
    // readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
