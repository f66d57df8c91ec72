/*
 * Exposes the views of the dialog_account_auth_new layout as typed final fields, so callers skip
 * repeated id lookups. Callers either use inflate, which inflates the layout and may attach it to
 * a parent, or call bind directly on an already inflated root. bind looks up eighteen descendants
 * by id in a fixed order, then casts the root to ConstraintLayout and passes all nineteen views to
 * the constructor. The first missing id ends the lookups and raises a NullPointerException
 * carrying that id's resource name, so bind never returns a partial binding.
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

public final class DialogAccountAuthNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ruleLayout;

  /**
   * Bound from cl_account_scan_auth1; scanAuthLayout2 comes from cl_account_scan_auth2, and bind
   * requires both.
   */
  @NonNull
  public final ConstraintLayout scanAuthLayout1;

  @NonNull
  public final ConstraintLayout scanAuthLayout2;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView qrCodeImage;

  /**
   * ruleText1 to ruleText3 are typed as plain TextView, while the other text fields need
   * FontsTextView.
   */
  @NonNull
  public final TextView ruleText1;

  @NonNull
  public final TextView ruleText2;

  @NonNull
  public final TextView ruleText3;

  @NonNull
  public final FontsTextView ruleTipText;

  @NonNull
  public final FontsTextView saveButton;

  @NonNull
  public final FontsTextView timerText;

  @NonNull
  public final FontsTextView tipText;

  @NonNull
  public final FontsTextView titleText;

  @NonNull
  public final FontsTextView toAuthorizationText;

  @NonNull
  public final FontsTextView scanTitleText;

  @NonNull
  public final FontsTextView scanTitleText2;

  @NonNull
  public final FontsTextView scanTitleTipText;

  @NonNull
  public final FontsTextView scanTitleTipText2;

  /**
   * Eighteen child parameters follow rootView, each stored in the field at the same position; for
   * example, tvAccountAuthToAuthorization becomes toAuthorizationText.
   */
  public DialogAccountAuthNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccountAuthRule,
      @NonNull ConstraintLayout clAccountScanAuth1,
      @NonNull ConstraintLayout clAccountScanAuth2, @NonNull ImageView ivAccountAuthClose,
      @NonNull ImageView ivAccountAuthQrCode, @NonNull TextView tvAccountAuthRule1,
      @NonNull TextView tvAccountAuthRule2, @NonNull TextView tvAccountAuthRule3,
      @NonNull FontsTextView tvAccountAuthRuleTip, @NonNull FontsTextView tvAccountAuthSave,
      @NonNull FontsTextView tvAccountAuthTimer, @NonNull FontsTextView tvAccountAuthTip,
      @NonNull FontsTextView tvAccountAuthTitle,
      @NonNull FontsTextView tvAccountAuthToAuthorization,
      @NonNull FontsTextView tvAccountScanAuthTitle, @NonNull FontsTextView tvAccountScanAuthTitle2,
      @NonNull FontsTextView tvAccountScanAuthTitleTip,
      @NonNull FontsTextView tvAccountScanAuthTitleTip2) {
    this.rootView = rootView;
    this.ruleLayout = clAccountAuthRule;
    this.scanAuthLayout1 = clAccountScanAuth1;
    this.scanAuthLayout2 = clAccountScanAuth2;
    this.closeImage = ivAccountAuthClose;
    this.qrCodeImage = ivAccountAuthQrCode;
    this.ruleText1 = tvAccountAuthRule1;
    this.ruleText2 = tvAccountAuthRule2;
    this.ruleText3 = tvAccountAuthRule3;
    this.ruleTipText = tvAccountAuthRuleTip;
    this.saveButton = tvAccountAuthSave;
    this.timerText = tvAccountAuthTimer;
    this.tipText = tvAccountAuthTip;
    this.titleText = tvAccountAuthTitle;
    this.toAuthorizationText = tvAccountAuthToAuthorization;
    this.scanTitleText = tvAccountScanAuthTitle;
    this.scanTitleText2 = tvAccountScanAuthTitle2;
    this.scanTitleTipText = tvAccountScanAuthTitleTip;
    this.scanTitleTipText2 = tvAccountScanAuthTitleTip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outermost ConstraintLayout, the single view that inflate attaches to a parent on
    // request.
    return rootView;
  }

  @NonNull
  public static DialogAccountAuthNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller attaches getRoot() itself and no parent layout
    // params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAccountAuthNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater hands back the layout's own root; parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_account_auth_new, parent, false);
    // Attaching happens by hand; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout with all eighteen ids among its descendants;
   * otherwise this throws and returns nothing.
   */
  @NonNull
  public static DialogAccountAuthNewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A break from this labelled block skips the return, leaving id set to the view that was not
    // found for the error path below.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if the rule layout and the
      // timer are both absent, only cl_account_auth_rule is reported.
      id = R.id.cl_account_auth_rule;
      ConstraintLayout clAccountAuthRule = ViewBindings.findChildViewById(rootView, id);
      if (clAccountAuthRule == null) {
        break missingId;
      }

      id = R.id.cl_account_scan_auth1;
      ConstraintLayout clAccountScanAuth1 = ViewBindings.findChildViewById(rootView, id);
      if (clAccountScanAuth1 == null) {
        break missingId;
      }

      id = R.id.cl_account_scan_auth2;
      ConstraintLayout clAccountScanAuth2 = ViewBindings.findChildViewById(rootView, id);
      if (clAccountScanAuth2 == null) {
        break missingId;
      }

      id = R.id.iv_account_auth_close;
      ImageView ivAccountAuthClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountAuthClose == null) {
        break missingId;
      }

      // bind only checks that the QR image exists; it sets no image on it.
      id = R.id.iv_account_auth_qr_code;
      ImageView ivAccountAuthQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountAuthQrCode == null) {
        break missingId;
      }

      // These three lookups are assigned to TextView, so any TextView satisfies them; the
      // FontsTextView lookups below need that subclass, or the assignment throws
      // ClassCastException.
      id = R.id.tv_account_auth_rule1;
      TextView tvAccountAuthRule1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthRule1 == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_rule2;
      TextView tvAccountAuthRule2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthRule2 == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_rule3;
      TextView tvAccountAuthRule3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthRule3 == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_rule_tip;
      FontsTextView tvAccountAuthRuleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthRuleTip == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_save;
      FontsTextView tvAccountAuthSave = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthSave == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_timer;
      FontsTextView tvAccountAuthTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthTimer == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_tip;
      FontsTextView tvAccountAuthTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthTip == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_title;
      FontsTextView tvAccountAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthTitle == null) {
        break missingId;
      }

      id = R.id.tv_account_auth_to_authorization;
      FontsTextView tvAccountAuthToAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAuthToAuthorization == null) {
        break missingId;
      }

      id = R.id.tv_account_scan_auth_title;
      FontsTextView tvAccountScanAuthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountScanAuthTitle == null) {
        break missingId;
      }

      id = R.id.tv_account_scan_auth_title2;
      FontsTextView tvAccountScanAuthTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountScanAuthTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_account_scan_auth_title_tip;
      FontsTextView tvAccountScanAuthTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountScanAuthTitleTip == null) {
        break missingId;
      }

      // Last lookup; passing this check means all eighteen descendants were found.
      id = R.id.tv_account_scan_auth_title_tip2;
      FontsTextView tvAccountScanAuthTitleTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountScanAuthTitleTip2 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup, so a missing child is
      // reported before a wrong root type would surface as ClassCastException.
      return new DialogAccountAuthNewBinding((ConstraintLayout) rootView, clAccountAuthRule,
          clAccountScanAuth1, clAccountScanAuth2, ivAccountAuthClose, ivAccountAuthQrCode,
          tvAccountAuthRule1, tvAccountAuthRule2, tvAccountAuthRule3, tvAccountAuthRuleTip,
          tvAccountAuthSave, tvAccountAuthTimer, tvAccountAuthTip, tvAccountAuthTitle,
          tvAccountAuthToAuthorization, tvAccountScanAuthTitle, tvAccountScanAuthTitle2,
          tvAccountScanAuthTitleTip, tvAccountScanAuthTitleTip2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, for example one
    // ending in id/tv_account_auth_timer when the timer view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a binding with unset fields; only
    // the first missing view is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
