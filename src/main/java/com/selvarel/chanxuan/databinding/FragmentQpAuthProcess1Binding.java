/*
 * Gives typed access to the views of the fragment_qp_auth_process1 layout, whose root is a
 * NestedScrollView. Both inflate overloads build the view tree and pass its root to bind, and bind
 * can also be called on a root inflated elsewhere. bind looks up 33 child views by ID in a fixed
 * order. Either all are found and handed to the constructor, or the first absent one aborts the
 * binding with an exception naming its resource. Every field is therefore non-null once an
 * instance exists, and none can be reassigned afterwards.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selvarel.chanxuan.R;
import com.selvarel.chanxuan.view.FontsTextView;
import com.selvarel.chanxuan.view.MyEditView;

/**
 * Holds only final view references set once in the constructor and keeps no copy of view state, so
 * reading a field always reaches the live view in the tree it was bound to.
 */
public final class FragmentQpAuthProcess1Binding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that class. A layout whose top
   * element is anything else makes bind throw ClassCastException, but only after all 33 lookups
   * succeed, since the cast sits in the final return.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clQpAuthProcess;

  @NonNull
  public final ConstraintLayout clQpAuthProcessInfo;

  /**
   * MyEditView here and the FontsTextView fields are project view classes. bind assigns them from
   * findChildViewById through its generic return type, so an element of another class under the
   * same ID fails with ClassCastException at that assignment, not with the missing-view message.
   */
  @NonNull
  public final MyEditView etQpAuthInfoVerificationCode;

  @NonNull
  public final ImageView ivQpAuthSelected;

  @NonNull
  public final LinearLayoutCompat llQpAuthPrivacy;

  @NonNull
  public final TextView tvQpAuthAgreement;

  @NonNull
  public final TextView tvQpAuthInfoCancel;

  @NonNull
  public final TextView tvQpAuthInfoCommission;

  @NonNull
  public final TextView tvQpAuthInfoCommissionDes;

  @NonNull
  public final TextView tvQpAuthInfoCommissionTip;

  @NonNull
  public final TextView tvQpAuthInfoConfirm;

  @NonNull
  public final TextView tvQpAuthInfoGetVerificationCode;

  @NonNull
  public final TextView tvQpAuthInfoName;

  @NonNull
  public final TextView tvQpAuthInfoNameTip;

  @NonNull
  public final TextView tvQpAuthInfoNumber;

  @NonNull
  public final TextView tvQpAuthInfoNumberDes;

  @NonNull
  public final TextView tvQpAuthInfoNumberTip;

  @NonNull
  public final TextView tvQpAuthInfoPhone;

  @NonNull
  public final TextView tvQpAuthInfoPhoneTip;

  @NonNull
  public final TextView tvQpAuthInfoTerm;

  @NonNull
  public final TextView tvQpAuthInfoTermTip;

  @NonNull
  public final FontsTextView tvQpAuthInfoTitle;

  @NonNull
  public final TextView tvQpAuthInfoVerificationCodeTip;

  @NonNull
  public final FontsTextView tvQpAuthProcess1;

  @NonNull
  public final FontsTextView tvQpAuthProcess2;

  @NonNull
  public final FontsTextView tvQpAuthProcess3;

  @NonNull
  public final FontsTextView tvQpAuthProcessName1;

  @NonNull
  public final FontsTextView tvQpAuthProcessName2;

  @NonNull
  public final FontsTextView tvQpAuthProcessName3;

  @NonNull
  public final TextView tvQpAuthTip1;

  @NonNull
  public final TextView tvQpAuthTip2;

  /**
   * Plain View fields accept any element class, so only the presence of these IDs matters to bind.
   */
  @NonNull
  public final View viewQpAuthProcess1;

  @NonNull
  public final View viewQpAuthProcess2;

  /**
   * Normally reached only through bind, which has already checked every argument for null. Calling
   * it directly skips those checks, because the NonNull annotations are hints for tools and are
   * not enforced at runtime.
   */
  public FragmentQpAuthProcess1Binding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clQpAuthProcess,
      @NonNull ConstraintLayout clQpAuthProcessInfo,
      @NonNull MyEditView etQpAuthInfoVerificationCode, @NonNull ImageView ivQpAuthSelected,
      @NonNull LinearLayoutCompat llQpAuthPrivacy, @NonNull TextView tvQpAuthAgreement,
      @NonNull TextView tvQpAuthInfoCancel, @NonNull TextView tvQpAuthInfoCommission,
      @NonNull TextView tvQpAuthInfoCommissionDes, @NonNull TextView tvQpAuthInfoCommissionTip,
      @NonNull TextView tvQpAuthInfoConfirm, @NonNull TextView tvQpAuthInfoGetVerificationCode,
      @NonNull TextView tvQpAuthInfoName, @NonNull TextView tvQpAuthInfoNameTip,
      @NonNull TextView tvQpAuthInfoNumber, @NonNull TextView tvQpAuthInfoNumberDes,
      @NonNull TextView tvQpAuthInfoNumberTip, @NonNull TextView tvQpAuthInfoPhone,
      @NonNull TextView tvQpAuthInfoPhoneTip, @NonNull TextView tvQpAuthInfoTerm,
      @NonNull TextView tvQpAuthInfoTermTip, @NonNull FontsTextView tvQpAuthInfoTitle,
      @NonNull TextView tvQpAuthInfoVerificationCodeTip,
      @NonNull FontsTextView tvQpAuthProcess1, @NonNull FontsTextView tvQpAuthProcess2,
      @NonNull FontsTextView tvQpAuthProcess3, @NonNull FontsTextView tvQpAuthProcessName1,
      @NonNull FontsTextView tvQpAuthProcessName2, @NonNull FontsTextView tvQpAuthProcessName3,
      @NonNull TextView tvQpAuthTip1, @NonNull TextView tvQpAuthTip2,
      @NonNull View viewQpAuthProcess1, @NonNull View viewQpAuthProcess2) {
    this.rootView = rootView;
    this.clQpAuthProcess = clQpAuthProcess;
    this.clQpAuthProcessInfo = clQpAuthProcessInfo;
    this.etQpAuthInfoVerificationCode = etQpAuthInfoVerificationCode;
    this.ivQpAuthSelected = ivQpAuthSelected;
    this.llQpAuthPrivacy = llQpAuthPrivacy;
    this.tvQpAuthAgreement = tvQpAuthAgreement;
    this.tvQpAuthInfoCancel = tvQpAuthInfoCancel;
    this.tvQpAuthInfoCommission = tvQpAuthInfoCommission;
    this.tvQpAuthInfoCommissionDes = tvQpAuthInfoCommissionDes;
    this.tvQpAuthInfoCommissionTip = tvQpAuthInfoCommissionTip;
    this.tvQpAuthInfoConfirm = tvQpAuthInfoConfirm;
    this.tvQpAuthInfoGetVerificationCode = tvQpAuthInfoGetVerificationCode;
    this.tvQpAuthInfoName = tvQpAuthInfoName;
    this.tvQpAuthInfoNameTip = tvQpAuthInfoNameTip;
    this.tvQpAuthInfoNumber = tvQpAuthInfoNumber;
    this.tvQpAuthInfoNumberDes = tvQpAuthInfoNumberDes;
    this.tvQpAuthInfoNumberTip = tvQpAuthInfoNumberTip;
    this.tvQpAuthInfoPhone = tvQpAuthInfoPhone;
    this.tvQpAuthInfoPhoneTip = tvQpAuthInfoPhoneTip;
    this.tvQpAuthInfoTerm = tvQpAuthInfoTerm;
    this.tvQpAuthInfoTermTip = tvQpAuthInfoTermTip;
    this.tvQpAuthInfoTitle = tvQpAuthInfoTitle;
    this.tvQpAuthInfoVerificationCodeTip = tvQpAuthInfoVerificationCodeTip;
    this.tvQpAuthProcess1 = tvQpAuthProcess1;
    this.tvQpAuthProcess2 = tvQpAuthProcess2;
    this.tvQpAuthProcess3 = tvQpAuthProcess3;
    this.tvQpAuthProcessName1 = tvQpAuthProcessName1;
    this.tvQpAuthProcessName2 = tvQpAuthProcessName2;
    this.tvQpAuthProcessName3 = tvQpAuthProcessName3;
    this.tvQpAuthTip1 = tvQpAuthTip1;
    this.tvQpAuthTip2 = tvQpAuthTip2;
    this.viewQpAuthProcess1 = viewQpAuthProcess1;
    this.viewQpAuthProcess2 = viewQpAuthProcess2;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQpAuthProcess1Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, so the root's layout_* attributes from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQpAuthProcess1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater generate layout params from
    // the parent while still returning the layout's own root. The optional attach follows as a
    // separate addView, so the parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qp_auth_process1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQpAuthProcess1Binding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup; it is read only after a break, when it identifies the
    // view that was missing.
    int id;
    // The labeled block acts as a single failure exit. Any null lookup breaks out, skipping the
    // return, and falls through to the exception code after the block; success returns from inside
    // and never reaches that code.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported. For example, without both cl_qp_auth_process_info and
      // tv_qp_auth_tip1, the message names cl_qp_auth_process_info.
      id = R.id.cl_qp_auth_process;
      ConstraintLayout clQpAuthProcess = ViewBindings.findChildViewById(rootView, id);
      if (clQpAuthProcess == null) {
        break missingId;
      }

      id = R.id.cl_qp_auth_process_info;
      ConstraintLayout clQpAuthProcessInfo = ViewBindings.findChildViewById(rootView, id);
      if (clQpAuthProcessInfo == null) {
        break missingId;
      }

      // findChildViewById searches the descendants of rootView, not rootView itself, so none of
      // these IDs may belong to the root element.
      id = R.id.et_qp_auth_info_verification_code;
      MyEditView etQpAuthInfoVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etQpAuthInfoVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_qp_auth_selected;
      ImageView ivQpAuthSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivQpAuthSelected == null) {
        break missingId;
      }

      id = R.id.ll_qp_auth_privacy;
      LinearLayoutCompat llQpAuthPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llQpAuthPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_agreement;
      TextView tvQpAuthAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthAgreement == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_info_cancel;
      TextView tvQpAuthInfoCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthInfoCancel == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_info_commission;
      TextView tvQpAuthInfoCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthInfoCommission == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_info_commission_des;
      TextView tvQpAuthInfoCommissionDes = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthInfoCommissionDes == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_info_commission_tip;
      TextView tvQpAuthInfoCommissionTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthInfoCommissionTip == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_info_confirm;
      TextView tvQpAuthInfoConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthInfoConfirm == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_info_get_verification_code;
      TextView tvQpAuthInfoGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthInfoGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_info_name;
      TextView tvQpAuthInfoName = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthInfoName == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_info_name_tip;
      TextView tvQpAuthInfoNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthInfoNameTip == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_info_number;
      TextView tvQpAuthInfoNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthInfoNumber == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_info_number_des;
      TextView tvQpAuthInfoNumberDes = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthInfoNumberDes == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_info_number_tip;
      TextView tvQpAuthInfoNumberTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthInfoNumberTip == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_info_phone;
      TextView tvQpAuthInfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthInfoPhone == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_info_phone_tip;
      TextView tvQpAuthInfoPhoneTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthInfoPhoneTip == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_info_term;
      TextView tvQpAuthInfoTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthInfoTerm == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_info_term_tip;
      TextView tvQpAuthInfoTermTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthInfoTermTip == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_info_title;
      FontsTextView tvQpAuthInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_info_verification_code_tip;
      TextView tvQpAuthInfoVerificationCodeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthInfoVerificationCodeTip == null) {
        break missingId;
      }

      // Each of the six FontsTextView fields in this run still has its own lookup and null check,
      // so dropping any one from the layout breaks binding for the whole screen.
      id = R.id.tv_qp_auth_process1;
      FontsTextView tvQpAuthProcess1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthProcess1 == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_process2;
      FontsTextView tvQpAuthProcess2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthProcess2 == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_process3;
      FontsTextView tvQpAuthProcess3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthProcess3 == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_process_name1;
      FontsTextView tvQpAuthProcessName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthProcessName1 == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_process_name2;
      FontsTextView tvQpAuthProcessName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthProcessName2 == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_process_name3;
      FontsTextView tvQpAuthProcessName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthProcessName3 == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_tip1;
      TextView tvQpAuthTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthTip1 == null) {
        break missingId;
      }

      id = R.id.tv_qp_auth_tip2;
      TextView tvQpAuthTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvQpAuthTip2 == null) {
        break missingId;
      }

      id = R.id.view_qp_auth_process1;
      View viewQpAuthProcess1 = ViewBindings.findChildViewById(rootView, id);
      if (viewQpAuthProcess1 == null) {
        break missingId;
      }

      // This is the last of the 33 lookups, so reaching the return below means every required view
      // was found.
      id = R.id.view_qp_auth_process2;
      View viewQpAuthProcess2 = ViewBindings.findChildViewById(rootView, id);
      if (viewQpAuthProcess2 == null) {
        break missingId;
      }

      // The root cast happens only here, so a wrong root class surfaces after all lookups.
      // Argument order must match the constructor exactly: many neighbors share the type TextView,
      // so a swap would still compile but bind fields to the wrong views.
      return new FragmentQpAuthProcess1Binding((NestedScrollView) rootView, clQpAuthProcess,
          clQpAuthProcessInfo, etQpAuthInfoVerificationCode, ivQpAuthSelected, llQpAuthPrivacy,
          tvQpAuthAgreement, tvQpAuthInfoCancel, tvQpAuthInfoCommission, tvQpAuthInfoCommissionDes,
          tvQpAuthInfoCommissionTip, tvQpAuthInfoConfirm, tvQpAuthInfoGetVerificationCode,
          tvQpAuthInfoName, tvQpAuthInfoNameTip, tvQpAuthInfoNumber, tvQpAuthInfoNumberDes,
          tvQpAuthInfoNumberTip, tvQpAuthInfoPhone, tvQpAuthInfoPhoneTip, tvQpAuthInfoTerm,
          tvQpAuthInfoTermTip, tvQpAuthInfoTitle, tvQpAuthInfoVerificationCodeTip,
          tvQpAuthProcess1, tvQpAuthProcess2, tvQpAuthProcess3, tvQpAuthProcessName1,
          tvQpAuthProcessName2, tvQpAuthProcessName3, tvQpAuthTip1, tvQpAuthTip2,
          viewQpAuthProcess1, viewQpAuthProcess2);
    }
    // getResourceName turns the saved ID into its qualified "package:id/entry" name, giving the
    // message a readable view name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type, so code that wants to handle a missing layout view
    // must catch it rather than a resource exception. For example, deleting tv_qp_auth_tip2 from
    // the XML yields "Missing required view with ID: " followed by that view's qualified name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
