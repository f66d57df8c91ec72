/*
 * Holds typed references to the views of the activity_login layout. inflate creates the view tree
 * and bind looks up the required views under its root; the first one missing stops binding with an
 * exception. When every view is found, bind passes them to the constructor, which stores them in
 * final fields. Several fields use custom view classes, and each lookup only succeeds at runtime
 * if the layout declares a view of the matching class for that id. Callers use the fields after
 * bind returns and never look the ids up again.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.MyEditView;
import com.selvarel.chanxuan.view.RoundTextView;
import com.selvarel.chanxuan.view.TitleBar;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the root to ConstraintLayout, so the
   * layout's outermost element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds cl_login_verification_code_or_password. Field names are shorter than the ids, while the
   * constructor parameters keep the id-based names.
   */
  @NonNull
  public final ConstraintLayout verificationLayout;

  @NonNull
  public final MyEditView phoneEdit;

  /**
   * Holds et_login_verification_code_or_password, the second MyEditView, next to phoneEdit from
   * et_login_phone_number.
   */
  @NonNull
  public final MyEditView codeEdit;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final LinearLayoutCompat privacyLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView changeLoginText;

  /**
   * Holds tv_login as a RoundTextView. The same id is looked up as a plain TextView in the
   * login-confirm layout, which causes no clash because each bind searches only its own root.
   */
  @NonNull
  public final RoundTextView loginButton;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final FontsTextView tipText;

  @NonNull
  public final FontsTextView titleText;

  @NonNull
  public final TextView verificationCodeText;

  @NonNull
  public final TextView privacyPolicyText;

  @NonNull
  public final TextView userAgreementText;

  /**
   * Holds view_login_divider as a plain View, so any view class declared for that id is accepted.
   */
  @NonNull
  public final View dividerView;

  /**
   * Only assigns the seventeen arguments to the matching fields, in order. It performs no lookup
   * or validation.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLoginVerificationCodeOrPassword,
      @NonNull MyEditView etLoginPhoneNumber,
      @NonNull MyEditView etLoginVerificationCodeOrPassword, @NonNull ImageView ivLoginSelected,
      @NonNull ImageView ivLoginWechat, @NonNull LinearLayoutCompat llLoginPrivacy,
      @NonNull TitleBar titleLogin, @NonNull TextView tvChangeLogin,
      @NonNull RoundTextView tvLogin, @NonNull TextView tvLoginForgetPassword,
      @NonNull FontsTextView tvLoginTip, @NonNull FontsTextView tvLoginTitle,
      @NonNull TextView tvLoginVerificationCode, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvUserAgreement, @NonNull View viewLoginDivider) {
    this.rootView = rootView;
    this.verificationLayout = clLoginVerificationCodeOrPassword;
    this.phoneEdit = etLoginPhoneNumber;
    this.codeEdit = etLoginVerificationCodeOrPassword;
    this.selectedIcon = ivLoginSelected;
    this.wechatIcon = ivLoginWechat;
    this.privacyLayout = llLoginPrivacy;
    this.titleBar = titleLogin;
    this.changeLoginText = tvChangeLogin;
    this.loginButton = tvLogin;
    this.forgetPasswordText = tvLoginForgetPassword;
    this.tipText = tvLoginTip;
    this.titleText = tvLoginTitle;
    this.verificationCodeText = tvLoginVerificationCode;
    this.privacyPolicyText = tvPrivacyPolicy;
    this.userAgreementText = tvUserAgreement;
    this.dividerView = viewLoginDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout's root even when a parent is
    // supplied. The parent only lets the inflater compute the root's layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is then added to it
    // by hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed check breaks out of this labeled block with id naming the missing view, so
    // control skips the constructor call and reaches the throw.
    missingId: {
      id = R.id.cl_login_verification_code_or_password;
      ConstraintLayout clLoginVerificationCodeOrPassword = ViewBindings.findChildViewById(rootView, id);
      if (clLoginVerificationCodeOrPassword == null) {
        break missingId;
      }

      id = R.id.et_login_phone_number;
      // The variable's declared type acts as a cast. If the layout puts a different view class
      // under this id, the assignment throws ClassCastException instead of returning null.
      MyEditView etLoginPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_login_verification_code_or_password;
      MyEditView etLoginVerificationCodeOrPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginVerificationCodeOrPassword == null) {
        break missingId;
      }

      id = R.id.iv_login_selected;
      ImageView ivLoginSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginSelected == null) {
        break missingId;
      }

      id = R.id.iv_login_wechat;
      ImageView ivLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginWechat == null) {
        break missingId;
      }

      id = R.id.ll_login_privacy;
      LinearLayoutCompat llLoginPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llLoginPrivacy == null) {
        break missingId;
      }

      id = R.id.title_login;
      TitleBar titleLogin = ViewBindings.findChildViewById(rootView, id);
      if (titleLogin == null) {
        break missingId;
      }

      id = R.id.tv_change_login;
      TextView tvChangeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeLogin == null) {
        break missingId;
      }

      id = R.id.tv_login;
      RoundTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_forget_password;
      TextView tvLoginForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login_tip;
      FontsTextView tvLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTip == null) {
        break missingId;
      }

      id = R.id.tv_login_title;
      FontsTextView tvLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginTitle == null) {
        break missingId;
      }

      id = R.id.tv_login_verification_code;
      TextView tvLoginVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }

      id = R.id.view_login_divider;
      View viewLoginDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginDivider == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast requires the root itself to be a
      // ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, clLoginVerificationCodeOrPassword,
          etLoginPhoneNumber, etLoginVerificationCodeOrPassword, ivLoginSelected, ivLoginWechat,
          llLoginPrivacy, titleLogin, tvChangeLogin, tvLogin, tvLoginForgetPassword, tvLoginTip,
          tvLoginTitle, tvLoginVerificationCode, tvPrivacyPolicy, tvUserAgreement, viewLoginDivider);
    }
    // Turns the stored id into a resource name for the message. For example, if tv_login_tip and
    // tv_user_agreement were both absent, only tv_login_tip is reported, because it is looked up
    // first and ends the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
