/*
 * Binds the views of the activity_setting layout to typed final fields, so callers can reach each
 * one without repeated id lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an already inflated view straight to bind. bind
 * looks up all twenty child views by id in a fixed order and builds the object only when every one
 * is present. Otherwise it throws with the resource name of the first id it could not find. The
 * constructor sets the fields once and they never change, so one instance stays tied to one view
 * tree.
 */
package com.selvarel.chanxuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.CommonItemLayout;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.SlideSwitch;
import com.selvarel.chanxuan.view.TitleBar;

/**
 * Implements ViewBinding so code that works with any binding can get this layout's root through
 * getRoot.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a root of any other type fails with
   * ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each of the eight CommonItemLayout fields is found by the id whose snake_case name matches it;
   * for this field that id is cil_setting_about_us.
   */
  @NonNull
  public final CommonItemLayout cilSettingAboutUs;

  @NonNull
  public final CommonItemLayout cilSettingChangePhoneNumber;

  @NonNull
  public final CommonItemLayout cilSettingCheckingVersion;

  @NonNull
  public final CommonItemLayout cilSettingLoginPwd;

  @NonNull
  public final CommonItemLayout cilSettingPrivacyManage;

  @NonNull
  public final CommonItemLayout cilSettingScore;

  @NonNull
  public final CommonItemLayout cilSettingVerify;

  @NonNull
  public final CommonItemLayout cilSettingWxBinding;

  /**
   * Like every field here, these are non-null when the binding comes from bind, because bind
   * throws before construction if any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout clSettingAmount;

  @NonNull
  public final ConstraintLayout clSettingNotice;

  @NonNull
  public final ImageView ivSettingHeadPortrait;

  @NonNull
  public final RelativeLayout rlSettingHeadPortrait;

  @NonNull
  public final RelativeLayout rlSettingNickname;

  /**
   * Both SlideSwitch fields are only looked up and stored; this binding sets no listener or state
   * on them.
   */
  @NonNull
  public final SlideSwitch switchSettingAmount;

  @NonNull
  public final SlideSwitch switchSettingNotice;

  @NonNull
  public final TitleBar titleSetting;

  @NonNull
  public final TextView tvSettingAmount;

  @NonNull
  public final FontsTextView tvSettingLogout;

  @NonNull
  public final TextView tvSettingNickname;

  @NonNull
  public final TextView tvSettingNotice;

  /**
   * Only stores the given views and checks nothing itself, so the non-null guarantee comes from
   * bind, which both inflate methods go through.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonItemLayout cilSettingAboutUs,
      @NonNull CommonItemLayout cilSettingChangePhoneNumber,
      @NonNull CommonItemLayout cilSettingCheckingVersion,
      @NonNull CommonItemLayout cilSettingLoginPwd,
      @NonNull CommonItemLayout cilSettingPrivacyManage,
      @NonNull CommonItemLayout cilSettingScore, @NonNull CommonItemLayout cilSettingVerify,
      @NonNull CommonItemLayout cilSettingWxBinding,
      @NonNull ConstraintLayout clSettingAmount, @NonNull ConstraintLayout clSettingNotice,
      @NonNull ImageView ivSettingHeadPortrait,
      @NonNull RelativeLayout rlSettingHeadPortrait, @NonNull RelativeLayout rlSettingNickname,
      @NonNull SlideSwitch switchSettingAmount, @NonNull SlideSwitch switchSettingNotice,
      @NonNull TitleBar titleSetting, @NonNull TextView tvSettingAmount,
      @NonNull FontsTextView tvSettingLogout, @NonNull TextView tvSettingNickname,
      @NonNull TextView tvSettingNotice) {
    this.rootView = rootView;
    this.cilSettingAboutUs = cilSettingAboutUs;
    this.cilSettingChangePhoneNumber = cilSettingChangePhoneNumber;
    this.cilSettingCheckingVersion = cilSettingCheckingVersion;
    this.cilSettingLoginPwd = cilSettingLoginPwd;
    this.cilSettingPrivacyManage = cilSettingPrivacyManage;
    this.cilSettingScore = cilSettingScore;
    this.cilSettingVerify = cilSettingVerify;
    this.cilSettingWxBinding = cilSettingWxBinding;
    this.clSettingAmount = clSettingAmount;
    this.clSettingNotice = clSettingNotice;
    this.ivSettingHeadPortrait = ivSettingHeadPortrait;
    this.rlSettingHeadPortrait = rlSettingHeadPortrait;
    this.rlSettingNickname = rlSettingNickname;
    this.switchSettingAmount = switchSettingAmount;
    this.switchSettingNotice = switchSettingNotice;
    this.titleSetting = titleSetting;
    this.tvSettingAmount = tvSettingAmount;
    this.tvSettingLogout = tvSettingLogout;
    this.tvSettingNickname = tvSettingNickname;
    this.tvSettingNotice = tvSettingNotice;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent
    // and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so the inflater can build layout params from
    // parent while this method attaches the view itself; attachToParent true needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // The labeled block has a single early exit: any null lookup breaks out to the throw below,
    // and the only normal way out is the return at its end.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first missing
      // one is reported.
      id = R.id.cil_setting_about_us;
      CommonItemLayout cilSettingAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (cilSettingAboutUs == null) {
        break missingId;
      }

      // If only this view is absent, id still holds R.id.cil_setting_change_phone_number when the
      // break runs. The remaining eighteen lookups are skipped, and the message ends with that
      // id's resource name, of the form package:id/cil_setting_change_phone_number.
      id = R.id.cil_setting_change_phone_number;
      CommonItemLayout cilSettingChangePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (cilSettingChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.cil_setting_checking_version;
      CommonItemLayout cilSettingCheckingVersion = ViewBindings.findChildViewById(rootView, id);
      if (cilSettingCheckingVersion == null) {
        break missingId;
      }

      id = R.id.cil_setting_login_pwd;
      CommonItemLayout cilSettingLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (cilSettingLoginPwd == null) {
        break missingId;
      }

      id = R.id.cil_setting_privacy_manage;
      CommonItemLayout cilSettingPrivacyManage = ViewBindings.findChildViewById(rootView, id);
      if (cilSettingPrivacyManage == null) {
        break missingId;
      }

      id = R.id.cil_setting_score;
      CommonItemLayout cilSettingScore = ViewBindings.findChildViewById(rootView, id);
      if (cilSettingScore == null) {
        break missingId;
      }

      id = R.id.cil_setting_verify;
      CommonItemLayout cilSettingVerify = ViewBindings.findChildViewById(rootView, id);
      if (cilSettingVerify == null) {
        break missingId;
      }

      id = R.id.cil_setting_wx_binding;
      CommonItemLayout cilSettingWxBinding = ViewBindings.findChildViewById(rootView, id);
      if (cilSettingWxBinding == null) {
        break missingId;
      }

      id = R.id.cl_setting_amount;
      ConstraintLayout clSettingAmount = ViewBindings.findChildViewById(rootView, id);
      if (clSettingAmount == null) {
        break missingId;
      }

      id = R.id.cl_setting_notice;
      ConstraintLayout clSettingNotice = ViewBindings.findChildViewById(rootView, id);
      if (clSettingNotice == null) {
        break missingId;
      }

      id = R.id.iv_setting_head_portrait;
      ImageView ivSettingHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingHeadPortrait == null) {
        break missingId;
      }

      id = R.id.rl_setting_head_portrait;
      RelativeLayout rlSettingHeadPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingHeadPortrait == null) {
        break missingId;
      }

      id = R.id.rl_setting_nickname;
      RelativeLayout rlSettingNickname = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingNickname == null) {
        break missingId;
      }

      id = R.id.switch_setting_amount;
      SlideSwitch switchSettingAmount = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingAmount == null) {
        break missingId;
      }

      id = R.id.switch_setting_notice;
      SlideSwitch switchSettingNotice = ViewBindings.findChildViewById(rootView, id);
      if (switchSettingNotice == null) {
        break missingId;
      }

      id = R.id.title_setting;
      TitleBar titleSetting = ViewBindings.findChildViewById(rootView, id);
      if (titleSetting == null) {
        break missingId;
      }

      id = R.id.tv_setting_amount;
      TextView tvSettingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingAmount == null) {
        break missingId;
      }

      id = R.id.tv_setting_logout;
      FontsTextView tvSettingLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingLogout == null) {
        break missingId;
      }

      id = R.id.tv_setting_nickname;
      TextView tvSettingNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingNickname == null) {
        break missingId;
      }

      id = R.id.tv_setting_notice;
      TextView tvSettingNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingNotice == null) {
        break missingId;
      }

      // Reached only when all twenty lookups have returned non-null views.
      return new ActivitySettingBinding((LinearLayout) rootView, cilSettingAboutUs,
          cilSettingChangePhoneNumber, cilSettingCheckingVersion, cilSettingLoginPwd,
          cilSettingPrivacyManage, cilSettingScore, cilSettingVerify, cilSettingWxBinding,
          clSettingAmount, clSettingNotice, ivSettingHeadPortrait, rlSettingHeadPortrait,
          rlSettingNickname, switchSettingAmount, switchSettingNotice, titleSetting, tvSettingAmount,
          tvSettingLogout, tvSettingNickname, tvSettingNotice);
    }
    // getResourceName turns the numeric id left by the break into its full package:type/entry
    // name, so the message points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks a required view fail at bind time, not later when
    // the missing field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
